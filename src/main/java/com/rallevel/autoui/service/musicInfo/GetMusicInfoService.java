/*
 * Runs as a notification listener so it can read other apps' active media sessions, picks one
 * session to follow, and forwards its track, cover, lyric, play state and progress to the current
 * MusicPluginBase player. selectActiveSession chooses a controller on the calling thread, then
 * switchController on the main thread moves sessionCallback onto it and replays that controller's
 * metadata and playback state. sessionCallback stores title, artist, duration, position and
 * playing in the service's fields and schedules delayed cover and lyric loads, cancelling earlier
 * ones on each metadata change. Each TickEvent reselects the session and extrapolates progress
 * from those fields, while MediaControlEvent codes drive the selected session's transport
 * controls.
 */
package com.rallevel.autoui.service.musicInfo;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.service.notification.NotificationListenerService;
import android.util.Base64;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.LocaleHelper;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.FileUtils;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.KrcDecoder;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.plugin.WyyCarController;
import com.rallevel.autoui.manage.music.plugin.MusicPluginBase;
import com.rallevel.autoui.manage.music.plugin.NormalMusicPlugin;
import com.rallevel.autoui.manage.music.plugin.LunaMusicPlugin;
import com.rallevel.autoui.permission.PermissionUtils;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;

public class GetMusicInfoService extends NotificationListenerService implements MediaSessionManager.OnActiveSessionsChangedListener {
    /**
     * The session being followed; null until switchController selects one, and null again after
     * onSessionDestroyed or onDestroy.
     */
    private MediaController activeController;
    /**
     * Both are set in onCreate only after the permission check passes; selectActiveSession does
     * nothing while either is null.
     */
    private ComponentName componentName;
    private MediaSessionManager sessionManager;
    /**
     * Last seen track identity; onMetadataChanged treats a change in either value as a new track.
     */
    private String title;
    private String artist;
    /**
     * Position in ms from the last playback state, plus the wall-clock time it was recorded, used
     * with playing to extrapolate progress on each tick.
     */
    private long position = 0;
    private long duration = 0;
    private boolean playing = false;
    private long lastPositionTime = 0;
    /**
     * Cleared on each track change and set once a cover or lyric has been handled, so repeated
     * metadata callbacks for the same track stop rescheduling the loads.
     */
    private boolean coverLoaded = false;
    private boolean lyricLoaded = false;
    /**
     * One callback instance moved between controllers by switchController; it owns the pending
     * cover and lyric tasks and the media id of the current track.
     */
    private final MediaController.Callback sessionCallback = new MediaController.Callback() {
        // Media id for which loadLyric last ran its cache lookup; reset on track change so that
        // lookup runs once per track.
        private String lastLyricMediaId;
        private String mediaId;
        // At most one pending load of each kind is kept; each metadata callback cancels and
        // replaces it.
        private ScheduledFuture<?> lyricTask = null;
        private ScheduledFuture<?> coverTask = null;

        @Override // android.media.session.MediaController.Callback
        public void onExtrasChanged(Bundle bundle) {
            super.onExtrasChanged(bundle);
            // Pushed lyrics are handled only while the current player is a LunaMusicPlugin.
            if (bundle == null || !(MusicController.getInstance().getPlayer() instanceof LunaMusicPlugin)) {
                return;
            }
            try {
                String action = bundle.getString("vivomusicmix.meida.extra.key.action");
                // Only the lyric-change action is accepted, and only for the media id recorded at
                // the last track change, so a late push for an earlier track is ignored.
                if (MiscUtils.isNotEmpty(action) && MiscUtils.equalsSafe(action, "vivomusicmix.extra.lrc_change")) {
                    String pushedMediaId = bundle.getString("vivomusicmix.extra.key.meidia_id");
                    if (MiscUtils.isNotEmpty(pushedMediaId) && MiscUtils.equalsSafe(this.mediaId, pushedMediaId)) {
                        String lyric = bundle.getString("vivomusicmix.extra.key.lyric");
                        // Empty lyrics and the fixed placeholder text are dropped without being
                        // shown.
                        if (!MiscUtils.isNotEmpty(lyric) || !MiscUtils.notEquals(lyric, "[00:00.00]暂无歌词")) {
                            return;
                        }
                        ((LunaMusicPlugin) MusicController.getInstance().getPlayer()).showMessage(lyric);
                        // Once a pushed lyric is shown, the pending file-based lyric load is
                        // cancelled so it cannot replace it.
                        ScheduledFuture<?> scheduledFuture = this.lyricTask;
                        if (scheduledFuture != null) {
                            scheduledFuture.cancel(true);
                            this.lyricTask = null;
                        }
                    }
                }
            } catch (Exception unused) {
            }
        }

        @Override // android.media.session.MediaController.Callback
        @SuppressLint({"WrongConstant"})
        public void onMetadataChanged(MediaMetadata mediaMetadata) {
            if (mediaMetadata != null) {
                try {
                    String newTitle = mediaMetadata.getString("android.media.metadata.TITLE");
                    String newArtist = mediaMetadata.getString("android.media.metadata.ARTIST");
                    // A track counts as new when title or artist differs from the stored value
                    // under a null-safe comparison; for example, the same title with a new artist
                    // still counts. Only then are duration, track info and the loaded flags
                    // refreshed.
                    if (!MiscUtils.equalsSafe(GetMusicInfoService.this.title, newTitle) || !MiscUtils.equalsSafe(GetMusicInfoService.this.artist, newArtist)) {
                        // Duration is stored before onTrackChanged, so both the player and later
                        // tick updates use the new track's length.
                        GetMusicInfoService.this.duration = mediaMetadata.getLong("android.media.metadata.DURATION");
                        if (MusicController.getInstance().getPlayer() instanceof MusicPluginBase) {
                            ((MusicPluginBase) MusicController.getInstance().getPlayer()).onTrackChanged(mediaMetadata.getString("android.media.metadata.TITLE"), mediaMetadata.getString("android.media.metadata.ARTIST"), GetMusicInfoService.this.duration);
                        }
                        GetMusicInfoService.this.title = newTitle;
                        GetMusicInfoService.this.artist = newArtist;
                        GetMusicInfoService.this.coverLoaded = false;
                        GetMusicInfoService.this.lyricLoaded = false;
                        // The media id keys both pushed-lyric matching and the file cache lookup;
                        // clearing lastLyricMediaId lets loadLyric read the cache again.
                        this.mediaId = mediaMetadata.getString("android.media.metadata.MEDIA_ID");
                        this.lastLyricMediaId = null;
                    }
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
                try {
                    // The previous delayed cover load is cancelled on every metadata callback,
                    // even when the track is unchanged, so only the latest metadata is used.
                    ScheduledFuture<?> scheduledFuture = this.coverTask;
                    if (scheduledFuture != null) {
                        scheduledFuture.cancel(true);
                        this.coverTask = null;
                    }
                    if (!GetMusicInfoService.this.coverLoaded) {
                        // Cover loads 1000 ms after the last metadata callback and lyrics 1500 ms
                        // after it, so a burst of callbacks inside that window ends in a single
                        // load of each.
                        this.coverTask = ThreadManager.getInstance().schedule(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                loadCover(mediaMetadata);
                            }
                        }, 1000L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    ScheduledFuture<?> scheduledFuture2 = this.lyricTask;
                    if (scheduledFuture2 != null) {
                        scheduledFuture2.cancel(true);
                        this.lyricTask = null;
                    }
                    if (!GetMusicInfoService.this.lyricLoaded) {
                        this.lyricTask = ThreadManager.getInstance().schedule(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                loadLyric();
                            }
                        }, 1500L);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }

        // Cover: prefer an artwork URI (with app-specific fallbacks), then an embedded bitmap
        private void loadCover(MediaMetadata mediaMetadata) {
            // Clearing the handle marks the task as finished, so a later metadata callback does
            // not try to cancel a run already under way.
            this.coverTask = null;
            if (MusicController.getInstance().getPlayer() instanceof MusicPluginBase) {
                String artUri = mediaMetadata.getString("android.media.metadata.ART_URI");
                // Two specific player packages keep their artwork URI under other metadata keys;
                // these keys are tried only when the standard ART_URI is empty.
                if (MiscUtils.isEmpty(artUri) && GetMusicInfoService.this.activeController != null
                        && MiscUtils.equalsSafe(GetMusicInfoService.this.activeController.getPackageName(), "com.spotify.music")) {
                    artUri = mediaMetadata.getString("com.spotify.music.extra.ART_HTTPS_URI");
                }
                if (MiscUtils.isEmpty(artUri) && GetMusicInfoService.this.activeController != null
                        && MiscUtils.equalsSafe(GetMusicInfoService.this.activeController.getPackageName(), "ru.yandex.music")) {
                    artUri = mediaMetadata.getString("android.media.metadata.ALBUM_ART_URI");
                }
                boolean found;
                // A URI is passed with a null bitmap; otherwise the bitmap keys are tried in the
                // order ALBUM_ART, DISPLAY_ICON, ART, and the first non-null bitmap is passed with
                // a null URI.
                if (MiscUtils.isNotEmpty(artUri)) {
                    ((MusicPluginBase) MusicController.getInstance().getPlayer()).onCoverChanged(null, artUri);
                    GetMusicInfoService.this.coverLoaded = true;
                    found = true;
                } else {
                    Bitmap bitmap = mediaMetadata.getBitmap("android.media.metadata.ALBUM_ART");
                    if (bitmap == null) {
                        bitmap = mediaMetadata.getBitmap("android.media.metadata.DISPLAY_ICON");
                    }
                    if (bitmap == null) {
                        bitmap = mediaMetadata.getBitmap("android.media.metadata.ART");
                    }
                    if (bitmap == null) {
                        found = false;
                    } else {
                        ((MusicPluginBase) MusicController.getInstance().getPlayer()).onCoverChanged(bitmap, null);
                        GetMusicInfoService.this.coverLoaded = true;
                        found = true;
                    }
                }
                // When no cover is found the flag is still set, so the lookup is not retried for
                // this track, and saveMusicInfo is called instead.
                if (!found && MusicController.getInstance().getPlayer() instanceof MusicPluginBase) {
                    GetMusicInfoService.this.coverLoaded = true;
                    ((MusicPluginBase) MusicController.getInstance().getPlayer()).saveMusicInfo();
                }
            }
        }

        // Lyrics: read from the local cache of supported player apps
        private void loadLyric() {
            // As in loadCover, clearing the handle marks this run as no longer pending.
            this.lyricTask = null;
            if (GetMusicInfoService.this.activeController != null && MusicController.getInstance().getPlayer() instanceof MusicPluginBase) {
                // isKugou compares the session's package with one fixed name; that branch scans a
                // fixed directory under external storage for the first file whose name starts with
                // "artist - title".
                boolean isKugou = MiscUtils.equalsSafe(GetMusicInfoService.this.activeController.getPackageName(), "com.zaltatro.android");
                boolean loaded = false;
                if (isKugou) {
                    File lyricDir = new File(Environment.getExternalStorageDirectory()
                            + new String(Base64.decode("L0FuZHJvaWQvZGF0YS9jb20ua3Vnb3UuYW5kcm9pZC9maWxlcy9rdWdvdS9seXJpY3Mv".getBytes(), 0)));
                    if (lyricDir.exists()) {
                        File[] files = lyricDir.listFiles();
                        if (files != null) {
                            File lyricFile = null;
                            for (File candidate : files) {
                                // Example: artist "A" and title "B" match any file name starting
                                // with "A - B"; a null artist or title becomes the text "null" in
                                // the prefix.
                                if (candidate.getName().startsWith(GetMusicInfoService.this.artist + " - " + GetMusicInfoService.this.title)) {
                                    lyricFile = candidate;
                                    break;
                                }
                            }
                            // The matched file is decoded with KrcDecoder and the result is shown
                            // as the lyric.
                            if (MiscUtils.isNotEmpty(lyricFile)) {
                                String lyric = KrcDecoder.decodeFile(lyricFile);
                                if (MusicController.getInstance().getPlayer() instanceof MusicPluginBase) {
                                    ((MusicPluginBase) MusicController.getInstance().getPlayer()).showMessage(lyric);
                                    GetMusicInfoService.this.lyricLoaded = true;
                                    loaded = true;
                                }
                            }
                        }
                    }
                    // When no lyric is shown, the player only refreshes its notification.
                    if (!loaded) {
                        ((MusicPluginBase) MusicController.getInstance().getPlayer()).updateNotification();
                    }
                } else if (MiscUtils.equalsSafe(GetMusicInfoService.this.activeController.getPackageName(), "com.netease.cloudmusic.iot")) {
                    // This branch reads the JSON cache at most once per media id, tracked through
                    // lastLyricMediaId, even when it finds nothing.
                    if (MiscUtils.notEquals(this.lastLyricMediaId, this.mediaId)) {
                        this.lastLyricMediaId = this.mediaId;
                        File lyricDir = new File(Environment.getExternalStorageDirectory()
                                + new String(Base64.decode("L0FuZHJvaWQvZGF0YS9jb20ubmV0ZWFzZS5jbG91ZG11c2ljLmlvdC9maWxlcy9uZXRlYXNlL2Nsb3VkbXVzaWMvQ2FjaGUvTHlyaWMv".getBytes(), 0)));
                        if (lyricDir.exists() && MiscUtils.isNotEmpty(this.mediaId)) {
                            String[] parts = this.mediaId.split("_");
                            // The file name is the second "_"-separated part of the media id, or
                            // the whole id when it has no "_"; for example, "x_123_y" gives "123".
                            String fileName = parts.length > 1 ? parts[1] : parts.length > 0 ? parts[0] : "";
                            File cacheFile = new File(lyricDir, fileName);
                            if (cacheFile.exists()) {
                                try {
                                    String json = FileUtils.readFileToString(cacheFile.getAbsolutePath());
                                    // The cache JSON is parsed into WyyCarController.CacheModel;
                                    // read or parse failures are swallowed and end in the
                                    // notification update below.
                                    WyyCarController.CacheModel model = JsonUtils.getGson().fromJson(json, WyyCarController.CacheModel.class);
                                    if (model != null && MiscUtils.isNotEmpty(model.getLyric())) {
                                        ((MusicPluginBase) MusicController.getInstance().getPlayer()).showMessage(model.getLyric());
                                        GetMusicInfoService.this.lyricLoaded = true;
                                        loaded = true;
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                    if (!loaded) {
                        ((MusicPluginBase) MusicController.getInstance().getPlayer()).updateNotification();
                    }
                } else {
                    ((MusicPluginBase) MusicController.getInstance().getPlayer()).updateNotification();
                }
            }
        }

        @Override // android.media.session.MediaController.Callback
        public void onPlaybackStateChanged(PlaybackState playbackState) {
            if (playbackState != null) {
                // Buffering and paused both count as not playing.
                GetMusicInfoService.this.playing = playbackState.getState() == PlaybackState.STATE_PLAYING;
                // Stamping the wall-clock time together with the reported position lets the tick
                // handler extrapolate the current position.
                GetMusicInfoService.this.lastPositionTime = System.currentTimeMillis();
                GetMusicInfoService.this.position = playbackState.getPosition();
                if (MusicController.getInstance().getPlayer() instanceof MusicPluginBase) {
                    ((MusicPluginBase) MusicController.getInstance().getPlayer()).setPlaying(GetMusicInfoService.this.playing);
                }
            }
        }

        @Override // android.media.session.MediaController.Callback
        public void onSessionDestroyed() {
            // Clearing the controller makes switchController treat the next selection as a change
            // and register the callback again, and it stops media-control events from reaching the
            // ended session.
            GetMusicInfoService.this.activeController = null;
            if (MusicController.getInstance().getPlayer() instanceof MusicPluginBase) {
                ((MusicPluginBase) MusicController.getInstance().getPlayer()).setPlaying(false);
            }
        }
    };
    /**
     * Constructing this anonymous subclass registers it with the default EventBus as the service
     * is created; it is unregistered in onDestroy.
     */
    private final EventBusSubscriber eventSubscriber = new EventBusSubscriber() {
        @Override // com.rallevel.autoui.service.musicInfo.EventBusSubscriber
        public void onEvent(TickEvent tickEvent) {
            if (MusicController.getInstance().getPlayer() instanceof MusicPluginBase) {
                // Each tick reruns session selection, so a player that starts playing is picked up
                // even without an active-sessions change.
                GetMusicInfoService.this.selectActiveSession();
                if (GetMusicInfoService.this.playing) {
                    // Progress is the time elapsed since the last state plus the reported
                    // position; for example, position 30000 ms reported 2000 ms ago gives 32000
                    // ms. Values at or beyond duration are not sent, which also skips updates when
                    // duration is 0.
                    long currentTimeMillis = (System.currentTimeMillis() - GetMusicInfoService.this.lastPositionTime) + GetMusicInfoService.this.position;
                    if (currentTimeMillis >= GetMusicInfoService.this.duration || !(MusicController.getInstance().getPlayer() instanceof MusicPluginBase)) {
                        return;
                    }
                    ((MusicPluginBase) MusicController.getInstance().getPlayer()).updateProgress((int) currentTimeMillis, (int) GetMusicInfoService.this.duration);
                }
            }
        }

        @Override // com.rallevel.autoui.service.musicInfo.EventBusSubscriber
        public void onEvent(MediaControlEvent mediaControlEvent) {
            // Controls are ignored while no session is selected; codes 1 to 4 map to play, pause,
            // next and previous, and any other code does nothing.
            if (GetMusicInfoService.this.activeController != null) {
                int action = mediaControlEvent.getAction();
                if (action == 1) {
                    GetMusicInfoService.this.activeController.getTransportControls().play();
                    return;
                }
                if (action == 2) {
                    GetMusicInfoService.this.activeController.getTransportControls().pause();
                } else if (action == 3) {
                    GetMusicInfoService.this.activeController.getTransportControls().skipToNext();
                } else {
                    if (action != 4) {
                        return;
                    }
                    GetMusicInfoService.this.activeController.getTransportControls().skipToPrevious();
                }
            }
        }
    };

    private void selectActiveSession() {
        // Selection runs only when the session manager is set, listener access is still granted
        // and the player is a MusicPluginBase; the result, which may be null, is handed to
        // switchController on the main thread.
        if (this.componentName != null && this.sessionManager != null && PermissionUtils.isMusicInfoServiceEnabled(this) && (MusicController.getInstance().getPlayer() instanceof MusicPluginBase)) {
            MediaController mediaController = null;
            List<MediaController> sessions = this.sessionManager.getActiveSessions(this.componentName);
            // NormalMusicPlugin takes the first session in STATE_PLAYING and remembers its
            // package. Other players take the session whose package equals MusicController's
            // getPlayerPackage().
            if (MusicController.getInstance().getPlayer() instanceof NormalMusicPlugin) {
                Iterator<MediaController> it = sessions.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    MediaController next = it.next();
                    try {
                        // A session whose playback state cannot be read is skipped so the rest of
                        // the scan still runs.
                        if (next.getPlaybackState() == null || next.getPlaybackState().getState() != PlaybackState.STATE_PLAYING) {
                            continue;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        continue;
                    }
                    try {
                        // The playing session's package is stored in preferences for the fallback
                        // below; if storing fails, the session is still selected but the scan goes
                        // on, so a later playing session can replace it.
                        PrefUtil.putString("ZDATA_NORMAL_MUSIC_USE_CLAZZ", next.getPackageName());
                        mediaController = next;
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        mediaController = next;
                    }
                }
                // Fallback whenever nothing is playing, so the active session stays selected. It
                // uses the remembered package, or the first session only if no package is
                // remembered. A remembered package that is not listed selects nothing.
                if (mediaController == null) {
                    String rememberedPackage = PrefUtil.getString("ZDATA_NORMAL_MUSIC_USE_CLAZZ");
                    if (MiscUtils.isNotEmpty(rememberedPackage)) {
                        Iterator<MediaController> it2 = sessions.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            MediaController next2 = it2.next();
                            if (MiscUtils.equalsSafe(next2.getPackageName(), rememberedPackage)) {
                                PrefUtil.putString("ZDATA_NORMAL_MUSIC_USE_CLAZZ", next2.getPackageName());
                                mediaController = next2;
                                break;
                            }
                        }
                    } else if (sessions.size() > 0) {
                        mediaController = sessions.get(0);
                    }
                }
            } else {
                Iterator<MediaController> it3 = sessions.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    }
                    MediaController next3 = it3.next();
                    // With no session matching MusicController's package the selection stays null,
                    // and switchController then detaches the callback.
                    if (MiscUtils.equalsSafe(next3.getPackageName(), MusicController.getInstance().getPlayerPackage())) {
                        mediaController = next3;
                        break;
                    }
                }
            }
            // A final local is needed to capture the selection in the main-thread runnable.
            final MediaController selected = mediaController;
            ThreadManager.getInstance().postToMain(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    GetMusicInfoService.this.switchController(selected);
                }
            });
        }
    }

    // Moves the session callback to the newly selected controller when it changed
    private void switchController(MediaController selected) {
        // A switch happens when nothing is followed yet, when the new selection is null, or when
        // its package differs; a new controller object for the same package keeps the existing
        // registration.
        if (this.activeController == null || selected == null
                || !MiscUtils.equalsSafe(selected.getPackageName(), this.activeController.getPackageName())) {
            MediaController previous = this.activeController;
            if (previous != null) {
                // The old controller is unregistered first so that only one session feeds
                // sessionCallback.
                previous.unregisterCallback(this.sessionCallback);
            }
            if (selected != null) {
                selected.registerCallback(this.sessionCallback);
                // Replaying the current metadata and playback state fills the fields at once
                // instead of waiting for the new session's next callback.
                this.sessionCallback.onMetadataChanged(selected.getMetadata());
                this.sessionCallback.onPlaybackStateChanged(selected.getPlaybackState());
            }
            this.activeController = selected;
            if (selected != null && MusicController.getInstance().getPlayer() instanceof NormalMusicPlugin) {
                // The event is posted only for NormalMusicPlugin and only when a session was
                // attached.
                EventBus.getDefault().post(new MediaSessionChangedEvent());
            }
        }
    }

    @Override // android.content.ContextWrapper
    protected void attachBaseContext(Context context) {
        LocaleHelper.applyLocale(context);
        super.attachBaseContext(context);
    }

    @Override // android.media.session.MediaSessionManager.OnActiveSessionsChangedListener
    public void onActiveSessionsChanged(List<MediaController> list) {
        // The passed list is ignored; selectActiveSession queries the manager again.
        selectActiveSession();
    }

    @Override // android.app.Service
    public void onCreate() {
        super.onCreate();
        // From Android O on, the service creates its notification channel and enters the
        // foreground; failures here are ignored and startup continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                ((NotificationManager) getApplication().getSystemService("notification")).createNotificationChannel(new NotificationChannel("DuduGetMusicInfoService", StringResHelper.getString(2131690868), 2));
                startForeground(1002, new Notification.Builder(getApplicationContext(), "DuduGetMusicInfoService").build());
            } catch (Throwable unused) {
            }
        }
        // Without listener access the service stops before touching the session manager, leaving
        // componentName and sessionManager null so selection does nothing.
        if (!PermissionUtils.isMusicInfoServiceEnabled(this)) {
            stopSelf();
            return;
        }
        this.componentName = new ComponentName(this, (Class<?>) GetMusicInfoService.class);
        this.sessionManager = (MediaSessionManager) getSystemService("media_session");
        this.sessionManager.addOnActiveSessionsChangedListener(this, this.componentName);
    }

    @Override // android.app.Service
    public void onDestroy() {
        super.onDestroy();
        // The player is told the service stopped; then events, the sessions listener and the
        // session callback are detached so none of them fire after destruction.
        if (MusicController.getInstance().getPlayer() instanceof MusicPluginBase) {
            ((MusicPluginBase) MusicController.getInstance().getPlayer()).setServiceRunning(false);
        }
        this.eventSubscriber.unregister();
        if (this.sessionManager != null) {
            this.sessionManager.removeOnActiveSessionsChangedListener(this);
        }
        if (this.activeController != null) {
            this.activeController.unregisterCallback(this.sessionCallback);
            this.activeController = null;
        }
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start request triggers a fresh session selection.
        selectActiveSession();
        return super.onStartCommand(intent, flags, startId);
    }
}
