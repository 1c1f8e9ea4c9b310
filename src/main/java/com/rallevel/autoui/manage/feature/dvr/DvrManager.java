/*
 * Singleton that links a DVR service client and an ADAS service client to the rest of the app
 * through EventBus. startAdas creates both clients once, subscribes this object to EventBus and
 * attaches listeners. DVR callbacks set the connected, TF-card and recording flags, and ADAS
 * listeners set the availability and running flags. Changes are posted as OpenState, EnabledState
 * and DualFlagState. ADAS results are passed to the callbacks registered by key, on a
 * ThreadManager task. release stops both clients, clears every flag and posts the cleared states,
 * after which startAdas can build new clients.
 */
package com.rallevel.autoui.manage.feature.dvr;

import android.annotation.SuppressLint;

import com.zallalor.binddvr.AdasServiceClient;
import com.zallalor.binddvr.DvrServiceClient;
import com.zallalor.coreadas.AdasController;
import com.zallalor.coredvr.DvrController;
import com.zallalor.coredvr.callbacks.DvrReadyListener;
import com.zallalor.coredvr.callbacks.DvrStateListener;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.EventBusHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.forward.state.CountState;
import com.rallevel.autoui.manage.forward.state.DualFlagState;
import com.rallevel.autoui.manage.forward.state.EnabledState;
import com.rallevel.autoui.manage.forward.state.OpenState;
import com.rallevel.autoui.manage.monitor.event.TenSecondEvent;
import com.rallevel.autoui.manage.warn.WarnSoundManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DvrManager implements DvrStateListener, DvrReadyListener {

    /**
     * Both clients are null until startAdas and again after release; most methods copy the field
     * into a local before the null check so one read serves the whole method.
     */
    private DvrController dvrDevice;
    private AdasController adasDevice;

    /**
     * Set true by onStateChange and cleared by onReady and release; it is ANDed with adasAvailable
     * for OpenState and isReady.
     */
    private boolean dvrConnected = false;
    private boolean adasAvailable = false;
    /**
     * Follows the ADAS work status from the warning and connect listeners, and is posted as
     * EnabledState only when it changes.
     */
    private boolean adasRunning;

    /**
     * True only when the TF card exists, reports no error and is not full.
     */
    private boolean dvrNormal = false;
    /**
     * Holds the recording flag from the DVR status; hasLaneWarning returns it.
     */
    private boolean hasWarning = false;

    public static DvrManager getInstance() {
        return Holder.INSTANCE;
    }

    private DvrManager() {
    }

    /**
     * Keyed by caller-chosen int; registering again with the same key replaces the earlier
     * callback.
     */
    private final Map<Integer, ProcessCallback> callbackMap = new HashMap<>();

    /**
     * Re-requests DVR data only when the preference is on, a client exists but is not connected,
     * and the DVR package is installed. It runs at start and on every TenSecondEvent, so
     * reconnection keeps being retried.
     */
    private void syncLsDvrState() {
        final DvrController device = dvrDevice;
        if (device == null) {
            return;
        }
        if (PrefUtil.getBoolean("SDATA_OPEN_LS_DVR", false)) {
            if (device.isServiceConnected()) {
                return;
            }
            if (AppUtils.hasPackage("com.zallalor.cardvr")) {
                device.requestServiceData(null);
            }
        }
    }

    /**
     * A duplicate key overwrites the old entry rather than adding a second callback.
     */
    public void registerCallback(int key, ProcessCallback callback) {
        callbackMap.put(key, callback);
        String callbackMapStr = "callbackMap:" + callbackMap;
    }

    /**
     * An unknown key does nothing.
     */
    public void unregisterCallback(int key) {
        callbackMap.remove(key);
        String callbackMapStr = "callbackMap:" + callbackMap;
    }

    /**
     * Clears every flag and posts all three states, so subscribers see the DVR and ADAS as off
     * until onStateChange runs again.
     */
    @Override
    public void onReady(DvrController dvr) {
        dvrConnected = false;
        adasAvailable = false;

        adasRunning = false;
        dvrNormal = false;
        hasWarning = false;

        EventBus.getDefault().post(new OpenState(dvrConnected && adasAvailable));
        EventBus.getDefault().post(new EnabledState(adasRunning));
        EventBus.getDefault().post(new DualFlagState(dvrConnected, dvrNormal, hasWarning));
    }

    /**
     * Marks the DVR connected, then refreshes ADAS availability and the card and recording flags.
     * DualFlagState is posted only when a status object is present.
     */
    @Override
    public void onStateChange(DvrController dvr) {
        dvrConnected = true;
        if (adasDevice != null) {
            // The DVR connection id is passed to the ADAS client as a string.
            adasDevice.requestServiceData("" + dvr.getConnectionId());
            // ADAS counts as available only when the client is both ready and running.
            adasAvailable = adasDevice.isReady() && adasDevice.isRunning();
            EventBus.getDefault().post(new OpenState(dvrConnected && adasAvailable));
        }
        if (dvrDevice.getStatus() != null) {
            dvrNormal = dvrDevice.getStatus().isTFExist()
                    && !dvrDevice.getStatus().isTFError()
                    && !dvrDevice.getStatus().isTFFull();
            hasWarning = dvrDevice.getStatus().isRecording();
            EventBus.getDefault().post(new DualFlagState(dvrConnected, dvrNormal, hasWarning));
        }

        String statusStr = "22onDvrStatus:" + dvrDevice.getStatus();
    }

    /**
     * Returns 0 when no DVR client exists; getDvrHeight follows the same rule.
     */
    public int getDvrWidth() {
        final DvrController device = dvrDevice;
        if (device != null) {
            return device.getWidth();
        }
        return 0;
    }

    public int getDvrHeight() {
        final DvrController device = dvrDevice;
        if (device != null) {
            return device.getHeight();
        }
        return 0;
    }


    /**
     * Returns false whenever no ADAS client exists, whatever the cached flag holds.
     */
    public boolean isAdasRunning() {
        if (adasDevice != null) {
            return adasRunning;
        }
        return false;
    }

    /**
     * Does nothing if either client already exists, so calling it twice is harmless. Clients are
     * created first, then this object subscribes to EventBus and the listeners are attached;
     * syncLsDvrState runs last, so a data request goes out only after every listener is in place.
     */
    public void startAdas() {
        if (dvrDevice == null && adasDevice == null) {

            dvrDevice = DvrServiceClient.create(AppEx.getInstance(), "com.zallalor.cardvr", null);
            adasDevice = AdasServiceClient.create(AppEx.getInstance(), "com.zallalor.cardvr");

            EventBusHelper.registerSubscriber(this);
            dvrDevice.addStatusListener(this);
            dvrDevice.addEventListener(this);

            // Posts DualFlagState only when the card check or the recording flag actually changes.
            // For example, with a card present, no error, not full and not recording, the values
            // are true and false; if both were already so, nothing is posted. The card state comes
            // from dvrDevice, the recording flag from the callback argument.
            dvrDevice.addCallback((dvr, dvrState) -> {
                String statusStr = "onDvrStatus:" + dvrState;
                if (dvrState != null) {
                    boolean status = false;

                    boolean p = false;

                    if (dvrDevice.getStatus().isTFExist()
                            && !dvrDevice.getStatus().isTFError()
                            && !dvrDevice.getStatus().isTFFull()) {
                        status = true;
                    }

                    if (dvrNormal != status) {
                        dvrNormal = status;
                        p = true;
                    }

                    if (hasWarning != dvrState.isRecording()) {
                        hasWarning = dvrState.isRecording();
                        p = true;
                    }

                    if (p) {
                        EventBus.getDefault().post(new DualFlagState(dvrConnected, dvrNormal, hasWarning));
                    }
                }
            });

            // The callback values are copied on the listener thread before the task is queued.
            // Callbacks therefore run on a snapshot, and later register or unregister calls do not
            // change the list being walked.
            adasDevice.setResultListener((adas, data) -> {

                List<ProcessCallback> callbacks = new ArrayList<>(callbackMap.values());
                ThreadManager.getInstance().execute(() -> {
                    for (ProcessCallback callback : callbacks) {
                        callback.onProcessResult(data);
                    }
                });


            });

            // adasAvailable needs both flags. For example, start true and work false gives false,
            // and OpenState(false) is posted even when nothing changed. EnabledState is posted
            // only when the work status differs from adasRunning.
            adasDevice.setWarningListener((adas, startStatus, workStatus) -> {
                adasAvailable = startStatus && workStatus;
                String onAvailableStr = "onAvailable:" + startStatus + "  " + workStatus;

                EventBus.getDefault().post(new OpenState(dvrConnected && adasAvailable));

                if (adasRunning != workStatus) {
                    adasRunning = workStatus;
                    EventBus.getDefault().post(new EnabledState(adasRunning));
                }
            });

            // Re-reads the running state when the ADAS client connects and posts EnabledState only
            // on a change.
            adasDevice.setConnectListener(ad -> {
                if (adasRunning != adasDevice.isRunning()) {
                    adasRunning = adasDevice.isRunning();
                    EventBus.getDefault().post(new EnabledState(adasRunning));
                }
            });

            // Every key is posted as CountState. Keys 1 to 5 also queue a warning sound; keys 1, 4
            // and 5 share one sound code, and any other key only posts CountState.
            adasDevice.setStatusListener((ad, key) -> {
                EventBus.getDefault().post(new CountState(key));

                switch (key) {
                    case 1:
                        WarnSoundManager.getInstance().postWarn(128);
                        break;
                    case 2:
                        WarnSoundManager.getInstance().postWarn(129);
                        break;
                    case 3:
                        WarnSoundManager.getInstance().postWarn(127);
                        break;
                    case 4:
                    case 5:
                        WarnSoundManager.getInstance().postWarn(128);
                        break;
                }
                String WarningReportStr = "WarningReport  " + key;
            });

            // Starting from false means the first running report from a listener differs from it
            // and therefore posts EnabledState(true).
            adasRunning = false;
            String isAdasRunningStr = "isAdasRunning:" + adasRunning;


            String statusStr = "11onDvrStatus:" + dvrDevice.getStatus();


            syncLsDvrState();
        }
    }

    /**
     * True only when the DVR is connected and ADAS is both ready and running.
     */
    public boolean isReady() {
        return dvrConnected && adasAvailable;
    }

    public boolean isConnected() {
        return dvrConnected;
    }

    public boolean hasLaneWarning() {
        return hasWarning;
    }

    /**
     * Returns the TF-card check, dvrNormal, not a separate warning flag.
     */
    public boolean hasCollisionWarning() {
        return dvrNormal;
    }

    /**
     * Only calls release on the DVR client. The field and flags stay set, so startAdas creates
     * nothing new until release() has cleared the fields.
     */
    public void stopRecording() {
        final DvrController device = dvrDevice;
        if (device != null) {
            device.release();
        }
    }

    /**
     * Flips the state using the client's own isRunning rather than the cached flag; adasRunning
     * changes only when a listener reports back.
     */
    public void toggleAdas() {
        final AdasController device = adasDevice;
        if (device != null) {
            device.setEnabled(!device.isRunning());
        }
    }

    /**
     * BACKGROUND mode runs the retry off the main thread every time the ten-second event arrives.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TenSecondEvent event) {
        syncLsDvrState();
    }

    /**
     * Unsubscribes first, so a TenSecondEvent cannot sync a half-released client. Afterwards
     * startAdas can create new clients.
     */
    public void release() {
        EventBusHelper.unregisterSubscriber(this);

        DvrController dvrController = dvrDevice;
        if (dvrController != null) {
            dvrController.stopService();
            dvrDevice = null;
        }
        AdasController adasController = adasDevice;
        if (adasController != null) {
            adasController.stopService();
            adasDevice = null;
        }

        // Flags are cleared after both clients are stopped, and the three posts then carry the
        // all-false values.
        dvrConnected = false;
        adasAvailable = false;
        adasRunning = false;
        dvrNormal = false;
        hasWarning = false;

        EventBus.getDefault().post(new OpenState(dvrConnected && adasAvailable));
        EventBus.getDefault().post(new EnabledState(adasRunning));
        EventBus.getDefault().post(new DualFlagState(dvrConnected, dvrNormal, hasWarning));
    }

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * makes that creation happen once.
     */
    private static class Holder {
        @SuppressLint("StaticFieldLeak")
        private final static DvrManager INSTANCE = new DvrManager();
    }
}
