/*
 * Message with cmd 0x07EB (2027) holding two raw byte blocks that MessageCodec packs behind a
 * length prefix instead of JSON. Both setters return this for chaining, and encode returns null
 * unless both blocks are set.
 */
package app.protocol.message;

import app.protocol.Message2;

public class FramedMessage extends Message2 {
    
    public static final short CMD = 0x07EB;
    
    private byte[] otherMsg, frameMsg;
    
    public FramedMessage() {
        super(CMD);
    }
    
    public byte[] getFrameMsg() {
        return frameMsg;
    }
    
    public byte[] getOtherMsg() {
        return otherMsg;
    }
    
    public FramedMessage setFrameMsg(byte[] frameMsg) {
        this.frameMsg = frameMsg;
        return this;
    }
    
    public FramedMessage setOtherMsg(byte[] otherMsg) {
        this.otherMsg = otherMsg;
        return this;
    }
}
