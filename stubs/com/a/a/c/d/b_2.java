// Stands in for the PDF library's LineSeparator (shrunk name com.a.a.c.d.b_2); hands the work on to
// OpenPDF's com.lowagie.text.pdf.draw.LineSeparator.
package com.a.a.c.d;

import com.lowagie.text.pdf.draw.LineSeparator;

public class b_2 extends LineSeparator {

    // line colour
    public void a(b.a.a.a_2 colour) {
        setLineColor(colour);
    }
}
