package com.rallevel.autoui.common.radar;

/**
 * Lyric download reply: a status and the lyric text, Base64-encoded, in content.
 */
public class KugouLyricResponse {
    private int status;
    private String content;

    public int getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }
}
