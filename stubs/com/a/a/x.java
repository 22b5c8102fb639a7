// Stands in for the PDF library's List (shrunk name com.a.a.x); hands the work on to OpenPDF's
// com.lowagie.text.List.
package com.a.a;

public class x extends com.lowagie.text.List {

    // numbered when non-zero, else a list of "-" items
    public x(byte numbered) {
        super(numbered != 0);
    }

    public void a(y item) {
        add(item);
    }
}
