/*
 * Abstract base engine whose lifecycle, position and mute callbacks each show the navi_not_support
 * toast through ToastManager. onShow does nothing, and isSupported still reports true.
 * NormalNaviPage adds the package and app name on top of this.
 */
package com.rallevel.autoui.manage.navi.normal;

import android.content.Context;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.manage.nav.NavCallback;
import com.rallevel.autoui.manage.nav.NavEngine;

public abstract class UnsupportedNaviPage extends NavEngine {


    public UnsupportedNaviPage(Context context, NavCallback callback) {
        super(context, callback);
    }

    @Override
    public void onPositionChanged(double lat, double lon) {
        ToastManager.getInstance().showResource(R.string.navi_not_support);
    }

    @Override
    public void setMute(boolean enabled) {
        ToastManager.getInstance().showResource(R.string.navi_not_support);
    }

    @Override
    public void onStart() {
        ToastManager.getInstance().showResource(R.string.navi_not_support);
    }

    @Override
    public void onResume() {
        ToastManager.getInstance().showResource(R.string.navi_not_support);
    }

    @Override
    public void onPause() {
        ToastManager.getInstance().showResource(R.string.navi_not_support);
    }

    @Override
    public void onStop() {
        ToastManager.getInstance().showResource(R.string.navi_not_support);
    }

    @Override
    public void onDestroy() {
        ToastManager.getInstance().showResource(R.string.navi_not_support);
    }

    /**
     * onShow is the only callback here that stays silent, so showing the page raises no toast.
     */
    @Override
    public void onShow() {

    }

    /**
     * Reports true, unlike NullMapPage, even though the callbacks above only show a toast.
     */
    @Override
    public boolean isSupported() {
        return true;
    }
}
