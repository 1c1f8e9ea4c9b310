/*
 * Merges speed readings from four event sources into one value and republishes it as a SpeedEvent
 * on the default EventBus. Each handler stores its reading with a timestamp and calls updateSpeed.
 * A reading counts only while it is under 3000 ms old and not negative. updateSpeed picks a source
 * in the priority order of the saved speed type, applies a per-band calibration factor, and posts
 * only when the chosen raw speed changes. start must be called so the handlers get registered.
 */
package com.rallevel.autoui.manage.speed;

import android.annotation.SuppressLint;
import android.util.Base64;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.setting.SpeedTypeOption;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.gps.LocationInfo;
import com.rallevel.autoui.manage.gps.LocationResetEvent;
import com.rallevel.autoui.manage.monitor.SystemChecker;
import com.rallevel.autoui.manage.obd.ProtocolManager;
import com.rallevel.autoui.manage.obd.model.CarStatusData;
import com.rallevel.autoui.manage.protocol.data.BrightnessEvent;
import com.rallevel.autoui.manage.protocol.data.FlagState;
import com.rallevel.autoui.manage.navi.event.IdHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpeedAdjuster {

    /**
     * Each source keeps a value plus the millisecond time it was stored, and -1 means no reading.
     * navSpeed starts at 0, but with navTime at 0 it is already stale.
     */
    private int gpsSpeed = -1;
    private long gpsTime = 0;
    private long speedSensorTime = 0;
    private int speedSensor = -1;

    private long obdTime = 0;
    private int obdSpeed = -1;

    private long navTime = 0;
    private int navSpeed = 0;

    /**
     * Holds the last raw speed chosen, before calibration; updateSpeed uses it to skip repeats.
     */
    private int lastSpeed = 0;

    /**
     * Shared freshness rule for all four getters. For example, a reading stored at t=10000 is
     * returned up to t=12999 and -1 from t=13000.
     */
    private int getObdSpeed() {
        if (System.currentTimeMillis() - obdTime < 3000L && obdSpeed >= 0) {
            return obdSpeed;
        }
        return -1;
    }

    private int getGpsSpeed() {
        if (System.currentTimeMillis() - gpsTime < 3000L && gpsSpeed >= 0) {
            return gpsSpeed;
        }
        return -1;
    }

    private int getNavSpeed() {
        if (System.currentTimeMillis() - navTime < 3000L && navSpeed >= 0) {
            return navSpeed;
        }
        return -1;
    }

    private int getSensorSpeed() {
        if (System.currentTimeMillis() - speedSensorTime < 3000L && speedSensor >= 0) {
            return speedSensor;
        }
        return -1;
    }

    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final SpeedAdjuster instance = new SpeedAdjuster();
    }

    public static SpeedAdjuster getInstance() {
        return SpeedAdjuster.SingletonHolder.instance;
    }

    private SpeedAdjuster() {
    }

    private void updateSpeed() {

        // A speed type of 0, or any value outside 1 to 4, leaves speed at -1, so nothing is
        // posted.
        final int sourceType = SpeedTypeOption.loadSpeedType();

        int speed = -1;

        switch (sourceType) {
            case 0:
                break;
            // Type 1 tries nav, sensor, gps, then obd; the first non-negative value wins.
            case 1:
                speed = getNavSpeed();
                if (speed < 0) {
                    speed = getSensorSpeed();
                }
                if (speed < 0) {
                    speed = getGpsSpeed();
                }
                if (speed < 0) {
                    speed = getObdSpeed();
                }
                break;
            // Type 2 tries obd, then nav, sensor, gps.
            case 2:
                speed = getObdSpeed();
                if (speed < 0) {
                    speed = getNavSpeed();
                }
                if (speed < 0) {
                    speed = getSensorSpeed();
                }
                if (speed < 0) {
                    speed = getGpsSpeed();
                }
                break;
            // Type 3 tries sensor, then nav, gps, obd.
            case 3:
                speed = getSensorSpeed();
                if (speed < 0) {
                    speed = getNavSpeed();
                }
                if (speed < 0) {
                    speed = getGpsSpeed();
                }
                if (speed < 0) {
                    speed = getObdSpeed();
                }
                break;
            // Type 4 tries gps, then nav, sensor, obd.
            case 4:
                speed = getGpsSpeed();
                if (speed < 0) {
                    speed = getNavSpeed();
                }
                if (speed < 0) {
                    speed = getSensorSpeed();
                }
                if (speed < 0) {
                    speed = getObdSpeed();
                }
                break;
        }

        // Compares the uncalibrated value, so a change to the calibration settings alone does not
        // repost. When every source is stale, lastSpeed keeps its old value.
        if (speed >= 0 && lastSpeed != speed) {
            lastSpeed = speed;

            // 如果速度校准是默认值那么就没必要这样转换了，但不会影响效果。
            if (speed < PrefUtil.getInt("SDATA_LOCATION_SPEED1_QUJIAN", 30)) {
                // Bands use the stored limits, with defaults of 30 and 70. Each band's percent
                // setting p becomes the factor (p+100)/100, which is reset to 1 outside 1.0 to
                // 1.2. For example, speed 50 with SPEED2 set to 10 gives 55, and with SPEED2 set
                // to 25 the factor 1.25 falls back to 1 and the speed stays 50.
                float factor = (PrefUtil.getInt("SDATA_LOCATION_SPEED1", 0) + 100f) / 100f;
                if (factor < 1f || factor > 1.2f) {
                    factor = 1f;
                }
                // The int cast truncates, so 45 × 1.15 = 51.75 becomes 51. Inputs stay below 300
                // and the factor is at most 1.2, so the result fits a short.
                speed = (short) (int) (speed * factor);
            } else if (speed >= PrefUtil.getInt("SDATA_LOCATION_SPEED1_QUJIAN", 30) && speed < PrefUtil.getInt("SDATA_LOCATION_SPEED2_QUJIAN", 70)) {
                float factor = (PrefUtil.getInt("SDATA_LOCATION_SPEED2", 0) + 100f) / 100f;
                if (factor < 1f || factor > 1.2f) {
                    factor = 1f;
                }
                speed = (short) (int) (speed * factor);
            } else if (speed >= PrefUtil.getInt("SDATA_LOCATION_SPEED2_QUJIAN", 70)) {
                float factor = (PrefUtil.getInt("SDATA_LOCATION_SPEED3", 0) + 100f) / 100f;
                if (factor < 1f || factor > 1.2f) {
                    factor = 1f;
                }
                speed = (short) (int) (speed * factor);
            }
            // The posted value is calibrated, while lastSpeed and getSpeed keep the raw one.
            // getSpeed returns 0 until a first speed is chosen.
            EventBus.getDefault().post(new SpeedEvent(speed));
        }
    }

    public int getSpeed() {
        return lastSpeed;
    }

    public void start() {
        long nowTime = System.currentTimeMillis();
        EventBus.getDefault().register(this);
        String initTime = "init time:" + (System.currentTimeMillis() - nowTime);

        // On the minimal model, if neither package named by the two runtime-decoded strings is
        // installed, it stops the SystemChecker scheduler and posts FlagState(false). Registration
        // has already happened by then.
        if (DeviceConfig.isMinimModel()) {
            if (AppUtils.isPackageInstalled(new String(Base64.decode("Y29tLnN5dS5tdXNpYw==".getBytes(), 0)))
                    || AppUtils.isPackageInstalled(new String(Base64.decode("Y29tLnN5dS5tZWRpYQ==".getBytes(), 0)))) {
            } else {

                SystemChecker.getInstance().stopScheduler();
                EventBus.getDefault().post(new FlagState(false));
                return;
            }
        }
    }

    /**
     * Recomputes from the stored readings. No timer in this class re-runs updateSpeed, so this
     * lets stale sources drop out.
     */
    public void refresh() {
        updateSpeed();
    }

    /**
     * Each handler accepts only 0 to 299. A reading outside that range leaves the previous reading
     * and timestamp untouched, so the old value stays valid until it ages out.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(BrightnessEvent event) {
        if (event.level >= 0 && event.level < 300) {
            gpsTime = System.currentTimeMillis();
            gpsSpeed = event.level;
            updateSpeed();
        }
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(CarStatusData event) {

        // Sensor readings are ignored entirely while ProtocolManager is disconnected.
        if (!ProtocolManager.getInstance().isConnected()) return;

        if (event.getSpeed() >= 0 && event.getSpeed() < 300) {
            speedSensorTime = System.currentTimeMillis();
            speedSensor = event.getSpeed();
            updateSpeed();
        }
    }

    /**
     * IdHolder values fill the obd slot.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(IdHolder event) {
        if (event.getValue() >= 0 && event.getValue() < 300) {
            obdTime = System.currentTimeMillis();
            obdSpeed = event.getValue();
            updateSpeed();
        }
    }

    /**
     * LocationInfo speeds fill the nav slot.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(LocationInfo event) {
        if (event.getSpeed() >= 0 && event.getSpeed() < 300) {
            navTime = System.currentTimeMillis();
            navSpeed = event.getSpeed();
            updateSpeed();
        }
    }

    /**
     * Clears the nav slot so selection falls through to the next source at once, instead of
     * waiting out the 3 s window.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(LocationResetEvent event) {
        navTime = 0;
        navSpeed = -1;
        updateSpeed();
    }
}
