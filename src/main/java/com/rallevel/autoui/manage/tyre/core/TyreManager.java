/*
 * Singleton that owns the active tyre-pressure device and turns its callbacks into shared app
 * state. refreshProtocol builds the device from the saved ControllerType code on a worker thread
 * while holding a lock. The device calls the inner listener, which fills the shared TpmsEvent and
 * posts it. That listener also reports to the server at most every five minutes and stores a
 * history row at most every ten minutes. initialize must run first so getContext() is set.
 */
package com.rallevel.autoui.manage.tyre.core;

import android.annotation.SuppressLint;
import android.content.Context;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.ContextEx;
import com.rallevel.autoui.manage.tpms.event.TpmsEvent;
import com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent;
import com.rallevel.autoui.manage.tpms.service.TirePressureRelay;
import com.rallevel.autoui.manage.tpms.service.TirePressureServiceClient;
import com.rallevel.autoui.manage.tpms.service.TmpsServiceClient;
import com.rallevel.autoui.manage.tpms.service.TpmsEventBridge;
import com.rallevel.autoui.manage.tpms.service.TpmsStatusRelay;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.PageRes;
import com.rallevel.autoui.repertory.db.TyrePressureDao;
import com.rallevel.autoui.repertory.db.entiy.TyrePressure;
import com.rallevel.autoui.repertory.server.UserCarService;

import app.brand.BrandBroadcast;

import org.greenrobot.eventbus.EventBus;

public class TyreManager extends ContextEx {

    public static TyreManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * A zero-length array that serves only as the monitor for refreshProtocol.
     */
    private final byte[] lock = new byte[0];
    /**
     * Assigned only inside refreshProtocol while lock is held.
     */
    private TyreDeviceBase controller;
    private final TyreDataListener listener = new TyreDataListener() {

        @Override
        public void onConnectionChanged(boolean connecting) {
            // The same TpmsReadyEvent instance is updated and posted on every change.
            tyreData.setReady(connecting);
            EventBus.getDefault().post(tyreData);
            uploadCarInfo();
        }

        @Override
        public void onPressuresUpdated(Float fl, Integer wfl,
                                       Float fr, Integer wfr,
                                       Float bl, Integer wbl,
                                       Float br, Integer wbr
        ) {
            if (fl != null) {
                // A preference picks each wheel's slot: by default front-left goes to 0 (LF),
                // back-left to 1, front-right to 2 and back-right to 3. If SDATA_TP_LF is set to
                // 2, the front-left value lands in the RF fields. A null wheel keeps its previous
                // value.
                storePressure(PrefUtil.getInt("SDATA_TP_LF", 0), fl, wfl);
            }

            if (bl != null) {
                storePressure(PrefUtil.getInt("SDATA_TP_LB", 1), bl, wbl);
            }

            if (fr != null) {
                storePressure(PrefUtil.getInt("SDATA_TP_RF", 2), fr, wfr);
            }

            if (br != null) {
                storePressure(PrefUtil.getInt("SDATA_TP_RB", 3), br, wbr);
            }

            // The whole carInfo is posted, including wheels that did not change in this call.
            TyreManager.this.postEvent(carInfo);
            // Data from the simulator is never reported to the server.
            if (!(controller instanceof TyreSimulator)) {
                // All four pressures must be non-null and above zero; one missing or zero wheel
                // skips the report.
                if (carInfo.getLbPressure() != null && carInfo.getLbPressure() > 0
                        && carInfo.getLfPressure() != null && carInfo.getLfPressure() > 0
                        && carInfo.getRbPressure() != null && carInfo.getRbPressure() > 0
                        && carInfo.getRfPressure() != null && carInfo.getRfPressure() > 0
                ) {
                    if (PrefUtil.getLong("LOGIN_USER_ID", -1) > 0) {
                        // The throttle is 300000 ms. Because lastCarReportTime starts at -1, the
                        // first update that qualifies reports at once. The timestamp is set before
                        // the call.
                        if (System.currentTimeMillis() - lastCarReportTime > 60 * 5 * 1000) {
                            lastCarReportTime = System.currentTimeMillis();
                            UserCarService.reportCarInfo(
                                    carInfo.getLfPressure(), carInfo.getLfAlarm(), carInfo.getRfPressure(), carInfo.getRfAlarm(),
                                    carInfo.getLbPressure(), carInfo.getLbAlarm(), carInfo.getRbPressure(), carInfo.getRbAlarm());
                        }
                    }
                }
            }

            // Same four-wheel check as above, with a 600000 ms throttle for local history.
            if (carInfo.getLbPressure() != null && carInfo.getLbPressure() > 0
                    && carInfo.getLfPressure() != null && carInfo.getLfPressure() > 0
                    && carInfo.getRbPressure() != null && carInfo.getRbPressure() > 0
                    && carInfo.getRfPressure() != null && carInfo.getRfPressure() > 0
                    && System.currentTimeMillis() - lastTyreSaveTime > 60 * 10 * 1000) {

                // Set on the calling thread before the worker runs, and reused as the stored row's
                // time.
                lastTyreSaveTime = System.currentTimeMillis();

                ThreadManager.getInstance().execute(() -> {
                    // Fetches one row ordered by Time and skips the insert if that row is under
                    // ten minutes old.
                    PageRes res = DbManage.self().page(TyrePressure.class, TyrePressureDao.Properties.Time, 1, 1);
                    if (res.getList() != null
                            && res.getList().size() > 0
                            && System.currentTimeMillis() - ((TyrePressure) res.getList().get(0)).getTime() < (1000 * 60 * 10)) {

                        return;
                    }

                    // The values are read from the shared carInfo as it stands when the worker
                    // runs.
                    DbManage.self().insert(new TyrePressure(lastTyreSaveTime, carInfo.getLfPressure(), carInfo.getRfPressure(),
                            carInfo.getLbPressure(), carInfo.getRbPressure(),
                            carInfo.getLfAlarm(), carInfo.getRfAlarm(), carInfo.getLbAlarm(), carInfo.getRbAlarm()));
                    // Reads a page with the arguments 100 and 1, then deletes every row whose Time
                    // is below the first returned row's time, which trims older history.
                    res = DbManage.self().page(TyrePressure.class, TyrePressureDao.Properties.Time, 100, 1);
                    if (res.getList() != null && res.getList().size() > 0) {
                        DbManage.self().delete(TyrePressure.class,
                                TyrePressureDao.Properties.Time.lt(((TyrePressure) res.getList().get(0)).getTime()));
                    }
                });
            }


            // The broadcast runs after every pressure update, not only when the throttles allow.
            uploadCarInfo();
        }

        private void storePressure(int position, Float value, Integer alarm) {
            // Positions outside 0 to 3 match no case, so a wheel mapped there is dropped.
            switch (position) {
                case 0:
                    carInfo.setLfPressure(value);
                    carInfo.setLfAlarm(alarm);
                    break;
                case 1:
                    carInfo.setLbPressure(value);
                    carInfo.setLbAlarm(alarm);
                    break;
                case 2:
                    carInfo.setRfPressure(value);
                    carInfo.setRfAlarm(alarm);
                    break;
                case 3:
                    carInfo.setRbPressure(value);
                    carInfo.setRbAlarm(alarm);
                    break;
            }
        }

    };

    private void uploadCarInfo() {
        // Sends the broadcast only on the device type that DeviceConfig reports; other devices do
        // nothing here.
        if (DeviceConfig.isDuduOsDevice()) {
            if (this.tyreData != null && this.carInfo != null) {
                BrandBroadcast.sendTaiyaBroadcast(this.tyreData.getReady(), this.carInfo.getLfPressure(),
                        this.carInfo.getLfAlarm(), this.carInfo.getRfPressure(), this.carInfo.getRfAlarm(),
                        this.carInfo.getLbPressure(), this.carInfo.getLbAlarm(), this.carInfo.getRbPressure(), this.carInfo.getRbAlarm());
            }
        }
    }

    /**
     * -1 means never, so the first interval check always passes.
     */
    private long lastCarReportTime = -1;
    private long lastTyreSaveTime = -1;
    private final TpmsEvent carInfo = new TpmsEvent();
    private final TpmsReadyEvent tyreData = new TpmsReadyEvent();

    private static class SingletonHolder {
        /**
         * Lint is suppressed because the singleton keeps a Context.
         */
        @SuppressLint("StaticFieldLeak")
        private static final TyreManager INSTANCE = new TyreManager();
    }

    public void reportIfEnabled() {
        // Reposts the current values only while the device is ready.
        if (this.tyreData.getReady()) {
            this.postEvent(this.carInfo);
        }
    }

    private TyreManager() {
    }

    public String getProtocolName() {
        return controller != null ? controller.getProtocolName() : "";
    }

    public TpmsEvent getCarInfo() {
        return carInfo;
    }

    public TpmsReadyEvent getTyreState() {
        return tyreData;
    }

    public void initialize(Context context) {
        long start = System.currentTimeMillis();
        setContext(context);
        refreshProtocol();
        String info = "init time:" + (System.currentTimeMillis() - start);
    }

    public boolean isRunning() {
        // True only when a controller exists and reports that it is connected.
        return controller != null && controller.isReady();
    }

    public void refreshProtocol() {
        // The work runs on a ThreadManager worker, so this returns before the new controller
        // exists, and isRunning may still be false right afterwards.
        ThreadManager.getInstance().execute(() -> {
            synchronized (lock) {
                if (controller != null) {
                    // The old device's run() is its teardown; in the base class this marks it
                    // disconnected, which fires onConnectionChanged(false).
                    controller.run();
                }
                // Readiness is cleared and posted before the new device is built, because its
                // constructor may set connected straight away.
                tyreData.setReady(false);
                postEvent(tyreData);


                // Codes 1 to 5 choose a service client or relay; 0 and any unknown code use the
                // simulator.
                switch (ControllerType.loadSavedCode()) {
                    case 1:
                        controller = new TpmsEventBridge(getContext(), listener);
                        break;
                    case 2:
                        controller = new TirePressureServiceClient(getContext(), listener);
                        break;
                    case 3:
                        controller = new TpmsStatusRelay(getContext(), listener);
                        break;
                    case 4:
                        controller = new TirePressureRelay(getContext(), listener);
                        break;
                    case 5:
                        controller = new TmpsServiceClient(getContext(), listener);
                        break;
                    default:
                        controller = new TyreSimulator(getContext(), listener);
                        break;
                }
                String info = "refreshProtocl:" + controller;
            }
        });
    }

}
