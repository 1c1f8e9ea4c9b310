/*
 * Immutable event holding one add boolean, set at construction and printed by toString.
 */
package com.rallevel.autoui.devevent.model;

public class DevEventMinimOrUnXfAdd {
    public final boolean add;

    public DevEventMinimOrUnXfAdd(boolean add){
        this.add=add;
    }

    @Override
    public String toString() {
        return "DevEventMinimOrUnXfAdd(add=" + this.add + ")";
    }
}
