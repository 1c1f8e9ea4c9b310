/*
 * Message with cmd 0x07D6 (2006) pairing an int icon with a message string, which stays null until
 * set.
 */
package app.protocol.message;

import app.protocol.Message2;

public class Notification2 extends Message2 {
    
    public static final short CMD = 0x07D6;

    /**
     * The only icon code defined here is 100; icon is 0 until set and accepts any int.
     */
    public static final int ICON_MUSIC = 100;
    
    private int icon;
    
    private String message;

    public Notification2() {
        super(CMD);
    }

    public int getIcon() {
        return icon;
    }
    
    public String getMessage() {
        return message;
    }
    
    public void setIcon(int icon) {
        this.icon = icon;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
}
