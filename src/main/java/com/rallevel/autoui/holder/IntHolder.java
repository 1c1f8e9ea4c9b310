package com.rallevel.autoui.holder;

/**
 * Holds one int. The field is private with no setter, so it never changes after construction.
 */
public class IntHolder {
    private int value;

    public IntHolder(int i){
        value=i;
    }

    public int getValue(){
        return value;
    }
}
