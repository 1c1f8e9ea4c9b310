/*
 * Follows a car music app through the platform MediaBrowser and MediaController APIs, and sends
 * its transport commands as injected media key events. init2 creates and connects the browser on
 * the main thread. Once connected, connectionCallback subscribes to the root, builds a
 * MediaController from the session token and registers controllerCallback, which pushes play
 * state, position, track text and cover art to the shared player. duration is shared between the
 * metadata and playback callbacks because PlaybackState carries only the position. release
 * unregisters the controller callback and disconnects the browser.
 */
package com.rallevel.autoui.manage.music.plugin;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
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

public class LiZhiCarPlugin extends MusicPlugin {

    /**
     * Replaced on every successful connection. The old controller's callback is unregistered first
     * so only one controller reports to the player.
     */
    private MediaController mediaController;
    /**
     * Created in init2 on the main thread, and only when the platform level is 21 or higher; it
     * stays null otherwise.
     */
    private MediaBrowser mediaBrowser = null;
    /**
     * Track length from the latest metadata, cast from long to int. A value of 0 means unknown and
     * suppresses range updates.
     */
    private int duration = 0;

    private final MediaBrowser.ConnectionCallback connectionCallback =
            new MediaBrowser.ConnectionCallback() {
                @Override
                public void onConnected() {
                    // Guards against a browser that disconnected between the callback being queued
                    // and running.
                    if (mediaBrowser.isConnected()) {
                        String mediaId = mediaBrowser.getRoot();
                        // Unsubscribing the root first stops a reconnect from leaving two
                        // subscriptions to the same parent.
                        mediaBrowser.unsubscribe(mediaId);
                        mediaBrowser.subscribe(mediaId, subscriptionCallback);
                        // Any failure while building the controller is printed, and the connection
                        // is then left without working playback updates.
                        try {
                            if (mediaController != null) {
                                mediaController.unregisterCallback(controllerCallback);
                            }
                            mediaController = new MediaController(context, mediaBrowser.getSessionToken());
                            mediaController.registerCallback(controllerCallback);
                            // Reading the current metadata at once fills in track, length and
                            // cover for a track that is already playing, since onMetadataChanged
                            // reports only later changes.
                            if (mediaController.getMetadata() != null) {
                                duration = (int) mediaController.getMetadata().getLong(MediaMetadata.METADATA_KEY_DURATION);
                                player.setTrackInfo(mediaController.getMetadata().getString(MediaMetadata.METADATA_KEY_TITLE), mediaController.getMetadata().getString(MediaMetadata.METADATA_KEY_ARTIST) ,"");
                                Bitmap bitmap = mediaController.getMetadata().getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);
                                if (bitmap != null) {
                                    player.setCoverStatic(null,bitmap);
                                }
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

                @Override
                public void onConnectionFailed() {
                }

                @Override
                public void onConnectionSuspended() {
                }
            };
    private final MediaBrowser.SubscriptionCallback subscriptionCallback =
            new MediaBrowser.SubscriptionCallback() {
                @Override
                public void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> children) {
                }
            };
    private final MediaController.Callback controllerCallback =
            new MediaController.Callback() {
                @Override
                public void onSessionDestroyed() {
                }

                @Override
                public void onPlaybackStateChanged(PlaybackState state) {
                    // Any state other than STATE_PLAYING, such as paused, buffering or stopped,
                    // shows as not playing.
                    player.setModeState(state.getState() == PlaybackState.STATE_PLAYING,true);
                    // No range is set until metadata gives a length. For example, position 30000
                    // with duration 0 is skipped, while with duration 180000 the range becomes
                    // 30000 of 180000.
                    if (duration != 0)
                    player.setRange((int) state.getPosition(), duration);

                }

                @Override
                public void onMetadataChanged(MediaMetadata metadata) {
                    // Null metadata keeps the last track info rather than clearing it.
                    if (metadata == null) {
                        return;
                    }
                    player.setTrackInfo(metadata.getString(MediaMetadata.METADATA_KEY_TITLE), metadata.getString(MediaMetadata.METADATA_KEY_ARTIST) ,"");
                    duration = (int) metadata.getLong(MediaMetadata.METADATA_KEY_DURATION);
                    Bitmap bitmap = mediaController.getMetadata().getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);
                    if (bitmap != null) {
                        player.setCoverStatic(null,bitmap);
                    }
                }

                @Override
                public void onQueueChanged(List<MediaSession.QueueItem> queue) {
                }

            };

    @Override
    public void release() {
        // A controller exists only after a connection, so its callback is unregistered only when
        // one was built.
        if (mediaController != null) {
            mediaController.unregisterCallback(controllerCallback);
        }
        mediaBrowser.disconnect();
    }

    @Override
    public String getLabel() {
        return StringResHelper.getString(R.string.yq);
    }

    @Override
    public void skipToNext() {
        // Transport commands use key injection rather than mediaController, so they reach
        // whichever app currently receives media keys.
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
    public void skipToPrevious() {
        sendKeyEvent(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
    }

    @Override
    public void init2(Context context, MusicPlayerApi player) {
        super.init2(context,player);
        // Browser creation and connect are posted to the main thread, so init2 returns before the
        // connection exists and the callbacks fire later.
        ThreadManager.getInstance().postToMain(() -> {
            ComponentName componentName =
                    new ComponentName(
                            "com.lizhi.smartlife.lzbk.car",
                            "com.lizhi.smartlife.lizhicar.service.LiZhiCarMediaService");
            // MediaBrowser needs API 21. On older platforms no browser is made and no updates
            // arrive.
            if (Build.VERSION.SDK_INT >= 21) {
                mediaBrowser =
                        new MediaBrowser(
                                context,
                                componentName,
                                connectionCallback,
                                null);
                mediaBrowser.connect();
            }
        });
    }

    // Injects a media key through the shell "input" command
    private void sendKeyEvent(int keyCode) {
        // For skipToNext this runs "input keyevent 87", the value of KEYCODE_MEDIA_NEXT. The
        // started process is not waited on; only a failure to start it is caught.
        String command = "input keyevent " + keyCode;
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public String getName() {
        // Same package as the one named in the component that init2 connects to.
        return "com.lizhi.smartlife.lzbk.car";
    }
}
