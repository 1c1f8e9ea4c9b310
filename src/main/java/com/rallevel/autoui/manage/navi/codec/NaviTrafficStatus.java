/*
 * Pairs a length with a status code in public mutable fields, and toString prints both on one
 * line.
 */
package com.rallevel.autoui.manage.navi.codec;

public class NaviTrafficStatus {
    public int length;
    public int status;

    @Override // java.lang.Object
    public String toString() {
        return "NaviTrafficStatus{length=" + this.length + ", status=" + this.status + '}';
    }

    /**
     * Leaves both fields at 0 until they are assigned.
     */
    public NaviTrafficStatus() {
    }

    public NaviTrafficStatus(int length, int status) {
        this.length = length;
        this.status = status;
    }
}
