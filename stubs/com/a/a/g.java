// Stands in for the PDF library's Chunk (shrunk name com.a.a.g); hands the work on to OpenPDF's
// com.lowagie.text.Chunk (whose toString() is its text).
package com.a.a;

public class g extends com.lowagie.text.Chunk {

    public g(String text) {
        super(text);
    }

    public g(String text, o font) {
        super(text, font);
    }
}
