/*
 * Implements a settings page whose rows are shown, hidden or filled in once its views are
 * initialized, based on device type, screen layout, theme extras, region and the stored TTS class.
 * Several rows are boolean toggles bound to preference keys, and each binding listener starts,
 * stops or announces the matching feature. onClick routes each row either to a sub-page opened
 * with show() or to a page pushed onto the hosting activity with pushCell. Each sub-page opened
 * with show() gets an end callback that re-reads the same preference key, so the toggle matches
 * whatever the sub-page stored. The edge-gesture toggle is re-read from preferences in
 * onViewShown, and TtsStateEvent refreshes the TTS row label.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.ThemeHelper;
import com.rallevel.autoui.binding.SettingsButton2Binding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.popup2.FloatingPopup;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.myPhone.PhoneController;
import com.rallevel.autoui.manage.tts.TtsHelper;
import com.rallevel.autoui.manage.tts.TtsStateEvent;
import com.rallevel.autoui.ui.activity.nnset.content.more.v3.FollowControlPage;
import com.rallevel.autoui.ui.activity.nnset.content.more.v3.LocationDelayPage;
import com.rallevel.autoui.ui.activity.nnset.content.more.v3.LocationNoticePage;
import com.rallevel.autoui.ui.activity.nnset.content.more.v3.ScreenCornerPage;
import com.rallevel.autoui.ui.activity.nnset.content.more.v3.SuperConsolePage;
import com.rallevel.autoui.ui.activity.nnset.content.more.v3.UseMyPhoneItem;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyG;
import com.rallevel.autoui.ui.activity.set.event.SettingIntJ;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledIconView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.popup.screenCorner.ScreenCornerManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The lint check is suppressed because the only constructor takes the hosting NContentActivity
 * instead of the standard View constructor signatures.
 */
@SuppressLint("ViewConstructor")
public class MoreSettingsPage extends NTitledIconView<SettingsButton2Binding> implements View.OnClickListener {
    public MoreSettingsPage(NContentActivity activity) {
        super(activity);
    }

    /**
     * Does nothing when no TTS class is stored, so the label keeps its layout text. Otherwise it
     * picks one of four labels: plugin or internal (plugin means the class starts with
     * "com.rallevel.ttsplugin"), each loaded or not.
     */
    private void updateTtsLabel() {
        String ttsClass = PrefUtil.getString("SDATA_DUDUTTS_CLAZZ");
        if (MiscUtils.isNotEmpty(ttsClass)) {
            // For example, a stored class starting with "com.rallevel.ttsplugin" while TTS is
            // inactive shows navi_tts_state_unload, and any other non-empty class while TTS is
            // active shows navi_tts_state_internal.
            boolean isPlugin = ttsClass.startsWith("com.rallevel.ttsplugin");
            if (TtsHelper.isTtsActive()) {
                if (isPlugin) {
                    binding.smartTipToggle.setValue(StringResHelper.getString(R.string.navi_tts_state));
                } else {
                    binding.smartTipToggle.setValue(StringResHelper.getString(R.string.navi_tts_state_internal));
                }
            } else {
                if (isPlugin) {
                    binding.smartTipToggle.setValue(StringResHelper.getString(R.string.navi_tts_state_unload));
                } else {
                    binding.smartTipToggle.setValue(StringResHelper.getString(R.string.navi_tts_state_unload_internal));
                }
            }
        }
    }

    @Override
    protected View getContentView() {
        return binding.content;
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(R.string.text_setting_layout_setting);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // On a compact layout the non-compact item is removed with GONE, so it takes no space.
        if (ScreenMetrics.isCompactLayout()) {
            binding.nonCompactItem.setVisibility(View.GONE);
        }
        // The click listener is attached only when the meter row is shown. INVISIBLE, unlike GONE,
        // keeps the row's space in the layout.
        if (DeviceConfig.isMeterDevice() || DeviceConfig.isTypeTwo() || DeviceConfig.isInstrumentDevice()) {
            binding.meterButton.setVisibility(View.VISIBLE);
            binding.meterButton.setButtonClickListener(this);
        } else {
            binding.meterButton.setVisibility(View.INVISIBLE);
        }

        // In both system-app blocks, -1 and -2 are the ViewGroup.LayoutParams MATCH_PARENT width
        // and WRAP_CONTENT height. If a device passes both checks, both views are added to the
        // same layout.
        if (DeviceInfo.isLs()) {
            binding.lsSysAppLayout.setVisibility(View.VISIBLE);
            binding.lsSysAppLayout.addView(new LsMoreSysAppView(this.getActivity()), -1, -2);
        }

        if (DeviceConfig.isLsBox2()) {
            binding.lsSysAppLayout.setVisibility(View.VISIBLE);
            binding.lsSysAppLayout.addView(new LsBox2MoreSysAppView(this.getActivity()), -1, -2);
        }
        if (DeviceConfig.isTypeTwo()) {
            binding.kzzxButton.setVisibility(View.VISIBLE);
            binding.kzzxButton.setButtonClickListener(this);
        }
        // This runs after the type-two block, so on an LS device the kzzx row ends up GONE even if
        // it was just made visible. Its click listener stays set.
        if (DeviceInfo.isLs()) {
            binding.lsMultiFingerLayout.setVisibility(View.VISIBLE);
            binding.kzzxButton.setVisibility(View.GONE);
            binding.lsMultiFingerLayout.addView(new LsMultiFingerView(this.getActivity()), -1, -2);
        }
        binding.xbdButton.setButtonClickListener(this);
        // Turning the toggle on shows the floating popup. Turning it off only stores the value
        // here.
        SettingBindings.bindBoolSettingWithListener("SDATA_SUPER_CONSOLE_USE", false, binding.xbdButton, z -> {
            if (z) {
                FloatingPopup.getInstance().show();
            }
        });
        binding.zqtzButton.setButtonClickListener(this);
        SettingBindings.bindBoolSetting("SDATA_USE_NOTICE_POPUP", false, binding.zqtzButton);
        binding.myphoneButton.setButtonClickListener(this);
        // The phone controller is started only when a top activity exists. It is released on every
        // switch-off.
        SettingBindings.bindBoolSettingWithListener("SDATA_USE_MY_PHONE", false, binding.myphoneButton, z -> {
            if (z) {
                if (ActivityTracker.getTopActivity() != null) {
                    PhoneController.getInstance().start();
                }
            } else {
                PhoneController.getInstance().release();
            }
        });
        binding.locationButton.setButtonClickListener(this);
        binding.scrButton.setButtonClickListener(this);
        // On type-two devices both directions only post SettingEmptyG. Other devices attach the
        // corner overlay to the application instance or detach it.
        SettingBindings.bindBoolSettingWithListener("SDATA_USE_SCREEN_CORNER", false, binding.scrButton, z -> {
            if (DeviceConfig.isTypeTwo()) {
                EventBus.getDefault().post(new SettingEmptyG());
            } else {
                if (z) {
                    ScreenCornerManager.getInstance().attach(AppEx.getInstance());
                } else {
                    ScreenCornerManager.getInstance().detach();
                }
            }
        });
        binding.libButton.setButtonClickListener(this);
        binding.devUserButton.setButtonClickListener(this);
        // INVISIBLE hides the account row but keeps its space in the layout.
        if (DeviceConfig.isAccountHidden()) {
            binding.devUserButton.setVisibility(View.INVISIBLE);
        }
        // Visible only on API 28 or later plus a custom ROM or corner support. For example, a
        // custom ROM on API 27 gets View.INVISIBLE.
        int cornerVisibility = ((DeviceConfig.isTypeTwo() || DeviceConfig.isDuduOsDevice()) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ? View.VISIBLE : View.INVISIBLE);

        // Only visibility is gated here; the click listener and binding above are set on every
        // device.
        binding.scrButton.setVisibility(cornerVisibility);

        binding.jhrwButton.setButtonClickListener(this);
        binding.kjfsButton.setButtonClickListener(this);
        // The stored flag is forced off before the toggle is bound below, so the toggle cannot
        // start checked while the accessibility service is not running.
        if (!AppUtils.isServiceRunning(this.getActivity(), "com.rallevel.autoui.service.DuduAccessibilityService")) {
            PrefUtil.putBoolean("SDATA_OPEN_EDGE_GESTURE", false);
        }
        binding.fullGestureToggle.setTitle(StringResHelper.getString(R.string.text_left_slide_open));
        binding.fullGestureToggle.setSummary2(StringResHelper.getString(R.string.text_left_slide_open_detail));
        SettingBindings.bindBoolSettingWithListener("SDATA_OPEN_EDGE_GESTURE", false, binding.fullGestureToggle, z -> {
            // Edge gestures need the accessibility service; otherwise point the user to its settings
            if (!AppUtils.isServiceRunning(this.getActivity(), "com.rallevel.autoui.service.DuduAccessibilityService")) {
                ButtonDialog dialog = new ButtonDialog(1);
                dialog.setTitle(StringResHelper.getString(2131690857));
                dialog.setMessage(StringResHelper.getString(2131690887));
                dialog.setBottomTextRes(2131690465);
                // If no activity handles the accessibility settings intent, the exception is
                // caught and a toast is shown instead.
                dialog.setLeftClickListener(dlg -> {
                    dlg.dismiss();
                    try {
                        this.startIntent(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
                    } catch (Exception err) {
                        ToastManager.getInstance().showResource(2131689975);
                    }
                });
                dialog.show();
                // Both the stored flag and the toggle are turned back off, so the switch the user
                // just made is undone until the service runs.
                PrefUtil.putBoolean("SDATA_OPEN_EDGE_GESTURE", false);
                binding.fullGestureToggle.setCheck(false);
            } else {
                // With the service running, the change is announced as SettingIntJ(1) rather than
                // acted on here.
                EventBus.getDefault().post(new SettingIntJ(1));
            }
        });
        binding.fullGestureToggle.setButtonClickListener(this);
        binding.smartTipToggle.setButtonClickListener(this);
        String ttsClass = PrefUtil.getString("SDATA_DUDUTTS_CLAZZ");
        // Two fixed package names count as installed only if that package is installed. Any other
        // stored value counts as installed when the launcher app manager returns an app for it,
        // and with no match the row keeps its layout text.
        boolean installed = MiscUtils.equalsSafe("com.xiaomi.mibrain.speech", ttsClass) ? AppUtils.isPackageInstalled("com.xiaomi.mibrain.speech") :
                MiscUtils.equalsSafe("org.nobody.multitts", ttsClass) ? AppUtils.isPackageInstalled("org.nobody.multitts") :
                LauncherAppManager.getInstance().getApp(ttsClass) != null;

        if (installed) {
            this.updateTtsLabel();
        }
        // Each theme extra row is removed unless the current theme provides that extra.
        if (!ThemeHelper.hasPrimaryExtra()) {
            binding.primaryExtra.setVisibility(View.GONE);
        }
        if (!ThemeHelper.hasSecondaryExtra()) {
            binding.secondaryExtra.setVisibility(View.GONE);
        }
        if (!ThemeHelper.hasTertiaryExtra()) {
            binding.tertiaryExtra.setVisibility(View.GONE);
        }
        // The hld row and its click listener are set up only in the normal region; otherwise the
        // whole layout is GONE.
        if (RegionManager.isNormalRegion()) {
            binding.vHldLayout.setVisibility(View.VISIBLE);
            binding.hldButton.setButtonClickListener(this);
        } else {
            binding.vHldLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewShown() {
        // The toggle is re-read each time the page is shown, so the dialog path above or the
        // edge-gesture page can change the flag while another view is on top and the toggle still
        // ends up matching it.
        binding.fullGestureToggle.setCheck(PrefUtil.getBoolean("SDATA_OPEN_EDGE_GESTURE", false));
    }

    @Override
    public void onClick(View view) {
        // Rows are matched by view identity in order. A view that matches no row does nothing.
        if (MiscUtils.equalsSafe(binding.xbdButton, view)) {
            SuperConsolePage consolePage = new SuperConsolePage();
            consolePage.setEndCallback(() -> binding.xbdButton.setCheck(PrefUtil.getBoolean("SDATA_SUPER_CONSOLE_USE", false)));
            consolePage.show();
        } else if (MiscUtils.equalsSafe(binding.zqtzButton, view)) {
            LocationNoticePage noticePage = new LocationNoticePage();
            noticePage.setActivity(this.getActivity());
            noticePage.setEndCallback(() -> binding.zqtzButton.setCheck(PrefUtil.getBoolean("SDATA_USE_NOTICE_POPUP", false)));
            noticePage.show();
        } else if (MiscUtils.equalsSafe(binding.myphoneButton, view)) {
            UseMyPhoneItem phoneItem = new UseMyPhoneItem();
            phoneItem.setEndCallback(() -> binding.myphoneButton.setCheck(PrefUtil.getBoolean("SDATA_USE_MY_PHONE", false)));
            phoneItem.show();
        } else if (MiscUtils.equalsSafe(binding.locationButton, view)) {
            new LocationDelayPage().show();
        } else if (MiscUtils.equalsSafe(binding.scrButton, view)) {
            ScreenCornerPage cornerPage = new ScreenCornerPage(this.getActivity());
            cornerPage.setEndCallback(() -> binding.scrButton.setCheck(PrefUtil.getBoolean("SDATA_USE_SCREEN_CORNER", false)));
            cornerPage.show();
        } else if (MiscUtils.equalsSafe(binding.kzzxButton, view)) {
            new FollowControlPage().show();
        } else if (MiscUtils.equalsSafe(binding.devUserButton, view)) {
            this.getActivity().pushCell(new AccountPage(this.getActivity()));
        } else if (MiscUtils.equalsSafe(binding.libButton, view)) {
            // The account and library rows differ: the library row first asks for confirmation,
            // and only its left button dismisses the dialog and pushes MoreSettingsView.
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setBottomTextRes(2131690465);
            dialog.setLeftTextRes(2131690466);
            dialog.setTitleRes(2131691342);
            dialog.setLeftClickListener(dlg -> {
                dlg.dismiss();
                this.getActivity().pushCell(new MoreSettingsView(this.getActivity()));
            });
            dialog.show();
        } else if (MiscUtils.equalsSafe(binding.fullGestureToggle, view)) {
            this.getActivity().pushCell(new EdgeGestureContent(this.getActivity()));
        } else if (MiscUtils.equalsSafe(binding.jhrwButton, view)) {
            this.getActivity().pushCell(new PlanPage(this.getActivity()));
        } else if (MiscUtils.equalsSafe(binding.kjfsButton, view)) {
            this.getActivity().pushCell(new QuickAppPage(this.getActivity()));
        } else if (MiscUtils.equalsSafe(binding.smartTipToggle, view)) {
            this.getActivity().pushCell(new TtsSettingsPage(this.getActivity()));
        } else if (MiscUtils.equalsSafe(binding.hldButton, view)) {
            this.getActivity().pushCell(new RedGreenLightContent(this.getActivity()));
        } else if (MiscUtils.equalsSafe(binding.meterButton, view)) {
            this.getActivity().pushCell(new MeterDisplayContent(this.getActivity()));
        }
    }

    /**
     * Runs on the main thread because it updates a view. States other than 1 and 2 leave the label
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TtsStateEvent event) {
        if (event.getState() == 1 || event.getState() == 2) {
            this.updateTtsLabel();
        }

    }

    @Override
    protected SettingsButton2Binding inflateContent(LayoutInflater inflater) {
        return SettingsButton2Binding.inflate(inflater);
    }

    @Override
    protected int getTitleIcon() {
        return R.drawable.theme_icon_setting_n;
    }

    @Override
    public int getRightIcon() {
        return R.drawable.theme_popup_arrow_n;
    }
}
