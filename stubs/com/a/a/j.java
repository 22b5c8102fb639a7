// Stands in for the PDF library's Document (shrunk name com.a.a.j); hands the work on to OpenPDF's
// com.lowagie.text.Document.
package com.a.a;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;

public class j extends com.lowagie.text.Document {

    // open
    public void a() {
        open();
    }

    // add; the library's own failure is reported as k, the type the callers catch
    public void a(Element element) {
        try {
            add(element);
        } catch (DocumentException e) {
            throw e instanceof k ? (k) e : new k(e);
        }
    }

    // close
    public void b() {
        close();
    }
}
