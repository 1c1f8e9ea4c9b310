/*
 * Stateless type; its constructor takes a string but exposes no value.
 */
package com.rallevel.autoui.manage.values;

public class StringHolder {
    public StringHolder(String value) {
    }
}
