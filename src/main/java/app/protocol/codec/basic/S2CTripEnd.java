/*
 * Command 204 message with no payload, using BaseWarp2's empty parse and encode.
 */
package app.protocol.codec.basic;

import app.warp.codec.BaseWarp2;
import lombok.ToString;

@ToString(callSuper = true)
public class S2CTripEnd extends BaseWarp2 {

    public S2CTripEnd() {
        this.setCmd((short) 204);
    }

}
