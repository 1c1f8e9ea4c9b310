/*
 * Receives broadcasts and drops any whose action string differs from the one expected. It wraps
 * each remaining intent in a NaviBroadcastBean and dispatches on the bean's numeric action code to
 * SdkManager. Codes other than the three handled ones are ignored.
 */
package com.tencent.wecarnavi.sdk.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.wecarnavi.sdk.SdkManager;
import com.tencent.wecarnavi.sdk.bean.NaviBroadcastBean;
import com.tencent.wecarnavi.sdk.utils.log.LogUtils;

/**
 * 
 * 接收导航的广播
 *
 */
public class NaviBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "NaviBroadcastReceiver";


    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtils.logDebug(TAG, "onReceive, action:" + action);
        // Putting the constant first makes an intent with a null action fail the check instead of
        // throwing.
        if (!"WECARNAVIAUTO_STANDARD_BROADCAST_SEND".equals(action)) {
            LogUtils.logDebug(TAG, "onReceive, action is not legal:" + action);
            return;
        }
        NaviBroadcastBean data = new NaviBroadcastBean(intent);
        handleCommand(data);
    }

    /**
     * Because this method is public and final, a bean built elsewhere can be dispatched without a
     * broadcast. Codes 6001 and 6002 toggle logging through SdkManager, not through LogUtils
     * directly.
     */
    public final void handleCommand(NaviBroadcastBean naviData) {
        switch (naviData.getAction()) {
            case 4001: {
                SdkManager.getInstance().onPanguInitFinished();
                break;
            }
            case 6001: //开启日志
                SdkManager.getInstance().setLogEnabled(true);
                break;
            case 6002: //关闭日志
                SdkManager.getInstance().setLogEnabled(false);
                break;
            default:
                //Do nothing
                break;
        }
    }
}
