/*
 * A flag type built from a boolean state passed to its only constructor, which stores no field.
 */
package com.rallevel.autoui.manage.flag;

public class BooleanFlag {

    public BooleanFlag(boolean state) {
    }
}
