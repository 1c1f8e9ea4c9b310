/*
 * Reads tire data from the service in the com.torlarex.lstaiya package in two ways. poll runs at
 * construction and then on SixSecondEvent cycles; it keeps the binding alive and, while bound,
 * pulls a TmpsBean. callback receives pushed TmpsBeans. After repeated bind attempts without a
 * connection, poll launches the package's SilentStartupActivity instead of binding. The connected
 * flag is set only by a pushed bean with data and cleared when the service disconnects. Pushed
 * beans are dispatched only while connected; polled ones are dispatched regardless. run unbinds
 * and unregisters after the base run.
 */
package com.rallevel.autoui.manage.tpms.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.tyre.core.TyreDataListener;
import com.rallevel.autoui.manage.tyre.core.TyreDeviceBase;
import com.torlator.service.aidl.TmpsBean;
import com.torlator.service.aidl.TmpsCallback;
import com.torlator.service.aidl.TmpsFeature;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TmpsServiceClient extends TyreDeviceBase {

    /**
     * Binder proxy; set in onServiceConnected, cleared on disconnect or when its binder fails
     * pingBinder in poll.
     */
    private TmpsFeature service;
    /**
     * SixSecondEvent counter between polls.
     */
    private int count = 0;
    /**
     * Bind attempts since the last successful connection or activity launch.
     */
    private int reConnCount = 0;

    public TmpsServiceClient(Context context, TyreDataListener listener) {
        super(context, listener);
        poll();
        EventBus.getDefault().register(this);
    }

    private void poll() {
        if (AppUtils.hasPackage("com.torlarex.lstaiya")) {
            try {
                // A dead proxy is unbound and dropped so that the null branch below binds again;
                // errors here are ignored.
                if (service != null && !service.asBinder().pingBinder()) {
                    getContext().unbindService(connection);
                    service = null;
                }
            } catch (Exception e) {
            }
            TmpsFeature targetService = this.service;
            if (targetService == null) {
                // Four polls each bind and raise the counter to 4; the fifth sees 4 > 3, starts
                // the activity instead of binding, and resets the counter to 0.
                if (reConnCount > 3) {
                    Intent startIntent = new Intent();
                    startIntent.setComponent(new ComponentName("com.torlarex.lstaiya", "com.torlarex.lstaiya.activity.SilentStartupActivity"));
                    // Needed because the activity is started from the application instance rather
                    // than from an Activity.
                    startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppEx.getInstance().startActivity(startIntent);
                    reConnCount = 0;
                } else {
                    try {
                        // Drops any pending binding first; the failure for a connection that was
                        // never bound is printed and ignored.
                        getContext().unbindService(connection);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent("com.android.ACTION_START_TMPS");
                    intent.setPackage("com.torlarex.lstaiya");
                    getContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
                    reConnCount++;
                }
            } else {
                // While bound, each poll pulls the current bean and dispatches it with the same
                // /145f and -40 conversion as the callback, without checking connected.
                try {
                    TmpsBean bean = targetService.getBean();
                    if (bean != null) {
                        dispatchPressures(bean.getBatteryLevel() / 145f, bean.getWheelIndex() - 40, bean.getRearPressure() / 145f, bean.getTemperatureAlarm() - 40, bean.getPressureAlarm() / 145f, bean.getSignalStrength() - 40, bean.getSensorId() / 145f, bean.getStatus() - 40);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent event) {
        // Checked before incrementing: count goes 1, 2, 3, then the next event polls and sets it
        // back to 1. The first poll after construction therefore comes on the fourth event, and
        // then every third.
        if (count == 3) {
            poll();
            count = 0;
        }
        count++;
    }

    @Override
    public void run() {
        super.run();
        try {
            getContext().unbindService(connection);
        } catch (Exception e) {
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reports the source service's package name.
     */
    @Override
    public String getProtocolName() {
        return "com.torlarex.lstaiya";
    }

    private final ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A successful connection resets the attempt counter, but connected stays false until
            // callback receives a bean with data.
            reConnCount = 0;
            TmpsServiceClient.this.service = TmpsFeature.Stub.asInterface(service);
            try {
                TmpsServiceClient.this.service.addCallback(callback);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (service != null) {
                try {
                    service.removeCallback(callback);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            service = null;
            setConnected(false);
        }
    };

    private final TmpsCallback callback = new TmpsCallback.Stub() {
        @Override
        public void notifyTyreData(TmpsBean bean) {
            if (!connected && bean != null) {
                // Only a positive value in one of the four getters passed as temperatures counts
                // as data; a bean with all four at 0 or below leaves the client disconnected and
                // is not dispatched.
                if (bean.getWheelIndex() > 0 || bean.getTemperatureAlarm() > 0 || bean.getSignalStrength() > 0 || bean.getStatus() > 0) {
                    setConnected(true);
                }
            }
            if (connected && bean != null) {
                // Same conversion as poll: pressures divided by 145f and temperatures minus 40, so
                // 232 becomes 1.6 and 70 becomes 30.
                dispatchPressures(bean.getBatteryLevel() / 145f, bean.getWheelIndex() - 40, bean.getRearPressure() / 145f, bean.getTemperatureAlarm() - 40, bean.getPressureAlarm() / 145f, bean.getSignalStrength() - 40, bean.getSensorId() / 145f, bean.getStatus() - 40);
            }
        }

        @Override
        public void notifyMessage(String message) {
        }

        @Override
        public void notifyError(String exceptionName, String exceptionReason) {
        }
    };
}
