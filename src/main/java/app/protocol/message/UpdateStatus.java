/*
 * Message with cmd 0x07E7 (2023) carrying an update flag and an int version, false and 0 until
 * set.
 */
package app.protocol.message;

import app.protocol.Message2;

/**
 * 更新状态
 *
 */
public class UpdateStatus extends Message2 {
    public static final short CMD = 0x07E7;
    
    private boolean update;
    
    /**
     * Independent of update; a version is kept and sent even when update is false.
     */
    private int version;
    
    public UpdateStatus() {
        super(CMD);
    }
    
    public int getVersion() {
        return version;
    }
    
    public boolean isUpdate() {
        return update;
    }
    
    public void setUpdate(boolean update) {
        this.update = update;
    }
    
    public void setVersion(int version) {
        this.version = version;
    }
}
