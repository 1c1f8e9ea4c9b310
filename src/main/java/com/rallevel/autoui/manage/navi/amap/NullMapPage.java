/*
 * A navigation engine that does nothing: every lifecycle, position, POI and mute callback has an
 * empty body. isSupported reports false, and both getPackageName and getAppName return null, so
 * code reading those names must cope with null.
 */
package com.rallevel.autoui.manage.navi.amap;

import android.content.Context;

import com.rallevel.autoui.manage.nav.NavCallback;
import com.rallevel.autoui.manage.nav.NavEngine;
import com.rallevel.autoui.manage.navi.amap.poi.PoiInfo2;

public class NullMapPage extends NavEngine {


    public NullMapPage(Context context, NavCallback callback) {
        super(context, callback);
    }

    @Override
    public String getPackageName() {
        return null;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onPositionChanged(double lat, double lon) {

    }

    public void onPoiClicked(double lat, double lon, PoiInfo2 poiInfo) {

    }

    public void onPoiLongClicked(double lat, double lon, PoiInfo2 poiInfo) {

    }

    public void startNavigation(double lat, double lon, PoiInfo2 poiInfo) {

    }

    @Override
    public void setMute(boolean enabled) {

    }

    /**
     * false sets this engine apart from UnsupportedNaviPage, which reports true.
     */
    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public String getAppName() {
        return null;
    }
}
