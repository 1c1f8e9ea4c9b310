/*
 * Shows the same-screen settings with a fixed exclusion list of package names. Unlike the extra
 * page in this package, it binds the switch on every device and has no density button or explain
 * entry. onViewsInitialized binds the stored flag and makes this page the click listener for the
 * switch and the app row, and onClick sends each to its own panel.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.pip;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.NSetMhzhBinding;
import com.rallevel.autoui.common.PluginAppList;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingCtorOnlyA;
import com.rallevel.autoui.ui.activity.set.event.SettingIntQ;
import com.rallevel.autoui.ui.base.newUi2.MenuItemFactory;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.AnimatedPanel;
import com.rallevel.autoui.ui.base.newUi2.dialog.DualSelectPage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class PipSameScreenPage
        extends NTitledView<NSetMhzhBinding>
        implements View.OnClickListener {

    /**
     * Twenty-two fixed package names. They are passed to the panel opened from the switch and are
     * also left out of the app picker's menu items.
     */
    private final String[] packages = {"com.valdetra.music", "com.valdetra.eq", "com.valdetra.gallery", "com.torlarex.lshelp",
            "com.torlarex.fyt7862.duduos_market", "com.valdetra.steer", "com.valdetra.video", "com.valdetra.bt", "com.valdetra.filemanager",
            "com.torlarex.fyt7862.duduos_carui", "com.valdetra.settings", "com.torlarex.lstaiya", "com.duduos.ota_update",
            "com.rallevel.localradio", "com.rallevel.btmusic", "com.rallevel.expoShow", "com.valdetra.radio", "com.valdetra.doublecamera",
            "com.android.vending", "com.google.android.googlequicksearchbox", "com.valdetra.fourcamera2", "com.valdetra.media"};

    public PipSameScreenPage(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131692328);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        binding.appsView.setButtonClickListener(this);

        // The key defaults to false, and each change posts SettingCtorOnlyA(1) on the default
        // EventBus.
        SettingBindings.bindBoolSettingWithListener("SDATA_PIP_SAME_SCREEN_USE", false, binding.mhzhUseCheck
                , (SettingBindings.BoolCallback) checked -> EventBus.getDefault().post(new SettingCtorOnlyA(1)));
        binding.mhzhUseCheck.setButtonClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(binding.mhzhUseCheck, v)) {
            AnimatedPanel animatedPanel = new com.rallevel.autoui.ui.activity.nnset.content.home.pip2.PipSameScreenPage(packages);
            // Resyncs the switch from the stored flag after the panel closes, since the panel may
            // have changed that flag while it was open.
            animatedPanel.setEndCallback(() -> binding.mhzhUseCheck.setCheck(PrefUtil.getBoolean("SDATA_PIP_SAME_SCREEN_USE", false)));
            animatedPanel.show();

        } else if (MiscUtils.equalsSafe(binding.appsView, v)) {

            // The three preference keys become the picker's slots, one option per key, in this
            // order.
            List<DualSelectPage.DualOption> options = new ArrayList<>();
            options.add(new DualSelectPage.DualOption(StringResHelper.getString(2131692361), "SDATA_WIDGET_HZH_DEFAULT_APP"));
            options.add(new DualSelectPage.DualOption(StringResHelper.getString(2131692362), "SDATA_WIDGET_HZH_APP2"));
            options.add(new DualSelectPage.DualOption(StringResHelper.getString(2131692363), "SDATA_WIDGET_HZH_APP3"));

            // The menu items are built without the fixed package list above.
            DualSelectPage dualSelectPage = new DualSelectPage(StringResHelper.getString(2131689651), options, MenuItemFactory.buildMenuItemsExcluding(packages));
            // Posts SettingIntQ(4) on every selection, then shows a toast if PluginAppList reports
            // the feature unavailable.
            dualSelectPage.setListener((key, item) -> {
                EventBus.getDefault().post(new SettingIntQ(4));

                if (!PluginAppList.isPipAvailable()) {
                    ToastManager.getInstance().showResource(2131690062);
                }
            });
            dualSelectPage.show();
        }
    }

    @Override
    protected NSetMhzhBinding inflateContent(LayoutInflater inflater) {
        return NSetMhzhBinding.inflate(inflater);
    }
}
