/*
 * Base class for a music source that the launcher drives through play, pause and skip calls. init2
 * supplies the context and player and creates a LyricSyncer bound to that player, so subclasses
 * must have it called before they use these fields. The optional hooks default to no-ops, an empty
 * entity list or false.
 */
package com.rallevel.autoui.manage.music;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class MusicPlugin {

    public abstract String getName();

    protected Context context;

    protected MusicPlayerApi player;

    protected LyricSyncer lyricSyncer;

    /**
     * Calling this again replaces the LyricSyncer, and any lines the old one held are lost.
     */
    public void init2(Context context, MusicPlayerApi player) {
        this.context = context;
        this.player = player;
        this.lyricSyncer = new LyricSyncer(player);
    }

    public abstract String getLabel();

    public abstract void release();

    public abstract void skipToPrevious();

    public abstract void play();

    public abstract void pause();

    public abstract void skipToNext();

    /**
     * Returns a new empty list on every call. Subclasses override it to expose their entries.
     */
    public List<MusicEntity> getEntities(){
        return new ArrayList<>();
    }

    /**
     * True for players whose lyrics the launcher looks up itself; the lyric manager and its
     * "use" apply to them.
     */
    public boolean isSeekable() {
        return false;
    }

    public void onCommand(int i, String cmd, String arg0, String arg) {

    }

    public void cyclePlayMode() {

    }

    public boolean isPlaying() {
        return false;
    }
}
