// Stands in for the PDF library's FontFactory (shrunk name com.a.a.p); hands the work on to
// OpenPDF's com.lowagie.text.FontFactory (a final class, so this one only forwards to it).
package com.a.a;

import com.lowagie.text.FontFactory;

public final class p {

    // the named font at the size and style (Font.BOLD, UNDERLINE, ...)
    public static o a(String name, float size, int style) {
        return new o(FontFactory.getFont(name, size, style));
    }
}
