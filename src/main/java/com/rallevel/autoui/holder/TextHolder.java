/*
 * Read-only wrapper around a String set once at construction.
 */
package com.rallevel.autoui.holder;

public class TextHolder {
    private final String text;

    public TextHolder(String s){
        text=s;
    }

    public String getText(){
        return text;
    }
}
