/*
 * Immutable event carrying one int fixed at construction.
 */
package com.rallevel.autoui.devevent.model;

public class DevEventValue {
    public final int value;

    public DevEventValue(int value){
        this.value=value;
    }
}
