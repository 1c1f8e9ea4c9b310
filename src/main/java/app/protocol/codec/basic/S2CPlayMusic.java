/*
 * Command 207 message whose whole payload is the title text in the ProtocolConstants.UTF8 charset;
 * parse rejects an empty payload, so an empty title encodes but does not parse back.
 */
package app.protocol.codec.basic;

import app.protocol.codec.ProtocolConstants;
import app.warp.codec.BaseWarp2;
import lombok.ToString;

@ToString(callSuper = true)
public class S2CPlayMusic extends BaseWarp2 {

    public String title;

    public S2CPlayMusic() {
        this.setCmd((short) 207);
    }

    public boolean parse(byte[] b) {
        if (b.length > 0) {

            title = new String(b, ProtocolConstants.UTF8);

            return true;
        }
        return false;
    }

    public byte[] encode() {
        return title.getBytes(ProtocolConstants.UTF8);
    }
}
