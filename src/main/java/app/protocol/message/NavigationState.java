/*
 * Message with cmd 0x07DA (2010) carrying a single naving flag, false until set.
 */
package app.protocol.message;

import app.protocol.Message2;

public class NavigationState extends Message2 {
    
    public static final short CMD = 0x07DA;
    
    private boolean naving;
    
    public NavigationState() {
        super(CMD);
    }
    
    public boolean isNaving() {
        return naving;
    }
    
    public void setNaving(boolean naving) {
        this.naving = naving;
    }
    
}
