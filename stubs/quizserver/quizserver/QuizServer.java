// Stand-in for the quiz server the app syncs its questions from (a Parse-style REST server):
// GET /classes/<table> answers {"results":[...]} with the questions in <data dir>/<table>.json,
// 404 for a table that has no file. Run: java stubs/quizserver/quizserver/QuizServer.java [port] [data dir]
package quizserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class QuizServer {
    private QuizServer() {
    }

    /** Starts serving the tables of dataDir on port; stop it with stop(0). */
    public static HttpServer start(int port, Path dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/classes/", exchange -> answer(exchange, dataDir));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path dataDir) throws IOException {
        String table = exchange.getRequestURI().getPath().substring("/classes/".length());
        Path file = dataDir.resolve(table + ".json");
        if (!table.matches("\\w+") || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = ("{\"results\":" + Files.readString(file) + "}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        Path dataDir = Paths.get(args.length > 1 ? args[1] : "stubs/quizserver/data");
        start(port, dataDir);
        System.out.println("Quiz server on http://localhost:" + port + "/classes/<table>, data from " + dataDir);
    }
}
