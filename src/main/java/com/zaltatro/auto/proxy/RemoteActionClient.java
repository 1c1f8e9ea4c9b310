/*
 * Runs a named action on the remote service and unpacks its typed result. Each executeFor method
 * first makes sure LanvaToClient is connected, calls executeAction, reads the Parcelable under
 * EXECUTE_ACTION_RESULT and returns it only if it has the expected result class. Every other
 * outcome becomes a result with code 7 and a message.
 */
package com.zaltatro.auto.proxy;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaltatro.auto.proxy.result.BooleanResult;
import com.zaltatro.auto.proxy.result.IntResult;
import com.zaltatro.auto.proxy.result.KgMusicResult;
import com.zaltatro.auto.proxy.result.VoidResult;

public class RemoteActionClient {

    // 使用无参数的 action。
    public VoidResult execute(String action) {
        // Sends a null input, which travels as the 0 flag with no Bundle.
        return executeForVoid(action, null);
    }

    public IntResult executeForInt(String action, Bundle input) {
        if (!LanvaToClient.getInstance().ensureConnected()) {
            // Code 7 is shared by the not-connected and call-failure paths, so only the message
            // tells them apart.
            return new IntResult(7, "AIDL 服务未连接");
        }
        try {
            Bundle response = LanvaToClient.getInstance().getAidlInterface2().executeAction(action, input);
            // Setting this class's loader lets the Bundle find the result classes when it
            // unparcels; a null response throws here and is caught below.
            response.setClassLoader(getClass().getClassLoader());
            Parcelable parcelable = response.getParcelable("EXECUTE_ACTION_RESULT");
            // If the service replies with a BooleanResult or with no entry, this check fails and
            // the call-failure result is returned.
            if (parcelable instanceof IntResult) {
                return (IntResult) parcelable;
            }
        } catch (Exception e) {
            // Remote and unparcelling exceptions are only printed, then turned into the failure
            // result.
            e.printStackTrace();
        }
        return new IntResult(7, "AIDL 服务调用失败");
    }

    public KgMusicResult executeForKgMusic(String action, Bundle input) {
        if (!LanvaToClient.getInstance().ensureConnected()) {
            return new KgMusicResult(7, "AIDL 服务未连接");
        }
        try {
            Bundle response = LanvaToClient.getInstance().getAidlInterface2().executeAction(action, input);
            response.setClassLoader(getClass().getClassLoader());
            Parcelable parcelable = response.getParcelable("EXECUTE_ACTION_RESULT");
            if (parcelable instanceof KgMusicResult) {
                return (KgMusicResult) parcelable;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new KgMusicResult(7, "AIDL 服务调用失败");
    }

    public VoidResult executeForVoid(String action, Bundle input) {
        if (!LanvaToClient.getInstance().ensureConnected()) {
            return new VoidResult(7, "AIDL 服务未连接");
        }
        try {
            Bundle response = LanvaToClient.getInstance().getAidlInterface2().executeAction(action, input);
            response.setClassLoader(getClass().getClassLoader());
            Parcelable parcelable = response.getParcelable("EXECUTE_ACTION_RESULT");
            if (parcelable instanceof VoidResult) {
                return (VoidResult) parcelable;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new VoidResult(7, "AIDL 服务调用失败");
    }

    public BooleanResult executeForBoolean(String action, Bundle input) {
        if (!LanvaToClient.getInstance().ensureConnected()) {
            return new BooleanResult(7, "AIDL 服务未连接");
        }
        try {
            Bundle response = LanvaToClient.getInstance().getAidlInterface2().executeAction(action, input);
            response.setClassLoader(getClass().getClassLoader());
            Parcelable parcelable = response.getParcelable("EXECUTE_ACTION_RESULT");
            if (parcelable instanceof BooleanResult) {
                return (BooleanResult) parcelable;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BooleanResult(7, "AIDL 服务调用失败");
    }

}
