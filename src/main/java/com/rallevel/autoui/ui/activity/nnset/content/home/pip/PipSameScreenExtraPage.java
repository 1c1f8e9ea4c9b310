/*
 * Builds a settings page whose content is inflated from MhzhSettingBinding, and all of its clicks
 * go through one onClick that tells the source apart by comparing the clicked view with each bound
 * view. onViewsInitialized wires the listeners and stored settings, and the device type decides
 * whether the same-screen switch is shown and bound at all. The ignored-package list is read once
 * when the page is built. It is handed both to the panel opened from the switch and to the app
 * picker, which leaves those packages out.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.pip;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.MhzhSettingBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.PluginAppList;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.option.binding.HeadsUpAction;
import com.rallevel.autoui.launcher.widget.option.PipDpiOption;
import com.rallevel.autoui.ui.activity.nnset.dialog.ExplainViewDialog2;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingCtorOnlyA;
import com.rallevel.autoui.ui.activity.set.event.SettingIntQ;
import com.rallevel.autoui.ui.base.newUi2.MenuItemFactory;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.AnimatedPanel;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.DualSelectPage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class PipSameScreenExtraPage
        extends NTitledView<MhzhSettingBinding>
        implements View.OnClickListener {

    /**
     * Read once per page instance, so the panel and the picker's exclusion list both get this same
     * array for the page's lifetime.
     */
    private final String[] packages = PluginAppList.getIgnoredPackages();

    public PipSameScreenExtraPage(NContentActivity activity) {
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

        // The dialog's left button stores the chosen option first and only then schedules the app
        // restart 300 ms later, so the value is saved before the restart runs.
        SettingBindings.bindItemButton(StringResHelper.getString(2131692358), new HeadsUpAction() {
                    @Override
                    public boolean apply(PipDpiOption option) {
                        ButtonDialog buttonDialog = new ButtonDialog(3);
                        buttonDialog.setTitle(StringResHelper.getString(2131691686));
                        buttonDialog.setBottomText(StringResHelper.getString(2131691993));
                        buttonDialog.setLeftText(StringResHelper.getString(2131692573));
                        buttonDialog.setLeftClickListener(v -> {
                            PipDpiOption.save(option);
                            ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
                        });
                        buttonDialog.show();
                        return false;
                    }
                }, binding.setPipDipView);
        binding.singlePipExplainView.setButtonClickListener(this);

        // On these device types the switch is removed from layout while its mark is hidden but
        // keeps its space. No setting or click listener is bound, so onClick's switch branch is
        // never reached from it.
        if (DeviceConfig.isType11() || DeviceConfig.isTypeThirteenOrSixteen()) {
            binding.mhzhUseCheck.setVisibility(View.GONE);
            binding.mhzhUseMarkView.setVisibility(View.INVISIBLE);
        } else {
            // The stored flag defaults to false, and every toggle posts SettingCtorOnlyA(1) on the
            // default EventBus.
            SettingBindings.bindBoolSettingWithListener("SDATA_PIP_SAME_SCREEN_USE", false, binding.mhzhUseCheck
                    , (SettingBindings.BoolCallback) checked -> EventBus.getDefault().post(new SettingCtorOnlyA(1)));

            binding.mhzhUseCheck.setButtonClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // A clicked view that matches none of the three bound views falls through every branch and
        // does nothing.
        if (MiscUtils.equalsSafe(binding.singlePipExplainView, v)) {
            List<ExplainViewDialog2.ExplainItem> items = new ArrayList<>();
            items.add(new ExplainViewDialog2.ExplainItem(2131231432, 2131693039));
            new ExplainViewDialog2(2131692011, items).show();

        } else if (MiscUtils.equalsSafe(binding.mhzhUseCheck, v)) {
            AnimatedPanel animatedPanel = new com.rallevel.autoui.ui.activity.nnset.content.home.pip2.PipSameScreenPage(packages);
            // When the panel ends, the switch is reset from the stored flag, so it shows whatever
            // the panel left saved rather than the state from before opening.
            animatedPanel.setEndCallback(() -> binding.mhzhUseCheck.setCheck(PrefUtil.getBoolean("SDATA_PIP_SAME_SCREEN_USE", false)));
            animatedPanel.show();

        } else if (MiscUtils.equalsSafe(binding.appsView, v)) {

            // Each option pairs a label with the preference key that slot is stored under, giving
            // the picker three slots.
            List<DualSelectPage.DualOption> options = new ArrayList<>();
            options.add(new DualSelectPage.DualOption(StringResHelper.getString(2131692361), "SDATA_WIDGET_HZH_DEFAULT_APP"));
            options.add(new DualSelectPage.DualOption(StringResHelper.getString(2131692362), "SDATA_WIDGET_HZH_APP2"));
            options.add(new DualSelectPage.DualOption(StringResHelper.getString(2131692363), "SDATA_WIDGET_HZH_APP3"));

            DualSelectPage dualSelectPage = new DualSelectPage(StringResHelper.getString(2131689651), options, MenuItemFactory.buildMenuItemsExcluding(packages));
            // Every selection posts SettingIntQ(4), and a toast follows only when PluginAppList
            // reports the feature unavailable.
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
    protected MhzhSettingBinding inflateContent(LayoutInflater inflater) {
        return MhzhSettingBinding.inflate(inflater);
    }
}
