/*
 * Immutable event carrying a hide boolean, which toString prints.
 */
package com.rallevel.autoui.devevent.model;

public class DevEventForceHide {
    public final boolean hide;

    public DevEventForceHide(boolean hide){
        this.hide=hide;
    }

    @Override
    public String toString() {
        return "DevEventForceHide(hide=" + this.hide + ")";
    }
}
