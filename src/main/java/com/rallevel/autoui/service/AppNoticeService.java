/*
 * Listens for posted notifications and turns chosen ones into in-app popups. Each notification
 * needs a non-null extras bundle, title and text, and the "SDATA_USE_NOTICE_POPUP" setting must be
 * on. The posting package then picks a message type, and unknown packages are dropped. If the
 * system disconnects the listener, it asks to be rebound.
 */
package com.rallevel.autoui.service;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.rallevel.autoui.common.LocaleHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.notice2.NoticeManager;
import com.rallevel.autoui.manage.notice2.NoticeMessage;

public class AppNoticeService extends NotificationListenerService {

    @Override
    protected void attachBaseContext(Context base) {
        // Applies the app's locale to the base context before super, so resources the service
        // loads use that locale.
        LocaleHelper.applyLocale(base);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        // requestRebind exists only from API 24 (N); on older releases the listener stays
        // disconnected until the system rebinds it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            requestRebind(new ComponentName(this, AppNoticeService.class));
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        final Bundle extras = sbn.getNotification().extras;
        if (extras == null) {
            return;
        }
        // "android.title" and "android.text" are the keys behind Notification.EXTRA_TITLE and
        // EXTRA_TEXT. Either one missing drops the notification.
        Object titleObj = extras.get("android.title");
        if (titleObj == null) {
            return;
        }

        final String noticeTitle = titleObj.toString();

        Object cObj = extras.get("android.text");
        if (cObj == null) {
            return;
        }
        final String noticeContent = cObj.toString();

        if (!PrefUtil.getBoolean("SDATA_USE_NOTICE_POPUP", false)) return;

        // Type 0 means unhandled. Only two package names map to nonzero types, so only they reach
        // NoticeManager.
        int type = 0;
        switch (sbn.getPackageName()) {
            case "com.tencent.mobileqq":
                type = 301;
                break;
            case "com.tencent.mm":
                type = 300;
                break;
            default:
                break;
        }
        if (type != 0) {
            NoticeManager.getInstance().showNotice(new NoticeMessage(type, noticeTitle, noticeContent));
        }

    }

}
