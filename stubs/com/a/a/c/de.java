// Stands in for the PDF library's PdfPTable (shrunk name com.a.a.c.de); hands the work on to
// OpenPDF's com.lowagie.text.pdf.PdfPTable.
package com.a.a.c;

import com.a.a.ae;
import com.lowagie.text.pdf.PdfPTable;

public class de extends PdfPTable {

    // space in points left below the table
    public int l;

    public de(int columns) {
        super(columns);
    }

    // add a cell
    public void a(String text) {
        addCell(text);
    }

    public void a(ae phrase) {
        addCell(phrase);
    }

    @Override
    public float spacingAfter() {
        return l;
    }
}
