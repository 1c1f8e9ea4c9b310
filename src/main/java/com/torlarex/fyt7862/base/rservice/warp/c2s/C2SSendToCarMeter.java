/*
 * Builds an outgoing WarpMessage whose command code, returned by wcmd, is the constant "11",
 * carrying two strings, two long values and a boolean flag. Each setter returns this, so a message
 * can be filled in one chained expression, and the getters read the fields back. Fields that are
 * never set keep Java defaults: null, 0 or false.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class C2SSendToCarMeter extends WarpMessage {

    public static final String CMD = "11";

    private String title;
    private String author;
    private long total;
    private long cur;
    private boolean state;

    @Override
    public String wcmd() {
        return CMD;
    }


    public String getTitle() {
        return title;
    }

    public C2SSendToCarMeter setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getAuthor() {
        return author;
    }

    public C2SSendToCarMeter setAuthor(String author) {
        this.author = author;
        return this;
    }

    public long getTotal() {
        return total;
    }

    public C2SSendToCarMeter setTotal(long total) {
        this.total = total;
        return this;
    }

    public long getCur() {
        return cur;
    }

    public C2SSendToCarMeter setCur(long cur) {
        this.cur = cur;
        return this;
    }

    public boolean isState() {
        return state;
    }

    public C2SSendToCarMeter setState(boolean state) {
        this.state = state;
        return this;
    }
}
