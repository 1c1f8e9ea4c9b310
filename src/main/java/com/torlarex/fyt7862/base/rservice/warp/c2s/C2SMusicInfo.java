/*
 * Message under code "11" carrying a track title and author, a state flag, and two long positions,
 * cur and total. The strings start null, while the primitives default to false and 0. Every setter
 * returns this, so a full update can be built in one chain.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class C2SMusicInfo extends WarpMessage {

    public static final String CMD = "11";

    private String title;
    private String author;
    private boolean state;
    /**
     * cur and total are longs with no unit or range check here, and nothing enforces that cur
     * stays at or below total.
     */
    private long cur;
    private long total;

    public String getAuthor() {
        return author;
    }

    public long getCur() {
        return cur;
    }

    public String getTitle() {
        return title;
    }

    public long getTotal() {
        return total;
    }

    public boolean isState() {
        return state;
    }

    public C2SMusicInfo setAuthor(String author) {
        this.author = author;
        return this;
    }

    public C2SMusicInfo setCur(long cur) {
        this.cur = cur;
        return this;
    }

    public C2SMusicInfo setState(boolean state) {
        this.state = state;
        return this;
    }

    public C2SMusicInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public C2SMusicInfo setTotal(long total) {
        this.total = total;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
