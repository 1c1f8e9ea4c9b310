/*
 * Command 201 message with no payload, using BaseWarp2's empty parse and encode.
 */
package app.protocol.codec.basic;

import app.warp.codec.BaseWarp2;
import lombok.ToString;

@ToString(callSuper = true)
public class S2CHeartbeat extends BaseWarp2 {

    public S2CHeartbeat() {
        this.setCmd((short) 201);
    }

}
