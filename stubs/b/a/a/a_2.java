// Stands in for the PDF library's colour (shrunk name b.a.a.a_2):
// a java.awt.Color, as OpenPDF takes it, with the named colours the resume formats use.
package b.a.a;

public class a_2 extends java.awt.Color {

    public static final a_2 l = new a_2(0, 51, 102);     // dark blue
    public static final a_2 m = new a_2(128, 128, 128);  // grey
    public static final a_2 o = new a_2(51, 51, 51);     // near black
    public static final a_2 y = new a_2(204, 102, 0);    // dark orange
    public static final a_2 E = new a_2(0, 128, 128);    // teal

    private a_2(int r, int g, int b) {
        super(r, g, b);
    }
}
