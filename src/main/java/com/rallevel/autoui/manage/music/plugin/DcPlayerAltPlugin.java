/*
 * Connects the launcher's music layer to an external player app, package com.torlarex.dudu.music2,
 * through a DuduBridgeClient. Bridge notices are turned into calls on the inherited player and
 * lyricSyncer, and transport methods are turned into C2S commands. Binding is lazy: init2 may bind
 * once, and later SixSecondEvent ticks call bindClient again, which reuses one client object and
 * calls tryBind each time. Info notices store title, artist and total, and the cover and lyric
 * branches compare against the stored title and artist. release undoes init2 by unbinding and
 * unregistering from EventBus.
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
 * The context, player and lyricSyncer fields used below are not declared in this class and come
 * from MusicPlugin; init2 hands context and player to super.init2 before anything binds.
 */
public class DcPlayerAltPlugin extends MusicPlugin {
    /**
     * Null until bindClient finds the app listed by LauncherAppManager, and cleared again by a
     * successful release; the command methods check it and do nothing while it is null.
     */
    private DuduBridgeClient bridgeClient;
    /**
     * Set with artist from each S2CMusicInfo notice; cover and lyric notices whose title or artist
     * differ from these stored values are dropped.
     */
    private String title;
    private String artist;
    private int progress;
    /**
     * Replaced both by info notices and by every progress notice, so the latest of the two wins.
     */
    private int total;
    /**
     * Computed in init2 from the installed app's version code and read only by the FFT branch of
     * handleNotice.
     */
    private boolean newProtocol = false;
    /**
     * Local copy of the player's run state, changed by state notices, pause() and onUnBind;
     * pause() reads it to avoid sending when already stopped.
     */
    private boolean playing = false;

    /**
     * EventBus BACKGROUND mode delivers this off the main thread, so the install lookup and
     * tryBind run there too.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent t) {
        // On devices that are not type two, every tick retries binding.
        if (!DeviceConfig.isTypeTwo()) {
            bindClient();
            return;
        }

        // On type-two devices the first event is skipped
        if (eventCount >= 1) {
            // eventCount starts at 0, so the first type-two tick only increments it, and the
            // second and each later tick call bindClient.
            bindClient();
        }
        eventCount++;
    }

    /**
     * Counts ticks only on type-two devices and is never reset.
     */
    private int eventCount = 0;
    /**
     * Used for the install check, the bridge target, the version lookup in init2 and the value
     * returned by getName.
     */
    private String PKG_NAME = "com.torlarex.dudu.music2";

    /**
     * Returns early while the app isn't listed, without creating a client; otherwise builds the
     * client only on first use and calls tryBind on every call.
     */
    private void bindClient() {
        if (LauncherAppManager.getInstance().getApp(PKG_NAME) == null) {
            return;
        }
        if (bridgeClient == null) {
            // The anonymous subclass supplies JSON encoding, decoding and the notice handler; the
            // service class name is fixed alongside the package.
            bridgeClient = new DuduBridgeClient(context, PKG_NAME, "com.torlarex.dudu.music2.service.DuduBridge2Service") {

                @Override
                public BaseWarp decodeJson(short cmd, String json) {
                    // DcWarpConvert chooses the message class from cmd, and this adapter lets it
                    // parse the JSON with the app's JsonUtils.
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

                // Dispatches each notice by its concrete type to the player and lyric syncer;
                // every path returns null, including the early exits for mismatched covers and
                // lyrics.
                @Override
                public BaseWarp handleNotice(BaseWarp notice) {

                    if (notice instanceof S2CMusicState) {
                        // Only state changes reach setModeState. A running notice can therefore
                        // undo the local stop set by pause().
                        if (playing != ((S2CMusicState) notice).isRun()) {
                            playing = ((S2CMusicState) notice).isRun();
                            player.setModeState(playing, true);
                        }
                    } else if (notice instanceof S2CMusicInfo) {
                        // A new track: its title and artist are stored for the checks below, the
                        // range restarts at 0 and old lyrics are cleared before new ones load.
                        S2CMusicInfo s2cMusicInfo = (S2CMusicInfo) notice;
                        title = s2cMusicInfo.getTitle();
                        artist = s2cMusicInfo.getZuozhe();
                        player.setTrackInfo(title, artist, s2cMusicInfo.getPath());
                        total = s2cMusicInfo.getTotal();
                        player.setRange(0, total);
                        lyricSyncer.clear();

                        // When the preference is false, the launcher loads lyrics itself from
                        // title, artist and total; when it is true (the default), lyrics come from
                        // S2CMusicLrc notices instead.
                        if (!PrefUtil.getBoolean("SDATA_DC_PLAYER_USE_LRC", true)) {
                            lyricSyncer.loadLyrics(title, artist, total);
                        }
                    } else if (notice instanceof S2CMusicCover) {
                        S2CMusicCover s2cMusicCover = (S2CMusicCover) notice;

                        // A cover whose title or artist differ from the last info notice is
                        // dropped, e.g. one arriving after the track has already changed.
                        if (!MiscUtils.equalsSafe((Object) s2cMusicCover.getTitle(), (Object) title)
                                || !MiscUtils.equalsSafe((Object) s2cMusicCover.getZuozhe(), (Object) artist)) {
                            return null;
                        }

                        // Nothing to show when both msg and path are empty.
                        if (!MiscUtils.isNotEmpty((Object) s2cMusicCover.getMsg()) && !MiscUtils.isNotEmpty((Object) s2cMusicCover.getPath())) {
                            return null;
                        }

                        JsonUtils.toJson(s2cMusicCover);

                        // Path takes priority over msg; the cover is loaded asynchronously through
                        // AlbumArtCache, and a null bitmap leaves the current cover untouched.
                        if (MiscUtils.isNotEmpty((Object) s2cMusicCover.getPath())) {
                            AlbumArtCache.getInstance().loadCover(s2cMusicCover.getPath(), bitmap -> {
                                if (bitmap != null) {
                                    player.setCoverStatic(null, bitmap);
                                }
                            });
                        } else {
                            // msg is non-empty here, because the earlier check returned when both
                            // were empty; a value starting with "http" goes in as the first
                            // argument, anything else is decoded by BitmapUtils into a bitmap.
                            if (s2cMusicCover.getMsg().startsWith("http")) {
                                player.setCoverStatic(s2cMusicCover.getMsg(), null);
                            } else {
                                player.setCoverStatic(null, BitmapUtils.decodeBitmap(s2cMusicCover.getMsg()));
                            }
                        }
                    } else if (notice instanceof S2CMusicLrc) {
                        // Lyric notices are ignored while the preference is false, because the
                        // info branch has the launcher load lyrics itself.
                        if (PrefUtil.getBoolean("SDATA_DC_PLAYER_USE_LRC", true)) {
                            S2CMusicLrc s2cMusicLrc = (S2CMusicLrc) notice;

                            if (!MiscUtils.equalsSafe((Object) s2cMusicLrc.getTitle(), (Object) title)
                                    || !MiscUtils.equalsSafe((Object) s2cMusicLrc.getZuozhe(), (Object) artist)) {
                                return null;
                            }

                            if (MiscUtils.isNotEmpty((Object) s2cMusicLrc.getLrc())) {
                                // Schedules the received lyric text with an offset of 0; empty
                                // text is skipped and any lyrics already scheduled are left as
                                // they are.
                                lyricSyncer.scheduleLines(s2cMusicLrc.getLrc(), 0);
                            }
                        }
                    } else if (notice instanceof S2CMusicProgress) {
                        S2CMusicProgress s2cMusicProgress = (S2CMusicProgress) notice;
                        // Both ends of the range are refreshed on each progress notice, so total
                        // here overrides the value from the info notice.
                        progress = s2cMusicProgress.getProgress();
                        total = s2cMusicProgress.getTotal();
                        player.setRange(progress, total);

                        // The syncer is advanced 250 units past the reported position, e.g.
                        // progress 10000 advances it to 10250, so lines fire slightly ahead of the
                        // reported position.
                        lyricSyncer.advance(progress + 250);
                    } else if (notice instanceof S2CMusicWaveFormData) {
                        S2CMusicWaveFormData data = (S2CMusicWaveFormData) notice;
                        player.seekTo(data.getRms());

                    } else if (notice instanceof S2CMusicMode) {
                        S2CMusicMode data = (S2CMusicMode) notice;
                        player.setVolume(data.getModel());

                    } else if (notice instanceof S2CMusicFftData) {
                        S2CMusicFftData data = (S2CMusicFftData) notice;
                        // The second spectrum array is forwarded only on type-two devices with the
                        // newer protocol while the controller's visualizer is inactive; in every
                        // other case null is passed in its place.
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
                    // Marks the player stopped on disconnect and pushes that even if playing was
                    // already false, unlike the state branch, which forwards only changes.
                    playing = false;
                    player.setModeState(playing, true);
                }
            };
        }

        // Reached on every bindClient call that passes the install check, so each qualifying tick
        // retries the connection.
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
        // An exception from unBind is swallowed so the EventBus unregister still runs; in that
        // case bridgeClient stays set.
        try {
            if (bridgeClient != null) {
                bridgeClient.unBind();
                bridgeClient = null;
            }
        } catch (Exception ignore) {
        }

        // Pairs with the register in init2; while still registered, ticks would call bindClient
        // and build a new client after release.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void cyclePlayMode() {
        // Each command method below has the same shape: nothing without a client, one C2SMusicCmd
        // with a fixed code (104 here), and any exception only printed.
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
        // Fetches the playlist with a synchronous bridge call and converts each entry into a
        // MusicEntity; returns null with no client, with a reply of another type, or when the call
        // throws, including when getMusics returns null and the loop fails.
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
                    // Sorting with PlaylistComparator replaces the player's own order; each entity
                    // keeps the index the player reported.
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
                // Sends code 101 through the same pattern as cyclePlayMode.
                bridgeClient.action(new C2SMusicCmd().setMusicCmd(101));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void pause() {
        // Acts only while playing is true, so a repeated pause sends nothing; the local state and
        // player are set to stopped even without a client or when sending throws.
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
        // Leaves playing untouched; the flag changes only when the player's state notice arrives.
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
                // Sends code 100 through the same pattern as cyclePlayMode.
                bridgeClient.action(new C2SMusicCmd().setMusicCmd(100));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void init2(Context context, MusicPlayerApi player) {
        // Runs first so that the context and player used by bindClient and the notice handler have
        // been handed over before any binding.
        super.init2(context, player);
        // Registration starts the SixSecondEvent ticks that retry binding.
        EventBus.getDefault().register(this);
        // Non-type-two devices bind at once; type-two devices bind here only with a connected
        // BydConsoleImpl protocol whose last on time is over 3000 ms old, e.g. 2000 ms ago means
        // no bind until the second tick.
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
        // Asks the player to play a given item: the int argument is sent as the index, together
        // with title, artist and path; nothing is sent without a client.
        if (bridgeClient != null) {
            try {
                bridgeClient.action(new C2SPlayMusic().setIndex(cmd).setTitle(title).setZuozhe(artis).setPath(path));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
