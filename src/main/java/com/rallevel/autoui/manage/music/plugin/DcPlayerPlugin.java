/*
 * Couples the launcher's music layer to the player app com.torlarex.dudu.music2 over a
 * DuduBridgeClient, forwarding transport requests as C2S messages and feeding S2C notices into the
 * inherited player and lyricSyncer. The client is created lazily by bindClient, first from init2
 * when conditions allow and then from SixSecondEvent ticks, and the same object is reused for
 * every tryBind. Title, artist, progress, total and playing hold the last values reported by
 * notices, and the cover and lyric branches compare against the stored title and artist. release
 * reverses init2 by unbinding and leaving EventBus.
 */
package com.rallevel.autoui.manage.music.plugin;

import android.content.Context;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.pinyin.PlaylistComparator;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.BitmapUtils;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.music.AlbumArtCache;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.MusicEntity;
import com.rallevel.autoui.manage.music.MusicPlayerApi;
import com.rallevel.autoui.manage.music.MusicPlugin;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.BydConsoleImpl;
import com.torlarex.dudu.commonBridge.warp.BaseWarp;
import com.torlarex.dudu.commonBridge.warp.DuduBridgeClient;
import com.torlarex.dudu.commonBridge.warp.FromJsonInterface;
import com.torlarex.dudu.commonBridge.warp.dcmusic.DcWarpConvert;
import com.torlarex.dudu.commonBridge.warp.dcmusic.c2s.C2SGetMusicList;
import com.torlarex.dudu.commonBridge.warp.dcmusic.c2s.C2SGetMusicListRes;
import com.torlarex.dudu.commonBridge.warp.dcmusic.c2s.C2SMusicCmd;
import com.torlarex.dudu.commonBridge.warp.dcmusic.c2s.C2SPlayMusic;
import com.torlarex.dudu.commonBridge.warp.dcmusic.s2c.S2CMusicCover;
import com.torlarex.dudu.commonBridge.warp.dcmusic.s2c.S2CMusicFftData;
import com.torlarex.dudu.commonBridge.warp.dcmusic.s2c.S2CMusicInfo;
import com.torlarex.dudu.commonBridge.warp.dcmusic.s2c.S2CMusicLrc;
import com.torlarex.dudu.commonBridge.warp.dcmusic.s2c.S2CMusicMode;
import com.torlarex.dudu.commonBridge.warp.dcmusic.s2c.S2CMusicProgress;
import com.torlarex.dudu.commonBridge.warp.dcmusic.s2c.S2CMusicState;
import com.torlarex.dudu.commonBridge.warp.dcmusic.s2c.S2CMusicWaveFormData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * context, player and lyricSyncer are inherited from MusicPlugin rather than declared here; init2
 * passes context and player to super.init2 before any binding takes place.
 */
public class DcPlayerPlugin extends MusicPlugin {
    /**
     * Stays null until the app appears in LauncherAppManager, and is nulled again after a
     * successful unBind in release; command methods skip their work while it is null.
     */
    private DuduBridgeClient bridgeClient;
    /**
     * Updated with artist on each S2CMusicInfo; covers and lyrics tagged with a different title or
     * artist are discarded by handleNotice.
     */
    private String title;
    private String artist;
    private int progress;
    /**
     * Written by both the info and progress notices, so whichever arrived last is what it holds.
     */
    private int total;
    /**
     * Set once in init2 from the installed app's version code; only the FFT branch reads it.
     */
    private boolean newProtocol = false;
    /**
     * Tracks the player's run state as last known here; state notices, pause() and onUnBind change
     * it, and pause() checks it before sending.
     */
    private boolean playing = false;

    /**
     * BACKGROUND mode means EventBus calls this away from the main thread, so the install lookup
     * and tryBind happen there.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent t) {
        // Devices that are not type two retry the binding on each tick.
        if (!DeviceConfig.isTypeTwo()) {
            bindClient();
            return;
        }

        // On type-two devices the first event is skipped
        if (eventCount >= 1) {
            // With eventCount starting at 0, the first type-two tick binds nothing, and every
            // later tick calls bindClient.
            bindClient();
        }
        eventCount++;
    }

    /**
     * Only incremented on type-two devices and never reset.
     */
    private int eventCount = 0;
    /**
     * Shared by the install check, the bridge target, the version lookup and getName.
     */
    private String PKG_NAME = "com.torlarex.dudu.music2";

    /**
     * Gives up early while the app is not listed, creating nothing; otherwise creates the client
     * only once and calls tryBind each time it runs.
     */
    private void bindClient() {
        if (LauncherAppManager.getInstance().getApp(PKG_NAME) == null) {
            return;
        }
        if (bridgeClient == null) {
            // The anonymous client provides JSON encoding and decoding plus the notice handler,
            // bound to a fixed service class in the same package.
            bridgeClient = new DuduBridgeClient(context, PKG_NAME, "com.torlarex.dudu.music2.service.DuduBridge2Service") {

                @Override
                public BaseWarp decodeJson(short cmd, String json) {
                    // DcWarpConvert maps cmd to the concrete message type, and this adapter
                    // supplies JsonUtils as its parser.
                    return DcWarpConvert.decodeJson(cmd, json, new FromJsonInterface() {
                        @Override
                        public <T extends BaseWarp> T fromJson(String json, Class<T> clazz) {
                            return JsonUtils.fromJson(json, clazz);
                        }
                    });
                }

                @Override
                public String encodedJson(BaseWarp warp) {
                    return JsonUtils.toJson(warp);
                }

                // Routes each notice by its runtime type; every branch and early exit returns
                // null.
                @Override
                public BaseWarp handleNotice(BaseWarp notice) {

                    if (notice instanceof S2CMusicState) {
                        // Only changes are forwarded, so repeated state notices don't call
                        // setModeState again. This also lets a running notice undo the local stop
                        // that pause() sets.
                        if (playing != ((S2CMusicState) notice).isRun()) {
                            playing = ((S2CMusicState) notice).isRun();
                            player.setModeState(playing, true);
                        }
                    } else if (notice instanceof S2CMusicInfo) {
                        // A new track: title and artist are stored for the stale checks below, the
                        // range starts again from 0 and the previous track's lyrics are cleared.
                        S2CMusicInfo s2cMusicInfo = (S2CMusicInfo) notice;
                        title = s2cMusicInfo.getTitle();
                        artist = s2cMusicInfo.getZuozhe();
                        player.setTrackInfo(title, artist, s2cMusicInfo.getPath());
                        total = s2cMusicInfo.getTotal();
                        player.setRange(0, total);
                        lyricSyncer.clear();

                        // With the preference false, lyrics are loaded by the launcher from title,
                        // artist and total; with it true, the default, they arrive as S2CMusicLrc
                        // notices instead.
                        if (!PrefUtil.getBoolean("SDATA_DC_PLAYER_USE_LRC", true)) {
                            lyricSyncer.loadLyrics(title, artist, total);
                        }
                    } else if (notice instanceof S2CMusicCover) {
                        S2CMusicCover s2cMusicCover = (S2CMusicCover) notice;

                        // Drops a cover whose title or artist differ from the last info notice,
                        // e.g. one belonging to the track just left.
                        if (!MiscUtils.equalsSafe((Object) s2cMusicCover.getTitle(), (Object) title)
                                || !MiscUtils.equalsSafe((Object) s2cMusicCover.getZuozhe(), (Object) artist)) {
                            return null;
                        }

                        // Nothing to show when msg and path are both empty.
                        if (!MiscUtils.isNotEmpty((Object) s2cMusicCover.getMsg()) && !MiscUtils.isNotEmpty((Object) s2cMusicCover.getPath())) {
                            return null;
                        }

                        JsonUtils.toJson(s2cMusicCover);

                        // A non-empty path wins over msg; AlbumArtCache loads it asynchronously,
                        // and a null bitmap does not replace the current cover.
                        if (MiscUtils.isNotEmpty((Object) s2cMusicCover.getPath())) {
                            AlbumArtCache.getInstance().loadCover(s2cMusicCover.getPath(), bitmap -> {
                                if (bitmap != null) {
                                    player.setCoverStatic(null, bitmap);
                                }
                            });
                        } else {
                            // msg cannot be empty here, since the earlier check returned when both
                            // fields were empty; an "http" prefix is passed as the first argument,
                            // anything else is decoded by BitmapUtils.
                            if (s2cMusicCover.getMsg().startsWith("http")) {
                                player.setCoverStatic(s2cMusicCover.getMsg(), null);
                            } else {
                                player.setCoverStatic(null, BitmapUtils.decodeBitmap(s2cMusicCover.getMsg()));
                            }
                        }
                    } else if (notice instanceof S2CMusicLrc) {
                        // Player lyrics are discarded while the preference is false, since the
                        // info branch then has the launcher load lyrics itself.
                        if (PrefUtil.getBoolean("SDATA_DC_PLAYER_USE_LRC", true)) {
                            S2CMusicLrc s2cMusicLrc = (S2CMusicLrc) notice;

                            if (!MiscUtils.equalsSafe((Object) s2cMusicLrc.getTitle(), (Object) title)
                                    || !MiscUtils.equalsSafe((Object) s2cMusicLrc.getZuozhe(), (Object) artist)) {
                                return null;
                            }

                            if (MiscUtils.isNotEmpty((Object) s2cMusicLrc.getLrc())) {
                                // Offset 0 schedules the lines as received; empty lyric text is
                                // ignored and earlier lines stay scheduled.
                                lyricSyncer.scheduleLines(s2cMusicLrc.getLrc(), 0);
                            }
                        }
                    } else if (notice instanceof S2CMusicProgress) {
                        S2CMusicProgress s2cMusicProgress = (S2CMusicProgress) notice;
                        // Each progress notice resets both range ends, so its total overrides the
                        // info notice's.
                        progress = s2cMusicProgress.getProgress();
                        total = s2cMusicProgress.getTotal();
                        player.setRange(progress, total);

                        // Advances the syncer 250 units beyond the reported position, e.g.
                        // progress 5000 advances it to 5250, so lyric lines are shown that much
                        // early.
                        lyricSyncer.advance(progress + 250);
                    } else if (notice instanceof S2CMusicWaveFormData) {
                        S2CMusicWaveFormData data = (S2CMusicWaveFormData) notice;
                        player.seekTo(data.getRms());

                    } else if (notice instanceof S2CMusicMode) {
                        S2CMusicMode data = (S2CMusicMode) notice;
                        player.setVolume(data.getModel());

                    } else if (notice instanceof S2CMusicFftData) {
                        S2CMusicFftData data = (S2CMusicFftData) notice;
                        // The second spectrum array is passed only on type-two devices running the
                        // newer protocol while the controller's visualizer is off; otherwise it is
                        // replaced by null.
                        if (DeviceConfig.isTypeTwo() && newProtocol && !MusicController.getInstance().isVisualizerActive()) {
                            player.onFftData(data.getData(), data.getNdata(), data.getSamplingRate());
                        } else {
                            player.onFftData(data.getData(), null, data.getSamplingRate());
                        }
                    }
                    return null;
                }

                @Override
                public void onUnBind() {
                    // On disconnect the player is told it stopped even when playing was already
                    // false, unlike the state branch, which forwards only changes.
                    playing = false;
                    player.setModeState(playing, true);
                }
            };
        }

        // Reached whenever the install check passes, so every qualifying tick attempts the
        // connection again.
        bridgeClient.tryBind();
    }

    @Override
    public String getName() {
        return PKG_NAME;
    }

    @Override
    public String getLabel() {
        return "DC Player";
    }

    @Override
    public void release() {
        // Errors from unBind are swallowed so that unregistering below still happens; bridgeClient
        // is then left set.
        try {
            if (bridgeClient != null) {
                bridgeClient.unBind();
                bridgeClient = null;
            }
        } catch (Exception ignore) {
        }

        // Matches the register in init2; without it, later ticks would reach bindClient and create
        // a new client after release.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void cyclePlayMode() {
        // The command methods share one pattern: skip without a client, send a C2SMusicCmd with a
        // fixed code (104 here), print any exception.
        if (bridgeClient != null) {
            try {
                bridgeClient.action(new C2SMusicCmd().setMusicCmd(104));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public List<MusicEntity> getEntities() {
        // Requests the playlist synchronously and converts each entry into a MusicEntity; null
        // results from a missing client, a reply of another type, or any exception, such as the
        // loop failing when getMusics returns null.
        if (bridgeClient != null) {
            try {
                BaseWarp warp = bridgeClient.action(new C2SGetMusicList());
                if (warp instanceof C2SGetMusicListRes) {
                    C2SGetMusicListRes musicList = (C2SGetMusicListRes) warp;
                    List<C2SGetMusicListRes.Music> musics = musicList.getMusics();
                    List<MusicEntity> forcastPlay = new ArrayList<>();
                    for (C2SGetMusicListRes.Music music : musics) {
                        final MusicEntity entity = new MusicEntity();
                        entity.setTotal(music.getTotal());
                        entity.setIndex(music.getIndex());
                        entity.setPath(music.getPath());
                        entity.setTitle(music.getTitle());
                        entity.setArtist(music.getZuozhe());
                        forcastPlay.add(entity);
                    }
                    // The comparator order replaces the player's order, while each entity keeps
                    // the index the player sent.
                    Collections.sort(forcastPlay, new PlaylistComparator());
                    return forcastPlay;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    public boolean isSeekable() {
        // The launcher looks up the lyrics only while the player's own lyric is off.
        return !PrefUtil.getBoolean("SDATA_DC_PLAYER_USE_LRC", true);
    }

    @Override
    public void skipToNext() {
        if (bridgeClient != null) {
            try {
                // Same pattern as cyclePlayMode with code 101.
                bridgeClient.action(new C2SMusicCmd().setMusicCmd(101));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void pause() {
        // Does nothing unless playing is true, so a repeated pause sends no command; the stopped
        // state is applied locally even without a client or after a failed send.
        if (playing) {
            if (bridgeClient != null) {
                try {
                    bridgeClient.action(new C2SMusicCmd().setMusicCmd(103));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            player.setModeState(false, true);
            playing = false;
        }
    }

    @Override
    public void play() {
        // Does not change playing; that waits for the player's state notice.
        if (bridgeClient != null) {
            try {
                bridgeClient.action(new C2SMusicCmd().setMusicCmd(102));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void skipToPrevious() {
        if (bridgeClient != null) {
            try {
                // Same pattern as cyclePlayMode with code 100.
                bridgeClient.action(new C2SMusicCmd().setMusicCmd(100));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void init2(Context context, MusicPlayerApi player) {
        // Must come first so that context and player are handed over before bindClient or the
        // notice handler can use them.
        super.init2(context, player);
        // From here, SixSecondEvent ticks keep retrying the binding.
        EventBus.getDefault().register(this);

        // Binds immediately on non-type-two devices; on type-two devices only with a connected
        // BydConsoleImpl protocol whose last on time lies over 3000 ms back, e.g. 4000 ms
        // qualifies and 1000 ms waits for the second tick.
        if (!DeviceConfig.isTypeTwo()) {
            bindClient();
        } else if (CarProtocolManager.getInstance().getProtocol() instanceof BydConsoleImpl) {
            if (CarProtocolManager.getInstance().isConnected()
                    && System.currentTimeMillis() - CarProtocolManager.getInstance().getLastOnTime() > 3000) {
                bindClient();
            }
        }

        // Player versions above 1003013 use the newer protocol
        newProtocol = AppUtils.getVersionCodeOf(AppEx.getInstance(), PKG_NAME) > 1003013;
    }

    @Override
    public boolean isPlaying() {
        return bridgeClient != null;
    }

    @Override
    public void onCommand(int cmd, String title, String artis, String path) {
        // Requests a specific item: cmd goes out as the index along with title, artist and path;
        // without a client nothing is sent.
        if (bridgeClient != null) {
            try {
                bridgeClient.action(new C2SPlayMusic().setIndex(cmd).setTitle(title).setZuozhe(artis).setPath(path));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
