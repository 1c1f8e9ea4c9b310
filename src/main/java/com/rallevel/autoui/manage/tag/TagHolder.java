/*
 * Immutable wrapper around one string value, set once in the constructor.
 */
package com.rallevel.autoui.manage.tag;

public class TagHolder {


    private final String value;


    public TagHolder(String value) {
        this.value = value;
    }



    public String getValue() {
        return value;
    }



}
