/*
 * Wraps a byte array as a sendable packet; each parse call passes the bytes to
 * HudConnector.dispatch and returns the same array.
 */
package com.rallevel.autoui.manage.hud2;

import com.xuhao.didi.core.iocore.interfaces.ISendable;

import java.io.Serializable;

public final class RawHudPacket implements ISendable, Serializable {

    private final byte[] data;

    public RawHudPacket(byte[] data) {
        this.data = data;
    }

    @Override
    public final byte[] parse() {
        byte[] bytes = this.data;
        HudConnector.dispatch(bytes);
        return bytes;
    }
}
