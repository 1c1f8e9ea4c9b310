/*
 * Sends a device report to one of two backends: a model label, the device ID, the app version code
 * and the device type. When a successful report comes back on a DuduOS device, it posts a
 * StartEvent on the default EventBus. The model label is the build model with a tag in front,
 * taken from the first DeviceConfig check that matches, in the order shown.
 */
package com.rallevel.autoui.common.util;

import android.os.Build;
import android.provider.Settings;

import app.http.AppUpdateApi;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.manage.protocol.data.StartEvent;
import com.rallevel.autoui.repertory.server.CommonService;

import org.greenrobot.eventbus.EventBus;

public class DeviceReporter {

    public static void reportDevice() {
        String versionNo = android.os.Build.MODEL;
        if (DeviceConfig.isMinimModel()) {
            versionNo = "LS#" + versionNo;
        } else if (DeviceConfig.isTypeThree()) {
            versionNo = "LS_BOX#" + versionNo;
        }else if (DeviceConfig.isTypeTwo()) {
            versionNo = "BYD#" + versionNo;
        }else if (DeviceConfig.isType5()) {
            versionNo = "SL#" + versionNo;
        } else if (DeviceConfig.isType4()) {
            versionNo = "BT#" + versionNo;
        }

        // Normal regions report through AppUpdateApi and all other regions through
        // CommonService.overSeaAction. Both calls get the same arguments and the same callback,
        // which treats code 0 as success.
        if (RegionManager.isNormalRegion()){
                AppUpdateApi.reportAction(versionNo, Settings.System.getString(AppEx.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID), 20, AppUtils.getVersionCode(AppEx.getInstance()), DeviceConfig.deviceType,
                        (code, s, data) -> {
                            if (code == 0 && DeviceConfig.isDuduOsDevice()) {
                                EventBus.getDefault().post(new StartEvent());
                            }
                        });
        }else {
                CommonService.overSeaAction(versionNo, Settings.System.getString(AppEx.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID), 20, AppUtils.getVersionCode(AppEx.getInstance()), DeviceConfig.deviceType,
                        (code, s, data) -> {
                            if (code == 0 && DeviceConfig.isDuduOsDevice()) {
                                EventBus.getDefault().post(new StartEvent());
                            }
                        });
        }

    }
}
