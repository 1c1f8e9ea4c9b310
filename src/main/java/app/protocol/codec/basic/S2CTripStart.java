/*
 * Command 208 message carrying a start time as one 8-byte long; parse accepts only a payload of
 * exactly 8 bytes.
 */
package app.protocol.codec.basic;

import app.warp.codec.BaseWarp2;
import app.warp.codec.LongCodec;
import lombok.ToString;

@ToString(callSuper = true)
public class S2CTripStart extends BaseWarp2 {

    public long startTime;

    public S2CTripStart() {
        this.setCmd((short) 208);
    }

    public boolean parse(byte[] b) {
        if (b.length == 8) {
            startTime = LongCodec.bytesToLong(b);
            return true;
        }
        return false;
    }

    public byte[] encode() {
        return LongCodec.longToBytes(startTime);
    }

}
