/*
 * Base type of all messages; cmd is the code MessageCodec writes into the frame header and reads
 * back from it.
 */
package app.protocol;

public class Message2 {
    
    public final short cmd;
    
    public Message2(short aCmd) {
        this.cmd = aCmd;
    }
}
