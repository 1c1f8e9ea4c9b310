/*
 * Message with cmd 0x07D5 (2005) carrying navType and a list of CameraItem entries, each holding a
 * hudDrawable string, an icon and a number. setNavType and CameraItem.setHudDrawable return their
 * object for chaining, while the other setters return void.
 */
package app.protocol.message;

import app.protocol.Message2;

import java.util.List;

public class CameraAlert extends Message2 {
    
    public static final short CMD = 0x07D5;
    
    /**
     * Null until set; the setter stores and the getter returns the same list, so changes made to
     * it show in the message.
     */
    private List<CameraItem> chedaos;
    
    private int navType;
    
    public CameraAlert() {
        super(CMD);
    }
    
    public List<CameraItem> getChedaos() {
        return chedaos;
    }
    
    public int getNavType() {
        return navType;
    }
    
    public void setChedaos(List<CameraItem> chedaos) {
        this.chedaos = chedaos;
    }
    
    public CameraAlert setNavType(int navType) {
        this.navType = navType;
        return this;
    }
    
    /**
     * Static, so entries can be built without a CameraAlert instance; icon and number default to 0
     * and hudDrawable to null.
     */
    public static class CameraItem {
        
        private String hudDrawable;
        
        private int icon;
        
        private int number;
        
        public String getHudDrawable() {
            return hudDrawable;
        }
        
        public int getIcon() {
            return icon;
        }
        
        public int getNumber() {
            return number;
        }
        
        public CameraItem setHudDrawable(String hudDrawable) {
            this.hudDrawable = hudDrawable;
            return this;
        }
        
        public void setIcon(int icon) {
            this.icon = icon;
        }
        
        public void setNumber(int number) {
            this.number = number;
        }
    }
}
