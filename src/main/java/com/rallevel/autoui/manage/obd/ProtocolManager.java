/*
 * Singleton that owns the one active BaseProtocol, chosen from the saved controller id, and turns
 * its callbacks into EventBus events. init stores the context and then calls refreshProtocol.
 * refreshProtocol runs on a worker thread, tears down the old protocol and builds the new one
 * under the lock that stop also takes. The listener writes into three long-lived model objects and
 * posts those same instances, so subscribers hold shared objects that later callbacks overwrite.
 */
package com.rallevel.autoui.manage.obd;

import android.annotation.SuppressLint;
import android.content.Context;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.ContextEx;
import com.rallevel.autoui.manage.obd.event.CarEventListener;
import com.rallevel.autoui.manage.obd.event.ObdDataEventListener;
import com.rallevel.autoui.manage.obd.event.SettingsEventListener;
import com.rallevel.autoui.manage.obd.model.CarStatusData;
import com.rallevel.autoui.manage.obd.model.FeatureFlag;
import com.rallevel.autoui.manage.obd.model.TyrePressureData;
import com.rallevel.autoui.manage.obd.session.ObdDeviceSession;
import com.rallevel.autoui.manage.obd.ble.ObdBleDemoDevice;
import com.rallevel.autoui.manage.obd.ble.ObdBleDevice;
import com.rallevel.autoui.repertory.server.UserCarService;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;

public class ProtocolManager extends ContextEx {

    /**
     * Guards replacing and resetting the protocol so a refresh and a stop never interleave.
     */
    private final byte[] lock = new byte[0];
    private final ProtocolListener listener = new ProtocolListener() {

        @Override
        public void onConnectionChanged(boolean connected) {
            // The same FeatureFlag instance returned by getStatus is updated and posted again on
            // each change.
            status.setEnabled(connected);
            EventBus.getDefault().post(status);
        }

        @Override
        public void onErrorCodes(String[] errorCodes) {
            String str = "errorCodes:" + Arrays.toString(errorCodes);
            EventBus.getDefault().post(new com.rallevel.autoui.manage.obd.event.ErrorCodeEvent(errorCodes != null, errorCodes));
        }

        @Override
        public void onData(int speed, int rpm, int waterTemperature, int intakeTemperature,
                           double batteryVoltage) {
            runData.setSpeed(speed);
            runData.setRpm(rpm);
            runData.setWaterTemperature(waterTemperature);
            // The stored calibration offset is added to the reported voltage for display: 12.1
            // read with an offset of 0.3 posts about 12.4. The server report below gets the raw
            // value.
            runData.setBatteryVoltage(PrefUtil.getFloat("SDATA_OBD_DIANYA_JZ", 0f) + batteryVoltage);

            runData.setIntakeTemperature(intakeTemperature);

            postEvent(runData);
            // Reports only when the intake temperature is not -1 or the voltage is non-zero, and a
            // saved user id is above 0. It reports at most once per five minutes; since
            // lastReportTime starts at -1, the first qualifying call reports at once.
            if ((intakeTemperature != -1 || batteryVoltage != 0.0)
                    && PrefUtil.getLong("LOGIN_USER_ID", -1L) > 0L) {
                if (System.currentTimeMillis() - lastReportTime > 5 * 60 * 1000) {
                    lastReportTime = System.currentTimeMillis();
                    UserCarService.reportCarInfo(intakeTemperature, batteryVoltage);
                }
            }
        }

        @Override
        public void onStatus(int lfPressure, int rfPressure, int lbPressure,
                             int rbPressure, int lfTemp, int rfTemp,
                             int lbTemp, float threshold,
                             int lfAlarm, int rfAlarm, int lbAlarm) {
            carInfo.lfPressure = lfPressure;
            carInfo.rfPressure = rfPressure;
            carInfo.lfTemperature = lbPressure;
            carInfo.lbPressure = rbPressure;
            carInfo.rbPressure = lfTemp;
            carInfo.rfTemperature = rfTemp;
            carInfo.rbTemperature = lbTemp;
            carInfo.alarmThreshold = threshold;
            carInfo.lfAlarm = lfAlarm;
            carInfo.lbAlarm = rfAlarm;
            carInfo.rfAlarm = lbAlarm;

            postEvent(carInfo);
        }
    };
    private final TyrePressureData carInfo = new TyrePressureData();
    private final CarStatusData runData = new CarStatusData();
    private final FeatureFlag status = new FeatureFlag();
    /**
     * Volatile because isConnected and getProtocol read it without taking the lock.
     */
    private volatile BaseProtocol protocol;
    private long lastReportTime = -1;

    private ProtocolManager() {}

    public static ProtocolManager getInstance() {
        return ProtocolManager.Holder.INSTANCE;
    }

    public CarStatusData getCarInfo() {
        return this.runData;
    }

    public TyrePressureData getRunData() {
        return this.carInfo;
    }

    public FeatureFlag getStatus() {
        return this.status;
    }

    public BaseProtocol getProtocol() {
        return this.protocol;
    }

    public boolean isConnected() {
        if (this.protocol != null) {
            return this.protocol.isReady();
        }
        return false;
    }

    /**
     * Each call queues a rebuild. The lock keeps queued rebuilds from overlapping, so the last one
     * to run leaves a protocol matching the id saved at that moment.
     */
    public void refreshProtocol() {
        ThreadManager.getInstance().execute(
                () -> {
                    synchronized (ProtocolManager.this.lock) {
                        if (protocol != null) {
                            // Tears down the old protocol before the status is cleared and the
                            // replacement is created.
                            protocol.run();
                        }
                        // Consumers see the feature as disabled until the new protocol reports a
                        // connection.
                        status.setEnabled(false);

                        postEvent(status);
                        int controller = ControllerType.getSavedId();
                        switch (controller) {
                            case 16:
                                protocol = new CarEventListener(getContext(), listener);
                                break;
                            case 5:
                                protocol = new ObdDataEventListener(getContext(), listener);
                                break;
                            case 15:
                                protocol = new ObdBleDevice(getContext(), listener);
                                break;
                            case 14:
                                protocol = new ObdBleDemoDevice(getContext(), listener);
                                break;
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 17:
                            case 18:
                                // These ids share one session class, which is given the id itself.
                                protocol = new ObdDeviceSession(getContext(), controller, listener);
                                break;
                            case 99:
                                protocol = new SettingsEventListener(getContext(), listener);
                                break;
                            // Id 0 and any unlisted id fall back to SimulatedProtocol.
                            default:
                                protocol = new SimulatedProtocol(getContext(), listener);
                        }

                        String str = "refreshProtocl:" + protocol;
                    }
                });
    }

    public void init(Context context) {
        long currentTimeMillisYM = System.currentTimeMillis();
        // The context must be set first, since the rebuild reads it through getContext.
        setContext(context);

        refreshProtocol();
        long currentTimeMillisNow = System.currentTimeMillis();
        String str = "init time:" + (currentTimeMillisNow - currentTimeMillisYM);
    }

    /**
     * Resets the current protocol without replacing it. Does nothing before the first rebuild has
     * assigned one.
     */
    public void stop() {
        synchronized (this.lock) {
            if (this.protocol != null) {
                this.protocol.reset();
            }
        }
    }

    /**
     * The holder class creates the instance on the first use of getInstance.
     */
    private static class Holder {

        @SuppressLint("StaticFieldLeak")
        private static final ProtocolManager INSTANCE = new ProtocolManager();
    }
}
