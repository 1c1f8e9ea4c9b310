/*
 * Follows one player through its MediaBrowser service. init2 connects on the main thread,
 * onConnected subscribes and builds a MediaController, and the controller callback forwards
 * metadata and playback state to the player. Duration comes from metadata and is held so that
 * later state updates can report progress. Transport calls do not go through the controller; they
 * run the shell input keyevent command with the matching media key code.
 */
package com.rallevel.autoui.manage.music.plugin;

import android.content.ComponentName;
import android.content.Context;
import android.media.MediaMetadata;
import android.media.browse.MediaBrowser;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Build;
import android.view.KeyEvent;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.manage.music.MusicPlayerApi;
import com.rallevel.autoui.manage.music.MusicPlugin;

import java.io.IOException;
import java.util.List;

public class IciMediaPlugin extends MusicPlugin {

    /**
     * Duration in milliseconds from the latest metadata; it is zero until metadata arrives, and no
     * progress is reported while it is zero.
     */
    private int duration = 0;
    /**
     * Assigned only once the task posted by init2 runs, and only on API 21 or later; until then it
     * is null.
     */
    private MediaBrowser mediaBrowser = null;
    /**
     * Controller for the connected session; it is rebuilt on every connection.
     */
    private MediaController mediaController;

    @Override
    public void skipToPrevious() {
        sendKeyEvent(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
    }

    @Override
    public void release() {
        // The callback is removed before disconnecting, so no further state updates reach the
        // player.
        if (mediaController != null) {
            mediaController.unregisterCallback(controllerCallback);
        }
        mediaBrowser.disconnect();
    }

    @Override
    public String getLabel() {
        return StringResHelper.getString(R.string.ici_media);
    }

    @Override
    public void skipToNext() {
        sendKeyEvent(KeyEvent.KEYCODE_MEDIA_NEXT);
    }

    @Override
    public void pause() {
        sendKeyEvent(KeyEvent.KEYCODE_MEDIA_PAUSE);
    }

    @Override
    public void play() {
        sendKeyEvent(KeyEvent.KEYCODE_MEDIA_PLAY);
    }

    @Override
    public void init2(Context _context, MusicPlayerApi player) {
        super.init2(_context, player);
        // The browser is created and connected on the main thread.
        ThreadManager.getInstance().postToMain(() -> {
            ComponentName componentName = new ComponentName("com.ici.media", "com.ici.media.playcontrol.MediaService");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mediaBrowser = new MediaBrowser(_context, componentName, connectionCallback, null);
                mediaBrowser.connect();
            }
        });
    }

    private final MediaBrowser.ConnectionCallback connectionCallback = new MediaBrowser.ConnectionCallback() {
        @Override
        public void onConnected() {
            if (mediaBrowser.isConnected()) {
                // Subscribes to the root id plus a fixed suffix. It unsubscribes first, so a
                // repeated connection does not subscribe twice.
                String mediaId = mediaBrowser.getRoot() + "AAAA";
                mediaBrowser.unsubscribe(mediaId);
                mediaBrowser.subscribe(mediaId, subscriptionCallback);
                try {
                    // The callback is removed from any controller left by an earlier connection
                    // before the new one is built, so only one controller reports to the player.
                    // Exceptions while building it are printed and swallowed.
                    if (mediaController != null) {
                        mediaController.unregisterCallback(controllerCallback);
                    }
                    mediaController = new MediaController(context, mediaBrowser.getSessionToken());
                    mediaController.registerCallback(controllerCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onConnectionSuspended() {

        }

        @Override
        public void onConnectionFailed() {

        }
    };

    private final MediaBrowser.SubscriptionCallback subscriptionCallback = new MediaBrowser.SubscriptionCallback() {
        @Override
        public void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> children) {
        }
    };

    private final MediaController.Callback controllerCallback = new MediaController.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackState state) {
            // Every state change reports "playing" only for STATE_PLAYING. The position is sent
            // only once a duration is known.
            player.setModeState(state.getState() == PlaybackState.STATE_PLAYING, true);
            if (duration != 0) {
                player.setRange((int) state.getPosition(), duration);
            }
        }

        @Override
        public void onMetadataChanged(MediaMetadata metadata) {
            if (metadata == null) {
                return;
            }
            // The third track field is passed as an empty string. The duration is read from the
            // metadata in milliseconds and cast to int.
            player.setTrackInfo(metadata.getString(MediaMetadata.METADATA_KEY_TITLE), metadata.getString(MediaMetadata.METADATA_KEY_ARTIST), "");
            duration = (int) metadata.getLong(MediaMetadata.METADATA_KEY_DURATION);
        }

        @Override
        public void onSessionDestroyed() {

        }

        @Override
        public void onQueueChanged(List<MediaSession.QueueItem> queue) {

        }
    };

    @Override
    public String getName() {
        return "com.ici.media";
    }

    // 模拟按键事件方法
    private void sendKeyEvent(int keyCode) {
        // Runs the shell input command with the key code; for example, KEYCODE_MEDIA_PLAY (126)
        // gives "input keyevent 126". Exec failures are only printed, and the process is not
        // waited on.
        String keyCommand = "input keyevent " + keyCode;
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec(keyCommand);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
