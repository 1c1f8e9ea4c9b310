/*
 * Holds this month's trip totals for the signed-in user as a process-wide singleton that fetches
 * them from TripService and announces each successful update with a TripStatsEvent on EventBus.
 * Refreshes come from checkAuthAndRefresh, an hourly event and an enabling DualFlagEvent, each
 * gated to once per 25 minutes, plus a delayed one after a disabled BooleanFlag. The private
 * refresh adds its own 15-second throttle, and a disabling DualFlagEvent zeroes everything. Fields
 * are volatile because subscribers run on background and main threads.
 */
package com.rallevel.autoui.manage.limits;

import android.annotation.SuppressLint;
import android.util.Base64;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.manage.stats.event.TripStatsEvent;
import com.rallevel.autoui.manage.model.BooleanFlag;
import com.rallevel.autoui.manage.monitor.SystemChecker;
import com.rallevel.autoui.manage.monitor.event.HourlyEvent;
import com.rallevel.autoui.repertory.server.TripService;
import com.rallevel.autoui.user.event.DualFlagEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TripStats {

    /**
     * Time of the last refresh attempt in ms; 0 means none since start or since the last reset,
     * which hasRefreshed relies on.
     */
    private volatile long lastRefreshTime = 0;

    private volatile int distance = 0;
    private volatile int dtime = 0;
    private volatile int avgDistance = 0;
    private volatile int avgDtime = 0;
    private volatile int tripCount = 0;

    private void refreshTripStats() {
        if (AppEx.getInstance().getLocalUser() == null) {
            return;
        }

        // Check-and-set under the lock lets only one of several near-simultaneous callers pass;
        // the stamp comes before the request, so a failed request still blocks retries for 15
        // seconds.
        synchronized (this) {
            if (System.currentTimeMillis() - lastRefreshTime > 15 * 1000) {
                lastRefreshTime = System.currentTimeMillis();
            } else {
                return;
            }
        }

        TripService.getThisMonthTrip((code, message, response) -> {
            // Only a zero code updates state; null fields keep their previous values, and the
            // event is posted even if every field was null.
            if (code == 0) {
                if (response.getDistance() != null) {
                    distance = response.getDistance();
                }

                if (response.getDtime() != null) {
                    dtime = response.getDtime();
                }

                if (response.getAvgDistance() != null) {
                    avgDistance = response.getAvgDistance();
                }

                if (response.getAvgDtime() != null) {
                    avgDtime = response.getAvgDtime();
                }

                if (response.getTripCount() != null) {
                    tripCount = response.getTripCount();
                }

                EventBus.getDefault().post(new TripStatsEvent());
            }
        });
    }

    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final TripStats INSTANCE = new TripStats();
    }

    /**
     * The holder class creates the instance, and with it the EventBus registration, on the first
     * call.
     */
    public static TripStats getInstance() {
        return InstanceHolder.INSTANCE;
    }


    public int getAvgDistance() {
        return avgDistance;
    }

    public int getAvgDtime() {
        return avgDtime;
    }

    public int getDistance() {
        return distance;
    }

    public int getDtime() {
        return dtime;
    }

    public int getTripCount() {
        return tripCount;
    }

    public boolean hasRefreshed() {
        return lastRefreshTime > 0;
    }

    public void checkAuthAndRefresh() {
        if (AppEx.getInstance().getLocalUser() != null) {
            // 25 * 60 * 1000 = 1,500,000 ms, measured from the last attempt rather than the last
            // success.
            if (System.currentTimeMillis() - lastRefreshTime > 25 * 60 * 1000) {
                refreshTripStats();
            }
        }
        // On type-8 devices the process ends when the package named by the encoded constant is not
        // installed, after stopping the SystemChecker scheduler and setting AppFlags.flagI.
        if (DeviceConfig.isType8()) {
            String decodedString = new String(Base64.decode("Y29tLndvdy5meXQ3ODYyLmJhc2U=".getBytes(), Base64.DEFAULT));

            if (!AppUtils.hasPackage(decodedString)) {
                SystemChecker.getInstance().stopScheduler();
                AppFlags.flagI = true;
                System.exit(0);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(HourlyEvent event) {
        if (AppEx.getInstance().getLocalUser() != null) {
            if (System.currentTimeMillis() - lastRefreshTime > 25 * 60 * 1000) {
                refreshTripStats();
            }
        }
    }

    private TripStats() {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(DualFlagEvent event) {
        if (!event.enabled) {
            // Zeroing the stamp makes hasRefreshed false and lets the next enabling event refresh
            // at once.
            lastRefreshTime = 0;

            distance = 0;
            dtime = 0;
            avgDistance = 0;
            avgDtime = 0;
            tripCount = 0;

            EventBus.getDefault().post(new TripStatsEvent());
        } else {
            if (AppEx.getInstance().getLocalUser() != null) {
                if (System.currentTimeMillis() - lastRefreshTime > 25 * 60 * 1000) {
                    refreshTripStats();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanFlag booleanFlag) {
        if (!booleanFlag.isEnabled()) {
            // The deferred refresh rechecks the user when it runs and skips the 25-minute gate,
            // but not the 15-second throttle.
            ThreadManager.getInstance().schedule(() -> {
                if (AppEx.getInstance().getLocalUser() != null) {
                    refreshTripStats();
                }
            }, 80 * 1000);
        }
    }
}
