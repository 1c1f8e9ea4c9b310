/*
 * Mutable pair of public muted and locked flags, both starting false.
 */
package com.rallevel.autoui.manage.console.impl.duduos.model;

public class OptionFlags {
    public boolean muted;
    public boolean locked;
}
