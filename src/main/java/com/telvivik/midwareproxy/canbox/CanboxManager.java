/*
 * Client-side proxy for a remote CAN box service, reached through a binder that
 * getServiceConnection obtains and stores in a static field. Outgoing requests and DVR status
 * queries are forwarded to that binder, with fixed fallback values when it is absent. Incoming
 * radar, AC and settings callbacks arrive on a binder stub, are packed into Bundles and posted to
 * a Handler, which calls every registered listener on the Handler's thread. Settings payloads are
 * first routed to a parser singleton by their leading type code, so parser data is updated before
 * listeners learn which type changed.
 */
package com.telvivik.midwareproxy.canbox;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;

import com.telvivik.midware.constant.CanboxConstantsDef$CANBOX_PARSER_TYPE;
import com.telvivik.midware.constant.CanboxConstantsDef$CanboxCallBackListenr;
import com.telvivik.midwareproxy.binder.callback.ICanboxCallBackInterface;
import com.telvivik.midwareproxy.binder.service.ICanboxInterface;
import com.telvivik.midwareproxy.canbox.Parser.ACParser;
import com.telvivik.midwareproxy.canbox.Parser.CarBodyDetailsParser;
import com.telvivik.midwareproxy.canbox.Parser.ConsumptionParser;
import com.telvivik.midwareproxy.canbox.Parser.DateAndTimeParser;
import com.telvivik.midwareproxy.canbox.Parser.DriverAssistanceSystemsParser;
import com.telvivik.midwareproxy.canbox.Parser.DrivingModeSelectionParser;
import com.telvivik.midwareproxy.canbox.Parser.LamplightParser;
import com.telvivik.midwareproxy.canbox.Parser.LoadConsumptionParser;
import com.telvivik.midwareproxy.canbox.Parser.MaintenanceParser;
import com.telvivik.midwareproxy.canbox.Parser.MirrorAndWiperParser;
import com.telvivik.midwareproxy.canbox.Parser.MotionModeParser;
import com.telvivik.midwareproxy.canbox.Parser.MutiDisplayParser;
import com.telvivik.midwareproxy.canbox.Parser.OpenAndCloseParser;
import com.telvivik.midwareproxy.canbox.Parser.ParkAndShuntParser;
import com.telvivik.midwareproxy.canbox.Parser.TyreParser;
import com.telvivik.midwareproxy.canbox.Parser.UnitParser;
import com.telvivik.midwareproxy.canbox.Parser.VehicleIdentificationNumberParser;
import com.telvivik.midwareproxy.canbox.Parser.VersionParser;
import com.telvivik.midwareproxy.serviceConnection.ServiceConnection;
import com.telvivik.midwareproxy.utils.OklLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Single shared instance whose constructor tries to bind at once, so the service proxy is set or
 * cleared as soon as the manager exists.
 */
@SuppressLint("HandlerLeak")
public class CanboxManager extends ServiceConnection {
    private final static String TAG = "CanboxManager";

    /**
     * Created by getCanboxManager when still null; every later call returns this same object.
     */
    private static CanboxManager mCanboxManager = null;

    /**
     * Binder proxy used by every request method. It is null whenever the last getServiceConnection
     * found no service, and then each call below returns its fallback value.
     */
    private static ICanboxInterface mCanboxService;


    public static CanboxManager getCanboxManager() {
        if (mCanboxManager == null) {
            mCanboxManager = new CanboxManager();
        }
        return mCanboxManager;
    }

    /**
     * Because binding happens here, a failed first attempt is repeated only when
     * getServiceConnection is called again.
     */
    private CanboxManager() {
        this.getServiceConnection();
    }

    @Override
    public boolean getServiceConnection() {
        // connectService is inherited from ServiceConnection. A non-null binder is wrapped by the
        // generated Stub.asInterface into a typed proxy.
        IBinder service = connectService();
        if (service != null) {
            mCanboxService = ICanboxInterface.Stub
                    .asInterface(service);
            return true;
        }
        // Clearing the field on failure drops any proxy left from an earlier successful bind.
        mCanboxService = null;
        return false;
    }


    @Override
    public String getServiceName() {
        return "okl.canbox";
    }

    //callback
    private enum CANBOX_CALLBACK_MSG {
        /**
         * Each constant's ordinal is used as Message.what and mapped back with values(), so the
         * order of these constants decides which branch handles a message.
         */
        retRadarInfo,
        retAcInfo,
        retSettingsInfo
    }

    /**
     * Created without a Looper argument, so it runs on the Looper of the thread that first builds
     * the manager. Listener callbacks therefore run on that thread, not on the binder thread.
     */
    private Handler mEventHandler = new Handler() {
        @Override
        public void handleMessage(Message msgType) {
            // With no listeners the message is discarded; nothing is kept for listeners registered
            // later.
            if (mCanboxCallBackListenrs == null || mCanboxCallBackListenrs.size() == 0) return;
            // A what value outside the enum's range throws ArrayIndexOutOfBoundsException here.
            CANBOX_CALLBACK_MSG msg = CANBOX_CALLBACK_MSG.values()[msgType.what];
            switch (msg) {
                case retRadarInfo:
                    // Locking the list stops register and unregister calls on other threads from
                    // changing it during the loop.
                    synchronized (mCanboxCallBackListenrs) {
                        for (int i = 0; i < mCanboxCallBackListenrs.size(); i++) {
                            int radarStatus;
                            int[] radarInfo;

                            Bundle arg = (Bundle) msgType.obj;
                            // A missing key yields status 0 and a null array, and both are passed
                            // on to listeners unchanged.
                            radarStatus = arg.getInt("radarStatus", 0);
                            radarInfo = arg.getIntArray("radarInfo");

                            mCanboxCallBackListenrs.get(i).retRadarInfo(radarStatus, radarInfo);
                        }
                    }
                    break;
                case retAcInfo:
                    synchronized (mCanboxCallBackListenrs) {
                        for (int i = 0; i < mCanboxCallBackListenrs.size(); i++) {
                            int acStatus;
                            int[] AcInfo;
                            boolean isShowAcMaxView;
                            Bundle arg = (Bundle) msgType.obj;
                            acStatus = arg.getInt("acStatus", 0);
                            AcInfo = arg.getIntArray("AcInfo");
                            // Defaults to false if the key is absent.
                            isShowAcMaxView = arg.getBoolean("isShowAcMaxView");
                            mCanboxCallBackListenrs.get(i).retAcInfo(acStatus, AcInfo, isShowAcMaxView);
                        }
                    }
                    break;
                case retSettingsInfo:
                    synchronized (mCanboxCallBackListenrs) {
                        OklLog.i(TAG, "callback listener's refreshSettingsInfo() function!");
                        CanboxConstantsDef$CANBOX_PARSER_TYPE mParserType;
                        for (int i = 0; i < mCanboxCallBackListenrs.size(); i++) {
                            int parserType;
                            Bundle arg = (Bundle) msgType.obj;
                            parserType = arg.getInt("parserType", 0);
                            // The Bundle carries only the type ordinal, so listeners get just the
                            // enum; the payload already went to the parser in
                            // dispatchSettingsInfo. An ordinal past the enum's end throws here.
                            mParserType = CanboxConstantsDef$CANBOX_PARSER_TYPE.values()[parserType];
                            mCanboxCallBackListenrs.get(i).refreshSettingsInfo(mParserType);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Binder callback target. Each method runs on a binder thread and forwards to the manager's
     * private methods, which hand the work to mEventHandler.
     */
    private final class CanboxCallBackImpl extends ICanboxCallBackInterface.Stub {

        @Override
        public void retRadarInfo(int radarStatus, int[] radarInfo) {
            CanboxManager.this.retRadarInfo(radarStatus, radarInfo);
        }

        @Override
        public void retAcInfo(int acStatus, int[] AcInfo, boolean isShowAcMaxView) {
            String log = "------retAcInfo() isShowAcMaxView=" + isShowAcMaxView;
            CanboxManager.this.retAcInfo(acStatus, AcInfo, isShowAcMaxView);
        }

        @Override
        public void refreshSettingsInfo(int[] SettingsInfo) {
            String settingsLog = "the SettingsInfo is " + Arrays.toString(SettingsInfo);
            // The parser is fed before the type is posted, so the matching parser already holds
            // the payload when listeners are notified. Element 0 is the type ordinal.
            dispatchSettingsInfo(SettingsInfo);
            CanboxManager.this.refreshSettingsInfo(SettingsInfo[0]);
        }
    }


    private void retRadarInfo(int radarStatus, int[] radarInfo) {
        Bundle bundle = new Bundle();
        bundle.putInt("radarStatus", radarStatus);
        bundle.putIntArray("radarInfo", radarInfo);
        // Dropping any pending radar message first means that, when updates arrive faster than the
        // Handler thread drains them, listeners see only the newest snapshot.
        mEventHandler.removeMessages(CANBOX_CALLBACK_MSG.retRadarInfo.ordinal());
        Message msg = mEventHandler.obtainMessage(CANBOX_CALLBACK_MSG.retRadarInfo.ordinal(),
                0, 0, bundle);
        mEventHandler.sendMessage(msg);
    }

    private void retAcInfo(int acStatus, int[] acInfo, boolean isShowAcMaxView) {
        Bundle bundle = new Bundle();
        bundle.putInt("acStatus", acStatus);
        bundle.putIntArray("AcInfo", acInfo);
        bundle.putBoolean("isShowAcMaxView", isShowAcMaxView);
        // Same coalescing as for radar: only the most recent AC message stays queued.
        mEventHandler.removeMessages(CANBOX_CALLBACK_MSG.retAcInfo.ordinal());
        Message msg = mEventHandler.obtainMessage(CANBOX_CALLBACK_MSG.retAcInfo.ordinal(),
                0, 0, bundle);
        mEventHandler.sendMessage(msg);
        // Besides the listener notification, the raw AC array also goes straight to ACParser,
        // synchronously on the calling thread.
        ACParser.getInstance().setParseData(acInfo);
    }

    private void refreshSettingsInfo(int parserType) {
        Bundle bundle = new Bundle();
        bundle.putInt("parserType", parserType);
        // There is no removeMessages here, so back-to-back notifications for different parser
        // types are each delivered.
        Message msg = mEventHandler.obtainMessage(CANBOX_CALLBACK_MSG.retSettingsInfo.ordinal(),
                0, 0, bundle);
        mEventHandler.sendMessage(msg);
    }

    /**
     * Splits a settings packet into its type code and payload, then hands the payload to the
     * parser singleton for that type.
     */
    private void dispatchSettingsInfo(int[] settingsInfo) {
        //the length of the TargetData is the real data length minus 1 because the first int is the parser's type
        int mDataLengthExceptType = settingsInfo.length - 1;
        // For settingsInfo {3, 10, 20} the length is 2, the copy holds {10, 20}, and value 3
        // selects the fourth enum constant. An empty array makes the length -1, and this
        // allocation throws NegativeArraySizeException.
        int mTargetData[] = new int[mDataLengthExceptType];
        System.arraycopy(settingsInfo, 1, mTargetData, 0, mDataLengthExceptType);
        // A leading value outside the enum's range throws ArrayIndexOutOfBoundsException before
        // any parser is reached.
        CanboxConstantsDef$CANBOX_PARSER_TYPE mParserType = CanboxConstantsDef$CANBOX_PARSER_TYPE.values()[settingsInfo[0]];
        String typeLog = "dispatchSettingsInfo() and the mParserType is " + mParserType.toString();
        String mLog = "the mTargetData is " + Arrays.toString(mTargetData);
        // Each type passes the payload to its own parser. A type with no case here is dropped
        // silently.
        switch (mParserType) {
            case mACParser:
                ACParser.getInstance().setParseData(mTargetData);
                break;
            case mCarBodyDetailsParser:
                CarBodyDetailsParser.getInstance().setParseData(mTargetData);
                break;
            case mDriverAssistanceSystemsParser:
                DriverAssistanceSystemsParser.getInstance().setParseData(mTargetData);
                break;
            case mDrivingModeSelectionParser:
                DrivingModeSelectionParser.getInstance().setParseData(mTargetData);
                break;
            case mConsumptionParser:
                ConsumptionParser.getInstance().setParseData(mTargetData);
                break;
            case mLamplightParser:
                LamplightParser.getInstance().setParseData(mTargetData);
                break;
            case mLoadConsumptionParser:
                LoadConsumptionParser.getInstance().setParseData(mTargetData);
                break;
            case mMaintenanceParser:
                MaintenanceParser.getInstance().setParseData(mTargetData);
                break;
            case mMirrorAndWiperParser:
                MirrorAndWiperParser.getInstance().setParseData(mTargetData);
                break;
            case mMotionModeParser:
                MotionModeParser.getInstance().setParseData(mTargetData);
                break;
            case mMutiDisplayParser:
                MutiDisplayParser.getInstance().setParseData(mTargetData);
                break;
            case mOpenAndCloseParser:
                OpenAndCloseParser.getInstance().setParseData(mTargetData);
                break;
            case mParkAndShuntParser:
                ParkAndShuntParser.getInstance().setParseData(mTargetData);
                break;
            case mTyreParser:
                TyreParser.getInstance().setParseData(mTargetData);
                break;
            case mUnitParser:
                UnitParser.getInstance().setParseData(mTargetData);
                break;
            case mVehicleIdentificationNumberParser:
                VehicleIdentificationNumberParser.getInstance().setParseData(mTargetData);
                break;
            case mVersionParser:
                VersionParser.getInstance().setParseData(mTargetData);
                break;
            case mDateAndTimeParser:
                DateAndTimeParser.getInstance().setParseData(mTargetData);
                break;
            default:
                break;
        }
    }

    /**
     * This list also serves as its own lock for every read and change made by this class.
     */
    private List<CanboxConstantsDef$CanboxCallBackListenr> mCanboxCallBackListenrs = new ArrayList<>();

    public void registerCanboxCallBackListenrs(CanboxConstantsDef$CanboxCallBackListenr listenr) {
        synchronized (mCanboxCallBackListenrs) {
            // contains uses equals, so registering the same listener twice still gives it each
            // callback only once.
            if (!mCanboxCallBackListenrs.contains(listenr)) {
                mCanboxCallBackListenrs.add(listenr);
            }
        }
    }

    public void unRegisterCanboxCallBackListenrs(CanboxConstantsDef$CanboxCallBackListenr listenr) {
        synchronized (mCanboxCallBackListenrs) {
            // Removing a listener that was never registered does nothing.
            if (mCanboxCallBackListenrs.contains(listenr)) {
                mCanboxCallBackListenrs.remove(listenr);
            }
        }
    }

    /**
     * Returns 0 both when unbound and when the remote call throws any exception.
     */
    public int getRadarStatus() {
        if (mCanboxService == null)
            return 0;
        try {
            return mCanboxService.getRadarStatus();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int getAcStatus() {
        if (mCanboxService == null)
            return 0;
        try {
            return mCanboxService.getAcStatus();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * An empty string stands for both the unbound and the failed case.
     */
    public String getCanboxVersion() {
        if (mCanboxService == null)
            return "";
        try {
            return mCanboxService.getCanboxVersion();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the service's answer, or false when unbound or when any exception is thrown.
     */
    public boolean reqRadarInfo() {
        if (mCanboxService == null)
            return false;
        try {
            return mCanboxService.reqRadarInfo();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean reqAcInfo() {
        if (mCanboxService == null)
            return false;
        try {
            return mCanboxService.reqAcInfo();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Unlike the getters, only RemoteException is caught here. Other runtime exceptions from the
     * proxy reach the caller, and an unbound service is only logged.
     */
    public void setSettingsInfoCan(int comID, int[] data) {
        if (mCanboxService == null) {
            OklLog.e(TAG, "mCanboxService is null!!!!!");
            return;
        }
        try {
            String comIdLog = "reqSettingsInfo() and the comID is " + comID;
            String dataLog = "the data is " + Arrays.toString(data);
            mCanboxService.setSettingsInfoCan(comID, data);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * parserType is passed through as an int without any range check. False means unbound or a
     * failed call.
     */
    public boolean reqSettingsInfo(int parserType) {
        if (mCanboxService == null) {
            OklLog.e("CanboxManager", "mCanboxService is null!!!!");
            return false;
        }
        try {
            String type = "reqSettingsInfo() and the parserType is " + parserType;
            OklLog.i("CanboxManager", type);
            return mCanboxService.reqSettingsInfo(parserType);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Fire-and-forget: an unbound service or a RemoteException both end silently, with nothing
     * reported to the caller.
     */
    public void reportMediaPlayingInfo(int type, int isPlaying, int haveMedia, int lrcExist, int currentTime, int totalTime) {
        if (mCanboxService == null)
            return;
        try {
            mCanboxService.reportMediaPlayingInfo(type, isPlaying, haveMedia, lrcExist, currentTime, totalTime);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    //-----------------------DVR MEMBER
    public String getDVRVersion() throws RemoteException {
        // DVR queries differ from the calls above. They return null or -1 only when unbound and
        // let RemoteException propagate to the caller.
        if (mCanboxService == null) {
            return null;
        }
        return mCanboxService.getDVRVersion();
    }

    public int getDVRRecordStatus() throws RemoteException {
        // -1 marks the unbound case for this and every other DVR int getter.
        if (mCanboxService == null) {
            return -1;
        }
        return mCanboxService.getDVRRecordStatus();
    }

    public int getDVRSystemStatus() throws RemoteException {
        if (mCanboxService == null) {
            return -1;
        }
        return mCanboxService.getDVRSystemStatus();

    }

    public int getDVRUpdateStatus() throws RemoteException {
        if (mCanboxService == null) {
            return -1;
        }
        return mCanboxService.getDVRUpdateStatus();
    }

    public int getDVRRecordTimeStatus() throws RemoteException {
        if (mCanboxService == null) {
            return -1;
        }
        return mCanboxService.getDVRRecordTimeStatus();
    }

    public int getDVRResolutionStatus() throws RemoteException {
        if (mCanboxService == null) {
            return -1;
        }
        return mCanboxService.getDVRResolutionStatus();
    }

    public int getDVRModeStatus() throws RemoteException {
        if (mCanboxService == null) {
            return -1;
        }
        return mCanboxService.getDVRModeStatus();

    }


    public int getDVRLanguageStatus() throws RemoteException {
        if (mCanboxService == null) {
            return -1;
        }
        return mCanboxService.getDVRLanguageStatus();
    }


    /**
     * Same -1 fallback and propagated RemoteException as the other DVR getters.
     */
    public int getDVRStorageCardStatus() throws RemoteException {
        if (mCanboxService == null) {
            return -1;
        }
        return mCanboxService.getDVRStorageCardStatus();
    }

    public int getDVRSDFormatStatus() throws RemoteException {
        if (mCanboxService == null) {
            return -1;
        }
        return mCanboxService.getDVRSDFormatStatus();
    }

    public int getDVRRestoryFactoryStatus() throws RemoteException {
        if (mCanboxService == null) {
            return -1;
        }
        return mCanboxService.getDVRRestoryFactoryStatus();
    }


    /**
     * Follows the DVR pattern: -1 if unbound, otherwise the service's value or a thrown
     * RemoteException.
     */
    public int getDVRErrorRecordStatus() throws RemoteException {
        if (mCanboxService == null) {
            return -1;
        }
        return mCanboxService.getDVRErrorRecordStatus();
    }
}
