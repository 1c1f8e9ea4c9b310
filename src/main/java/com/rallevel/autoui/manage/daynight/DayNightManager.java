/*
 * Decides whether the UI shows its night or day look and sends that decision out. A single
 * instance holds the state. Once register has run, an incoming broadcast and EventBus events
 * (location, power, flag and periodic ticks) update fields that refreshMode reads. refreshMode
 * picks a rule from the mode id saved by DayNightMode and passes the result to applyNightMode.
 * applyNightMode acts only on the first call or when the result changes: it posts a
 * NightModeEvent, sends a skin state broadcast and may switch the Android ui mode.
 */
package com.rallevel.autoui.manage.daynight;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;

import app.skin.SkinStateBroadcaster;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.CommandUtils;
import com.rallevel.autoui.common.util.NightTimeChecker;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.ContextEx;
import com.rallevel.autoui.manage.amap.AmapBroadcastSender;
import com.rallevel.autoui.manage.gps.LocationInfo;
import com.rallevel.autoui.manage.gps.LocationResetEvent;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.protocol.data.FlagState;
import com.rallevel.autoui.manage.protocol.data.PowerState;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DayNightManager extends ContextEx {

    /**
     * The JVM initializes Holder once, on the first getInstance call, so the single instance is
     * created lazily and without locking.
     */
    private static class Holder {
        @SuppressLint("StaticFieldLeak")
        private static final DayNightManager INSTANCE = new DayNightManager();
    }

    public static DayNightManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Flips day and night only for the manual-style modes. For 20 and 21 it saves the other id.
     * For 1 it stores the current nightMode as the manual state, which refreshMode negates: in day
     * (false) it stores false, so the refresh applies night. Any other mode shows a toast and
     * changes nothing.
     */
    public void toggleMode() {
        if (DayNightMode.getSavedId() == 20) {
            DayNightMode.saveSelected(21);
            refreshMode();
        } else if (DayNightMode.getSavedId() == 21) {
            DayNightMode.saveSelected(20);
            refreshMode();
        } else if (DayNightMode.getSavedId() == 1) {
            PrefUtil.putBoolean("ZDATA_DAY_NIGHT_MANUAL_STATE", nightMode);
            refreshMode();
        } else {
            ToastManager.getInstance().showResource(2131692925);
        }
    }

    private DayNightManager() {
    }

    /**
     * Last result sent by applyNightMode; false until the first apply.
     */
    private boolean nightMode = false;
    /**
     * Makes the first applyNightMode call send its result even when it equals the default false.
     */
    private boolean firstRun = true;
    /**
     * Last pair of nonzero coordinates from LocationInfo; null until a fix arrives or after a
     * LocationResetEvent. Mode 2 only recalculates while both are set.
     */
    private Double latitude = null;
    private Double longitude = null;
    private ScheduledFuture<?> refreshTask;
    /**
     * Time of the last coordinate-based calculation in mode 2; it sets the two-minute spacing.
     */
    private long lastCheckTime = 0;
    /**
     * Lets the first mode-2 refresh reuse the stored result instead of waiting for a location.
     */
    private boolean firstCheck = true;


    /**
     * Must run before the other calls, because it sets the context that brightness reads and
     * broadcasts use. It registers the receiver and this object on the default EventBus, then
     * applies the current mode at once.
     */
    public void register(Application application) {
        setContext(application);
        IntentFilter filter = new IntentFilter();
        filter.addAction("AUTONAVI_STANDARD_BROADCAST_SEND");
        application.registerReceiver(stateReceiver, filter);
        EventBus.getDefault().register(this);
        refreshMode();

        // In mode 4 the state comes from the broadcast, so command 13030 is sent now and again
        // 10000 ms later.
        if (DayNightMode.getSavedId() == 4) {
            AmapBroadcastSender.sendCommand(13030, null);
            ThreadManager.getInstance().schedule(() -> AmapBroadcastSender.sendCommand(13030, null), 10000);
        }
    }

    /**
     * Debounces: any pending refresh is cancelled before a new one is queued 500 ms out, so
     * several calls within that window lead to one refresh.
     */
    public void scheduleRefresh() {
        if (refreshTask != null) {
            refreshTask.cancel(true);
            refreshTask = null;
        }
        refreshTask = ThreadManager.getInstance().schedule(this::refreshMode, 500);
    }

    /**
     * Reads the saved mode on every call, so a changed setting takes effect at the next refresh
     * without registering again.
     */
    public void refreshMode() {
        int modeId = DayNightMode.getSavedId();
        // A mode change clears the cached brightness, so modes 5 and 7 apply on their first check
        // instead of waiting for the brightness to move.
        if (modeId != lastModeId) {
            lastModeId = modeId;
            brightnessLevel = Integer.MIN_VALUE;
        }
        switch (modeId) {
            case 20: {
                applyNightMode(false);
                break;
            }
            case 21: {
                applyNightMode(true);
                break;
            }
            case 1: {
                // The manual state is stored inverted: its default true gives day, and toggleMode
                // writes the current night flag so that the negation flips it.
                applyNightMode(!PrefUtil.getBoolean("ZDATA_DAY_NIGHT_MANUAL_STATE", true));
                break;
            }
            case 2: {
                // The first call after startup reuses the last stored result, so the look is set
                // before any location arrives.
                if (firstCheck) {
                    firstCheck = false;
                    applyNightMode(PrefUtil.getBoolean("ZDATA_LAST_DAN_RICHURILUO_TEMP", false));
                } else if (System.currentTimeMillis() - lastCheckTime > 2 * 60 * 1000) {
                    if (latitude != null && longitude != null) {
                        lastCheckTime = System.currentTimeMillis();
                        boolean night = NightTimeChecker.isNightTime(longitude, latitude, new Date());
                        PrefUtil.putBoolean("ZDATA_LAST_DAN_RICHURILUO_TEMP", night);
                        applyNightMode(night);
                    }
                }
                break;
            }
            case 6: {
                Calendar calendar = Calendar.getInstance();
                // Milliseconds since midnight, to the minute; 07:30 gives 27000000.
                long currentTime = calendar.get(Calendar.HOUR_OF_DAY) * 3600000L + calendar.get(Calendar.MINUTE) * 60000L;

                long startTime = PrefUtil.getInt("SDATA_FIXED_TIME_START", 28800000);
                long endTime = PrefUtil.getInt("SDATA_FIXED_TIME_END", 64800000);

                // Night is outside the window, with both ends counted as night. With the defaults
                // 28800000 (08:00) and 64800000 (18:00), 07:30 is night, 12:00 (43200000) is day
                // and 18:00 is night.
                boolean isNight = currentTime <= startTime || currentTime >= endTime;

                applyNightMode(isNight);
                break;
            }
            case 8: {
                Calendar calendar = Calendar.getInstance();
                long currentTime = calendar.get(Calendar.HOUR_OF_DAY) * 3600000L + calendar.get(Calendar.MINUTE) * 60000L;

                long startTime = PrefUtil.getInt("SDATA_FIXED_TIME_START", 28800000);
                long endTime = PrefUtil.getInt("SDATA_FIXED_TIME_END", 64800000);

                boolean isNight = currentTime <= startTime || currentTime >= endTime;

                // Night by the clock wins; inside the daytime window the car light state decides.
                if (isNight) {
                    applyNightMode(true);
                } else {
                    applyNightMode(carLightOn);
                }
                break;
            }
            case 9: {
                AppEx app = AppEx.getInstance();
                // Follows the night bit of the app's current configuration, so the look tracks the
                // Android ui mode.
                int currentNightMode = app.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                applyNightMode(currentNightMode == Configuration.UI_MODE_NIGHT_YES);
                break;
            }
            case 3: {
                // carLightOn comes from the last PowerState event and is false until one arrives.
                applyNightMode(carLightOn);
                break;
            }
            case 5: {
                int i = AppUtils.getScreenBrightness(getContext());
                // Applies only when the brightness has changed since the last check.
                if (i != brightnessLevel) {
                    brightnessLevel = i;

                    int thresholdLevel = PrefUtil.getInt("SDATA_CHANGE_SKIN_LIANGDU", 800);

                    // By default, brightness below the threshold (800 unless set) means night, so
                    // 500 gives night. The inverted flag makes brightness above the threshold mean
                    // night instead.
                    if (PrefUtil.getBoolean("SDATA_CHANGE_SKIN_LIANGDU_FANZHUAN", false)) {
                        applyNightMode(i > thresholdLevel);
                    } else {
                        applyNightMode(i < thresholdLevel);
                    }
                }
                break;
            }
            case 7: {
                Calendar calendar = Calendar.getInstance();
                long currentTime = calendar.get(Calendar.HOUR_OF_DAY) * 3600000L + calendar.get(Calendar.MINUTE) * 60000L;

                long startTime = PrefUtil.getInt("SDATA_FIXED_TIME_START", 28800000);
                long endTime = PrefUtil.getInt("SDATA_FIXED_TIME_END", 64800000);

                boolean isNight = currentTime <= startTime || currentTime >= endTime;

                // When night by the clock, brightnessLevel is cleared, so the first daytime check
                // always applies.
                if (isNight) {
                    brightnessLevel = Integer.MIN_VALUE;
                    applyNightMode(true);
                } else {
                    int i = AppUtils.getScreenBrightness(getContext());
                    if (i != brightnessLevel) {
                        brightnessLevel = i;

                        int thresholdLevel = PrefUtil.getInt("SDATA_CHANGE_SKIN_LIANGDU", 800);

                        if (PrefUtil.getBoolean("SDATA_CHANGE_SKIN_LIANGDU_FANZHUAN", false)) {
                            applyNightMode(i > thresholdLevel);
                        } else {
                            applyNightMode(i < thresholdLevel);
                        }
                    }
                }

                break;
            }
            case 4: {
                // stateReceiver sets broadcastNightFlag from the last state 37 or 38 broadcast; it
                // stays false until one arrives.
                applyNightMode(broadcastNightFlag);
                break;
            }
        }
    }

    /**
     * Repeated refreshes with the same result send nothing. When the result changes, the state is
     * stored first, then the NightModeEvent is posted and the skin state is sent as 1 for night
     * and 0 for day.
     */
    private void applyNightMode(boolean night) {
        if (firstRun || this.nightMode != night) {
            firstRun = false;
            this.nightMode = night;
            postEvent(new NightModeEvent(night));

            SkinStateBroadcaster.sendSkinState(getContext(), night ? 1 : 0);

            // On Dudu OS devices with the sync preference on, the system ui mode is also switched
            // through a shell command.
            if (DeviceConfig.isDuduOsDevice() && PrefUtil.getBoolean("SDATA_SYN_SET_ANDROID_DN", false)) {
                CommandUtils.execute(night ? "cmd uimode night yes" : "cmd uimode night no", false);
            }
        }
    }

    public boolean isNightMode() {
        return nightMode;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(LocationInfo info) {
        // Coordinates are kept only when both are nonzero; a fix with either value zero is ignored
        // and the previous pair stays.
        if (info.getLatitude() != 0) {
            if (info.getLongitude() != 0) {
                latitude = info.getLatitude();
                longitude = info.getLongitude();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(LocationResetEvent event) {
        // Clears the fix, which pauses mode-2 recalculation until a new LocationInfo arrives.
        latitude = null;
        longitude = null;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(PowerState event) {
        // Refreshes at once, so modes 3 and 8 react to the change without waiting for the next
        // tick.
        carLightOn = event.isPowerOn();
        refreshMode();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(FlagState state) {
        // When the flag is enabled while mode 4 is selected, command 13030 is sent again.
        if (state.isEnabled() && DayNightMode.getSavedId() == 4) {
            AmapBroadcastSender.sendCommand(13030, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent event) {
        refreshMode();
    }

    /**
     * Last brightness seen by modes 5 and 7. Integer.MIN_VALUE means none, so the next check
     * always applies.
     */
    private int brightnessLevel;
    /**
     * Starts at Integer.MIN_VALUE so that the first refreshMode counts as a mode change.
     */
    private int lastModeId = Integer.MIN_VALUE;
    private boolean broadcastNightFlag = false;
    private boolean carLightOn = false;

    /**
     * Accepts only KEY_TYPE 10019 with EXTRA_STATE 37 or 38; 38 sets broadcastNightFlag and 37
     * clears it. A refresh is queued through scheduleRefresh, and only when the flag actually
     * changes.
     */
    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("AUTONAVI_STANDARD_BROADCAST_SEND".equals(intent.getAction())) {
                int keyType = intent.getIntExtra("KEY_TYPE", -1);

                if (10019 == keyType) {
                    int state = intent.getIntExtra("EXTRA_STATE", -1);

                    if (state == 37 || state == 38) {
                        boolean nightFlag = state == 38;
                        if (broadcastNightFlag != nightFlag) {
                            broadcastNightFlag = nightFlag;
                            scheduleRefresh();
                        }
                    }
                }
            }
        }
    };
}
