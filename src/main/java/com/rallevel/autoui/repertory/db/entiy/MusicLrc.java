/*
 * Pairs a key string with lyric text and an Integer offset; the setters return the instance for
 * chaining.
 */
package com.rallevel.autoui.repertory.db.entiy;

public class MusicLrc {


    private String key;

    private String lrc;

    /**
     * The offset is boxed and may be null, so read it with a null check before unboxing.
     */
    private Integer offset;

    public MusicLrc(String key, String lrc, Integer offset) {
        this.key = key;
        this.lrc = lrc;
        this.offset = offset;
    }

    public String getKey() {
        return key;
    }

    public String getLrc() {
        return lrc;
    }

    public Integer getOffset() {
        return offset;
    }

    public MusicLrc setKey(String key) {
        this.key = key;
        return this;
    }

    public MusicLrc setLrc(String lrc) {
        this.lrc = lrc;
        return this;
    }

    public MusicLrc setOffset(Integer offset) {
        this.offset = offset;
        return this;
    }

    public MusicLrc() {
    }
}
