/*
 * Talks to a player app over a Messenger bound to its widget update service and mirrors track,
 * progress, playing state and play mode into the MusicPlayerApi. sendCommand sends outgoing
 * commands as Message codes with replyTo set. Replies arrive on replyHandler on the main looper
 * and are dispatched by their what code. init2 creates replyMessenger on the main thread and
 * registers for TickEvent, and each tick binds while serviceMessenger is null, so binding starts
 * with the first tick rather than in init2. Commands issued while unbound or before replyMessenger
 * exists are dropped.
 */
package com.rallevel.autoui.manage.music.plugin;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.music.MusicPlayerApi;
import com.rallevel.autoui.manage.music.MusicPlugin;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WecarFlowMusicPlugin extends MusicPlugin {

    /**
     * Non-null only between onServiceConnected and onServiceDisconnected; its null check both
     * gates sends and triggers rebinding.
     */
    private Messenger serviceMessenger;
    /**
     * Set later on the main thread by init2; until then sendCommand and cyclePlayMode send
     * nothing.
     */
    private Messenger replyMessenger;

    /**
     * -1 until the first reported mode, so applyPlayMode always applies the first report of 0, 1
     * or 2.
     */
    private int playMode = -1;
    private final Handler replyHandler = new Handler(Looper.getMainLooper()) {
        // Handler-local track state; duration stays -1 from a track change until the next progress
        // message.
        private int duration = -1;
        private String title;
        private String artist;

        @Override
        public void handleMessage(final Message msg) {
            try {
                // Unknown codes are ignored, and any exception while reading a message is
                // swallowed so one bad reply cannot escape the handler.
                switch (msg.what) {
                    case 2003:
                        player.setModeState(true, true);
                        // falls through to the track info update
                    case 2008:
                        if (msg.getData() != null) {
                            String newArtist = msg.getData().getString("media_author");
                            String newTitle = msg.getData().getString("media_name");

                            // An empty author falls back to media_group_name before the comparison
                            // with the stored artist.
                            if (MiscUtils.isEmpty(newArtist)) {
                                newArtist = msg.getData().getString("media_group_name");
                            }

                            // The comparison uses the raw values; only after a change are empty
                            // title or artist replaced with the unknown_track and unknown_artist
                            // strings.
                            if (!MiscUtils.equalsSafe(newArtist, artist) || !MiscUtils.equalsSafe(newTitle, title)) {
                                artist = newArtist;
                                title = newTitle;
                                if (MiscUtils.isEmpty(title)) {
                                    title = StringResHelper.getString(R.string.unknown_track);
                                }
                                if (MiscUtils.isEmpty(artist)) {
                                    artist = StringResHelper.getString(R.string.unknown_artist);
                                }
                                player.setTrackInfo(title, artist,"");

                                String picUrl = msg.getData().getString("media_image");
                                player.setTitle(picUrl);
                                lyricSyncer.clear();
                                // Resetting duration makes the next 2006 message load lyrics for
                                // this track.
                                duration = -1;
                            }

                            // The play mode is applied on every 2008 message, whether or not the
                            // track changed; a missing key reads as 0 from the Bundle, and
                            // applyPlayMode ignores repeats.
                            int newPlayMode = msg.getData().getInt("media_playmode");
                            applyPlayMode(newPlayMode);
                        }

                        break;
                    case 2004:
                        player.setModeState(false, true);
                        break;
                    case 2006:
                        if (msg.getData() != null) {
                            int progress = (int) msg.getData().getLong("media_progress_current");
                            int duration2 = (int) msg.getData().getLong("media_progress_total");

                            // Only the first progress message after a track change adopts
                            // media_progress_total. For example, a total of 215000 sets duration
                            // to 215000 and calls loadLyrics with it, and later totals are ignored
                            // until the next track change.
                            if (duration == -1 && duration != duration2) {
                                duration = duration2;
                                lyricSyncer.loadLyrics(title, artist, duration);
                            }

                            // The progress value is truncated from long to int and passed on
                            // unscaled, against the stored duration.
                            player.setRange(progress, duration);
                            lyricSyncer.advance(progress);
                        }
                        break;
                    case 2007:
                        if (msg.getData() != null) {
                            boolean newPlaying = msg.getData().getBoolean("media_playing");
                            player.setModeState(newPlaying, true);
                        }
                        break;
                    case 2014:
                        if (msg.getData() != null) {
                            int newPlayMode = msg.getData().getInt("media_playmode");
                            applyPlayMode(newPlayMode);
                        }
                        break;
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * Acts only when the mode differs from the stored one; default shares case 0, so unknown modes
     * map to volume 100, while 1 maps to 102 and 2 to 101.
     */
    private void applyPlayMode(int newPlayMode) {
        if (playMode != newPlayMode) {
            playMode = newPlayMode;
            switch (newPlayMode) {
                default:
                case 0:
                    player.setVolume(100);
                    break;
                case 1:
                    player.setVolume(102);
                    break;
                case 2:
                    player.setVolume(101);
                    break;
            }
        }
    }

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(final ComponentName name, final IBinder service) {
            // Wraps the binder and immediately sends 3001, 1006 and 1007, which go out only if
            // replyMessenger is already set.
            serviceMessenger = new Messenger(service);
            sendCommand(3001);
            sendCommand(1006);
            sendCommand(1007);
        }

        @Override
        public void onServiceDisconnected(final ComponentName name) {
            serviceMessenger = null;
            // Clearing the messenger makes the next TickEvent rebind.
            player.setModeState(false, true);
        }
    };

    private void bindWecarFlowService() {
        try {
            Intent intent = new Intent("com.tencent.wecarflow.service_init");
            intent.setComponent(new ComponentName("com.tencent.wecarflow", "com.tencent.wecarflow.launcherwidget.UpdateWidgetService"));
            // BIND_AUTO_CREATE starts the service if needed; an exception is printed, and binding
            // is tried again on the next tick while serviceMessenger stays null.
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TickEvent event) {
        // Runs on an EventBus background thread, so binding is attempted on every tick until a
        // connection arrives.
        if (null == serviceMessenger) {
            bindWecarFlowService();
        }
    }

    @Override
    public void release() {
        EventBus.getDefault().unregister(this);
        try {
            // unbindService throws if the connection was never bound, so the exception is caught
            // and printed.
            context.unbindService(serviceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getName() {
        return "com.tencent.wecarflow";
    }

    @Override
    public void cyclePlayMode() {
        // Requests the next mode from the stored one: 0 or unknown → 1, 1 → 2, 2 → 0. playMode
        // itself is not changed here; it updates when a 2008 or 2014 reply reaches applyPlayMode.
        if (null != serviceMessenger && replyMessenger != null) {
            Message msg = Message.obtain();
            msg.what = 1011;
            switch (playMode) {
                default:
                case 0:
                    msg.arg1 = 1;
                    break;
                case 1:
                    msg.arg1 = 2;
                    break;
                case 2:
                    msg.arg1 = 0;
                    break;
            }
            msg.replyTo = replyMessenger;
            try {
                serviceMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getLabel() {
        return StringResHelper.getString(R.string.wecarflow);
    }

    @Override
    public void skipToNext() {
        sendCommand(1001);
    }

    @Override
    public void pause() {
        sendCommand(1004);
    }

    @Override
    public void play() {
        sendCommand(1003);
    }

    @Override
    public void skipToPrevious() {
        sendCommand(1002);
    }

    private void sendCommand(int command) {
        // Drops the command silently if either messenger is missing; replyTo lets the service
        // answer on replyHandler.
        if (null != serviceMessenger && replyMessenger != null) {
            Message msg = Message.obtain();
            msg.what = command;
            msg.replyTo = replyMessenger;
            try {
                serviceMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void init2(Context context, MusicPlayerApi player) {
        super.init2(context, player);
        // postToMain builds the reply Messenger on the main thread, so it exists only after that
        // task runs.
        ThreadManager.getInstance().postToMain(() -> replyMessenger = new Messenger(replyHandler));
        EventBus.getDefault().register(this);
    }


}
