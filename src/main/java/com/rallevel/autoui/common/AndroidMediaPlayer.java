/*
 * Adapts the platform MediaPlayer to the AbstractPlayer interface. It registers itself as every
 * MediaPlayer listener, forwards each event to mPlayerEventListener, and reports most failures
 * through onError() instead of throwing. initPlayer() must run before any other method, because
 * they all use player. A normal sequence is initPlayer, setDataSource, setSurface or setDisplay,
 * then prepareAsync, after which onPrepared starts playback by itself. pendingStart and
 * bufferPercent are shared between the callbacks and the getters.
 */
package com.rallevel.autoui.common;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

import xyz.doikki.videoplayer.player.AbstractPlayer;

/**
 * 将Android原生的{@link MediaPlayer}封装起来
 */
public class AndroidMediaPlayer extends AbstractPlayer
        implements MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnVideoSizeChangedListener
{

    /**
     * Application context, so the player holds no reference to the Activity that created it; it is
     * used for URI data sources.
     */
    protected Context appContext;

    /**
     * Created in initPlayer() and set to null in release().
     */
    protected MediaPlayer player;

    /**
     * 是否处于首次播放状态（prepareAsync之后），
     * 此状态下只回调一次MEDIA_INFO_VIDEO_RENDERING_START事件。
     */
    private boolean pendingStart;

    /**
     * 当前缓冲的百分比，由{@link #getBufferedPercentage()}返回。
     */
    private int bufferPercent;

    public AndroidMediaPlayer(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Looks for a video track in the prepared media. If getTrackInfo() throws, for example in a
     * wrong player state, the result is false, which onPrepared treats as audio-only.
     */
    private boolean hasVideoTrack() {
        try {
            MediaPlayer.TrackInfo[] trackInfos = player.getTrackInfo();
            for (MediaPlayer.TrackInfo trackInfo : trackInfos) {
                if (trackInfo.getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
                    return true;
                }
            }
        } catch (Exception e) {
            // ignore
        }
        return false;
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        // Errors from setDataSource are not thrown to the caller; they end in a call to onError().
        try {
            player.setDataSource(appContext, Uri.parse(path), headers);
        } catch (Exception e) {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public long getCurrentPosition() {
        // getCurrentPosition, getDuration, isPlaying, setVolume and setLooping are not wrapped in
        // try/catch, so any exception they throw reaches the caller instead of onError().
        return player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        // When no duration is available, such as for live streams, MediaPlayer returns -1.
        return player.getDuration();
    }

    @Override
    public float getSpeed() {
        float speed = 1f;
        // PlaybackParams exist only from API 23, so older devices always report 1. A reported 0f,
        // or any exception while reading the params, also yields 1f.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                speed = player.getPlaybackParams().getSpeed();
                if (speed == 0f) {
                    speed = 1f;
                }
            } catch (Exception e) {
                //ignore
            }
        }
        return speed;
    }

    @Override
    public long getTcpSpeed() {
        // MediaPlayer exposes no network throughput, so 0 is always reported.
        return 0;
    }

    @Override
    public void initPlayer() {
        // Each call builds a fresh MediaPlayer. setOptions() runs before the stream type and
        // listeners are set, so a subclass configures the new instance.
        player = new MediaPlayer();
        setOptions();
        // Audio goes to the music stream, so the music volume controls it.
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnErrorListener(this);
        player.setOnCompletionListener(this);
        player.setOnInfoListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnPreparedListener(this);
        player.setOnVideoSizeChangedListener(this);
    }

    /**
     * 一些初始化工作，方便子类配置player
     */
    @Override
    public void setOptions() {
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void pause() {
        try {
            player.pause();
        } catch (IllegalStateException e) {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public void prepareAsync() {
        try {
            // pendingStart is set before preparing so that the first rendering-start event after
            // this prepare is forwarded. onPrepared, not the caller, then starts playback.
            pendingStart = true;
            player.prepareAsync();
        } catch (IllegalStateException e) {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public void release() {
        // 先置空listener再stop

        player.setOnErrorListener(null);
        // With the listeners detached, callbacks the old player raises while stopping or releasing
        // no longer reach this object; stop() can still report onError() directly through its own
        // catch.
        player.setOnCompletionListener(null);
        player.setOnInfoListener(null);
        player.setOnBufferingUpdateListener(null);
        player.setOnPreparedListener(null);
        player.setOnVideoSizeChangedListener(null);


        stop();

        //异步释放资源
        final MediaPlayer oldPlayer = player;
        // After this, every method that uses player fails until initPlayer() creates a new one.
        player = null;
        // The old instance is released on a new thread so the caller does not wait for it; an
        // exception there is only printed.
        new Thread() {
            @Override
            public void run() {
                try {
                    oldPlayer.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void reset() {
        // stop() runs before reset(); a stop in a wrong state reports onError(), but the reset
        // still continues. Afterwards the player is idle and needs a new data source and
        // prepareAsync() before it can play.
        stop();
        player.reset();
        // release surface.
        player.setSurface(null);
        player.setDisplay(null);
        // Volume goes back to full on both channels, undoing any earlier setVolume().
        player.setVolume(1, 1);
    }

    @Override
    public void start() {
        try {
            player.start();
        } catch (IllegalStateException e) {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public void stop() {
        try {
            player.stop();
        } catch (IllegalStateException e) {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Percent runs from 0 to 100 and is kept only for getBufferedPercentage().
        bufferPercent = percent;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mPlayerEventListener.onCompletion();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        mPlayerEventListener.onError();
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion().
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Rendering start is forwarded only while pendingStart is set: prepareAsync() sets it and
        // this branch clears it. Any other code, such as buffering start or end, is always
        // forwarded.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            //首次播放时只回调一次渲染开始事件
            if (pendingStart) {
                mPlayerEventListener.onInfo(what, extra);
                pendingStart = false;
            }
        } else {
            mPlayerEventListener.onInfo(what, extra);
        }
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The listener hears that the media is prepared before start() is called, and playback
        // then begins without a separate start() from the caller.
        mPlayerEventListener.onPrepared();
        start();
        // 如果没有视轨，直接回调渲染开始
        if (!hasVideoTrack()) {
            // The synthetic event carries extra 0 and goes straight to the listener, bypassing the
            // pendingStart check in onInfo.
            mPlayerEventListener.onInfo(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // 宽高为0时不回调
        int videoWidth = mp.getVideoWidth();
        // The size is read from mp rather than from the width and height arguments.
        int videoHeight = mp.getVideoHeight();
        if (videoWidth != 0 && videoHeight != 0) {
            mPlayerEventListener.onVideoSizeChanged(videoWidth, videoHeight);
        }
    }

    @Override
    public void setDataSource(AssetFileDescriptor assetFileDescriptor) {
        try {
            // Plays only the byte range the descriptor describes, from its start offset for its
            // length, so one asset inside a packed file can be played.
            player.setDataSource(assetFileDescriptor.getFileDescriptor(),
                    assetFileDescriptor.getStartOffset(),
                    assetFileDescriptor.getLength());
        } catch (Exception e) {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public void seekTo(long time) {
        try {
            // From API 26 the seek lands on the frame closest to time. Earlier versions take int
            // milliseconds, so the value is cast, and a time above Integer.MAX_VALUE (about 24.8
            // days) would wrap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                player.seekTo(time, MediaPlayer.SEEK_CLOSEST);
            } else {
                player.seekTo((int) time);
            }
        } catch (IllegalStateException e) {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public int getBufferedPercentage() {
        return bufferPercent;
    }

    @Override
    public void setSurface(Surface surface) {
        try {
            // A failure to attach the surface is reported through onError() rather than thrown.
            player.setSurface(surface);
        } catch (Exception e) {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        try {
            player.setDisplay(holder);
        } catch (Exception e) {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public void setVolume(float left, float right) {
        player.setVolume(left, right);
    }

    @Override
    public void setLooping(boolean isLooping) {
        player.setLooping(isLooping);
    }

    @Override
    public void setSpeed(float speed) {
        // Below API 23 the call is ignored. Otherwise the speed is set on the current
        // PlaybackParams, which keep their other values, and applied back; any failure goes to
        // onError().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
            } catch (Exception e) {
                mPlayerEventListener.onError();
            }
        }
    }
}
