/*
 * Hosts a single navigation view in contentLayout. It uses the map-based view when the render flag
 * is true and the stored nav display mode is 101, and the normal view otherwise. Initialisation,
 * EmptyInfo, UseFlag and SettingIntAC value 5 all go through updateNavView, which skips work when
 * flag and mode are unchanged and replaces the child only when its kind must change. Pause and
 * resume are forwarded to the current child.
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.ContentFrameBinding;
import com.rallevel.autoui.common.setting.DisplayModeStore;
import com.rallevel.autoui.manage.nav.NavEngine;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.RenderListener;
import com.rallevel.autoui.manage.navi.event.EmptyInfo;
import com.rallevel.autoui.manage.navi.event.UseFlag;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;
import com.rallevel.autoui.ui.activity.launcher.widget.nav.BaseNavView;
import com.rallevel.autoui.ui.activity.launcher.widget.nav.MapNavWidgetView;
import com.rallevel.autoui.ui.activity.launcher.widget.nav.NormalNavWidgetView;
import com.rallevel.autoui.ui.activity.set.event.SettingIntAC;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class NavWidget extends BaseWidgetView<ContentFrameBinding> {

    /**
     * Both stay null until the first update, which guarantees that call proceeds.
     */
    private Boolean lastFlag;
    private Integer lastMode;
    private BaseNavView<?> navView;

    public NavWidget(Context context, WidgetCallback widgetCallback) {
        super(context, widgetCallback);
        widgetType = LauncherWidgetKind.NAV;
    }

    /**
     * Example: flag true, mode 101 and a NormalNavWidgetView present remove it and add a
     * MapNavWidgetView. Flag true with mode 100 and a normal view present keep the existing view.
     */
    private void updateNavView(boolean flag) {
        if (lastFlag != null && lastFlag == flag &&
                lastMode != null && lastMode == DisplayModeStore.loadNavMode()) {
            return;
        }

        lastFlag = flag;
        lastMode = DisplayModeStore.loadNavMode();

        // display mode 101 uses the map-based nav view
        boolean needMapNav = lastFlag && lastMode == 101;

        // A normal view is kept across changes that still do not need the map, so it is rebuilt
        // only when switching to or from the map kind.
        if (navView == null || needMapNav && !(navView instanceof MapNavWidgetView) || !needMapNav && navView instanceof MapNavWidgetView) {
            getViewBinding().contentLayout.removeAllViews();
            if (needMapNav) {
                navView = new MapNavWidgetView(getActivity());
            } else {
                navView = new NormalNavWidgetView(getActivity());
            }
            getViewBinding().contentLayout.addView(navView);
        }
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        NavEngine nowNavEngine = NavEngineManager.getInstance().getEngine();
        // The flag is true only if the engine implements RenderListener and reports ready.
        updateNavView(nowNavEngine instanceof RenderListener && ((RenderListener) nowNavEngine).isReady());
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyInfo event) {
        NavEngine nowNavEngine = NavEngineManager.getInstance().getEngine();
        updateNavView(nowNavEngine instanceof RenderListener && ((RenderListener) nowNavEngine).isReady());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (navView != null) {
            navView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (navView != null) {
            navView.onResume();
        }
    }

    @Override
    protected ContentFrameBinding createBinding(LayoutInflater inflater) {
        return ContentFrameBinding.inflate(inflater);
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntAC event) {
        // Value 5 rechecks the display mode while keeping the last flag, which is false if none
        // was set yet.
        if (event.getValue() == 5) {
            updateNavView(lastFlag != null && lastFlag);
        }
    }


    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UseFlag event) {
        String log = "PNavEventAidlState:" + event.use;
        // The flag carried by UseFlag replaces the engine readiness check.
        updateNavView(event.use);
    }
}
