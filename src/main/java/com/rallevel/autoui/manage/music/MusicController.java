/*
 * Keeps one process-wide controller that owns the active music plugin, takes that plugin's reports
 * through MusicPlayerApi, and passes each report to postEvent while caching the newest one of each
 * kind. initPlayer builds the plugin on a worker thread from MusicType's current id, releases the
 * old one, and registers this object as its callback. Caches are read back by getStates and the
 * getters, so a screen that subscribes late can rebuild itself. A Visualizer on the output mix
 * turns FFT captures into 256-bucket frames while playing is true. init must run first, since the
 * plugin setup and the permission checks both use the context it sets.
 */
package com.rallevel.autoui.manage.music;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.audiofx.Visualizer;
import android.os.Build;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.ValidationHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.lrc.model.LrcRow;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.ContextEx;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.music.data.BytePair;
import com.rallevel.autoui.manage.music.data.CoverRefreshEvent;
import com.rallevel.autoui.manage.music.data.IndexHolder;
import com.rallevel.autoui.manage.music.data.IntHolder;
import com.rallevel.autoui.manage.music.data.LyricResetEvent;
import com.rallevel.autoui.manage.music.data.PlayStateEvent;
import com.rallevel.autoui.manage.music.data.PlayerEvent;
import com.rallevel.autoui.manage.music.data.ProgressEvent;
import com.rallevel.autoui.manage.music.data.SongListEvent;
import com.rallevel.autoui.manage.music.data.TextHolder;
import com.rallevel.autoui.manage.music.plugin.AlSongPlugin;
import com.rallevel.autoui.manage.music.plugin.AimpPlugin;
import com.rallevel.autoui.manage.music.plugin.AmazonBuellerMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.AmazonMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.AppleMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.AudibleMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.AutoSunPlugin;
import com.rallevel.autoui.manage.music.plugin.BodianPlugin;
import com.rallevel.autoui.manage.music.plugin.BydMediaPlugin;
import com.rallevel.autoui.manage.music.plugin.DabDreamPlugin;
import com.rallevel.autoui.manage.music.plugin.DabZMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.DcPlayerPlugin;
import com.rallevel.autoui.manage.music.plugin.DdMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.DeezerPlugin;
import com.rallevel.autoui.manage.music.plugin.ERadioPlugin;
import com.rallevel.autoui.manage.music.plugin.EventBusMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.FiioMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.FinampPlugin;
import com.rallevel.autoui.manage.music.plugin.FloPlugin;
import com.rallevel.autoui.manage.music.plugin.Foobar2000Plugin;
import com.rallevel.autoui.manage.music.plugin.FmPlayPlugin;
import com.rallevel.autoui.manage.music.plugin.GenieMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.GreenMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.HibyMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.HicarMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.HifiStatusPlugin;
import com.rallevel.autoui.manage.music.plugin.IciMediaPlugin;
import com.rallevel.autoui.manage.music.plugin.JellyfinRadioPlugin;
import com.rallevel.autoui.manage.music.plugin.JetAudioPlugin;
import com.rallevel.autoui.manage.music.plugin.JooxMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.KaolaMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.KmPlayerPlugin;
import com.rallevel.autoui.manage.music.plugin.KugouMediaKeyPlugin;
import com.rallevel.autoui.manage.music.plugin.KugouMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.KugouPlugin;
import com.rallevel.autoui.manage.music.plugin.KuwoHdPlugin;
import com.rallevel.autoui.manage.music.plugin.KuwoPlayerPlugin;
import com.rallevel.autoui.manage.music.plugin.KuwoPlugin;
import com.rallevel.autoui.manage.music.plugin.KuwoPlugin2;
import com.rallevel.autoui.manage.music.plugin.LiZhiCarPlugin;
import com.rallevel.autoui.manage.music.plugin.LunaMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.MelonPlugin;
import com.rallevel.autoui.manage.music.plugin.MtsBelarusMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.MtsMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.MuzioPlayerPlugin;
import com.rallevel.autoui.manage.music.plugin.MusicoletPlugin;
import com.rallevel.autoui.manage.music.plugin.NavRadioPlugin;
import com.rallevel.autoui.manage.music.plugin.NctPlugin;
import com.rallevel.autoui.manage.music.plugin.NeteaseCloudMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.NeteaseMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.NeutronPlayerPlugin;
import com.rallevel.autoui.manage.music.plugin.NormalMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.PandoraRadioPlugin;
import com.rallevel.autoui.manage.music.plugin.PlayerProPlugin;
import com.rallevel.autoui.manage.music.plugin.PlexampPlugin;
import com.rallevel.autoui.manage.music.plugin.PowerampMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.PulsarMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.QQMusicCarController;
import com.rallevel.autoui.manage.music.plugin.QobuzMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.QqMusicPadPlugin;
import com.rallevel.autoui.manage.music.plugin.QqMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.Radio357MusicPlugin;
import com.rallevel.autoui.manage.music.plugin.SaltMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.SaltMusicPlugin2;
import com.rallevel.autoui.manage.music.plugin.SbsRealraPlugin;
import com.rallevel.autoui.manage.music.plugin.SongpalPlugin;
import com.rallevel.autoui.manage.music.plugin.SoundCloudPlugin;
import com.rallevel.autoui.manage.music.plugin.SpotifyPlugin;
import com.rallevel.autoui.manage.music.plugin.ShazamPlugin;
import com.rallevel.autoui.manage.music.plugin.SymfoniumPlugin;
import com.rallevel.autoui.manage.music.plugin.SyuMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.TidalPlugin;
import com.rallevel.autoui.manage.music.plugin.TransistorPlugin;
import com.rallevel.autoui.manage.music.plugin.TuneInPlugin;
import com.rallevel.autoui.manage.music.plugin.Type29MusicPlugin;
import com.rallevel.autoui.manage.music.plugin.UappPlugin;
import com.rallevel.autoui.manage.music.plugin.VRadioPlugin;
import com.rallevel.autoui.manage.music.plugin.ViMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.VkMusicXPlugin;
import com.rallevel.autoui.manage.music.plugin.VlcPlugin;
import com.rallevel.autoui.manage.music.plugin.WecarFlowMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.XimalayaPlugin;
import com.rallevel.autoui.manage.music.plugin.YandexMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.YoungkangPlugin;
import com.rallevel.autoui.manage.music.plugin.YoutubeMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.ZingMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.ZvukMusicPlugin;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

/**
 * Implements MusicPlayerApi so that initPlayer can hand this instance to the plugin through init2
 * as the target of its track, cover, lyric, progress and FFT reports.
 */
public class MusicController extends ContextEx implements MusicPlayerApi {

    /**
     * Active plugin; assigned only inside the initPlayer task while holding lock, and null until
     * that task first runs, which is why every forwarding method checks it for null.
     */
    private MusicPlugin player;
    /**
     * The delayed cover post from setCover. A newer setCover cancels it, and so does setTrackInfo
     * when the song changes, so a cover queued for the old song is not posted after the new song's
     * info.
     */
    private ScheduledFuture<?> pendingTask;
    /**
     * Each field from here to playlistInfo holds the latest event of its kind, or null if none has
     * arrived yet; getStates returns the non-null ones.
     */
    private LyricResetEvent songInfo;
    private CoverRefreshEvent coverInfo;
    private TextHolder lyricInfo;
    private IndexHolder progressInfo;
    private PlayStateEvent modeInfo;
    private ProgressEvent rangeInfo;
    private IntHolder volumeInfo;
    private SongListEvent playlistInfo;

    /**
     * Zero-length array used only as a monitor, so that two queued initPlayer tasks cannot
     * interleave releasing one plugin with building the next.
     */
    private final byte[] lock = new byte[0];
    /**
     * Last play flag given to setModeState; play, togglePlayPause and the FFT callback act on this
     * cached value rather than asking the plugin.
     */
    private boolean playing = false;
    /**
     * Non-null only while this object's own capture is set up; onFftData checks it to decide
     * whether plugin-supplied FFT data is forwarded.
     */
    private Visualizer visualizer;

    /**
     * True while one zeroed frame is still owed once playing turns false. Starting true means the
     * first capture callback while playing is false posts that frame.
     */
    private boolean idleSent = true;

    /**
     * The nested holder class is initialised only on the first getInstance call, and JVM class
     * initialisation creates exactly one instance without explicit locking; the lint suppression
     * covers the static instance that later holds a Context.
     */
    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final MusicController INSTANCE = new MusicController();
    }

    public static MusicController getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Records msec as the latest progress state and posts it; this method does not call the
     * plugin.
     */
    @Override
    public void seekTo(int msec) {
        progressInfo = new IndexHolder(msec);
        postEvent(progressInfo);
    }

    /**
     * Private so getInstance is the only way in; no context exists until init is called.
     */
    private MusicController() {
    }

    /**
     * Order matters: the context must be set before the initPlayer task calls getContext for
     * init2, and before startVisualizer checks permissions against it.
     */
    public void init(Context context) {
        System.currentTimeMillis();
        setContext(context);
        initPlayer();
        startVisualizer();
    }

    @Override
    public void setTrackInfo(String name, String artist, String album) {
        // An empty artist is swapped for a string resource before the comparison below, so two
        // calls with empty artists compare equal and no event ever carries an empty artist.
        if (MiscUtils.isEmpty((Object) artist)) {
            artist = StringResHelper.getString(2131693670);
        }
        // Same title and artist as the cached song means no change, so nothing is posted and the
        // pending cover is kept; album is not compared, so a call that changes only the album is
        // ignored. Example: ("A", "", x) then ("A", null, y) returns early on the second call.
        if (songInfo != null && MiscUtils.equalsSafe((Object) songInfo.getArtist(), (Object) artist) && MiscUtils.equalsSafe((Object) songInfo.getTitle(), (Object) name)) {
            return;
        }
        songInfo = new LyricResetEvent(name, artist, album);
        // Cleared so that getStates cannot hand out the previous song's cover next to the new
        // song's info.
        coverInfo = null;
        postEvent(songInfo);
        if (pendingTask != null) {
            // cancel(true) also interrupts the cover task if it is already running.
            pendingTask.cancel(true);
            pendingTask = null;
        }
    }

    @Override
    public void setLyric(String lyric) {
        // Every call posts, even with the same text; unlike setTrackInfo there is no duplicate
        // check.
        lyricInfo = new TextHolder(lyric);
        postEvent(lyricInfo);
    }

    @Override
    public void setRange(int current, int total) {
        // Clamps the position to the duration, so (250, 200) is stored and posted as (200, 200); a
        // position below zero is passed through unchanged.
        if (current > total) {
            current = total;
        }
        rangeInfo = new ProgressEvent(current, total);
        postEvent(rangeInfo);
    }

    @Override
    public void setVolume(int volume) {
        volumeInfo = new IntHolder(volume);
        postEvent(volumeInfo);
    }

    /**
     * Asks the plugin directly, so the answer can differ from the cached playing flag that play
     * and togglePlayPause use.
     */
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void setModeState(boolean playing, boolean repeat) {
        // Stored before the event is posted, so the visualizer callback and the transport methods
        // see the new state from this point on.
        this.playing = playing;
        modeInfo = new PlayStateEvent(playing, repeat);
        postEvent(modeInfo);
    }

    @Override
    public void setTitle(String title) {
        // The title is passed as the url argument, so after the 100 ms delay a non-empty title
        // produces a cover event of type 2 and isLrcStatic false.
        setCoverStatic(title, null);
    }

    public String getPlayerPackage() {
        return player != null ? player.getName() : null;
    }

    /**
     * Builds a new list on each call, in a fixed order (progress, playlist, lyric, mode, song,
     * range, cover, volume), and leaves out any kind not yet received; it is empty before the
     * first report.
     */
    public List<Object> getStates() {
        List<Object> states = new ArrayList<>();
        if (progressInfo != null) {
            states.add(progressInfo);
        }
        if (playlistInfo != null) {
            states.add(playlistInfo);
        }
        if (lyricInfo != null) {
            states.add(lyricInfo);
        }
        if (modeInfo != null) {
            states.add(modeInfo);
        }
        if (songInfo != null) {
            states.add(songInfo);
        }
        if (rangeInfo != null) {
            states.add(rangeInfo);
        }
        if (coverInfo != null) {
            states.add(coverInfo);
        }
        if (volumeInfo != null) {
            states.add(volumeInfo);
        }
        return states;
    }

    /**
     * The lyric offset (ms) of the current lyrics, as last passed to setPlaylist; 0 before any.
     */
    public int getLrcOffset() {
        return playlistInfo != null ? playlistInfo.index : 0;
    }

    public LyricResetEvent getSongInfo() {
        return songInfo;
    }

    public PlayStateEvent getModeInfo() {
        return modeInfo;
    }

    public MusicPlugin getPlayer() {
        return player;
    }

    /**
     * Every check below must pass: not one of the excluded device types, the record-audio
     * preference not turned off (it defaults to on), no capture already set up, and both
     * permissions granted through AndPermission. The visualizer check makes repeat calls do
     * nothing.
     */
    public void startVisualizer() {
        if (DeviceConfig.isType11() || DeviceConfig.isTypeThirteenOrSixteen()) {
            return;
        }
        if (!PrefUtil.getBoolean("SDATA_LAUNCHER_REQUEST_RECORD_AUDIO", true)) {
            return;
        }
        else if (visualizer != null) {
            return;
        }
        if (!com.yanzhenjie.permission.AndPermission.hasPermissions(getContext(), new String[]{"android.permission.MODIFY_AUDIO_SETTINGS"})) {
            return;
        }
        if (!com.yanzhenjie.permission.AndPermission.hasPermissions(getContext(), new String[]{"android.permission.RECORD_AUDIO"})) {
            return;
        }
        try {
            // Audio session 0 attaches the Visualizer to the global output mix instead of a single
            // player's session.
            visualizer = new Visualizer(0);
            // Index 1 of getCaptureSizeRange is the largest capture size the device supports.
            visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Peak and RMS measurement mode needs API 19; older devices skip that call and go
                // on.
                visualizer.setMeasurementMode(Visualizer.MEASUREMENT_MODE_PEAK_RMS);
            }
            visualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
                @Override
                public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {

                }

                @Override
                public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
                    // Frames are built only while the cached play flag is true; otherwise at most
                    // the single zero frame below is sent.
                    if (playing) {
                        byte[] normalizedBytes = new byte[256];
                        // Spreads the capture over 256 buckets. A 1024-byte capture gives step 4,
                        // so bucket i averages bytes 4i to 4i+3; a capture of 256 bytes or fewer
                        // gives step 1, and with 128 bytes buckets 128 to 255 stay 0.
                        int step = bytes.length > 256 ? (bytes.length / 256) : 1; // 每个分段包含的数据点数
                        for (int i = 0; i < 256; i++) {
                            int sum = 0;
                            int count = 0;
                            int start = i * step;
                            int end = (i + 1) * step;
                            for (int j = start; j < end && j < bytes.length; j++) {
                                // The bytes are signed, so negative values lower the sum, and the
                                // division below truncates toward zero: 10, -3, 4 and 1 sum to 12
                                // and give 3.
                                sum += bytes[j]; // 累加数据
                                count++;
                            }
                            if (count != 0) {
                                normalizedBytes[i] = (byte) (sum / count);
                            } else {
                                normalizedBytes[i] = 0;
                            }
                        }
                        // Both the 256-bucket array and the raw capture go out, so consumers can
                        // use either. Re-arming idleSent means the next switch to not-playing posts
                        // one zero frame.
                        postEvent(new BytePair(normalizedBytes, bytes, samplingRate));
                        idleSent = true;
                    } else if (idleSent) {
                        idleSent = false;
                        byte[] bytes2 = new byte[256];
                        postEvent(new BytePair(bytes2, bytes2, 0));
                    }
                }
            }, Visualizer.getMaxCaptureRate() / 2, true, true);
            visualizer.setEnabled(true);
        } catch (Exception e) {
            try {
                if (visualizer != null) {
                    visualizer.release();
                    visualizer = null;
                }
            } catch (Throwable ignored) {
            }
        }
    }

    public void cyclePlayMode() {
        if (player != null) {
            player.cyclePlayMode();
        }
    }

    /**
     * Returns the plugin's own list, or null when no plugin exists yet.
     */
    public List<MusicEntity> getPlaylist() {
        return player != null ? player.getEntities() : null;
    }

    public String getPlayerLabel() {
        return player != null ? player.getLabel() : null;
    }

    /**
     * The transport methods from here to skipToPrevious run showRemoveDialog even when no plugin
     * exists.
     */
    public void skipToNext() {
        if (player != null) {
            player.skipToNext();
        }
        showRemoveDialog();
    }

    public void pause() {
        String state = "pause:" + playing;
        if (player != null) {
            player.pause();
        }
        showRemoveDialog();
    }

    public void play() {
        // Skipped when the cached flag already says playing, so a repeated play does not reach the
        // plugin.
        if (player != null && !playing) {
            player.play();
        }
        showRemoveDialog();
    }

    public void togglePlayPause() {
        if (player != null) {
            // Chooses pause or play by the cached flag from setModeState, not by player.isPlaying.
            if (playing) {
                player.pause();
            } else {
                player.play();
            }
        }
        showRemoveDialog();
    }

    public void skipToPrevious() {
        if (player != null) {
            player.skipToPrevious();
        }
        showRemoveDialog();
    }

    @Override
    public void setCover(String url, Bitmap bitmap, boolean isLrcStatic) {
        // Debounces: each call cancels the earlier pending post, so three calls made within 100 ms
        // post only the last cover.
        if (pendingTask != null) {
            pendingTask.cancel(true);
            pendingTask = null;
        }
        pendingTask = ThreadManager.getInstance().schedule(() -> {
            // 2: from url, 3: from bitmap, 1: neither
            int coverType;
            if (MiscUtils.isNotEmpty((Object) url)) {
                coverType = 2;
            } else if (MiscUtils.isNotEmpty(bitmap)) {
                coverType = 3;
            } else {
                coverType = 1;
            }
            // Assigned on the scheduler's thread after the delay, so coverInfo stays stale for up
            // to 100 ms after a call.
            coverInfo = new CoverRefreshEvent(url, bitmap, coverType, isLrcStatic);
            postEvent(coverInfo);
        }, 100);
    }

    @Override
    public void setPlaylist(List<LrcRow> list, int current) {
        // Stores the lyric rows with their index and posts them; getLrcOffset reads that index
        // back.
        playlistInfo = new SongListEvent(list, current);
        postEvent(playlistInfo);
    }

    public void initPlayer() {
        // The lambda runs later on a worker thread, so initPlayer returns before the new plugin
        // exists and getPlayer can still return the old one.
        byte[] lock = this.lock;
        ThreadManager.getInstance().execute(() -> {
            synchronized (lock) {
                // The old plugin is paused and released before it is replaced, so two plugins
                // never stay live at once.
                if (player != null) {
                    player.pause();
                    player.release();
                }

                int id = MusicType.getCurrent().getId();
                // On this device family id 10 becomes 1; no case matches 1, so it falls to the
                // default plugin.
                if (DeviceConfig.isTypeZeroFamily() && id == 10) {
                    id = 1;
                }
                switch (id) {
                    case 11:
                        player = new NeteaseMusicPlugin();
                        break;
                    case 14:
                        player = new PowerampMusicPlugin();
                        break;
                    case 9:
                        player = new KaolaMusicPlugin();
                        break;
                    case 4:
                        player = new KugouMusicPlugin();
                        break;
                    case 5:
                        player = new SyuMusicPlugin();
                        break;
                    case 2:
                        player = new GreenMusicPlugin();
                        break;
                    case 3:
                        player = new QQMusicCarController();
                        break;
                    case 12:
                        player = new XimalayaPlugin();
                        break;
                    case 10:
                        player = new EventBusMusicPlugin();
                        break;
                    case 7:
                        player = new WecarFlowMusicPlugin();
                        break;
                    case 6:
                        player = new KuwoPlugin();
                        break;
                    case 21:
                        player = new QqMusicPlugin();
                        break;
                    case 8:
                        // Case 8 picks its plugin by API level, with API 21 as the dividing line.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                            player = new LiZhiCarPlugin();
                        else
                            player = new DcPlayerPlugin();
                        break;
                    case 16:
                        // Chooses between two plugins by comparing the installed app's version
                        // code with a fixed threshold.
                        if (AppUtils.getVersionCodeOf(AppEx.getInstance(), "com.salt.music") >= 2025071301) {
                            player = new SaltMusicPlugin();
                        } else {
                            player = new SaltMusicPlugin2();
                        }
                        break;
                    case 17:
                        player = new KugouMediaKeyPlugin();
                        break;
                    case 18:
                        player = new KuwoPlayerPlugin();
                        break;
                    case 19:
                        player = new HibyMusicPlugin();
                        break;
                    case 20:
                        player = new QqMusicPadPlugin();
                        break;
                    case 22:
                        player = new AutoSunPlugin();
                        break;
                    case 23:
                        player = new NeteaseCloudMusicPlugin();
                        break;
                    case 24:
                        player = new YandexMusicPlugin();
                        break;
                    case 25:
                        player = new SpotifyPlugin();
                        break;
                    case 26:
                        player = new YoutubeMusicPlugin();
                        break;
                    case 15:
                        player = new AppleMusicPlugin();
                        break;
                    case 27:
                        player = new BydMediaPlugin();
                        break;
                    case 28:
                        player = new IciMediaPlugin();
                        break;
                    case 29:
                        player = new Type29MusicPlugin();
                        break;
                    case 30:
                        player = new LunaMusicPlugin();
                        break;
                    case 31:
                        player = new NeutronPlayerPlugin();
                        break;
                    case 32:
                        player = new AmazonBuellerMusicPlugin();
                        break;
                    case 33:
                        player = new TidalPlugin();
                        break;
                    case 34:
                        player = new ShazamPlugin();
                        break;
                    case 35:
                        player = new DeezerPlugin();
                        break;
                    case 36:
                        player = new FloPlugin();
                        break;
                    case 37:
                        player = new GenieMusicPlugin();
                        break;
                    case 38:
                        player = new VkMusicXPlugin();
                        break;
                    case 39:
                        player = new ViMusicPlugin();
                        break;
                    case 40:
                        player = new MuzioPlayerPlugin();
                        break;
                    case 41:
                        player = new MusicoletPlugin();
                        break;
                    case 42:
                        player = new AlSongPlugin();
                        break;
                    case 43:
                        player = new UappPlugin();
                        break;
                    case 44:
                        player = new Foobar2000Plugin();
                        break;
                    case 45:
                        player = new VRadioPlugin();
                        break;
                    case 46:
                        player = new NavRadioPlugin();
                        break;
                    case 47:
                        player = new QobuzMusicPlugin();
                        break;
                    case 48:
                        player = new DabZMusicPlugin();
                        break;
                    case 49:
                        player = new TransistorPlugin();
                        break;
                    case 50:
                        player = new TuneInPlugin();
                        break;
                    case 51:
                        player = new FmPlayPlugin();
                        break;
                    case 52:
                        player = new VlcPlugin();
                        break;
                    case 53:
                        player = new NctPlugin();
                        break;
                    case 54:
                        player = new AudibleMusicPlugin();
                        break;
                    case 55:
                        player = new SbsRealraPlugin();
                        break;
                    case 56:
                        player = new MelonPlugin();
                        break;
                    case 57:
                        player = new PulsarMusicPlugin();
                        break;
                    case 58:
                        player = new PlayerProPlugin();
                        break;
                    case 59:
                        player = new Radio357MusicPlugin();
                        break;
                    case 60:
                        player = new KugouPlugin();
                        break;
                    case 61:
                        player = new KuwoHdPlugin();
                        break;
                    case 62:
                        player = new SymfoniumPlugin();
                        break;
                    case 63:
                        player = new PandoraRadioPlugin();
                        break;
                    case 64:
                        player = new FinampPlugin();
                        break;
                    case 65:
                        player = new ERadioPlugin();
                        break;
                    case 66:
                        player = new JellyfinRadioPlugin();
                        break;
                    case 67:
                        player = new JooxMusicPlugin();
                        break;
                    case 68:
                        player = new DdMusicPlugin();
                        break;
                    case 69:
                        player = new AmazonMusicPlugin();
                        break;
                    case 70:
                        player = new PlexampPlugin();
                        break;
                    case 71:
                        player = new HifiStatusPlugin();
                        break;
                    case 72:
                        player = new MtsMusicPlugin();
                        break;
                    case 73:
                        player = new SoundCloudPlugin();
                        break;
                    case 74:
                        player = new MtsBelarusMusicPlugin();
                        break;
                    case 75:
                        player = new YoungkangPlugin();
                        break;
                    case 76:
                        player = new ZvukMusicPlugin();
                        break;
                    case 77:
                        player = new ZingMusicPlugin();
                        break;
                    case 78:
                        player = new DabDreamPlugin();
                        break;
                    case 79:
                        player = new JetAudioPlugin();
                        break;
                    case 99:
                        player = new NormalMusicPlugin();
                        break;
                    case 80:
                        player = new SongpalPlugin();
                        break;
                    case 81:
                        player = new FiioMusicPlugin();
                        break;
                    case 82:
                        player = new KmPlayerPlugin();
                        break;
                    case 83:
                        player = new KuwoPlugin2();
                        break;
                    case 84:
                        player = new BodianPlugin();
                        break;
                    case 13:
                        player = new AimpPlugin();
                        break;
                    case 100:
                        player = new HicarMusicPlugin();
                        break;
                    // Every id without a case of its own, such as 0, 1 or 10 after the remap
                    // above, gets this plugin.
                    default:
                        player = new DcPlayerPlugin();
                        break;
                }
                // Resets the song to placeholder strings before the new plugin starts reporting;
                // if the cached song already holds those placeholders, setTrackInfo returns early
                // and neither clears the cover nor cancels the pending task.
                setTrackInfo(StringResHelper.getString(2131693841), StringResHelper.getString(2131693670), null);
                // Gives the plugin this controller as its MusicPlayerApi, so every later report
                // from it comes back through the setters above.
                player.init2(getContext(), this);
                // Posted last, once player is assigned and initialised, so listeners reacting to
                // it see the new plugin through getPlayer.
                postEvent(new PlayerEvent());
            }
        });
    }

    /**
     * Calling this twice does nothing the second time; errors from release are swallowed, and the
     * field ends null, so startVisualizer can build a new capture.
     */
    public void releaseVisualizer() {
        try {
            if (visualizer != null) {
                visualizer.release();
                visualizer = null;
            }
        } catch (Throwable ignored) {
        }
    }

    public boolean isVisualizerActive() {
        return visualizer != null;
    }

    @Override
    public void onFftData(byte[] fft, byte[] wave, int samplingRate) {
        // Plugin-supplied spectrum data is forwarded only when this object has no capture of its
        // own, so the two sources never both post frames.
        if (this.visualizer == null) {
            this.postEvent(new BytePair(fft, wave, samplingRate));
        }
    }

    public void sendCommand(int code, String p1,String p2,String p3) {
        String state = "pause:" + playing;
        // The code and its three parameters go to the plugin unchanged; with no plugin the call is
        // dropped.
        if (this.player != null) {
            this.player.onCommand(code,p1,p2,p3);
        }
    }

    /**
     * On the one device family checked first, reads the saved music type's package; if the
     * launcher does not list that app, a toast is shown; otherwise a per-device check runs, and if
     * it fails a dialog is shown whose left button launches the app.
     */
    private void showRemoveDialog() {
        if (!DeviceConfig.isDuduOsDevice()) return;
        int id = MusicType.getSavedTypeId();
        String pkg = MusicType.getPackageName(id);
        // A type with no package name ends the method with nothing shown.
        if (!MiscUtils.isNotEmpty((Object) pkg)) return;
        if (LauncherAppManager.getInstance().getApp(pkg) == null) {
            ToastManager.getInstance().showResource(2131689701);
        } else {
            boolean allowed;
            // Which check applies depends on the device type; on all other devices the app is
            // allowed and nothing is shown.
            if (DeviceConfig.isMiniOrTypeThree()) {
                allowed = AppUtils.isPackageInstalled(pkg);
            } else if (DeviceConfig.isTypeThirteenOrSixteen()) {
                allowed = ValidationHelper.isValid(pkg);
            }
            else {
                allowed = true;
            }
            if (!allowed)
                ThreadManager.getInstance().postToMain(() -> {
                    if (ActivityTracker.getTopActivity() != null) {
                        ButtonDialog btnDialog = new ButtonDialog(1);
                        btnDialog.setTitleRes(2131691744);
                        btnDialog.setLeftTextRes(2131692175);
                        btnDialog.setBottomTextRes(2131690465);
                        btnDialog.setLeftClickListener(btnPanel -> {
                            btnPanel.dismiss();
                            LauncherAppManager.getInstance().launchApp(pkg);
                        });
                        btnDialog.show();
                    } else {
                        ToastManager.getInstance().showResource(2131691743);
                    }
                });
        }
    }
}
