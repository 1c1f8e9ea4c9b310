/*
 * Message with cmd 0x07D0 (2000) whose ccmd sub-code selects an action; setCcmd returns this for
 * chaining.
 */
package app.protocol.message;

import app.protocol.Message2;

public class ModeSetting extends Message2 {
    
    public static final short CMD = 0x07D0;
    
    /**
     * Sub-codes here run 0x03E8 to 0x03EC, that is 1000 to 1004; ccmd is 0 until set.
     */
    public static final short SET_DAY = 0x03E8;
    
    public static final short SET_NIGHT = 0x03E9;
    
    public static final short SET_CLOSE_TRIP = 0x03EA;
    
    public static final short ASK_UPDATE = 0x03EB;
    
    public static final short ASK_UPDATE_FORCE = 0x03EC;
    
    private short ccmd;
    
    public ModeSetting() {
        super(CMD);
    }
    
    public short getCcmd() {
        return ccmd;
    }
    
    public ModeSetting setCcmd(short ccmd) {
        this.ccmd = ccmd;
        return this;
    }
}
