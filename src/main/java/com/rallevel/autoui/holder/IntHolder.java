/*
 * Read-only wrapper around an int set once at construction.
 */
package com.rallevel.autoui.holder;

public class IntHolder {
    private int value;

    public IntHolder(int value){
        this.value=value;
    }

    public int getValue(){
        return value;
    }
}
