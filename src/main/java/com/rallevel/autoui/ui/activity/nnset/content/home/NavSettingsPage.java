/*
 * Builds the top-level launcher settings page, with a title, icon and summary, whose rows open
 * dialogs or push sub-pages onto the activity with pushCell. onViewsInitialized decides from
 * screen shape and DeviceConfig device types which rows are visible, and binds the dock toggles
 * and, on ultra-wide screens, a layout toggle to stored preferences. onClick sends each tapped row
 * to a dialog or page, and device checks choose between variants of the same screen. Launcher-mode
 * selection and the ultra-wide layout toggle schedule an app restart after 300 ms. The media row
 * opens MediaSettingsPage.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AutoSettingsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.PluginAppList;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.option.binding.IconBadgeOptions;
import com.rallevel.autoui.shortcut.edit.ShortcutEditPage;
import com.rallevel.autoui.shortcut.edit.ShortcutEditPage2;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.DockSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.content.more.MoreSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.LauncherLayoutDialog;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.LauncherOptionsDialog;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.LayoutFangdaDialog;
import com.rallevel.autoui.ui.activity.nnset.content.home.pip.PipSameScreenExtraPage;
import com.rallevel.autoui.ui.activity.nnset.content.home.pip.PipSameScreenPage;
import com.rallevel.autoui.ui.activity.nnset.blankpage.BlankSetPageOne;
import com.rallevel.autoui.ui.activity.nnset.blankpage.BlankSetPageThree;
import com.rallevel.autoui.ui.activity.nnset.blankpage.BlankSetPageTwo;
import com.rallevel.autoui.ui.activity.nnset.dialog.OptionSelectDialog;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.RestartInfo;
import com.rallevel.autoui.ui.activity.nnset.statebar.StateBarOverscanPage;
import com.rallevel.autoui.ui.activity.nnset.statebar.StateBarSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.statebar.StateBarSkinPage;
import com.rallevel.autoui.ui.activity.set.event.SettingIntQ;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledIconView;
import com.rallevel.autoui.ui.base.newUi2.dialog.AnimatedPanel;
import com.rallevel.autoui.ui.dialog.panel.AppOrderDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * The page is only ever built from an NContentActivity, so the lint check for the standard View
 * constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
public class NavSettingsPage extends NTitledIconView<AutoSettingsBinding> implements View.OnClickListener {

    public NavSettingsPage(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected int getTitleIcon() {
        return 2131232135;
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131691889);
    }

    @Override
    public int getRightIcon() {
        return 2131231881;
    }

    @Override
    protected View getContentView() {
        // The base class uses rootLayout from the inflated binding as the page content.
        return binding.rootLayout;
    }

    @Override
    protected String getSummaryString() {
        return StringResHelper.getString(2131692938);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        // Ultra-wide screens hide normalScreenItem.
        if (ScreenMetrics.isUltraWide()) {
            binding.normalScreenItem.setVisibility(View.GONE);
        }

        binding.launcherMode.setButtonClickListener(this);
        binding.launcherMode.setValue(LauncherMode.current().getName());

        // On ultra-wide screens the layout row gets a different title. Unless minisize is enabled,
        // it also gets two labels and a toggle bound to SDATA_LAUNCHER_LAYOUT_USE_DAIYU (default
        // true), and any change to that toggle schedules restartApp after 300 ms.
        if (ScreenMetrics.isUltraWide()) {
            binding.layoutButton.setTitle(StringResHelper.getString(2131690356));
            if (DeviceConfig.isMinisizeEnabled()) {
                binding.layoutButton.setToggleVisible(false);
            } else {
                binding.layoutButton.setTexts(StringResHelper.getString(2131690685),
                        StringResHelper.getString(2131690839));
                SettingBindings.bindBoolSettingWithListener("SDATA_LAUNCHER_LAYOUT_USE_DAIYU",
                        true, binding.layoutButton, ignored ->
                                ThreadManager.getInstance().schedule(AppUtils::restartApp, 300));
            }
        } else {
            // On other screens the toggle is hidden, so the row only opens a layout dialog.
            binding.layoutButton.setToggleVisible(false);
        }

        binding.layoutButton.setButtonClickListener(this);
        binding.moreSettings.setButtonClickListener(this);
        binding.navbarButton.setButtonClickListener(this);


        // On this device type the dock container is hidden. The navbar row becomes INVISIBLE,
        // keeping its space, when minisize is on or the style property is 1, 2 or 3. When the
        // property is missing it reads as -1, so the row stays visible.
        if (DeviceConfig.isDuduOsDevice()) {
            binding.dockContainer.setVisibility(View.GONE);
            boolean mMinisize = DeviceConfig.isMinisizeEnabled();
            int style = SystemPropertyUtil.getSystemPropertyInt("persist.duduos.navbar.customize_style", -1);
            if (mMinisize || style == 1 || style == 2 || style == 3) {
                binding.navbarButton.setVisibility(View.INVISIBLE);
            } else {
                binding.navbarButton.setVisibility(View.VISIBLE);
            }
        } else if (DeviceConfig.isTypeTwo() || DeviceConfig.isType7() || DeviceConfig.isType10()) {
            binding.navbarButton.setVisibility(View.VISIBLE);
            binding.launcherOptions.setVisibility(View.GONE);
        } else {
            // On all remaining devices the dock container shows dock2Button in place of
            // dockButton. launcherOptions is visible only for the type-zero family and is
            // otherwise INVISIBLE.
            binding.dockContainer.setVisibility(View.VISIBLE);
            binding.dock2Button.setVisibility(View.VISIBLE);
            binding.dockButton.setVisibility(View.GONE);
            binding.launcherOptions.setVisibility(DeviceConfig.isTypeZeroFamily() ? View.VISIBLE : View.INVISIBLE);
        }
        // Both dock buttons get listeners and the same preference binding whichever one is
        // visible. Both are tied to SDATA_LAUNCHER_SHOW_DOCK (default true), and each change posts
        // SettingIntQ(2) on the default EventBus.
        binding.dock2Button.setButtonClickListener(this);
        binding.dockButton.setButtonClickListener(this);
        SettingBindings.bindBoolSettingWithListener("SDATA_LAUNCHER_SHOW_DOCK",
                true, binding.dockButton, ignored -> {
                    EventBus.getDefault().post(new SettingIntQ(2));
                });
        SettingBindings.bindBoolSettingWithListener("SDATA_LAUNCHER_SHOW_DOCK",
                true, binding.dock2Button, ignored -> {
                    EventBus.getDefault().post(new SettingIntQ(2));
                });

        binding.shortcutEdit.setButtonClickListener(this);

        // The picture-in-picture row is shown only for the device types that onClick can route to
        // a PiP page.
        if (DeviceConfig.isTypeTwo() || DeviceConfig.isDuduOsDevice()
                || (DeviceConfig.isLegacyGroup() && PluginAppList.isLegacyAndroid())) {
            binding.setPipLayout.setVisibility(View.VISIBLE);
        } else {
            binding.setPipLayout.setVisibility(View.GONE);
        }
        binding.itemPipButton.setButtonClickListener(this);

        binding.paperButton.setButtonClickListener(this);
        binding.car3dButton.setButtonClickListener(this);
        // The 3D car row has a listener but is always set INVISIBLE here, so its onClick branch is
        // not reached by a tap.
        binding.car3dButton.setVisibility(View.INVISIBLE);

        binding.otherButton.setButtonClickListener(this);

        binding.media.setButtonClickListener(this);

        binding.launcherOptions.setButtonClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(binding.launcherMode, v)) {
            // The restart title is used only when restart info is attached below.
            String restartTitle = StringResHelper.getString(2131691686);
            OptionSelectDialog dialog = new OptionSelectDialog<>(StringResHelper.getString(2131690436),
                    new IconBadgeOptions());
            // Any selection schedules restartApp after 300 ms, whatever value is picked.
            dialog.setOnSelectListener((OptionSelectDialog.OnOptionSelectListener<LauncherMode>) (op, value) -> {
                ThreadManager.getInstance().schedule(AppUtils::restartApp, 300);
            });
            // RestartInfo is attached only when ZDATA_DEV_MODE is off, so developer mode skips it.
            if (!SettingsCache.getBoolean("ZDATA_DEV_MODE", false)) {
                dialog.setRestartInfo(new RestartInfo(4, restartTitle, StringResHelper.getString(2131692573), StringResHelper.getString(2131691993)));
            }
            dialog.show();
        } else if (MiscUtils.equalsSafe(binding.layoutButton, v)) {
            // LayoutFangdaDialog opens only on ultra-wide screens where
            // ScreenMetrics.isDaiyuEnabled is true. Every other case gets LauncherLayoutDialog.
            if (ScreenMetrics.isUltraWide() && ScreenMetrics.isDaiyuEnabled()) {
                new LayoutFangdaDialog().show();
            } else {
                new LauncherLayoutDialog().show();
            }
        } else if (MiscUtils.equalsSafe(binding.dockButton, v) || MiscUtils.equalsSafe(binding.dock2Button, v)) {
            AnimatedPanel panel = new DockSettingsPage();
            // When the dock panel closes, both toggles re-read SDATA_LAUNCHER_SHOW_DOCK, so they
            // reflect any change the panel made.
            panel.setEndCallback(() -> {
                binding.dockButton.setCheck(PrefUtil.getBoolean("SDATA_LAUNCHER_SHOW_DOCK", true));
                binding.dock2Button.setCheck(PrefUtil.getBoolean("SDATA_LAUNCHER_SHOW_DOCK", true));
            });
            panel.show();
        } else if (MiscUtils.equalsSafe(binding.moreSettings, v)) {
            getActivity().pushCell(new MoreSettingsPage(getActivity()));
        } else if (MiscUtils.equalsSafe(binding.shortcutEdit, v)) {
            // Type 7 devices, and Android versions below N (API 24), use AppOrderDialog. Otherwise
            // SDATA_LAUNCHER_LAYOUT_USE_2K_LAYOUT2 (default true) picks ShortcutEditPage, and
            // false picks ShortcutEditPage2.
            if (DeviceConfig.isType7() || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                new AppOrderDialog().show();
            } else if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_2K_LAYOUT2", true)) {
                new ShortcutEditPage().show();
            } else {
                new ShortcutEditPage2().show();
            }
        } else if (MiscUtils.equalsSafe(binding.navbarButton, v)) {
            // Device types are checked in this order and the first match wins. A device matching
            // none of them does nothing on tap.
            if (DeviceConfig.isTypeTwo()) {
                getActivity().pushCell(new StateBarSettingsPage(getActivity()));
            } else if (DeviceConfig.isType10()) {
                getActivity().pushCell(new StateBarOverscanPage(getActivity()));
            } else if (DeviceConfig.isType7()) {
                getActivity().pushCell(new StateBarSkinPage(getActivity()));
            } else if (DeviceConfig.isMiniOrTypeThree()) {
                int bottomNavStyle = SystemPropertyUtil.getSystemPropertyInt(
                        "persist.duduos.navbar.customize_style", -1);
                // Style 4 or 5 opens BlankSetPageOne. Any other value, including the -1 default,
                // opens BlankSetPageThree.
                if (bottomNavStyle == 4 || bottomNavStyle == 5) {
                    getActivity().pushCell(new BlankSetPageOne(getActivity()));
                } else {
                    getActivity().pushCell(new BlankSetPageThree(getActivity()));
                }
            } else if (DeviceConfig.isTypeThirteenOrSixteen()) {
                getActivity().pushCell(new BlankSetPageTwo(getActivity()));
            }
        } else if (MiscUtils.equalsSafe(binding.itemPipButton, v)) {
            // These conditions match the row's visibility test in onViewsInitialized and are
            // checked in the same order.
            if (DeviceConfig.isTypeTwo()) {
                getActivity().pushCell(new com.rallevel.autoui.ui.activity.nnset.content.home.pip.PipSettingsPage(getActivity()));
            } else if (DeviceConfig.isDuduOsDevice()) {
                getActivity().pushCell(new PipSameScreenExtraPage(getActivity()));
            } else if (DeviceConfig.isLegacyGroup() && PluginAppList.isLegacyAndroid()) {
                getActivity().pushCell(new PipSameScreenPage(getActivity()));
            }
        } else if (MiscUtils.equalsSafe(binding.paperButton, v)) {
            getActivity().pushCell(new PaperSettingsPage(getActivity()));
        } else if (MiscUtils.equalsSafe(binding.car3dButton, v)) {
            getActivity().pushCell(new Car3dSettingsPage(getActivity()));
        } else if (MiscUtils.equalsSafe(binding.otherButton, v)) {
            getActivity().pushCell(new LauncherSettingsPage(getActivity()));
        } else if (MiscUtils.equalsSafe(binding.media, v)) {
            getActivity().pushCell(new MediaSettingsPage(getActivity()));
        } else if (MiscUtils.equalsSafe(binding.launcherOptions, v)) {
            new LauncherOptionsDialog()
                    .show();
        }
    }

    @Override
    protected AutoSettingsBinding inflateContent(LayoutInflater inflater) {
        // This binding becomes the binding field that onViewsInitialized and onClick use.
        return AutoSettingsBinding.inflate(inflater);
    }
}
