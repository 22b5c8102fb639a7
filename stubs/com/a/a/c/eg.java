// Stands in for the PDF library's PdfWriter (shrunk name com.a.a.c.eg); hands the work on to
// OpenPDF's com.lowagie.text.pdf.PdfWriter.
package com.a.a.c;

import com.a.a.j;
import com.a.a.k;
import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfWriter;

import java.io.OutputStream;

public class eg extends PdfWriter {

    // writes the document into the stream once it is opened
    public static PdfWriter a(j document, OutputStream out) {
        try {
            return PdfWriter.getInstance(document, out);
        } catch (DocumentException e) {
            throw new k(e);
        }
    }
}
