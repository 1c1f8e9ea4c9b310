/*
 * Contract for the player backend that SdkConfig delegates to. It covers queries for position,
 * duration, current music and status, plus service start, stop, bind and bound checks. It also
 * registers listeners for playback, end, status, mode, client lists, audio focus, enter and exit.
 * SdkConfig creates a CarSdkController as its implementation and forwards its public calls here,
 * passing its stored Context for the overloads that take none.
 */
package cn.zenrevik.lanvato.m;

import android.content.Context;

import cn.zenrevik.base.bean.Music;

public interface LanvaToApi {

    public abstract int getPosition();

    public abstract int getDuration();

    public abstract Music getPlayingMusic();

    public abstract PlayerStatus getPlayerStatus();

    public abstract void startService(Context context);

    public abstract void stopService(Context context);

    public abstract void registerConnectedListener(ConnectedListener listener);

    public abstract void bindService(Context context);

    public abstract boolean isBound(Context context);

    public abstract void registerPlaybackListener(Context context, MediaButtonEvent mediaButtonEvent);

    public abstract void setAutoResume(Context context, boolean auto);

    /**
     * Takes a PicCallback, whose methods report download progress and download errors for the
     * given Music.
     */
    public abstract void playMusicWithCallback(Music music, PicCallback callback);

    /**
     * Takes a LyricCallback, whose methods report start, end, pause and error for the given Music.
     */
    public abstract void playMusic(Music music, LyricCallback lyricCallback);

    // 监听播放结束事件
    public abstract void registerPlayEndListener(Context context, PlayEndListener listener);

    // 监听播放器的状态变化
    public abstract void registerPlayerStatusListener(Context context, PlayerStatusListener listener);

    public abstract void registerPlayerModeListener(Context context, PlayerModeListener listener);

    public abstract void registerPlayClientMusicsListener(Context context, PlayClientMusicsListener listener);

    public abstract void registerAudioFocusChangeListener(Context context, AudioFocusListener listener);
    public abstract void registerEnterListener(Context context, EnterListener listener);

    public abstract void registerExitListener(Context context, ExitListener listener);
}
