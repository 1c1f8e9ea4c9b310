/*
 * Connects the app to the vehicle by reading the system logcat stream and turning matched lines
 * into speed, door and power events, and it also maps the player controls onto stream volume. The
 * constructor registers with EventBus and the volume receiver at once, then after 1000 ms runs
 * registerReceivers and syncFromCar. registerReceivers sets started, registers the screen receiver
 * and creates the parse executor. Each SixSecondEvent runs periodicCheck, which starts or replaces
 * the logcat process. The reader thread passes each line to parseLogLine, which queues the
 * matching work on the single-thread executor. stop tears all of this down and cancels a start
 * that is still waiting.
 */
package com.rallevel.autoui.manage.byd.command;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.view.KeyEvent;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.AccessibilityHelper;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.popup.DoorPopup;
import com.rallevel.autoui.manage.console.common.VolumeBroadcastReceiver;
import com.rallevel.autoui.manage.monitor.SystemChecker;
import com.rallevel.autoui.manage.monitor.event.TenSecondEvent;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.protocol.BaseProtocol;
import com.rallevel.autoui.manage.protocol.ProtocolListener;
import com.rallevel.autoui.manage.vehicle.status.VehicleStateMonitor;
import com.rallevel.autoui.manage.protocol.data.BrightnessEvent;
import com.rallevel.autoui.manage.protocol.data.DoorState;
import com.rallevel.autoui.manage.protocol.data.DoorsSnapshot;
import com.rallevel.autoui.permission.PermissionUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BydConsoleImpl extends BaseProtocol {

    private final AudioManager audioManager;


    /**
     * Single worker thread, created in registerReceivers, that parses every logcat line in arrival
     * order. While it is null, parseLogLine drops lines.
     */
    private ThreadPoolExecutor logExecutor;
    /**
     * Wall-clock time of the latest logcat line. It starts at 0, so the first periodicCheck always
     * sees a gap above 2000 ms and starts the reader.
     */
    private long lastLogTime;

    /**
     * If stop() runs during the 1000 ms delay, the scheduled task sees stopped and returns, so
     * nothing is registered after teardown.
     */
    public BydConsoleImpl(Context context, ProtocolListener callback) {
        super(context, callback);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        EventBus.getDefault().register(this);
        VolumeBroadcastReceiver.register();
        ThreadManager.getInstance().schedule(() -> {
            if (stopped) {
                return;
            }
            registerReceivers();
            syncFromCar();
        }, 1000);
    }

    /**
     * Runs once after construction and again on each TenSecondEvent. It adds the accessibility
     * service only while isAvailable is true. Any exception is printed and swallowed.
     */
    private void syncFromCar(){
        try {
            if (!isAvailable()) {
                return;
            }

            AccessibilityHelper.addService();



        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 监听比亚迪消息和数据
     */
    private VehicleStateMonitor logParser;
    /**
     * Set true by registerReceivers. Until then parseLogLine, setAccOn, periodicCheck and
     * startLogcatReader return at once, and stop skips the reader and executor teardown.
     */
    private boolean started = false;

    /**
     * 标记是否正在读取logcat日志
     */
    private boolean logReading = false;

    /**
     * Volatile because the reader thread compares it with the process it was started for.
     * Replacing it makes the old thread leave its loop at its next line.
     */
    private volatile Process logProcess;

    /**
     * Written by stop() and read by the delayed start task on another thread.
     */
    private volatile boolean stopped = false;

    /**
     * Time of the last posted speed event, used to space posts at least 300 ms apart. -1 means
     * none has been posted yet.
     */
    private long lastSpeedTime = -1;


    /**
     * Starts at most one logcat process and reader thread. It proceeds only after
     * registerReceivers, with READ_LOGS granted, and while BydSdkChecker.isBydSdkPresent() returns
     * true, the same check isAvailable uses.
     */
    private void startLogcatReader() {
        if (!started || context == null) {
            return;
        }
        if (context.checkSelfPermission(android.Manifest.permission.READ_LOGS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (!BydSdkChecker.isBydSdkPresent()) {
            return;
        }

        if (logReading) {
            return;
        }

        // Set before exec so that later calls return early while this reader is active. The
        // IOException branch clears it again so the next periodicCheck can retry.
        logReading = true;

        try {
            // A process can still exist here when periodicCheck cleared logReading after 2000 ms
            // of silence. Destroying it first leaves only the new process running.
            if (logProcess != null) {
                logProcess.destroy();
            }
            Process process = Runtime.getRuntime().exec("logcat");
            logProcess = process;
            InputStream inputStream = process.getInputStream();
            new Thread(() -> {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                // The loop exits once logReading is cleared or a newer start has replaced
                // logProcess, so a superseded thread stops without touching the newer reader.
                while (logReading && logProcess == process) {
                    try {
                        line = reader.readLine();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Only the thread that owns the current process clears the flag, so a
                        // failing stale thread cannot mark the newer reader as stopped.
                        if (logProcess == process) {
                            logReading = false;
                        }
                        break;
                    }

                    // End of stream leaves logReading true. periodicCheck clears it after 2000 ms
                    // without lines, and the next call starts a fresh process.
                    if (line == null) {
                        break;
                    }

                    // This is recorded for every line, matched or not, so any logcat output counts
                    // as the reader being alive.
                    lastLogTime = System.currentTimeMillis();

                    parseLogLine(line);
                }
            }).start();
        } catch (IOException e) {
            logReading = false;
            e.printStackTrace();
        }
    }

    /**
     * A state line is applied to doorArea only within 200 ms of the area line. A failed area parse
     * stores -1, which blocks the next state line.
     */
    private long lastDoorAreaTime = -1;
    private int doorArea = -1;

    /**
     * These five flags start closed. Each door event carries all five, so one state line updates
     * one flag and republishes the other four.
     */
    private boolean trunkOpen = false;

    private boolean doorOneOpen = false;

    private boolean doorTwoOpen = false;

    private boolean doorThreeOpen = false;

    private boolean doorFourOpen = false;

    /**
     * This starts true, so a first power-on report changes nothing. Only an off report triggers
     * setAccOn's callback.
     */
    private boolean accOn = true;

    /**
     * Asks the monitor to send its initial state. It does nothing until parseLogLine has created
     * logParser.
     */
    public void stopLogParser() {
        if (logParser != null) {
            logParser.sendInitialState();
        }
    }


    /**
     * 检查运行状态
     */
    protected void periodicCheck() {
        if (!started) {
            return;
        }

        // Example: with the last line at t=10000 ms and a check at t=13000 ms, the gap of 3000
        // exceeds 2000, so startLogcatReader below replaces the process.
        if (System.currentTimeMillis() - lastLogTime > 2000) {
            logReading = false;
        }

        startLogcatReader();

        // This runs on every check once a monitor exists, and parseLogLine keeps reusing the same
        // instance afterwards.
        if (logParser != null) {
            logParser.release();
        }

    }

    /**
     * BACKGROUND mode keeps syncFromCar and periodicCheck off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TenSecondEvent event) {
        syncFromCar();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent ev) {
        periodicCheck();
    }


    /**
     * This runs on the reader thread and only queues work, so reading never waits on parsing.
     * Inside the task, branches are tried in order and the first marker found wins.
     */
    private void parseLogLine(String line) {
        if (!started) {
            return;
        }

        if (logExecutor == null) {
            return;
        }

        logExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (!line.contains("BYDAuto")) {
                    return;
                }

                if (line.contains("AVC_AbsBYDAutoSpeedListener: onSpeedChanged() value=")) {
                    double speed = -1;
                    try {
                        // The text after the marker is parsed. For example, a line ending in
                        // "value=42.5" gives 42.5 and posts a BrightnessEvent of 42 after
                        // truncation, while unparsable text leaves -1.
                        speed = Double.parseDouble(line.substring(line.indexOf("AVC_AbsBYDAutoSpeedListener: onSpeedChanged() value=")).replace("AVC_AbsBYDAutoSpeedListener: onSpeedChanged() value=", "").trim());
                    } catch (Exception ignored) {
                    }

                    // Zero, negative or failed readings post nothing. After a post at t=1000, a
                    // reading at t=1200 is dropped and one at t=1400 is posted.
                    if (speed > 0) {
                        if (System.currentTimeMillis() - lastSpeedTime > 300) {
                            lastSpeedTime = System.currentTimeMillis();
                            EventBus.getDefault().post(new BrightnessEvent((int) speed));
                        }
                    }
                } else if (line.contains("BYDAutoBodyworkDevice: getDoorState area is:")) {
                    int area = -1;
                    try {
                        area = Integer.parseInt(line.substring(line.indexOf("BYDAutoBodyworkDevice: getDoorState area is:")).replace("BYDAutoBodyworkDevice: getDoorState area is:", "").trim());
                    } catch (Exception ignored) {
                    }

                    // The area and time are stored even when the parse failed, so a bad area line
                    // resets the pairing to -1.
                    lastDoorAreaTime = System.currentTimeMillis();
                    doorArea = area;
                } else if (line.contains("BYDAutoBodyworkDevice: getDoorState state is:")) {
                    int state = -1;
                    try {
                        state = Integer.parseInt(line.substring(line.indexOf("BYDAutoBodyworkDevice: getDoorState state is:")).replace("BYDAutoBodyworkDevice: getDoorState state is:", "").trim());
                    } catch (Exception ignored) {
                    }

                    // Example: area 3 read at t and then state 1 at t+50 sets doorThreeOpen true.
                    // A state of -1 counts as closed. An area such as 5 changes no flag but still
                    // republishes both events. doorArea is not cleared, so a further state line
                    // within 200 ms applies to the same area.
                    if (doorArea > 0 && System.currentTimeMillis() - lastDoorAreaTime < 200) {
                        String la = "!!!!!!!!!!area:" + doorArea + "  state:" + state;
                        if (doorArea == 1) {
                            doorOneOpen = state > 0;
                        } else if (doorArea == 2) {
                            doorTwoOpen = state > 0;
                        } else if (doorArea == 3) {
                            doorThreeOpen = state > 0;
                        } else if (doorArea == 4) {
                            doorFourOpen = state > 0;
                        } else if (doorArea == 6) {
                            trunkOpen = state > 0;
                        }

                        EventBus.getDefault().post(new DoorState(trunkOpen, doorOneOpen, doorTwoOpen, doorThreeOpen, doorFourOpen));
                        EventBus.getDefault().post(new DoorsSnapshot(trunkOpen, doorOneOpen, doorTwoOpen, doorThreeOpen, doorFourOpen));

                    }

                } else if (line.contains("AbsBYDAutoBodyworkListener: onPowerLevelChanged level:")) {
                    int level = -1;
                    try {
                        level = Integer.parseInt(line.substring(line.indexOf("AbsBYDAutoBodyworkListener: onPowerLevelChanged level:")).replace("AbsBYDAutoBodyworkListener: onPowerLevelChanged level:", "").trim());
                    } catch (Exception ignored) {
                    }
                    // A failed parse (-1) is ignored. Level 0 turns ACC off and any positive level
                    // turns it on.
                    if (level >= 0) {
                        setAccOn(level != 0);
                    }
                } else if (line.contains("BYDAutoBodyworkDevice: getPowerLevel level is: 0")) {
                    setAccOn(false);
                } else if (line.contains("BYDAutoBodyworkDevice: getPowerLevel level is: 1") ||
                        line.contains("BYDAutoBodyworkDevice: getPowerLevel level is: 2")) {
                    setAccOn(true);
                } else {
                    /**
                     * 非常碎片的数据，在这个最后统一处理
                     */

                    if (BydSystemHelper.isBydManagerPresent()) {


                        // The monitor is created lazily on the executor thread with this instance
                        // and is reused for later lines.
                        if (logParser == null) {
                            logParser = new VehicleStateMonitor(BydConsoleImpl.this);
                        }

                        logParser.parseVehicleMessage(line);
                    }




                }
            }
        });

    }

    /**
     * This acts only on a change of state. Example: from true, a level 0 line calls
     * onConnectedChanged(false) and removes the accessibility service. A later level 1 line calls
     * onConnectedChanged(true) and starts the SystemChecker scheduler.
     */
    private void setAccOn(boolean on) {
        if (!started) {
            return;
        }
        if (this.accOn != on) {
            this.accOn = on;
            callback.onConnectedChanged(accOn);
            if (!accOn) {
                String n = "accstate:" + accOn;
                AccessibilityHelper.removeService();
            }else{
                SystemChecker.getInstance().startScheduler();
            }
        }
    }

    @Override
    public String getAlbumName() {
        return "com.byd.avc";
    }


    @Override
    public void play() {

        // Lowers the volume one step on the main thread when system settings are writable.
        // Otherwise it requests permissions on the top activity, or shows a toast if there is no
        // activity.
        if (Settings.System.canWrite(context)) {
            ThreadManager.getInstance().postToMain(() -> {
                // From API 28 the music stream is lowered with the system volume UI. Older
                // versions step the system stream down by one, stopping at 0.
                if (Build.VERSION.SDK_INT >= 28) {
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                } else {
                    try {
                        if (audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM) > 0) {
                            audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM) - 1, AudioManager.FLAG_SHOW_UI);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            Activity currentActivity = ActivityTracker.getTopActivity();
            if (currentActivity == null) {
                ToastManager.getInstance().show(context.getString(R.string.gen_need_record_coredump_permission));
            } else {
                PermissionUtils.requestExtraPermissions(currentActivity);
            }
        }

    }

    @Override
    public void stop() {
        // Set first, so a start task still in its 1000 ms delay returns without registering
        // anything.
        stopped = true;
        EventBus.getDefault().unregister(this);
        // screenReceiver is still null when stop comes before registerReceivers.
        if (screenReceiver != null) {
            context.unregisterReceiver(screenReceiver);
        }
        VolumeBroadcastReceiver.unregister();
        // After clearing logReading and destroying the process, the reader loop ends at its next
        // check. shutdownNow drops any queued lines.
        if (started) {
            logReading = false;
            if (logProcess != null) {
                logProcess.destroy();
            }
            logExecutor.shutdownNow();
        }
    }

    @Override
    public int getSource() {
        // Returns the maximum music stream volume.
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }


    @Override
    public int getDuration() {
        // Returns the current music stream volume.
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void pause() {

        // Mirror of play, raising instead. Below API 28 it steps the system stream up only while
        // it is under its maximum; for example, 14 of 15 becomes 15, and 15 stays.
        if (Settings.System.canWrite(context)) {
            ThreadManager.getInstance().postToMain(() -> {
                if (Build.VERSION.SDK_INT >= 28) {
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                } else {
                    try {
                        if (audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM) < audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM)) {
                            audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM) + 1, AudioManager.FLAG_SHOW_UI);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            Activity currentActivity = ActivityTracker.getTopActivity();
            if (currentActivity == null) {
                ToastManager.getInstance().show(context.getString(R.string.gen_need_record_coredump_permission));
            } else {
                PermissionUtils.requestExtraPermissions(currentActivity);
            }
        }

    }

    @Override
    public void toggleShuffle() {
        // Sends the mute key through AppUtils.
        AppUtils.sendKeyEvent(KeyEvent.KEYCODE_VOLUME_MUTE);
    }

    @Override
    public void toggleRepeat() {
    }

    private BroadcastReceiver screenReceiver;

    protected void registerReceivers() {

        // Set first, which enables parsing, ACC handling and periodic checks. parseLogLine still
        // drops lines until logExecutor below exists.
        started = true;

        screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                    // Unlocking and screen-on start the SystemChecker scheduler, and screen-off
                    // stops it.
                    SystemChecker.getInstance().startScheduler();
                } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    SystemChecker.getInstance().stopScheduler();
                } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                    SystemChecker.getInstance().startScheduler();
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);

        context.registerReceiver(screenReceiver, filter);

        // One thread with an unbounded queue processes lines one at a time and in order, which the
        // door area/state pairing depends on. DiscardPolicy only drops tasks offered after
        // shutdown.
        logExecutor = new ThreadPoolExecutor(1, 1, 60 * 1000L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), new ThreadPoolExecutor.DiscardPolicy());


        // The popup is set up on the main thread unless the preference is false. The preference
        // defaults to true.
        if (PrefUtil.getBoolean("SDATA_SHOW_DOOR_POPUP", true)) {
            ThreadManager.getInstance().postToMain(() -> DoorPopup.getInstance().init());
        }


        // Reports connected right away when available, without waiting for a power-level line.
        if (isAvailable()) {
            SystemChecker.getInstance().startScheduler();
            callback.onConnectedChanged(true);
        } else {
            SystemChecker.getInstance().stopScheduler();
        }


        String record = "load BydConsoleImpl：" + isAvailable();

    }


    /**
     * Decides the initial connected report in registerReceivers and gates syncFromCar.
     */
    public boolean isAvailable() {
        return BydSdkChecker.isBydSdkPresent();
    }


}
