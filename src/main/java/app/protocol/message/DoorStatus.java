/*
 * Message with cmd 0x07DD (2013) holding five boolean door flags, lb, lf, rb, rf and back, each
 * false until its own setter is called.
 */
package app.protocol.message;

import app.protocol.Message2;

public class DoorStatus extends Message2 {
    
    public static final short CMD = 0x07DD;
    
    /**
     * Declared together but read and written separately; a new flag needs its own is-getter and
     * setter like these.
     */
    private boolean lb, lf, rb, rf;
    
    private boolean back;
    
    public DoorStatus() {
        super(CMD);
    }
    
    public boolean isBack() {
        return back;
    }
    
    public boolean isLb() {
        return lb;
    }
    
    public boolean isLf() {
        return lf;
    }
    
    public boolean isRb() {
        return rb;
    }
    
    public boolean isRf() {
        return rf;
    }
    
    public void setBack(boolean back) {
        this.back = back;
    }
    
    public void setLb(boolean lb) {
        this.lb = lb;
    }
    
    public void setLf(boolean lf) {
        this.lf = lf;
    }
    
    public void setRb(boolean rb) {
        this.rb = rb;
    }
    
    public void setRf(boolean rf) {
        this.rf = rf;
    }
}
