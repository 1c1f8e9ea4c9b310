package com.rallevel.autoui.manage.music.data;

public class TextHolder{

    public final String lyric;

    // Milliseconds the views add to playback time when placing the lyrics; 0 unless set.
    public int offset;

    public TextHolder(String text) {
        this.lyric = text;
    }

    public String getText() {
        return lyric;
    }
}
