/*
 * Mutable track snapshot with public fields: title, artist, play state, duration, position, cover
 * bytes and lyric text.
 */
package com.rallevel.autoui.manage.music.data;

public class MusicInfo {


    public String title;
    public String artist;

    public boolean playing;

    public int duration;
    public int position;


    public byte[] cover;
    public String lyric;



}
