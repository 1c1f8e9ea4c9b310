/*
 * Message with cmd 0x07E0 (2016) carrying one autoHold flag, which starts false.
 */
package app.protocol.message;

import app.protocol.Message2;

public class AutoHoldState extends Message2 {
    public static final short CMD = 0x07E0;

    private boolean autoHold = false;

    public AutoHoldState() {
        super(CMD);
    }

    public boolean isAutoHold() {
        return autoHold;
    }

    public void setAutoHold(boolean autoHold) {
        this.autoHold = autoHold;
    }

}
