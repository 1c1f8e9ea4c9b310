/*
 * Built from a boolean; the class exposes no fields or methods.
 */
package com.rallevel.autoui.manage.navi.event;

public class FlagHolder {
    public FlagHolder(boolean enabled) {
    }
}
