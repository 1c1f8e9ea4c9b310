/*
 * Holds the parsed lyric lines of the current track and shows the line that is due at each
 * playback time. loadLyrics records the track and asks LrcUtil for text. A matching result is
 * parsed on a delayed task by scheduleLines and handed to the player through setPlaylist. advance
 * is then called with the playback time and passes the latest due line to setLyric. The generation
 * counter and the object lock keep an older load or a clear from overwriting a newer one.
 */
package com.rallevel.autoui.manage.music;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.lrc.LrcParser;
import com.rallevel.autoui.common.lrc.model.LrcRow;
import com.rallevel.autoui.common.util.MiscUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

public class LyricSyncer {

    /**
     * Track of the latest request. Results for any other title or artist are dropped.
     */
    private String title;
    private String artist;

    /**
     * Lyric offset added to the playback time in advance, taken from the loaded result.
     */
    private int position;

    /**
     * Lines not yet shown. advance removes lines as they become due, so the list shrinks during
     * playback.
     */
    private List<LrcRow> lines;

    private ScheduledFuture<?> pendingTask;

    /**
     * Incremented by every cancel. A scheduled task applies its result only if this value is
     * unchanged.
     */
    private int loadGeneration;

    private final MusicPlayerApi listener;

    public LyricSyncer(MusicPlayerApi listener) {
        this.listener = listener;
    }

    public void loadLyrics(final String title,
                           final String artist,
                           long duration) {
        this.title = title;
        this.artist = artist;

        LrcUtil.fetchLyrics(title, artist, duration, new LrcUtil.CallBack() {

            @Override
            public void loadLrc(String title, String artist, String content, int offset, boolean local) {
                // Both title and artist must match the latest request, so a slow lookup for a
                // previous track is ignored.
                if (MiscUtils.equalsSafe(LyricSyncer.this.title, title) &&
                        MiscUtils.equalsSafe(LyricSyncer.this.artist, artist)) {
                    // 这里解析歌词
                    String contentLog = "content:" + content;
                    position = offset;
                    scheduleLines(content, offset);
                }
            }
        });
    }

    public synchronized void scheduleLines(String content, int offset) {
        // Cancelling first means only the newest content gets parsed. The new task captures the
        // generation after the increment.
        cancelPending();
        final int generation = loadGeneration;
        // Each call cancels the previous task, so during the 100 delay rapid successive calls
        // collapse into one parse.
        pendingTask = ThreadManager.getInstance().schedule(() -> {
            synchronized (LyricSyncer.this) {
                // A task that had already started before cancel(true) still reaches this point.
                // The generation check stops it from applying old lines.
                if (generation != loadGeneration) {
                    return;
                }
                try {
                    lines = LrcParser.parseLrc(content);
                    // The listener gets a copy, so lines removed by advance do not change the list
                    // it holds.
                    listener.setPlaylist(new ArrayList<>(lines), offset);
                } catch (Exception e) {
                    e.printStackTrace();
                    // After a parse failure there are no lines, so advance shows nothing.
                    lines = null;
                }
            }
        }, 100);
    }

    private void cancelPending() {
        // Incrementing before cancelling invalidates a task even when the cancel comes too late to
        // stop it.
        loadGeneration++;
        ScheduledFuture<?> tempPending = pendingTask;
        if (tempPending != null) {
            tempPending.cancel(true);
        }
    }

    public synchronized void clear() {
        cancelPending();
        lines = null;
        // Null with offset 0 tells the listener there is nothing to show.
        listener.setPlaylist(null, 0);
    }

    /**
     * Shows the last line whose start time is below position + timeMillis, and discards it
     * together with every line before it. For example, with position 0 and lines at 1000, 2000 and
     * 3000, advance(2500) removes the first two and shows the 2000 line. With position 500 the
     * threshold becomes 3000, and the 3000 line is still kept because the comparison is strict.
     * Consumed lines are gone, so moving time backwards does not bring them back.
     */
    public synchronized void advance(long timeMillis) {
        if (lines != null) {
            LrcRow current = null;
            try {
                List<LrcRow> removeList = new ArrayList<>();
                List<LrcRow> copy = new ArrayList<>(lines);

                for (LrcRow lrcRow : copy) {
                    // The loop stops at the first line not yet due, so it expects lines ordered by
                    // start time.
                    if (lrcRow.getStartTime() >= position + timeMillis) {
                        break;
                    }
                    removeList.add(lrcRow);
                    current = lrcRow;
                }

                lines.removeAll(removeList);

                // When no line became due, no setLyric call is made.
                if (current != null) {
                    listener.setLyric(current.getContent());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
