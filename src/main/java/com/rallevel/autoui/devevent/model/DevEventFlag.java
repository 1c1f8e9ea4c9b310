/*
 * Immutable event carrying one boolean fixed at construction.
 */
package com.rallevel.autoui.devevent.model;

public class DevEventFlag {
    public final boolean flag;

    public DevEventFlag(boolean flag){
        this.flag=flag;
    }
}
