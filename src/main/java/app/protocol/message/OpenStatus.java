/*
 * Carries one open flag under command code 2011, which the constructor hands to Message2; the flag
 * reads false until setOpen is called.
 */
package app.protocol.message;

import app.protocol.Message2;

public class OpenStatus extends Message2 {
    public static final short CMD = 2011;

    private boolean open;

    public OpenStatus() {
        super(CMD);
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
