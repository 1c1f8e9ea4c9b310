package com.rallevel.autoui.common.radar;

/**
 * One lyric search hit as the server's JSON names it; id and accesskey fetch its download.
 */
public class Candidate {
    private String id;
    private String accesskey;
    private String song;
    private String product_from;

    public String getId() {
        return id;
    }

    public String getAccesskey() {
        return accesskey;
    }

    public String getSong() {
        return song;
    }

    public String getProduct_from() {
        return product_from;
    }
}
