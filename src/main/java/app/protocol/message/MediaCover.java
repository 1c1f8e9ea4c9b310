/*
 * Message with cmd 0x07E2 (2018) describing a cover image by coverType together with url,
 * coverBas64 and path strings, all reached through plain getters and void setters.
 */
package app.protocol.message;

import app.protocol.Message2;

public class MediaCover extends Message2 {
    public static final short CMD = 0x07E2;
    
    /**
     * coverType values defined here run 1 to 4; coverType itself is 0 until set, which matches
     * none of them, and nothing here ties a type to which string field is filled.
     */
    public static final int TYPE_NONE = 1, TYPE_URL = 2, TYPE_BASE64 = 3, TYPE_PATH = 4;
    
    private int coverType;
    
    private String url, coverBas64, path;
    
    public MediaCover() {
        super(CMD);
    }
    
    public String getCoverBas64() {
        return coverBas64;
    }
    
    public int getCoverType() {
        return coverType;
    }
    
    public String getPath() {
        return path;
    }
    
    public String getUrl() {
        return url;
    }
    
    public void setCoverBas64(String coverBas64) {
        this.coverBas64 = coverBas64;
    }
    
    public void setCoverType(int coverType) {
        this.coverType = coverType;
    }
    
    public void setPath(String path) {
        this.path = path;
    }
    
    public void setUrl(String url) {
        this.url = url;
    }
}
