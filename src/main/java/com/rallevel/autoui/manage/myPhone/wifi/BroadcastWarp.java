/*
 * A mutable holder of an int p and a long u whose setters return this, so both values can be set
 * in one chained call.
 */
package com.rallevel.autoui.manage.myPhone.wifi;

public class BroadcastWarp {
    private int p;
    private long u;

    public BroadcastWarp() {
    }

    public int getP() {
        return p;
    }

    public long getU() {
        return u;
    }

    public BroadcastWarp setP(int p) {
        this.p = p;
        return this;
    }

    public BroadcastWarp setU(long u) {
        this.u = u;
        return this;
    }
}
