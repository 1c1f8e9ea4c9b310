/*
 * Drives a music app over a DuduBridgeClient link. Commands such as play, pause, skip and
 * play-by-index go out as bridge actions, and notices pushed back by the app update play state,
 * track text, cover, lyrics and progress on the shared player and lyricSyncer. init2 must run
 * first: it stores context and player through the superclass, registers on the EventBus and makes
 * the first bind. After that, each SixSecondEvent rebinds if the link has dropped. The title and
 * artist kept from the last track notice decide which cover and lyric notices are applied, and
 * release unbinds and unregisters.
 */
package com.rallevel.autoui.manage.music.plugin;

import android.content.Context;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.BitmapUtils;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.music.MusicEntity;
import com.rallevel.autoui.manage.music.MusicPlayerApi;
import com.rallevel.autoui.manage.music.MusicPlugin;
import com.torlarex.dudu.commonBridge.warp.BaseWarp;
import com.torlarex.dudu.commonBridge.warp.DuduBridgeClient;
import com.torlarex.dudu.commonBridge.warp.DuduBridgeRunException;
import com.torlarex.dudu.commonBridge.warp.FromJsonInterface;
import com.torlarex.dudu.commonBridge.warp.dcmusic.DcWarpConvert;
import com.torlarex.dudu.commonBridge.warp.dcmusic.c2s.C2SMusicCmd;
import com.torlarex.dudu.commonBridge.warp.dcmusic.c2s.C2SPlayMusic;
import com.torlarex.dudu.commonBridge.warp.dcmusic.c2s.OldC2SGetMusicList;
import com.torlarex.dudu.commonBridge.warp.dcmusic.c2s.OldResMusicList;
import com.torlarex.dudu.commonBridge.warp.dcmusic.s2c.S2CMusicCover;
import com.torlarex.dudu.commonBridge.warp.dcmusic.s2c.S2CMusicInfo;
import com.torlarex.dudu.commonBridge.warp.dcmusic.s2c.S2CMusicLrc;
import com.torlarex.dudu.commonBridge.warp.dcmusic.s2c.S2CMusicProgress;
import com.torlarex.dudu.commonBridge.warp.dcmusic.s2c.S2CMusicState;
import com.torlarex.dudu.commonBridge.warp.dcmusic.s2c.S2CMusicWaveFormData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GreenMusicPlugin extends MusicPlugin {
    /**
     * Last play state reported by the app or set by pause. handleNotice compares against it so the
     * player only hears about real changes, and pause sends nothing while it is false.
     */
    private boolean playing = false;

    /**
     * Volatile because connectBridge replaces it on the EventBus background thread while command
     * methods read it from other threads. It is null before init2 and after release.
     */
    private volatile DuduBridgeClient bridgeClient;
    /**
     * Title and artist of the current track, taken from the last S2CMusicInfo notice and used to
     * match incoming cover and lyric notices to that track.
     */
    private String title;
    private String artist;

    /**
     * Latest position and length from progress notices; track notices also set total.
     */
    private int progress;
    private int total;

    /**
     * Runs on a background thread for every SixSecondEvent. Each run replaces a client that is not
     * bound with a fresh bind, so a dropped connection is retried on the next event.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent event) {
        connectBridge();
    }


    /**
     * Keeps a client that is still bound. Otherwise it unbinds the current client before creating
     * a new one, so at most one bind is held at a time.
     */
    private void connectBridge() {
        // The field is read once so that the bound check and the unbind act on the same client
        // even if another thread swaps it.
        DuduBridgeClient oldClient = bridgeClient;
        if (oldClient != null) {
            if (oldClient.isBind()) {
                return;
            }
            oldClient.unBind();
        }
        (bridgeClient = new DuduBridgeClient(context, getName(), "com.yuanwofei.music.service.GeenMusicDuduPlayerService") {

            @Override
            public BaseWarp decodeJson(short cmd, String json) {
                // DcWarpConvert picks the notice class from cmd and parses the JSON with the
                // shared Gson instance.
                return DcWarpConvert.decodeJson(cmd, json, new FromJsonInterface() {
                    @Override
                    public <T extends BaseWarp> T fromJson(String jsonStr, Class<T> type) {
                        return JsonUtils.getGson().fromJson(jsonStr, type);
                    }
                });
            }

            @Override
            public String encodedJson(BaseWarp warp) {
                // Outgoing actions are serialized with the same Gson instance that is used for
                // decoding.
                return JsonUtils.getGson().toJson(warp);
            }

            @Override
            public BaseWarp handleNotice(BaseWarp warp) {
                if (warp instanceof S2CMusicState) {
                    // Only a change in run state reaches the player; repeated notices with the
                    // same state are ignored.
                    if (playing != ((S2CMusicState) warp).isRun()) {
                        playing = ((S2CMusicState) warp).isRun();
                        player.setModeState(playing,true);
                    }
                } else if (warp instanceof S2CMusicInfo) {
                    title = ((S2CMusicInfo) warp).getTitle();
                    artist = ((S2CMusicInfo) warp).getZuozhe();
                    player.setTrackInfo(title, artist,"");
                    // A new track resets the range to start at 0 with the new length. It also
                    // clears the lyrics so lines from the previous track are not shown.
                    total = ((S2CMusicInfo) warp).getTotal();
                    player.setRange(0, total);
                    lyricSyncer.clear();

                } else if (warp instanceof S2CMusicCover) {
                    // A cover notice whose title or artist differs from the current track is
                    // dropped, so a late cover cannot replace the new track's cover. An empty
                    // message leaves the cover as it was.
                    if (MiscUtils.equalsSafe(((S2CMusicCover) warp).getTitle(), title) && MiscUtils.equalsSafe(((S2CMusicCover) warp).getZuozhe(), artist)) {
                        if (MiscUtils.isNotEmpty(((S2CMusicCover) warp).getMsg())) {
                            // A message starting with "http" is passed on as a URL; any other
                            // message goes through BitmapUtils.decodeBitmap and is passed as a
                            // bitmap.
                            if (((S2CMusicCover) warp).getMsg().startsWith("http")) {
                                player.setCoverStatic(((S2CMusicCover) warp).getMsg(), null);
                            } else {
                                player.setCoverStatic(null, BitmapUtils.decodeBitmap(((S2CMusicCover) warp).getMsg()));
                            }
                        }
                    }

                } else if (warp instanceof S2CMusicLrc) {
                    // Lyrics are applied only when they belong to the current track, and they are
                    // scheduled from offset 0.
                    if (MiscUtils.equalsSafe(((S2CMusicLrc) warp).getTitle(), title) && MiscUtils.equalsSafe(((S2CMusicLrc) warp).getZuozhe(), artist)) {
                        if (MiscUtils.isNotEmpty(((S2CMusicLrc) warp).getLrc())) {
                            lyricSyncer.scheduleLines(((S2CMusicLrc) warp).getLrc(),0);
                        }
                    }
                } else if (warp instanceof S2CMusicProgress) {
                    progress = ((S2CMusicProgress) warp).getProgress() ;
                    total = ((S2CMusicProgress) warp).getTotal();
                    player.setRange(progress, total);
                    // lyricSyncer is advanced 250 past the reported position. For example,
                    // progress 10000 advances it to 10250.
                    lyricSyncer.advance(progress + 250);
                } else if (warp instanceof S2CMusicWaveFormData) {
                    player.seekTo(((S2CMusicWaveFormData) warp).getRms());

                }
                return null;
            }

            @Override
            public void onUnBind() {
                // After an unbind the player shows stopped. Clearing playing means the first
                // running-state notice after a rebind counts as a change and is forwarded.
                playing = false;
                player.setModeState(false,true) ;
            }
        }).setDebug(true);
        // The bind is attempted once here. If the client is not bound, the next SixSecondEvent
        // replaces it and tries again.
        bridgeClient.tryBind();
    }


    @Override
    public void release() {

        // Nulling the field after the unbind stops a later connectBridge from unbinding the same
        // client again. Unregistering ends the six-second reconnects.
        if (bridgeClient != null) {
            bridgeClient.unBind();
            bridgeClient = null;
        }
        EventBus.getDefault().unregister(this);

    }

    @Override
    public List<MusicEntity> getEntities() {

        try {
            // Asks the app for its track list through the bridge. Any reply other than
            // OldResMusicList, or a bridge error, returns null instead of a list.
            BaseWarp warp = bridgeClient.action(new OldC2SGetMusicList());
            if (warp instanceof OldResMusicList) {
                List<MusicEntity> musicEntityList = new ArrayList<>();
                List<OldResMusicList.Music> musicList = ((OldResMusicList) warp).getMusics();
                for (OldResMusicList.Music m : musicList) {
                    MusicEntity s = new MusicEntity();
                    // Each entry keeps the app's own index, which onCommand later sends back to
                    // play that track.
                    s.setIndex(m.getI());
                    s.setTitle(m.getT());
                    s.setArtist(m.getA());
                    musicEntityList.add(s);
                }
                return musicEntityList;
            }
        } catch (DuduBridgeRunException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getLabel() {
        return StringResHelper.getString(R.string.zo);
    }

    @Override
    public void skipToNext() {
        try {
            // Bridge errors in the command methods are printed and swallowed, so callers get no
            // signal that a command failed.
            bridgeClient.action(new C2SMusicCmd().setMusicCmd(101));
        } catch (DuduBridgeRunException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pause() {
        if (playing) {
            try {
                bridgeClient.action(new C2SMusicCmd().setMusicCmd(103));
            } catch (DuduBridgeRunException e) {
                e.printStackTrace();
            }

            // The player and the local flag switch to stopped at once, without waiting for a state
            // notice and even when the action threw.
            player.setModeState(false,true) ;
            playing = false;
        }

    }

    @Override
    public void play() {
        try {
            // Unlike pause, play leaves playing untouched; the state changes only when the app's
            // next S2CMusicState notice arrives.
            bridgeClient.action(new C2SMusicCmd().setMusicCmd(102));
        } catch (DuduBridgeRunException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void skipToPrevious() {
        try {
            bridgeClient.action(new C2SMusicCmd().setMusicCmd(100));
        } catch (DuduBridgeRunException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getName() {
        // Falls back to the alternative package name when the main one is not installed
        if (LauncherAppManager.getInstance().getApp("com.yuanwofei.music") == null) {
            return "com.yuanwofei.greenmusic";
        }
        return "com.yuanwofei.music";
    }

    @Override
    public void init2(Context context, MusicPlayerApi player) {
        // The superclass call comes first because connectBridge and the notice handler use the
        // context and player it stores. Registering before the first bind lets the six-second
        // retries take over if this bind fails.
        super.init2(context,player);
        EventBus.getDefault().register(this);
        connectBridge();
    }

    @Override
    public void onCommand(int index, String title, String zuozhe, String coverPath) {
        try {
            // Index, title and artist are sent together in one C2SPlayMusic action, so the app
            // receives all three.
            bridgeClient.action(new C2SPlayMusic().setIndex(index).setTitle(title).setZuozhe(zuozhe));
        } catch (DuduBridgeRunException e) {
            e.printStackTrace();
        }
    }

}
