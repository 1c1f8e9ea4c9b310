/*
 * Holds one message in public fields: the constructor fills kind, id and tag, while payload and
 * extra start null and are attached through their setters.
 */
package com.rallevel.autoui.manage.navi.codec;

public class Packet {
    public byte[] extra;
    public int id;
    public int kind;
    public byte[] payload;
    public Object tag;
    /**
     * Has a getter but no setter, so it stays 0 unless the public field is written directly.
     */
    public int type;

    public Packet(int kind, int id, Object tag) {
        this.kind = kind;
        this.id = id;
        this.tag = tag;
    }

    public byte[] getPayload() {
        return this.payload;
    }

    public int getType() {
        return this.type;
    }

    public byte[] getExtra() {
        return this.extra;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public void setExtra(byte[] extra) {
        this.extra = extra;
    }
}
