// Stands in for the PDF library's Font (shrunk name com.a.a.o); hands the work on to OpenPDF's
// com.lowagie.text.Font. The public field c is the colour the text is drawn in.
package com.a.a;

import java.awt.Color;

public class o extends com.lowagie.text.Font {

    public b.a.a.a_2 c;

    public o() {
        super();
    }

    // a font of the given family (Font.COURIER, HELVETICA, ...)
    public o(byte family) {
        super(family);
    }

    o(com.lowagie.text.Font font) {
        super(font);
    }

    @Override
    public Color getColor() {
        return c != null ? c : super.getColor();
    }
}
