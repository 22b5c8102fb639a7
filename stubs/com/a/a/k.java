// Stands in for the PDF library's DocumentException (shrunk name com.a.a.k); is OpenPDF's
// com.lowagie.text.DocumentException.
package com.a.a;

public class k extends com.lowagie.text.DocumentException {

    public k(Exception cause) {
        super(cause);
    }
}
