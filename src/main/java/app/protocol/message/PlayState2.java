/*
 * Message with cmd 0x07EC (2028) carrying one playing flag, false until set; setPlaying returns
 * this so the message can be built in one expression.
 */
package app.protocol.message;

import app.protocol.Message2;

public class PlayState2 extends Message2 {
    public static final short CMD = 0x07EC;
    
    private boolean playing;
    
    public PlayState2() {
        super(CMD);
    }
    
    public boolean isPlaying() {
        return playing;
    }
    
    public PlayState2 setPlaying(boolean playing) {
        this.playing = playing;
        return this;
    }
    
}
