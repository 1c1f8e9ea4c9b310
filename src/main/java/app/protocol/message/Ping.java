/*
 * Message with cmd 0x07D2 (2002) and no payload fields.
 */
package app.protocol.message;

import app.protocol.Message2;

public class Ping extends Message2 {
    public static final short CMD = 0x07D2;
    
    public Ping() {
        super(CMD);
    }
}
