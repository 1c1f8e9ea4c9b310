/*
 * Message with cmd 0x07D1 (2001) and no payload fields.
 */
package app.protocol.message;

import app.protocol.Message2;

public class Handshake extends Message2 {
    
    public static final short CMD = 0x07D1;
    
    public Handshake() {
        super(CMD);
    }
}
