/*
 * Holds one immutable text string set at construction.
 */
package com.rallevel.autoui.common.holder;

public class TextHolder {

    private String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
