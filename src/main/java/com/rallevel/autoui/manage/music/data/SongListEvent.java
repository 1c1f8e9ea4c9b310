/*
 * Immutable event pairing a list of LrcRow entries with an int index; the list is stored as the
 * reference given.
 */
package com.rallevel.autoui.manage.music.data;

import com.rallevel.autoui.common.lrc.model.LrcRow;

import java.util.List;

public class SongListEvent {

    public final List<LrcRow> songs;
    public final int index;

    public SongListEvent(List<LrcRow> songs, int index) {
        this.songs = songs;
        this.index = index;
    }
}
