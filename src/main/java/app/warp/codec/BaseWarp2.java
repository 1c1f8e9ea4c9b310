/*
 * Base for command messages: it holds a 16-bit command code and a default parse and encode for an
 * empty payload, which subclasses override.
 */
package app.warp.codec;

import java.util.Arrays;

import lombok.Getter;
import lombok.Setter;

public abstract class BaseWarp2 {

    @Getter
    @Setter
    private short cmd;

    private byte[] originalWarp;

    /**
     * The wire form is built once as the command's two bytes followed by encode(); fields changed
     * after the first call are not reflected.
     */
    public byte[] getOriginalWarp() {
        if (originalWarp == null) {
            this.originalWarp = ByteArrays.concat(BleByteUtil.shortToBytes(cmd), this.encode());
        }
        return originalWarp;
    }

    public boolean parse(byte[] data) {
        return data.length == 0;
    }

    public byte[] encode() {
        return new byte[0];
    }

    @Override
    public String toString() {
        return "BaseWarp(cmd=" + getCmd() + ", originalWarp=" + Arrays.toString(originalWarp) + ")";
    }

}
