/*
 * Message with cmd 0x07DE (2014) carrying one int level.
 */
package app.protocol.message;

import app.protocol.Message2;

public class GearStatus extends Message2 {
    
    public static final short CMD = 0x07DE;
    
    /**
     * Level codes run 0xA to 0xD, that is 10 to 13; level itself accepts any int and is 0 until
     * set, which matches none of them.
     */
    public static final int LEVEL_P = 0xA, LEVEL_N = 0xB, LEVEL_R = 0xC, LEVEL_D = 0xD;
    
    private int level;
    
    public GearStatus() {
        super(CMD);
    }
    
    public int getLevel() {
        return level;
    }
    
    public void setLevel(int level) {
        this.level = level;
    }
    
}
