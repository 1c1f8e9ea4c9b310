package com.rallevel.autoui.repertory.db.entiy;

/**
 * A cached cover URL, keyed by "title artist".
 */
public class CoverTemp {
    private String key;
    private String url;

    public CoverTemp(String key, String url) {
        this.key = key;
        this.url = url;
    }

    public CoverTemp() {
    }

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }

    public CoverTemp setKey(String key) {
        this.key = key;
        return this;
    }

    public CoverTemp setUrl(String url) {
        this.url = url;
        return this;
    }
}
