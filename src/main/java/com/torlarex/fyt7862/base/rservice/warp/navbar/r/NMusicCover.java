/*
 * Describes a cover image under code "A1" with three strings (base64, path and url), an int
 * coverType and a force flag. All five setters return this for chaining.
 */
package com.torlarex.fyt7862.base.rservice.warp.navbar.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class NMusicCover extends WarpMessage {
    /**
     * MGetConfigRes in the music set uses the same "A1".
     */
    public static final String CMD = "A1";
    private String base64;
    /**
     * coverType and force are primitives that read 0 and false when unset, whereas base64, path
     * and url stay null.
     */
    private int coverType;
    private boolean force;//是否强制显示
    private String path;//封面路径
    private String url;//封面网络地址

    public String getBase64() {
        return base64;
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

    public boolean isForce() {
        return force;
    }

    public NMusicCover setBase64(String base64) {
        this.base64 = base64;
        return this;
    }

    public NMusicCover setCoverType(int coverType) {
        this.coverType = coverType;
        return this;
    }

    public NMusicCover setForce(boolean force) {
        this.force = force;
        return this;
    }

    public NMusicCover setPath(String path) {
        this.path = path;
        return this;
    }

    public NMusicCover setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public String wcmd() {
        return "A1";
    }
}
