/*
 * Shared base for players whose state comes from GetMusicInfoService. init2 starts that service if
 * music info access is enabled, otherwise it shows a toast, and in both cases it registers on the
 * default EventBus. Transport calls post MediaControlEvent codes 1 to 4, for play, pause, next and
 * previous. The public callbacks onTrackChanged, updateProgress, onCoverChanged and setPlaying
 * push state into the player and the lyric syncer. A TickEvent handler starts or stops the service
 * as access changes.
 */
package com.rallevel.autoui.manage.music.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.music.CoverLoader;
import com.rallevel.autoui.manage.music.MusicPlayerApi;
import com.rallevel.autoui.manage.music.MusicPlugin;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.service.musicInfo.GetMusicInfoService;
import com.rallevel.autoui.service.musicInfo.MediaControlEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class MusicPluginBase extends MusicPlugin {

    /**
     * Last track reported through onTrackChanged; saveMusicInfo and updateNotification reuse these
     * values.
     */
    private String currentArtist;

    private String currentTitle;

    private long currentDuration;

    /**
     * Set only through setServiceRunning; on each tick it decides between trying to start the
     * service and checking whether to stop it.
     */
    private boolean serviceRunning;

    @Override
    public void init2(Context _context, MusicPlayerApi player) {
        super.init2(_context, player);
        if (PermissionUtils.isMusicInfoServiceEnabled(_context)) {
            startInfoService();
        } else {
            ToastManager.getInstance().showResource(R.string.no_music_info_service);
        }
        EventBus.getDefault().register(this);
    }

    public void setPlaying(boolean isPlaying) {
        if (player != null) {
            player.setModeState(isPlaying, true);
        }
    }


    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public void release() {
        EventBus.getDefault().unregister(this);
        // Also stops the info service, so it does not outlive the plugin.
        context.stopService(new Intent(context, GetMusicInfoService.class));
    }

    @Override
    public void skipToNext() {
        EventBus.getDefault().post(new MediaControlEvent(3));
    }

    @Override
    public void pause() {
        EventBus.getDefault().post(new MediaControlEvent(2));
    }

    @Override
    public void play() {
        EventBus.getDefault().post(new MediaControlEvent(1));
    }

    @Override
    public void skipToPrevious() {
        EventBus.getDefault().post(new MediaControlEvent(4));
    }

    /**
     * Loads the cover for the last reported track. Any Throwable, including errors, is swallowed,
     * so cover failures never reach the caller.
     */
    public void saveMusicInfo() {
        try {
            CoverLoader.loadCover(currentTitle, currentArtist, player);
        } catch (Throwable throwable) {
            //ignore
        }
    }

    public void updateNotification() {
        // Loads lyrics for the last reported track; before any onTrackChanged call, the title and
        // artist are null and the duration is 0.
        lyricSyncer.loadLyrics(currentTitle, currentArtist, currentDuration);
    }

    protected void startInfoService() {
        try {
            // The service is started only on API 21 or later, with the package name passed as
            // REQ_PNAME; start failures are ignored.
            if (Build.VERSION.SDK_INT >= 21) {
                Intent intent = new Intent(context, GetMusicInfoService.class);
                intent.putExtra("REQ_PNAME", getName());
                ContextCompat.startForegroundService(context, intent);
            }
        } catch (Exception e) {
            //ignore
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TickEvent tickEvent) {
        // On each tick, a service not marked running is started once access is enabled. A running
        // one is stopped, with the player shown as paused, once access is disabled. The
        // serviceRunning flag itself is not changed here.
        if (!serviceRunning) {
            if (PermissionUtils.isMusicInfoServiceEnabled(context)) {
                startInfoService();
            }
        } else {
            if (!PermissionUtils.isMusicInfoServiceEnabled(context)) {
                if (player != null) {
                    player.setModeState(false, true);
                }
                context.stopService(new Intent(context, GetMusicInfoService.class));
            }
        }
    }

    public void setServiceRunning(boolean serviceRunning) {
        this.serviceRunning = serviceRunning;
    }

    public void updateProgress(int position, int duration) {
        if (player != null) {
            player.setRange(position, duration);
        }
        // Lyric sync advances even when no player is attached.
        lyricSyncer.advance(position);
    }

    public void onTrackChanged(String title, String artist, long duration) {
        if (player != null) {
            player.setTrackInfo(title, artist, null);
        }
        currentTitle = title;
        currentArtist = artist;
        currentDuration = duration;
        // Clears the old track's lyrics; new ones are loaded only through updateNotification.
        lyricSyncer.clear();
    }

    public void onCoverChanged(Bitmap bitmap, String url) {
        if (player != null) {
            // A decoded bitmap takes precedence over the url; without a bitmap, the url is passed,
            // even if it is null.
            if (bitmap != null) {
                player.setCoverStatic(null, bitmap);
            } else {
                player.setCoverStatic(url, null);
            }
        }
    }

    public void showMessage(String message) {
        // Shows the message through the lyric syncer as lines starting at offset 0.
        lyricSyncer.scheduleLines(message, 0);
    }
}
