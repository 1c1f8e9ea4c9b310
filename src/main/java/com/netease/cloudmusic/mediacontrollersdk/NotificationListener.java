/*
 * An empty NotificationListenerService subclass, marked with TargetApi for Lollipop, that adds
 * nothing to the platform's behaviour.
 */
package com.netease.cloudmusic.mediacontrollersdk;

import android.annotation.TargetApi;
import android.os.Build;
import android.service.notification.NotificationListenerService;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class NotificationListener extends NotificationListenerService {

}
