/*
 * Builds the same-screen pip settings panel with three rows: a master switch, an app-picker cell
 * and an explain button. The options array passed to the constructor is kept and handed to the
 * app-picker binding. Toggling the switch or choosing an app writes a preference and posts
 * SettingCtorOnlyA(1), and the switch also animates the app cell in or out.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.pip2;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SetMhzhBinding;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.option.select.AppSelectItem;
import com.rallevel.autoui.ui.activity.nnset.dialog.ExplainViewDialog2;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.set.event.SettingCtorOnlyA;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;
import com.rallevel.autoui.common.util.PrefUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PipSameScreenPage extends TitledPage<SetMhzhBinding> {
    /**
     * Kept only so onBind can pass it to bindOptionButtonWithOptions.
     */
    private final String[] options;

    public PipSameScreenPage(String[] options) {
        super(12, StringResHelper.getString(2131692366));
        this.options = options;
    }

    @Override
    protected void onBind() {
        super.onBind();

        // Every toggle posts SettingCtorOnlyA(1) so listeners react. The app cell is then shown
        // or hidden with animation to match the new value.
        SettingBindings.bindBoolSettingWithListener("SDATA_PIP_SAME_SCREEN_USE", false,
                content.setMhzhUse,
                enable -> {
                    EventBus.getDefault().post(new SettingCtorOnlyA(1));
                    ViewAnimUtil.animateVisibilityWithFlag(content.cell, enable, true);
                }
        );
        // Starts as INVISIBLE rather than GONE, so while the switch is off the cell keeps its
        // space in the layout.
        content.cell.setVisibility(PrefUtil.getBoolean("SDATA_PIP_SAME_SCREEN_USE",false) ? View.VISIBLE : View.INVISIBLE);

        SettingBindings.bindOptionButtonWithOptions(StringResHelper.getString(2131692867),
                new OptionsProvider<AppSelectItem>() {
                    @Override
                    public List<AppSelectItem> values() {
                        // Each call builds a new list from a copy of the sorted launchable apps,
                        // wrapping each AppInfo in an AppSelectItem.
                        List<AppSelectItem> itemList = new ArrayList<>();

                        List<AppInfo> appInfoList = new ArrayList<>(LauncherAppManager.getInstance().getSortedLaunchableApps());
                        for (AppInfo appInfo : appInfoList) {
                            itemList.add(new AppSelectItem(appInfo));
                        }
                        return itemList;
                    }

                    @Override
                    public AppSelectItem value() {

                        // Returns null when the stored key matches no app.
                        String key = PrefUtil.getString("SDATA_PIP_SAME_SCREEN_APP");
                        AppInfo appInfo = LauncherAppManager.getInstance().getApp(key);
                        return appInfo != null ? new AppSelectItem(appInfo) : null;
                    }

                    @Override
                    public boolean apply(AppSelectItem value) {
                        // The app is stored by its clazz field, which is the key value() passes to
                        // getApp.
                        PrefUtil.putString("SDATA_PIP_SAME_SCREEN_APP", value.getAppInfo().clazz);
                        EventBus.getDefault().post(new SettingCtorOnlyA(1));
                        return true;
                    }
                },
                options,
                content.setMhzhApp
        );


        content.setDoublePipExplain.setButtonClickListener(view -> {
            // Four drawable and string resource pairs are added in a fixed order and passed to the
            // dialog together with a title resource.
            List<ExplainViewDialog2.ExplainItem> items = new ArrayList<>();
            items.add(new ExplainViewDialog2.ExplainItem(2131231375, 2131690512));
            items.add(new ExplainViewDialog2.ExplainItem(2131231379, 2131690514));
            items.add(new ExplainViewDialog2.ExplainItem(2131231381, 2131690515));
            items.add(new ExplainViewDialog2.ExplainItem(2131231377, 2131690513));

            ExplainViewDialog2 dialog = new ExplainViewDialog2(2131691844, items);
            dialog.show();
        });

    }

    @Override
    protected SetMhzhBinding createContent(LayoutInflater inflater) {
        return SetMhzhBinding.inflate(inflater);
    }
}
