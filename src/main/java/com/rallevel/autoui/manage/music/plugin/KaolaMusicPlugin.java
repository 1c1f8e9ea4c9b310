/*
 * Connects to a player app through the KLClientAPI SDK and mirrors its state into the
 * MusicPlayerApi passed to init2. SDK callbacks push changes to track, cover, progress and
 * play/pause. When the service connects, the current state is pulled once, and TickEvents then
 * poll progress until the first onProgress callback arrives. Transport controls call the SDK
 * directly, and failed next/previous requests show a toast through playResultCallback. init2 hands
 * the player to super.init2 before anything is registered with the SDK or EventBus.
 */
package com.rallevel.autoui.manage.music.plugin;

import android.content.ComponentName;
import android.content.Context;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.music.MusicPlayerApi;
import com.rallevel.autoui.manage.music.MusicPlugin;
import com.pelvolio.sdk.client.ErrorInfo;
import com.pelvolio.sdk.client.IServiceConnection;
import com.pelvolio.sdk.client.KLClientAPI;
import com.pelvolio.sdk.client.Music;
import com.pelvolio.sdk.client.PlayResult;
import com.pelvolio.sdk.client.PlayState;
import com.pelvolio.sdk.client.PlayStateListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KaolaMusicPlugin extends MusicPlugin {

    private final PlayStateListener playStateListener = new PlayStateListener() {

        @Override
        public void onProgress(Music audioInfo, long currentPosition) {
            // Both values are divided by 1000 with truncation, e.g. a position of 65432 becomes 65
            // and a duration of 200000 becomes 200.
            int progress = (int) (currentPosition / 1000);
            int max = (int) (audioInfo.duration / 1000);
            player.setRange(progress, max);
            // After the first progress callback, the TickEvent poll in onEvent stops until the
            // next connect resets this flag.
            progressSeen = true;
        }

        @Override
        public void onPlayStateChange(PlayState playState, int num, Music audioInfo) {

        }

        @Override
        public void onPlayMusic(Music audioInfo) {
            player.setTrackInfo(audioInfo.audioName, audioInfo.authorName, "");
            // picUrl goes to setTitle, as in the other plugins here that pass a picture location.
            player.setTitle(audioInfo.picUrl);
        }

        @Override
        public void onStartPrepare(Music audioInfo) {

        }

        @Override
        public void onPlaying(Music audioInfo) {
            // setModeState gets true here and false in onPause and on disconnect.
            player.setModeState(true, true);
        }

        @Override

        public void onError(ErrorInfo errorInfo) {
        }

        @Override
        public void onPause(Music audioInfo) {
            player.setModeState(false, true);
        }

        @Override
        public void onCompleted() {

        }
    };
    private final PlayResult playResultCallback = new PlayResult() {
        @Override
        public void onFailure(ErrorInfo errorInfo) {
            // Only skipToNext and skipToPrevious pass this callback, so a failed skip shows the
            // R.string.er toast, and success does nothing.
            ToastManager.getInstance().showResource(R.string.er);
        }

        @Override
        public void onSuccuss() {

        }
    };

    @Override
    public String getName() {
        return "com.edog.car";
    }

    @Override
    public String getLabel() {
        return StringResHelper.getString(R.string.pelvolio);

    }

    @Override
    public void skipToNext() {
        KLClientAPI.getInstance().playNext(playResultCallback);
    }

    @Override
    public void pause() {
        KLClientAPI.getInstance().pause();
    }

    @Override
    public void play() {
        KLClientAPI.getInstance().play();
    }

    @Override
    public void skipToPrevious() {
        KLClientAPI.getInstance().playPre(playResultCallback);
    }

    /**
     * True between onServiceConnected and onServiceDisconnected; it gates the tick poll so the SDK
     * is only queried while connected.
     */
    private boolean serviceConnected = false;
    /**
     * Reset on each connect and set by the first onProgress; while it is false and
     * serviceConnected is true, every TickEvent polls progress.
     */
    private boolean progressSeen = false;

    private final IServiceConnection serviceConnection = new IServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name) {

            // Pulls the current play state, track, cover and progress once at connect time, using
            // the same division by 1000 as onProgress.
            player.setModeState(MiscUtils.equalsSafe(KLClientAPI.getInstance().getPlayState(), PlayState.PLAYING), true);
            final Music currentMusicInfo = KLClientAPI.getInstance().getCurrentMusicInfo();
            // With no current track, only the play state is updated and the range is left as it
            // was.
            if (currentMusicInfo != null) {
                player.setTrackInfo(currentMusicInfo.audioName, currentMusicInfo.authorName,"");
                player.setTitle(currentMusicInfo.picUrl);
                int progress = (int) (KLClientAPI.getInstance().getProgress() / 1000);
                int max = (int) (currentMusicInfo.duration / 1000);
                player.setRange(progress, max);
            }

            serviceConnected = true;
            // Re-enables the tick poll until fresh onProgress callbacks arrive for this
            // connection.
            progressSeen = false;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            player.setModeState(false, true);
            serviceConnected = false;
        }
    };

    /**
     * Registers the SDK listeners and the tick subscription. release() removes them again.
     */
    @Override
    public void init2(Context context, MusicPlayerApi player) {
        super.init2(context, player);
        // init is called before setPlayListener and setServiceConnection attach this plugin's
        // callbacks, and EventBus registration comes last.
        KLClientAPI.getInstance().init(context, "auto");

        KLClientAPI.getInstance().setPlayListener(playStateListener);
        KLClientAPI.getInstance().setServiceConnection(serviceConnection);
        EventBus.getDefault().register(this);
    }


    @Override
    public void release() {
        // Detaches both callbacks before onDestroy so the SDK has no path back into a released
        // plugin.
        KLClientAPI.getInstance().setServiceConnection(null);
        KLClientAPI.getInstance().removePlayListener(playStateListener);
        KLClientAPI.getInstance().onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TickEvent event) {
        // Runs on an EventBus background thread each tick and polls only while connected and
        // before any onProgress, bridging the gap after connect with the same division by 1000.
        if (serviceConnected && !progressSeen) {
            final Music currentMusicInfo = KLClientAPI.getInstance().getCurrentMusicInfo();
            if (currentMusicInfo != null) {
                int progress = (int) (KLClientAPI.getInstance().getProgress() / 1000);
                int max = (int) (currentMusicInfo.duration / 1000);
                player.setRange(progress, max);
            }
        }
    }
}
