/*
 * Base for command messages, encoded as the cmd bytes from ShortCodec followed by the subclass
 * payload from buildPayload.
 */
package app.warp.codec2;

import java.util.Arrays;

import protocol.codec.ShortCodec;

public abstract class BaseWarp2 {

    private short cmd;
    /**
     * Holds the first encode result, so later setCmd calls or payload changes do not show up in
     * it.
     */
    private byte[] encodedCache;

    public void setCmd(short cmd) {
        this.cmd = cmd;
    }

    public short getCmd() {
        return cmd;
    }

    public byte[] buildPayload() {
        return new byte[0];
    }

    public boolean isEmpty(byte[] bytes) {
        return bytes.length == 0;
    }

    public byte[] encode() {

        if (encodedCache == null) {

            encodedCache = ArrayUtils.concat(
                    ShortCodec.toBytes(cmd),
                    buildPayload());
        }

        return encodedCache;
    }

    @Override
    public String toString() {

        // encodedCache stays null until encode has run, so before that it prints as null.
        return "BaseWarp(" +
                "cmd=" + getCmd() +
                ", originalWarp=" + Arrays.toString(encodedCache) +
                ')';


    }
}
