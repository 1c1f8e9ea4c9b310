/*
 * Reacts to two navigation broadcasts. A goto broadcast carries a latitude and longitude. If the
 * engine is a NullMapPage and LauncherActivity is on top with the DUDU_AMAP main widget, the point
 * goes to that page's onPoiClicked; otherwise NavEngineManager.updateLocation receives it. An
 * exitNav broadcast stops the engine through NavEngineManager.
 */
package com.rallevel.autoui.manage.nav.byd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.nav.NavEngine;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.navi.amap.NullMapPage;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;

public class DuduAmapBydReceiver extends BroadcastReceiver {

    /**
     * Given at registration; here only its type is tested, and it is called only when it is a
     * NullMapPage.
     */
    private final NavEngine navigator;

    public DuduAmapBydReceiver(NavEngine navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("dudu.intent.action.byd.nav.goto".equals(intent.getAction())) {
            // Missing extras default to 0, and a 0 latitude or longitude keeps the point away from
            // onPoiClicked, though updateLocation still receives it.
            double lat = intent.getDoubleExtra("dudu.param.lat", 0);
            double lon = intent.getDoubleExtra("dudu.param.lon", 0);
            if (navigator instanceof NullMapPage) {
                //自己处理
                if (lat != 0 && lon != 0
                        && ActivityTracker.getTopActivity() instanceof LauncherActivity
                        && MiscUtils.equalsSafe(((LauncherActivity) ActivityTracker.getTopActivity()).getMainWidgetType(),
                        LauncherWidgetKind.DUDU_AMAP)) {
                    ((NullMapPage) navigator).onPoiClicked(lat, lon, null);
                } else {
                    NavEngineManager.getInstance().updateLocation(lat, lon);
                }
            } else {
                NavEngineManager.getInstance().updateLocation(lat, lon);
            }
        } else if ("dudu.intent.action.byd.nav.exitNav".equals(intent.getAction())) {
            NavEngineManager.getInstance().stopEngine();
        }
    }
}
