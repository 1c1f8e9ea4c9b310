/*
 * Singleton that builds a local trip summary from speed and position updates while TripRecorder is
 * not recording, and otherwise passes every query to TripRecorder. update hands work to
 * ThreadManager and locks the instance. A trip starts at the first positive speed, then
 * accumulates distance between fixes, top speed and time spent at zero speed. The getters derive
 * average speed and stopped time from these fields. A FlagState event clears the state, as does
 * the next update once TripRecorder is recording. Ten-second ticks during a local trip post a
 * TripResetEvent.
 */
package com.rallevel.autoui.manage.trip;

import android.annotation.SuppressLint;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.GeoUtils;
import com.rallevel.autoui.manage.monitor.event.TenSecondEvent;
import com.rallevel.autoui.manage.protocol.data.FlagState;
import com.rallevel.autoui.manage.trip2.TripRecorder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行程统计；TripRecorder 正在录制时各项数据取自 TripRecorder。
 */
public class TripStats {

    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private final static TripStats INSTANCE = new TripStats();
    }

    public static TripStats getInstance() {
        return TripStats.InstanceHolder.INSTANCE;
    }

    /**
     * Double.MIN_VALUE marks that there is no previous fix, so the first update after a reset only
     * stores the point and adds no distance.
     */
    private double lastLat = Double.MIN_VALUE;
    private double lastLon = Double.MIN_VALUE;

    /**
     * startTime 0 means no local trip, and pauseStart 0 means not currently stopped. pausedTotal
     * sums finished stops in milliseconds.
     */
    private long startTime = 0;
    private long pauseStart = 0;
    private long pausedTotal = 0;
    private int distance = 0;
    private int maxSpeed = 0;

    public void update(double lat, double lon, short speed) {
        ThreadManager.getInstance().execute(() -> {
          // Takes the same lock as reset, so a reset cannot interleave with a half-applied update.
          synchronized (this) {

            // TripRecorder 录制时不累计，若本地已有行程则复位
            if (!TripRecorder.getInstance().isRecording()) {

                if (startTime == 0) {
                    // A trip starts only on a positive speed; updates before that only record the
                    // position.
                    if (speed > 0) {
                        startTime = System.currentTimeMillis();
                    }
                }

                if (startTime != 0) {
                    if (speed > maxSpeed) {
                        maxSpeed = speed;
                    }

                    if (lastLat != Double.MIN_VALUE && lastLon != Double.MIN_VALUE) {
                        // Each segment is truncated to int before adding, so segments of 12.9 and
                        // 7.6 add 19, not 20.
                        distance += (int) GeoUtils.calculateDistance(lastLon, lastLat, lon, lat);
                    }

                    // A stop opens at the first zero-speed sample and closes at the next positive
                    // one, adding its length to pausedTotal. For example, zero at 100 s and moving
                    // at 160 s adds 60,000 ms. Negative speeds neither open nor close a stop.
                    if (speed == 0) {
                        if (pauseStart == 0) {
                            pauseStart = System.currentTimeMillis();
                        }
                    } else if (speed > 0) {
                        if (pauseStart > 0) {
                            long currentPausedTime = System.currentTimeMillis() - pauseStart;
                            pausedTotal += currentPausedTime;
                            pauseStart = 0;
                        }
                    }
                }

                lastLat = lat;
                lastLon = lon;

            } else if (startTime != 0) {
                // While TripRecorder records, an active local trip is discarded and positions are
                // not stored.
                this.reset();
            }
          }
        });
    }

    // 平均速度
    public int getAverageSpeed() {
        if (TripRecorder.getInstance().isRecording()) {
            return TripRecorder.getInstance().getAverageSpeed();
        } else {
            // Moving time is now minus startTime minus all stopped time, including an open stop.
            // For example, 40 minutes since start with 10 stopped leaves 0.5 h, and a distance of
            // 15000 gives 15000/1000/0.5 = 30.
            if (startTime > 0) {
                long duration = pausedTotal;
                if (pauseStart > 0) {
                    duration += (System.currentTimeMillis() - pauseStart);
                }

                double t = (System.currentTimeMillis() - startTime - duration)
                        / 1000D / 60D / 60D;
                // A non-positive moving time returns 0 instead of dividing by zero or going
                // negative.
                if (t > 0) {
                    return (int) (distance / 1000.0 / t);
                }
            }
        }

        return 0;
    }

    public int getDistance() {
        if (TripRecorder.getInstance().isRecording()) {
            return TripRecorder.getInstance().getDistance();
        } else {
            if (startTime == 0) {
                return 0;
            }
        }

        return distance;
    }

    public int getMaxSpeed() {
        if (TripRecorder.getInstance().isRecording()) {
            return TripRecorder.getInstance().getMaxSpeed();
        } else {
            if (startTime == 0) {
                return 0;
            }
        }

        return maxSpeed;
    }

    public long getStartTime() {
        if (TripRecorder.getInstance().isRecording()) {
            return TripRecorder.getInstance().getStartTime();
        }

        return startTime;
    }

    /**
     * Returns stopped time: TripRecorder's idle time while recording, otherwise the local stopped
     * total.
     */
    public long getDrivingTime() {
        if (TripRecorder.getInstance().isRecording()) {
            return TripRecorder.getInstance().getIdleTime();
        } else {
            return getDrivingTime0();
        }
    }

    private long getDrivingTime0() {
        if (startTime == 0) {
            return 0;
        }

        // An open stop counts up to now, so the result keeps growing while speed stays zero.
        long currentPausedTime = 0;
        if (pauseStart > 0) {
            currentPausedTime = System.currentTimeMillis() - pauseStart;
        }

        long idleTime = pausedTotal + currentPausedTime;
        return idleTime;
    }

    /**
     * Any FlagState event clears the local trip, whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(FlagState flagState) {
        this.reset();
    }

    /**
     * Registration happens when the holder creates the singleton, so events arrive only after the
     * first getInstance call.
     */
    private TripStats() {
        EventBus.getDefault().register(this);
    }

    /**
     * Each tick posts a TripResetEvent while a local trip is active and nothing records; this
     * class does not itself subscribe to that event.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TenSecondEvent periodicEventA) {
        if (startTime > 0) {
            if (!TripRecorder.getInstance().isRecording()) {
                EventBus.getDefault().post(new TripResetEvent());
            }
        }
    }

    /**
     * Restores every field to its start sentinel, and its lock matches the one update takes.
     */
    public synchronized void reset() {
        startTime = 0;
        pauseStart = 0;
        distance = 0;
        pausedTotal = 0;
        maxSpeed = 0;
        lastLat = Double.MIN_VALUE;
        lastLon = Double.MIN_VALUE;
    }
}
