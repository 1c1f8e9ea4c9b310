/*
 * Holds a port and a member number parsed from discovery broadcasts; the setters return this so
 * calls can be chained.
 */
package com.rallevel.autoui.manage.myPhone;

public class BroadcastWarp {

    private int p;  //端口号
    private long u; //用户会员号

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
