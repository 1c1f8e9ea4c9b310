/*
 * Pairs a display name with the URL that a source's search built for one hit.
 */
package com.rallevel.autoui.common.lyric;

public class LyricResult {

    private String name;

    private String url;

    /**
     * The no-argument constructor leaves both name and url null.
     */
    public LyricResult(){}

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public LyricResult(String name, String url) {

        this.name = name;
        this.url = url;
    }
}
