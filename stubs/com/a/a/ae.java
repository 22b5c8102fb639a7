// Stands in for the PDF library's Phrase (shrunk name com.a.a.ae); hands the work on to OpenPDF's
// com.lowagie.text.Phrase.
package com.a.a;

public class ae extends com.lowagie.text.Phrase {

    public ae() {
        super();
    }

    public ae(String text) {
        super(text);
    }

    public ae(String text, o font) {
        super(text, font);
    }
}
