package com.rallevel.autoui.manage.console.impl.fyt.event;

/**
 * The state argument is not stored, so instances carry no data.
 */
public class ModuleFlags {
    public ModuleFlags(boolean state) {
    }
}
