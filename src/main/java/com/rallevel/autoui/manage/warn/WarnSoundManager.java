/*
 * Plays vehicle warnings as speech or sound clips, and shows a border warning window, in response
 * to EventBus events. Each warning is a WarnEntity row loaded by id and given defaults by
 * WarnRules. Sound type 2 is spoken through TtsManager, and types 1 and 3 are queued for the
 * MediaPlayer held in player. playNext drains that queue under LOCK, and finishSound, run from the
 * player's completion and error callbacks, releases the player and calls playNext again, so clips
 * play one after another. Tyre pressure events set primaryState and speed events set
 * secondaryState; syncRadarState turns their flags into the window's lit sides. init must run
 * first, to set the context and register the subscribers.
 */
package com.rallevel.autoui.manage.warn;

import android.annotation.SuppressLint;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Base64;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.LifecycleHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.ContextEx;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.manage.trip2.TripRecorder;
import com.rallevel.autoui.manage.tts.TtsManager;
import com.rallevel.autoui.manage.tts.TtsStateEvent;
import com.rallevel.autoui.manage.weather.WeatherCache;
import com.rallevel.autoui.manage.weather.WeatherViewInfo;
import com.rallevel.autoui.manage.navi.event.CountHolder;
import com.rallevel.autoui.manage.navi.event.SizeInfo;
import com.rallevel.autoui.manage.monitor.SystemChecker;
import com.rallevel.autoui.manage.monitor.event.TwoMinuteEvent;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.data.DoorState;
import com.rallevel.autoui.manage.protocol.data.EngineStateEvent;
import com.rallevel.autoui.manage.protocol.data.FlagState;
import com.rallevel.autoui.manage.tyre.core.TyreManager;
import com.rallevel.autoui.manage.tpms.event.TpmsEvent;
import com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent;
import com.rallevel.autoui.popup.BorderWarningWindow;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.WarnEntityDao;
import com.rallevel.autoui.repertory.db.entiy.WarnEntity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Singleton that keeps the context passed to init for the life of the process.
 */
public class WarnSoundManager extends ContextEx {

    /**
     * Initialization-on-demand holder: INSTANCE is built the first time getInstance runs, and JVM
     * class initialization makes that happen once.
     */
    private static class Holder {
        @SuppressLint("StaticFieldLeak")
        private static final WarnSoundManager INSTANCE = new WarnSoundManager();
    }

    public static WarnSoundManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * State of tyre-pressure warning 102: it drives interval repeats and the window's first side.
     * It stays null until the first pressure warning.
     */
    private WarnState primaryState;
    /**
     * State of speed warning 115: it drives the window's third side. It stays null until the first
     * speed warning.
     */
    private WarnState secondaryState;

    /**
     * Built once on the main thread in syncRadarState and reused for every show call.
     */
    private BorderWarningWindow.OnBorderClickListener stateListener;
    /**
     * Latest SpeedEvent; checkSpeedLimit compares its speed field with speedInfo.
     */
    private SpeedEvent limitInfo;
    /**
     * Latest SizeInfo; getFirst() is the other side of that comparison.
     */
    private SizeInfo speedInfo;
    /**
     * Refreshed by every speed or pressure warning. The SixSecondEvent handler hides the window
     * once more than 15 s pass without one.
     */
    private long lastSpeedWarnTime = 0;
    /**
     * Clips waiting for the player. Any entity with interruptPrev of 1 empties it.
     */
    private LinkedBlockingQueue<WarnEntity> pendingQueue = new LinkedBlockingQueue<>();
    /**
     * True from a successful prepare until finishSound. While it is true playNext returns at once,
     * so only one clip plays at a time.
     */
    private boolean playing = false;

    /**
     * Last engine-on value seen; only an off-to-on change posts warning 113.
     */
    private boolean reverseWarning = false;

    /**
     * Pending delayed post of warning 113, cancelled if the engine goes off before it runs.
     */
    private ScheduledFuture<?> reverseDelayTask;

    private WarnSoundManager() {
    }

    /**
     * Must run before any warning or event: it sets the context used by ContextEx and registers
     * every subscriber below. On the type-8 device, if the package named by the decoded string is
     * absent, it stops the SystemChecker scheduler and posts FlagState(false), which also clears
     * delayedWarnPending here.
     */
    public void init(AppEx context) {

        setContext(context);

        EventBus.getDefault().register(this);

        if (DeviceConfig.isType8()) {

            String packageName = new String(Base64.decode("Y29tLmFuZHJvaWQuZ3BzdGVzdA==".getBytes(), Base64.DEFAULT));

            if (!AppUtils.hasPackage(packageName)) {
                SystemChecker.getInstance().stopScheduler();
                EventBus.getDefault().post(new FlagState(false));
            }
        }
    }


    /**
     * Loads warning id and plays it on a ThreadManager worker, so callers never block on the
     * database or TTS. An unknown id does nothing, because playWarn ignores null.
     */
    public void postWarn(int id) {
        ThreadManager.getInstance().execute(() -> playWarn(loadWarn(id)));
    }

    /**
     * Drops the warning when the ZDATA_CLOSE_WARN_TEMPORARY preference is true, or when the entity
     * or its sound type is null. playCustomWarn and playNeizhiWarn enqueue directly and skip this
     * check. Sound types other than 1, 2 and 3 are ignored.
     */
    private void playWarn(WarnEntity entity) {

        if (PrefUtil.getBoolean("ZDATA_CLOSE_WARN_TEMPORARY", false)) {
            return;
        }

        if (entity == null) {
            return;
        }

        if (entity.getSoundType() == null) {
            return;
        }

        // interruptPrev of 1 stops speech, resets the player and drops queued clips before this
        // warning plays. Clearing playing lets the next enqueue start at once.
        if (MiscUtils.equalsSafe(entity.getInterruptPrev(), 1)) {
            TtsManager.getInstance().stopSpeaking();

            if (player != null) {
                player.reset();
            }
            pendingQueue.clear();
            playing = false;
        }


        if (entity.getSoundType() == 2) {

            // Id 101 is the hourly announcement, built from the clock and the current trip.
            if (entity.getId() == 101) {

                Date now = new Date();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH", Locale.getDefault());
                String time = simpleDateFormat.format(now);

                // Drops the leading zero of the hour: "09" becomes "9", "00" becomes "0", and "13"
                // stays as it is.
                if (time.startsWith("0") && time.length() == 2) {
                    time = time.substring(1);
                }

                String speech = StringResHelper.getFormattedString(R.string.current_time, time);

                if (TripRecorder.getInstance().isRecording()) {

                    // Elapsed minutes and distance / 1000 are both truncated. For example, 125
                    // minutes and a distance of 12400 give 2 h 5 min and 12.
                    long elapsedMs = System.currentTimeMillis() - TripRecorder.getInstance().getStartTime();
                    int distance = TripRecorder.getInstance().getDistance();

                    long minUse = elapsedMs / 1000 / 60;
                    int kmUse = distance / 1000;


                    // More than 60 minutes uses the hours-and-minutes string, 1 to 60 minutes uses
                    // minutes only (so exactly 60 reads as 60 minutes), and under one minute only
                    // the time is spoken. The km variants apply only when kmUse is at least 1.
                    if (minUse > 60) {
                        if (kmUse > 0) {
                            speech = StringResHelper.getFormattedString(R.string.current_drive_use_time_km, speech, minUse / 60, minUse % 60, kmUse);
                        } else {
                            speech = StringResHelper.getFormattedString(R.string.current_drive_use_time, speech, minUse / 60, minUse % 60);
                        }
                    } else if (minUse > 0) {
                        if (kmUse > 0) {
                            speech = StringResHelper.getFormattedString(R.string.current_drive_use_time_min_km, speech, minUse, kmUse);
                        } else {
                            speech = StringResHelper.getFormattedString(R.string.current_drive_use_time_min, speech, minUse);
                        }
                    }

                }

                // On this branch the stream is 14 when getNeizhiDriver is null or 1, and
                // STREAM_MUSIC otherwise. Other devices use plain speak.
                if (DeviceConfig.isTypeTwo() && BydSystemHelper.isBydLanvaToAvailable()) {

                    int streamType;
                    if (entity.getNeizhiDriver() == null) {
                        streamType = 14;
                    } else if (MiscUtils.equalsSafe(entity.getNeizhiDriver(), 1)) {
                        streamType = 14;
                    } else {
                        streamType = AudioManager.STREAM_MUSIC;
                    }

                    TtsManager.getInstance().speakWithStream(speech, MiscUtils.equalsSafe(entity.getInterruptPrev(), 1), streamType);

                } else {

                    TtsManager.getInstance().speak(speech, MiscUtils.equalsSafe(entity.getInterruptPrev(), 1));
                }

            } else {

                String customString = entity.getCustomString();

                // Other speech warnings need a customString starting with "2:". The rest of the
                // string is the text, and without the prefix nothing is spoken.
                if (MiscUtils.isNotEmpty(customString) && customString.startsWith("2:")) {

                    String speech = customString.replaceFirst("2:", "");

                    // Id 100 with customInt1 of 1 appends the current weather description and
                    // temperature. If no weather is cached, the plain text is spoken.
                    if (entity.getId() == 100 && MiscUtils.equalsSafe(entity.getCustomInt1(), 1)) {

                        WeatherViewInfo weatherData = WeatherCache.getInstance().getWeatherData();

                        if (weatherData != null && weatherData.getWeatherInfo() != null) {

                            speech = StringResHelper.getFormattedString(R.string.weather,
                                    speech,
                                    weatherData.getWeatherInfo().getNowWeatherDescribe(),
                                    weatherData.getWeatherInfo().getNowTemp());
                        }

                    }

                    // Same stream choice as the hourly announcement.
                    if (DeviceConfig.isTypeTwo() && BydSystemHelper.isBydLanvaToAvailable()) {

                        int streamType;
                        if (entity.getNeizhiDriver() == null) {
                            streamType = 14;
                        } else if (MiscUtils.equalsSafe(entity.getNeizhiDriver(), 1)) {
                            streamType = 14;
                        } else {
                            streamType = AudioManager.STREAM_MUSIC;
                        }


                        TtsManager.getInstance().speakWithStream(speech, MiscUtils.equalsSafe(entity.getInterruptPrev(), 1), streamType);
                    } else {
                        TtsManager.getInstance().speak(speech, MiscUtils.equalsSafe(entity.getInterruptPrev(), 1));
                    }

                }
            }


        } else if (entity.getSoundType() == 1 || entity.getSoundType() == 3) {

            // Types 1 and 3 share the queue; the prefix of customString picks the source in
            // playNext.
            enqueue(entity);
        }
    }

    /**
     * Adds the entity, then runs playNext on a worker. If a clip is already playing, that call
     * returns and the entity waits until finishSound pulls it.
     */
    private void enqueue(WarnEntity entity) {

        if (pendingQueue == null) {
            pendingQueue = new LinkedBlockingQueue<>();
        }

        pendingQueue.offer(entity);

        ThreadManager.getInstance().execute(this::playNext);
    }


    /**
     * Built lazily in playNext and released after every clip, so each clip gets a fresh player
     * with the same listeners.
     */
    private MediaPlayer player;

    /**
     * Guards player, playing and the queue drain; both playNext and finishSound hold it.
     */
    private static final byte[] LOCK = new byte[0];

    /** Ends the current sound, whether it completed or failed: releases the player and plays the next one. */
    private void finishSound() {
        // Runs from MediaPlayer callbacks. Its nested playNext call re-enters LOCK, which Java
        // monitors allow.
        synchronized (LOCK) {
            playing = false;

            if (DeviceConfig.isDuduOsDevice()) {
                LifecycleHelper.release();
            }

            // Setting it to null makes the next playNext build a new player and apply the default
            // attributes again.
            player.release();
            player = null;

            playNext();
        }
    }

    /**
     * Takes one entity and prepares its clip synchronously, and the prepared listener starts
     * playback. If customString is empty, has an unknown prefix or its source fails, the entity is
     * dropped and playNext calls itself for the next one.
     */
    private void playNext() {
        synchronized (LOCK) {

            if (playing) {
                return;
            }

            // LifecycleHelper.release here pairs with LifecycleHelper.init in the prepared
            // listener, which brackets each clip on those devices.
            if (DeviceConfig.isDuduOsDevice()) {
                LifecycleHelper.release();
            }

            if (player == null) {
                player = new MediaPlayer();
                player.setOnCompletionListener(mp -> finishSound());
                player.setOnErrorListener((mp, what, extra) -> {
                    finishSound();
                    // Returning true keeps MediaPlayer from also calling the completion
                    // listener, which would release the player a second time.
                    return true;
                });
                // Playback starts here, once preparation is reported.
                player.setOnPreparedListener(mp -> {

                    if (DeviceConfig.isDuduOsDevice()) {
                        LifecycleHelper.init();
                    }

                    player.start();
                });

                // Default attributes for a new player. On the type-two device they are replaced
                // per clip further down.
                AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                        .build();

                player.setAudioAttributes(attributes);
            }


            // The player is built even when the queue is empty, so an idle player can sit here
            // between clips.
            if (pendingQueue.isEmpty()) {
                return;
            }

            WarnEntity entity = pendingQueue.poll();

            String customString = entity.getCustomString();

            if (MiscUtils.isEmpty(customString)) {
                playing = false;
                playNext();
                return;
            }


            // Replaces the attributes for each clip with media usage and the chosen legacy stream.
            // A failure is only logged, and the clip then plays with the previous attributes.
            if (DeviceConfig.isTypeTwo()) {

                int streamType;
                if (entity.getNeizhiDriver() == null) {
                    streamType = 14;
                } else if (MiscUtils.equalsSafe(entity.getNeizhiDriver(), 1)) {
                    streamType = 14;
                } else {
                    streamType = AudioManager.STREAM_MUSIC;
                }

                try {

                    AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setLegacyStreamType(streamType)
                            .build();

                    player.setAudioAttributes(attributes);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // getNeizhiVolume is divided by 10: null counts as 10 and gives 1.0, and 5 gives 0.5
            // on both channels.
            float volume = entity.getNeizhiVolume() != null ? entity.getNeizhiVolume() : 10;
            volume = volume / 10f;

            try {
                player.setVolume(volume, volume);
            } catch (Throwable ignored) {
            }


            // Returns the player to idle so that setDataSource is allowed after an earlier clip;
            // errors are ignored.
            try {
                player.reset();
            } catch (Throwable ignored) {

            }

            try {
                // "1:" names a bundled SoundEffect by id, read from the app assets. An id that
                // does not parse falls back to 100.
                if (customString.startsWith("1:")) {

                    int id = 100;

                    try {
                        id = Integer.parseInt(customString.replaceFirst("1:", ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    SoundEffect byId = SoundEffect.fromId(id);

                    // try-with-resources closes the descriptor once setDataSource has returned.
                    try (AssetFileDescriptor am = AppEx.getInstance().getAssets().openFd(byId.getPath())) {

                        player.setDataSource(am.getFileDescriptor(), am.getStartOffset(), am.getLength());
                    }

                } else if (customString.startsWith("3:")) {

                    // "3:" is a file path, as built by playNeizhiWarn.
                    player.setDataSource(customString.replaceFirst("3:", ""));

                } else {
                    playing = false;
                    playNext();
                    return;
                }

                // playing becomes true only after prepare succeeds. Any exception in this block
                // drops the entity and moves on.
                player.prepare();
                playing = true;

            } catch (Throwable e) {
                e.printStackTrace();
                playing = false;
                playNext();
            }

        }
    }

    /**
     * Time of the last hourly announcement; another cannot be scheduled within 120 s of it.
     */
    private long lastAutoWarnTime = 0;

    /**
     * On each SixSecondEvent, hides the window if more than 15 s have passed since the last
     * warning refresh, then checks the repeat of warning 102.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent event) {

        if (System.currentTimeMillis() - lastSpeedWarnTime > 15000 && BorderWarningWindow.getInstance().isVisible()) {
            ThreadManager.getInstance().runOnMainThread(() -> BorderWarningWindow.getInstance().hide());
        }

        checkIntervalWarn();
    }

    /**
     * Replays warning 102 while primaryState.repeating is set, every soundInterval minutes. A null
     * interval or one outside 0 to 10 stops the repeat.
     */
    private void checkIntervalWarn() {

        if (primaryState == null) {
            return;
        }

        if (!primaryState.repeating) {
            return;
        }

        WarnEntity entity = loadWarn(102);

        if (entity == null) {
            return;
        }

        if (entity.getSoundInterval() == null) {
            return;
        }

        if (entity.getSoundInterval() < 0 || entity.getSoundInterval() > 10) {
            return;
        }

        primaryState.intervalMinutes = entity.getSoundInterval();

        // an interval of 0 plays only once
        if (primaryState.intervalMinutes != 0 || primaryState.lastIntervalTime >= 0) {

            // With interval 0, a lastIntervalTime of -1 skips this block, so the warning plays
            // once and the time is stamped. Every later call enters the block and returns here.
            if (primaryState.intervalMinutes == 0) {
                return;
            }

            // With interval 5 the limit is 300000 ms. The int product stays small because the
            // interval is at most 10.
            if (System.currentTimeMillis() - primaryState.lastIntervalTime <= primaryState.intervalMinutes * 60000) {
                return;
            }
        }

        // The stamp is set before the worker plays, so an event inside the interval cannot queue a
        // second play.
        primaryState.lastIntervalTime = System.currentTimeMillis();
        ThreadManager.getInstance().execute(() -> playWarn(entity));
    }

    /**
     * Set while an hourly announcement is scheduled, and cleared ten minutes after it posts, so
     * the same zero minute cannot fire twice.
     */
    private final AtomicBoolean minuteWarnPending = new AtomicBoolean(false);

    /**
     * Runs on each TwoMinuteEvent. It schedules warning 101 only when TTS is connected or ready,
     * the minute reads "00", more than 120 s have passed since the last one and none is pending.
     */
    private void checkMinuteWarn() {

        Date now = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm", Locale.getDefault());
        String time = simpleDateFormat.format(now);

        if ((TtsManager.getInstance().isServiceConnected() || TtsManager.getInstance().isTtsReady()) &&
                MiscUtils.equalsSafe(time, "00") &&
                System.currentTimeMillis() - lastAutoWarnTime > 120000 &&
                !minuteWarnPending.getAndSet(true)) {

            //1小时只允许播放一次

            lastAutoWarnTime = System.currentTimeMillis();

            // getAndSet(true) above claims the slot before this schedule; the 600000 ms reset
            // releases it after the post.
            ThreadManager.getInstance().schedule(() -> {
                postWarn(101);

                ThreadManager.getInstance().schedule(() -> minuteWarnPending.set(false), 60000 * 10);

            }, 2000);
        }
    }

    /**
     * Both a SpeedEvent and a SizeInfo are needed, and a missing one clears the speed side.
     * Example: limitInfo.speed 80 with getFirst() 60 warns, and a value of 0 on either side never
     * warns.
     */
    private void checkSpeedLimit() {

        if (limitInfo == null) {
            clearSecondary();
            return;
        }

        if (speedInfo == null) {
            clearSecondary();
            return;
        }

        boolean shouldWarn = (limitInfo.speed > 0 && speedInfo.getFirst() > 0 &&
                limitInfo.speed > speedInfo.getFirst());

        if (shouldWarn) {
            // Each warning refreshes lastSpeedWarnTime, keeping the window past the 15 s hide
            // check.
            applyWarn115();
            lastSpeedWarnTime = System.currentTimeMillis();
        } else {
            clearSecondary();
        }
    }

    /**
     * Enables the speed side when warning 115 has warnType 1 or 3; no sound is played here. A
     * missing row leaves secondaryState unchanged, and another warnType sets enabled to false
     * without redrawing the window.
     */
    private void applyWarn115() {

        WarnEntity entity = loadWarn(115);

        if (entity == null) {
            return;
        }

        if (secondaryState == null) {
            secondaryState = new WarnState();
        }

        WarnRules.applyDefaults(entity);

        secondaryState.enabled = MiscUtils.equalsSafe(entity.getWarnType(), 1) || MiscUtils.equalsSafe(entity.getWarnType(), 3);

        if (secondaryState.enabled) {
            syncRadarState();
        }

    }

    /**
     * warnType 1 lights the first side, 2 repeats the sound and 3 does both. The repeat check runs
     * at once, so the first play does not wait for the next SixSecondEvent.
     */
    private void applyWarn102() {

        WarnEntity entity = loadWarn(102);

        if (entity == null) {
            return;
        }

        if (primaryState == null) {
            primaryState = new WarnState();
        }

        WarnRules.applyDefaults(entity);

        primaryState.enabled = MiscUtils.equalsSafe(entity.getWarnType(), 1) || MiscUtils.equalsSafe(entity.getWarnType(), 3);

        primaryState.repeating = MiscUtils.equalsSafe(entity.getWarnType(), 2) || MiscUtils.equalsSafe(entity.getWarnType(), 3);

        if (primaryState.enabled) {
            syncRadarState();
        }

        if (primaryState.repeating) {
            checkIntervalWarn();
        }

    }


    /**
     * Returns null when no row has this id; otherwise returns the row after
     * WarnRules.applyDefaults.
     */
    private WarnEntity loadWarn(int id) {

        WarnEntity by = DbManage.self().getByWhere(WarnEntity.class, WarnEntityDao.Properties.Id.eq(id));

        if (by == null) {
            return null;
        }

        WarnRules.applyDefaults(by);
        return by;
    }

    /**
     * Turns off the speed side. Before any speed warning there is no state and nothing to hide.
     */
    private void clearSecondary() {
        if (secondaryState == null) {
            return;
        }
        secondaryState.enabled = false;
        syncRadarState();
    }

    /**
     * Resets only primaryState. A lastIntervalTime of -1 lets an interval of 0 play once again on
     * the next pressure warning.
     */
    private void clearAll() {
        if (primaryState != null) {
            primaryState.enabled = false;
            primaryState.repeating = false;
            primaryState.lastIntervalTime = -1;
            primaryState.intervalMinutes = -1;
            syncRadarState();
        }
    }

    /**
     * Time of the last enabled FlagState; checkDelayedWarn acts only within 300 s of it.
     */
    private long lastActiveTime = 0;

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TwoMinuteEvent event) {
        checkMinuteWarn();
    }


    /**
     * Queues a bundled effect by id. neizhi true stores 1, which selects stream 14 on the type-two
     * device; false stores 0, which selects STREAM_MUSIC. A null effect does nothing.
     */
    public void playCustomWarn(SoundEffect soundEffect, int volume, boolean neizhi) {

        if (soundEffect == null) {
            return;
        }

        enqueue(new WarnEntity().setCustomString("1:" + soundEffect.getId()).setNeizhiVolume(volume).setNeizhiDriver(neizhi ? 1 : 0));
    }

    /**
     * Queues the file only if it exists now; otherwise it shows a toast and plays nothing.
     */
    public void playNeizhiWarn(String path, int volume, boolean neizhi) {

        if (MiscUtils.isNotEmpty(path) && new File(path).exists()) {
            enqueue(new WarnEntity().setCustomString("3:" + path).setNeizhiVolume(volume).setNeizhiDriver(neizhi ? 1 : 0));
        } else {
            ToastManager.getInstance().showResource(R.string.custom_sound_not_get);
        }
    }

    /**
     * When enabled, records the time and runs checkDelayedWarn after 10 s on LifecycleHelper
     * devices and 3 s elsewhere. When disabled, clears delayedWarnPending so warning 100 can play
     * again on the next activation.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(FlagState event) {

        if (event.isEnabled()) {

            lastActiveTime = System.currentTimeMillis();

            ThreadManager.getInstance().schedule(this::checkDelayedWarn, DeviceConfig.isDuduOsDevice() ? 10000 : 3000);

        } else {
            delayedWarnPending.set(false);
        }
    }

    /**
     * Set once warning 100 is scheduled, and cleared only by FlagState(false), so it plays at most
     * once per activation.
     */
    private final AtomicBoolean delayedWarnPending = new AtomicBoolean(false);

    /**
     * Shows the window when an enabled state's side has not been stamped in the last 10 minutes,
     * and hides it otherwise. Because lastTriggerTime starts at -1, a newly enabled side shows at
     * once.
     */
    private void syncRadarState() {

        // a clicked side stays hidden for 10 minutes
        if (primaryState == null ||
                !primaryState.enabled ||
                System.currentTimeMillis() - primaryState.lastTriggerTime <= 1000 * 60 * 10) {

            if (secondaryState == null ||
                    !secondaryState.enabled ||
                    System.currentTimeMillis() - secondaryState.lastTriggerTime <= 1000 * 60 * 10) {

                if (BorderWarningWindow.getInstance().isVisible()) {
                    ThreadManager.getInstance().runOnMainThread(() -> BorderWarningWindow.getInstance().hide());
                }

                return;
            }
        }

        // Window calls run on the main thread.
        ThreadManager.getInstance().runOnMainThread(() -> {

            if (stateListener == null) {
                // Action 10 stamps primaryState and action 12 stamps secondaryState, which hides
                // that side for 10 minutes; syncRadarState then redraws.
                stateListener = action -> {
                    if (action == 10) {
                        primaryState.lastTriggerTime = System.currentTimeMillis();

                    } else if (action == 12) {
                        secondaryState.lastTriggerTime = System.currentTimeMillis();
                    }
                    syncRadarState();
                };
            }

            BorderWarningWindow.getInstance().show(stateListener);

            // The same 10-minute rule decides each side, so a side lights only if it passed the
            // check above.
            BorderWarningWindow.getInstance().setBorderSides(primaryState != null && primaryState.enabled
                            && System.currentTimeMillis() - primaryState.lastTriggerTime > 1000 * 60 * 10,
                    false,
                    secondaryState != null && secondaryState.enabled
                            && System.currentTimeMillis() - secondaryState.lastTriggerTime > 1000 * 60 * 10);
        });
    }

    /**
     * State 1 retries checkDelayedWarn with the same delays as FlagState.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TtsStateEvent event) {
        if (event.getState() == 1) {
            ThreadManager.getInstance().schedule(this::checkDelayedWarn, DeviceConfig.isDuduOsDevice() ? 10000 : 3000);
        }
    }


    /**
     * New weather data also retries it, so a check that stopped for missing weather can go
     * through.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(WeatherViewInfo weatherViewInfo) {
        ThreadManager.getInstance().schedule(this::checkDelayedWarn, DeviceConfig.isDuduOsDevice() ? 10000 : 3000);
    }

    /**
     * Schedules warning 100 two seconds ahead when TTS is connected or ready, the last activation
     * was under 300 s ago and CarProtocolManager is connected. If the weather option is on but
     * nothing is cached, it returns without claiming delayedWarnPending, so a later trigger can
     * still play it.
     */
    private void checkDelayedWarn() {

        if (TtsManager.getInstance().isServiceConnected() || TtsManager.getInstance().isTtsReady()) {

            if (System.currentTimeMillis() - lastActiveTime < 300000) {

                if (CarProtocolManager.getInstance().isConnected()) {

                    //检测是否启用天气播报

                    WarnEntity weatherWarn = loadWarn(100);

                    if (weatherWarn != null &&
                            MiscUtils.equalsSafe(weatherWarn.getCustomInt1(), 1) &&
                            WeatherCache.getInstance().getWeatherData() == null) {
                        return;
                    }

                    // Claiming the flag before scheduling makes the several triggers above produce
                    // one play.
                    if (weatherWarn != null && !delayedWarnPending.getAndSet(true)) {
                        ThreadManager.getInstance().schedule(() -> playWarn(weatherWarn), 2000);
                    }
                }
            }


        }
    }


    /**
     * A not-ready event clears the pressure state and its window side.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TpmsReadyEvent event) {

        if (!event.getReady()) {
            clearAll();
        }
    }

    /**
     * Clears the pressure side when TyreManager is not running. Otherwise it warns if any of the
     * four pressures is out of range.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TpmsEvent event) {

        // 检测是否是胎压预警开
        if (!TyreManager.getInstance().isRunning()) {
            clearAll();
            return;
        }

        // Limits come from preferences, 2.0 and 3.5 by default. A pressure warns when it is
        // positive and outside them: 1.8 or 3.6 warns, 3.0 does not, and null or 0 is ignored.
        float maxPressure = PrefUtil.getFloat("SDATA_TY_WARN_NUM_MAX", 3.5f);
        float minPressure = PrefUtil.getFloat("SDATA_TY_WARN_NUM_MIN", 2f);

        boolean TpmsWarning = (event.getLfPressure() != null && event.getLfPressure() > 0 && (event.getLfPressure() < minPressure || event.getLfPressure() > maxPressure)) ||
                (event.getRfPressure() != null && event.getRfPressure() > 0 && (event.getRfPressure() < minPressure || event.getRfPressure() > maxPressure)) ||
                (event.getLbPressure() != null && event.getLbPressure() > 0 && (event.getLbPressure() < minPressure || event.getLbPressure() > maxPressure)) ||
                (event.getRbPressure() != null && event.getRbPressure() > 0 && (event.getRbPressure() < minPressure || event.getRbPressure() > maxPressure));

        if (TpmsWarning) {
            applyWarn102();
            lastSpeedWarnTime = System.currentTimeMillis();
        } else {
            clearAll();
        }

    }

    /**
     * Each new reading is checked against the stored SpeedEvent.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SizeInfo size) {
        this.speedInfo = size;
        checkSpeedLimit();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SpeedEvent speedEvent) {
        this.limitInfo = speedEvent;
        checkSpeedLimit();
    }

    /**
     * Runs on the main thread; any value other than 1 turns off an enabled speed side.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountHolder activeCount) {

        if (activeCount.getValue() == 1) {
            return;
        }

        if (secondaryState == null) {
            return;
        }

        if (secondaryState.enabled) {
            secondaryState.enabled = false;
            syncRadarState();
        }
    }


    /**
     * Posts warning 113 once for each off-to-on change of isEngineOn, after 1 s when
     * SDATA_REVERSE_WARNING_DELAY is true. Going off cancels a delayed post that has not run yet.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(EngineStateEvent event) {

        if (!reverseWarning && event.isEngineOn()) {

            reverseWarning = event.isEngineOn();

            if (PrefUtil.getBoolean("SDATA_REVERSE_WARNING_DELAY", false)) {
                reverseDelayTask = ThreadManager.getInstance().schedule(() -> {
                    reverseDelayTask = null;
                    postWarn(113);
                }, 1000);
            } else {
                postWarn(113);
            }
        } else if (reverseWarning && !event.isEngineOn()) {

            reverseWarning = event.isEngineOn();

            if (reverseDelayTask != null) {
                // reverseDelayTask is not nulled here; cancel on a task that has already run has
                // no effect.
                reverseDelayTask.cancel(true);
            }

        }
    }


    /**
     * Last door values seen; each DoorState is compared with them.
     */
    public boolean doorBackOpen = false;
    public boolean doorFlOpen = false;
    public boolean doorFrOpen = false;
    public boolean doorBlOpen = false;
    public boolean doorBrOpen = false;

    /**
     * Handles one changed door per event, checking doorFl, doorFr, doorBl, doorBr, then doorBack.
     * Any other changed door keeps its old value here, so the next DoorState reports it. Odd flags
     * mean now open and even flags mean now closed.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(DoorState doorState) {

        int flag = 0;

        if (doorFlOpen != doorState.doorFl) {
            flag = 1;
            doorFlOpen = doorState.doorFl;

            if (doorFlOpen) { // 执行打开
                flag = 1;
            } else {
                flag = 2;
            }
        } else if (doorFrOpen != doorState.doorFr) {
            flag = 3;

            doorFrOpen = doorState.doorFr;

            if (doorFrOpen) { // 执行打开
                flag = 3;
            } else {
                flag = 4;
            }
        } else if (doorBlOpen != doorState.doorBl) {
            flag = 5;

            doorBlOpen = doorState.doorBl;

            if (doorBlOpen) { // 执行打开
                flag = 5;
            } else {
                flag = 6;
            }
        } else if (doorBrOpen != doorState.doorBr) {
            flag = 7;

            doorBrOpen = doorState.doorBr;

            if (doorBrOpen) { // 执行打开
                flag = 7;
            } else {
                flag = 8;
            }
        } else if (doorBackOpen != doorState.doorBack) {
            flag = 9;

            doorBackOpen = doorState.doorBack;

            if (doorBackOpen) { // 执行打开
                flag = 9;
            } else {
                flag = 10;
            }
        }

        // Open warnings are 103 to 107 and close warnings 117 to 121, in the same door order.
        if (flag > 0) {
            switch (flag) {

                case 1:
                    postWarn(103);
                    break;
                case 2:
                    postWarn(117);
                    break;
                case 3:
                    postWarn(104);
                    break;
                case 4:
                    postWarn(118);
                    break;
                case 5:
                    postWarn(105);
                    break;
                case 6:
                    postWarn(119);
                    break;
                case 7:
                    postWarn(106);
                    break;
                case 8:
                    postWarn(120);
                    break;
                case 9:
                    postWarn(107);
                    break;
                case 10:
                    postWarn(121);
                    break;
            }
        }

    }
}
