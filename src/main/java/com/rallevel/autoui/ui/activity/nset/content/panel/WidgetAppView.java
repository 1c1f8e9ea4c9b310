/*
 * Lets the user pick three widget apps and a same-screen app, each stored under its own key, and
 * passes the excludeApps package list to each of the four pickers. The three slot pickers save
 * through AppListSource and post SettingIntQ(4) after a successful pick. They also show a toast
 * whenever PluginAppList.isPipAvailable() is false. A long press clears a slot to an empty string
 * and posts the same event. The same-screen switch and picker post SettingCtorOnlyA(1) on each
 * change, and that picker builds its options from LauncherAppManager's sorted launchable apps.
 */
package com.rallevel.autoui.ui.activity.nset.content.panel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.PluginAppList;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.PipSettingsBinding3;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.option.select.AppSelectItem;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.option.binding.AppListSource;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.set.event.SettingIntQ;
import com.rallevel.autoui.ui.activity.set.event.SettingCtorOnlyA;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class WidgetAppView extends BaseContentView<PipSettingsBinding3> {

    public WidgetAppView(Activity activity) {
        super(activity);
    }

    @Override
    protected void onViewsInitialized() {
        // This one array is shared by all four pickers below, so adding or removing a package
        // changes every list at once.
        String[] excludeApps = new String[]{
                "com.valdetra.music",
                "com.valdetra.eq",
                "com.valdetra.gallery",
                "com.torlarex.lshelp",
                "com.torlarex.fyt7862.duduos_market",
                "com.valdetra.steer",
                "com.valdetra.video",
                "com.valdetra.bt",
                "com.valdetra.filemanager",
                "com.torlarex.fyt7862.duduos_carui",
                "com.valdetra.settings",
                "com.torlarex.lstaiya",
                "com.duduos.ota_update",
                "com.rallevel.localradio",
                "com.rallevel.btmusic",
                "com.rallevel.expoShow",
                "com.valdetra.radio",
                "com.valdetra.doublecamera",
                "com.android.vending",
                "com.google.android.googlequicksearchbox",
                "com.valdetra.fourcamera2",
                "com.valdetra.media"
        };
        // First slot, keyed on SDATA_WIDGET_HZH_DEFAULT_APP; the event is posted only when
        // super.apply returns true.
        NSetItemBinder2
                .bindSelectValueWithArray(getActivity(), StringResHelper.getString(2131692843), new AppListSource("SDATA_WIDGET_HZH_DEFAULT_APP", 2) {
                    @Override
                    public boolean apply(AppSelectItem h1) {
                        boolean res = super.apply(h1);

                        if (res) {
                            EventBus.getDefault().post(new SettingIntQ(4));
                        }

                        // The availability check runs after every pick, whether or not res is
                        // true, and does not change the returned result.
                        if (!PluginAppList.isPipAvailable()) {
                            ToastManager.getInstance().showResource(2131690062);
                        }
                        return res;
                    }
                }, excludeApps, getViewBinding().defaultApp);
        // The long press writes an empty string rather than removing the key, then resets the row
        // text and posts the same event as a pick; returning true consumes it.
        getViewBinding().defaultApp.setOnLongClickListener(v -> {
            PrefUtil.putString("SDATA_WIDGET_HZH_DEFAULT_APP", "");
            getViewBinding().defaultApp.setValue(StringResHelper.getString(2131691926));
            EventBus.getDefault().post(new SettingIntQ(4));
            return true;
        });

        // Second slot, same pattern, keyed on SDATA_WIDGET_HZH_APP2.
        NSetItemBinder2
                .bindSelectValueWithArray(getActivity(), StringResHelper.getString(2131692843), new AppListSource("SDATA_WIDGET_HZH_APP2", 2) {
                    @Override
                    public boolean apply(AppSelectItem h1) {
                        boolean res = super.apply(h1);
                        if (res) {
                            EventBus.getDefault().post(new SettingIntQ(4));
                        }


                        if (!PluginAppList.isPipAvailable()) {
                            ToastManager.getInstance().showResource(2131690062);
                        }
                        return res;
                    }
                }, excludeApps, getViewBinding().app2);
        getViewBinding().app2.setOnLongClickListener(v -> {
            PrefUtil.putString("SDATA_WIDGET_HZH_APP2", "");
            getViewBinding().app2.setValue(StringResHelper.getString(2131691926));
            EventBus.getDefault().post(new SettingIntQ(4));
            return true;
        });


        // Third slot, same pattern, keyed on SDATA_WIDGET_HZH_APP3.
        NSetItemBinder2
                .bindSelectValueWithArray(getActivity(), StringResHelper.getString(2131692843), new AppListSource("SDATA_WIDGET_HZH_APP3", 2) {
                    @Override
                    public boolean apply(AppSelectItem h1) {
                        boolean res = super.apply(h1);
                        if (res) {
                            EventBus.getDefault().post(new SettingIntQ(4));
                        }

                        if (!PluginAppList.isPipAvailable()) {
                            ToastManager.getInstance().showResource(2131690062);
                        }
                        return res;
                    }
                }, excludeApps, getViewBinding().app3);
        getViewBinding().app3.setOnLongClickListener(v -> {
            PrefUtil.putString("SDATA_WIDGET_HZH_APP3", "");
            getViewBinding().app3.setValue(StringResHelper.getString(2131691926));
            EventBus.getDefault().post(new SettingIntQ(4));
            return true;
        });
        // The switch defaults to false and posts SettingCtorOnlyA(1) on every toggle, whatever the
        // new state.
        NSetItemBinder2
                .bindCheck("SDATA_PIP_SAME_SCREEN_USE", false, getViewBinding().sameScreenUse,
                        (NSetItemBinder2.CheckChangeListener) checked -> {
                            EventBus.getDefault().post(new SettingCtorOnlyA(1));
                        });

        // Unlike the slots, this picker supplies its own OptionsProvider instead of an
        // AppListSource.
        NSetItemBinder2.bindSelectValueWithArray(getActivity(),
                StringResHelper.getString(2131692867),
                new OptionsProvider<AppSelectItem>() {

                    // apply stores the chosen app's clazz under SDATA_PIP_SAME_SCREEN_APP and
                    // always returns true.
                    @Override
                    public boolean apply(AppSelectItem appHStringWrap) {
                        PrefUtil.putString("SDATA_PIP_SAME_SCREEN_APP", appHStringWrap.getAppInfo().clazz);
                        EventBus.getDefault().post(new SettingCtorOnlyA(1));
                        return true;
                    }

                    @Override
                    public List<AppSelectItem> values() {
                        List<AppSelectItem> apps = new ArrayList<>();
                        // Iterates over a new ArrayList built from the manager's sorted list and
                        // wraps each AppInfo in an AppSelectItem, keeping the sorted order.
                        for (AppInfo appInfo : new ArrayList<>(
                                LauncherAppManager.getInstance().getSortedLaunchableApps())) {
                            apps.add(new AppSelectItem(appInfo));
                        }
                        return apps;
                    }

                    @Override
                    public AppSelectItem value() {
                        // The current choice is looked up by the stored clazz; when no app
                        // matches, value() returns null.
                        AppInfo appInfo = LauncherAppManager.getInstance()
                                .getApp(PrefUtil.getString("SDATA_PIP_SAME_SCREEN_APP"));
                        if (appInfo != null) {
                            return new AppSelectItem(appInfo);
                        } else {
                            return null;
                        }
                    }

                },excludeApps, getViewBinding().sameScreenApp);

    }

    @Override
    protected PipSettingsBinding3 createBinding(LayoutInflater inflater) {
        return PipSettingsBinding3.inflate(inflater);
    }
}
