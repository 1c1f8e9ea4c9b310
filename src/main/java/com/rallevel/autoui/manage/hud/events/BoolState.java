/*
 * Mutable boolean holder whose setFlag returns itself, so it can be set and posted in one
 * expression.
 */
package com.rallevel.autoui.manage.hud.events;

public class BoolState {

    private boolean flag = false;


    public boolean getFlag() {
        return flag;
    }


    public BoolState setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }
}
