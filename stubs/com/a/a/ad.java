// Stands in for the PDF library's Paragraph (shrunk name com.a.a.ad); hands the work on to
// OpenPDF's com.lowagie.text.Paragraph.
package com.a.a;

public class ad extends com.lowagie.text.Paragraph {

    public ad() {
        super();
    }

    public ad(String text) {
        super(text);
    }

    public ad(String text, o font) {
        super(text, font);
    }

    // alignment (Element.ALIGN_*)
    public void a(int alignment) {
        setAlignment(alignment);
    }

    // left indentation
    public void a(float indentation) {
        setIndentationLeft(indentation);
    }

    // font of the text added later
    public void a(o font) {
        setFont(font);
    }
}
