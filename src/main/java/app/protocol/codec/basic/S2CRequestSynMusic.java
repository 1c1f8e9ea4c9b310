/*
 * Command 206 message with no payload, using BaseWarp2's empty parse and encode.
 */
package app.protocol.codec.basic;

import app.warp.codec.BaseWarp2;
import lombok.ToString;

@ToString(callSuper = true)
public class S2CRequestSynMusic extends BaseWarp2 {

    public S2CRequestSynMusic() {
        this.setCmd((short) 206);
    }

}
