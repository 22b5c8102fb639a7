/*
 * Pairs a header string with an integer id; the one-argument constructor leaves id at 0, and
 * toString prints both as HeaderTips{header='…', id=…}.
 */
package com.fendarex.cv;

public final class HeaderTip {
    public String header;
    int id;

    public HeaderTip(int i, String str) {
        this.id = i;
        this.header = str;
    }

    public HeaderTip(String str) {
        this.header = str;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("HeaderTips{header='");
        stringBuilder.append(this.header);
        stringBuilder.append('\'');
        stringBuilder.append(", id=");
        stringBuilder.append(this.id);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
