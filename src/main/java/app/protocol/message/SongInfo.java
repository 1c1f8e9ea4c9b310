/*
 * Message with cmd 0x07E1 (2017) carrying name and songer strings, both null until set and reached
 * through plain getters and setters.
 */
package app.protocol.message;

import app.protocol.Message2;

/**
 * 媒体状态
 *
 */
public class SongInfo extends Message2 {
    public static final short CMD = 0x07E1;
    
    private String name, songer;
    
    public SongInfo() {
        super(CMD);
    }
    
    public String getName() {
        return name;
    }
    
    public String getSonger() {
        return songer;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setSonger(String songer) {
        this.songer = songer;
    }
}
