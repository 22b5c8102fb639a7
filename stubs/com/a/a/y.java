// Stands in for the PDF library's ListItem (shrunk name com.a.a.y); hands the work on to
// OpenPDF's com.lowagie.text.ListItem.
package com.a.a;

public class y extends com.lowagie.text.ListItem {

    public y(String text) {
        super(text);
    }
}
