/*
 * Command 203 message carrying one byte, dcmd: parse takes the first byte of any non-empty payload
 * and ignores the rest, and encode writes only that byte.
 */
package app.protocol.codec.basic;

import app.warp.codec.BaseWarp2;
import lombok.ToString;

@ToString(callSuper = true)
public class S2CDeviceCmd extends BaseWarp2 {

    public byte dcmd = 0x00;

    public S2CDeviceCmd() {
        this.setCmd((short) 203);
    }

    public boolean parse(byte[] b) {
        if (b.length > 0) {
            this.dcmd = b[0];
            return true;
        }
        return false;
    }

    public byte[] encode() {
        return new byte[] { this.dcmd};
    }
}
