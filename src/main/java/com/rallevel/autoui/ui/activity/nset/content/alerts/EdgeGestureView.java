/*
 * A settings page for edge gestures that run through an accessibility service. It binds one master
 * switch, eighteen action rows, six size lists and a long-press timing choice. It then shows
 * bottom and left rows depending on the navigation bar, and applies starter mode last. The master
 * switch can only stay on while the service is running; otherwise it shows a dialog that leads to
 * the system accessibility settings. While attached, the view turns on the host ContentActivity's
 * bus flag, and onEvent keeps the switch in step with the stored preference.
 */
package com.rallevel.autoui.ui.activity.nset.content.alerts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SettingsBinding4;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.NavBarUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.AccessibilityActionByCode;
import com.rallevel.autoui.option.binding.AccessibilityToggleByCode;
import com.rallevel.autoui.ui.activity.edgeGestureSet.EdgeGestureMarker;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.ViewVisibilityUtil;
import com.rallevel.autoui.ui.activity.set.event.SettingIntF;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.base.newUi.ContentActivity;
import com.rallevel.autoui.ui.dialog.MessageDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class EdgeGestureView extends BaseContentView<SettingsBinding4> {

    public EdgeGestureView(Activity activity) {
        super(activity);
    }

    /**
     * Hides the gesture area and the bottom, left and right size rows when
     * SDATA_SETTING_MODE_STARTER is true (default false); when it is false the views keep their
     * current visibility.
     */
    private void applyStarterMode() {
        boolean starterMode = PrefUtil.getBoolean("SDATA_SETTING_MODE_STARTER", false);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().gestureAreaLayout, starterMode);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().vBottomSize, starterMode);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().vLeftSize, starterMode);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().vRightSize, starterMode);
    }

    @Override
    public void onViewsInitialized() {

        // Forces the stored flag off before bindCheck reads it below, so the switch opens
        // unchecked instead of showing "on" for a service that is not running. This must stay
        // ahead of the bindCheck call.
        if (!AppUtils.isServiceRunning(getActivity(),
                "com.rallevel.autoui.service.DuduAccessibilityService")) {
            PrefUtil.putBoolean("SDATA_OPEN_EDGE_GESTURE", false);
        }

        if (DeviceConfig.isDuduOsDevice()) {
            getViewBinding().tvShoushi.setVisibility(GONE);
            getViewBinding().vDuoduan.setVisibility(GONE);
        }

        // The summary is replaced for every saved launcher mode other than 1; with mode 1 the
        // layout's own summary stays.
        if (LauncherMode.loadSavedMode() != 1) {
            getViewBinding().setOpenShoushi.setSummary(
                    StringResHelper.getString(2131690861));
        }

        // On each change the service is checked again. If it is not running, the flag is turned
        // back off and a dialog is shown. If it is running, SettingIntF(1) is posted.
        NSetItemBinder2.bindCheck("SDATA_OPEN_EDGE_GESTURE", false,
                getViewBinding().setOpenShoushi,
                (NSetItemBinder2.CheckChangeListener) b -> {
                    if (!AppUtils.isServiceRunning(getActivity(),
                            "com.rallevel.autoui.service.DuduAccessibilityService")) {
                        // The dialog is posted to the main thread. The reset of the preference and
                        // the switch just below runs straight away on the current thread without
                        // waiting for the dialog.
                        ThreadManager.getInstance().postToMain(() -> {
                            MessageDialog messageDialog = new MessageDialog(getActivity(), 1);
                            messageDialog.setTitle(StringResHelper.getString(2131690857));
                            messageDialog.setPositiveText(StringResHelper.getString(2131690887));

                            messageDialog.setCancelTextRes(2131690465);
                            // The positive button closes the dialog and then tries to open the
                            // system accessibility settings. Any exception thrown by startIntent
                            // is caught and shown as a toast instead.
                            messageDialog.setPositiveListener(v -> {
                                v.dismiss();
                                try {
                                    startIntent(new Intent(
                                            "android.settings.ACCESSIBILITY_SETTINGS"));
                                } catch (Exception e) {
                                    ToastManager.getInstance().showResource(
                                            2131689975);
                                }
                            });
                            messageDialog.show();
                        });
                        // Both the stored value and the switch are reset, so the preference and
                        // the UI agree that the feature is off.
                        PrefUtil.putBoolean("SDATA_OPEN_EDGE_GESTURE", false);
                        getViewBinding().setOpenShoushi.setChecked(false);
                    } else {
                        EventBus.getDefault().post(new SettingIntF(1));
                    }
                });


        // Eighteen rows share one title and take action codes 10 to 27. The code is 10 + 6 × (set
        // − 1) + position, where position runs bottom short, bottom long, left short, left long,
        // right short, right long from 0 to 5. For example, setLeftLong2 is 10 + 6 + 3 = 19.
        NSetItemBinder2.bindSelectValue(getActivity(),
                StringResHelper.getString(2131692838),
                new AccessibilityActionByCode(10),
                getViewBinding().setBottomShort);
        NSetItemBinder2.bindSelectValue(getActivity(),
                StringResHelper.getString(2131692838),
                new AccessibilityActionByCode(11),
                getViewBinding().setBottomLong);
        NSetItemBinder2.bindSelectValue(getActivity(),
                StringResHelper.getString(2131692838),
                new AccessibilityActionByCode(12),
                getViewBinding().setLeftShort);
        NSetItemBinder2.bindSelectValue(getActivity(),
                StringResHelper.getString(2131692838),
                new AccessibilityActionByCode(13),
                getViewBinding().setLeftLong);
        NSetItemBinder2.bindSelectValue(getActivity(),
                StringResHelper.getString(2131692838),
                new AccessibilityActionByCode(14),
                getViewBinding().setRightShort);
        NSetItemBinder2.bindSelectValue(getActivity(),
                StringResHelper.getString(2131692838),
                new AccessibilityActionByCode(15),
                getViewBinding().setRightLong);
        NSetItemBinder2.bindSelectValue(getActivity(),
                StringResHelper.getString(2131692838),
                new AccessibilityActionByCode(16),
                getViewBinding().setBottomShort2);
        NSetItemBinder2.bindSelectValue(getActivity(),
                StringResHelper.getString(2131692838),
                new AccessibilityActionByCode(17),
                getViewBinding().setBottomLong2);
        NSetItemBinder2.bindSelectValue(getActivity(),
                StringResHelper.getString(2131692838),
                new AccessibilityActionByCode(18),
                getViewBinding().setLeftShort2);
        NSetItemBinder2.bindSelectValue(getActivity(),
                StringResHelper.getString(2131692838),
                new AccessibilityActionByCode(19),
                getViewBinding().setLeftLong2);
        NSetItemBinder2.bindSelectValue(getActivity(),
                StringResHelper.getString(2131692838),
                new AccessibilityActionByCode(20),
                getViewBinding().setRightShort2);
        NSetItemBinder2.bindSelectValue(getActivity(),
                StringResHelper.getString(2131692838),
                new AccessibilityActionByCode(21),
                getViewBinding().setRightLong2);
        NSetItemBinder2.bindSelectValue(getActivity(),
                StringResHelper.getString(2131692838),
                new AccessibilityActionByCode(22),
                getViewBinding().setBottomShort3);
        NSetItemBinder2.bindSelectValue(getActivity(),
                StringResHelper.getString(2131692838),
                new AccessibilityActionByCode(23),
                getViewBinding().setBottomLong3);
        NSetItemBinder2.bindSelectValue(getActivity(),
                StringResHelper.getString(2131692838),
                new AccessibilityActionByCode(24),
                getViewBinding().setLeftShort3);
        NSetItemBinder2.bindSelectValue(getActivity(),
                StringResHelper.getString(2131692838),
                new AccessibilityActionByCode(25),
                getViewBinding().setLeftLong3);
        NSetItemBinder2.bindSelectValue(getActivity(),
                StringResHelper.getString(2131692838),
                new AccessibilityActionByCode(26),
                getViewBinding().setRightShort3);
        NSetItemBinder2.bindSelectValue(getActivity(),
                StringResHelper.getString(2131692838),
                new AccessibilityActionByCode(27),
                getViewBinding().setRightLong3);


        // The size codes do not follow layout order. The width rows for bottom, left and right use
        // 10, 14 and 15, and the height rows use 13, 11 and 12.
        NSetItemBinder2.bindSelectList(new AccessibilityToggleByCode(10),
                getViewBinding().setBottomW);
        NSetItemBinder2.bindSelectList(new AccessibilityToggleByCode(13),
                getViewBinding().setBottomH);
        NSetItemBinder2.bindSelectList(new AccessibilityToggleByCode(12),
                getViewBinding().setRightH);
        NSetItemBinder2.bindSelectList(new AccessibilityToggleByCode(15),
                getViewBinding().setRightW);
        NSetItemBinder2.bindSelectList(new AccessibilityToggleByCode(11),
                getViewBinding().setLeftH);
        NSetItemBinder2.bindSelectList(new AccessibilityToggleByCode(14),
                getViewBinding().setLeftW);


        // The stored value is the index of the chosen entry, and the default 2 selects the third
        // string. Reordering this array would change what every saved index means.
        NSetItemBinder2.bindArraySelect(
                new String[]{
                        StringResHelper.getString(2131690856),
                        StringResHelper.getString(2131690846),
                        StringResHelper.getString(2131690845)
                },
                PrefUtil.getInt("SDATA_EG_CHECK_LONG_TIME", 2),
                getViewBinding().setLongCheck,
                index -> PrefUtil.putInt("SDATA_EG_CHECK_LONG_TIME", index)
        );


        // Bottom rows appear only when the device is not type two and the navigation bar is not on
        // the right. Left rows appear only when no left navigation bar is shown. This code only
        // ever sets VISIBLE, so when a test fails the rows keep the visibility the layout gave
        // them.
        if ((!DeviceConfig.isTypeTwo()) && (!NavBarUtils.isRightNavBar())) {
            getViewBinding().vBottom.setVisibility(VISIBLE);
            getViewBinding().vBottom2.setVisibility(VISIBLE);
            getViewBinding().vBottom3.setVisibility(VISIBLE);
            getViewBinding().vBottomSize.setVisibility(VISIBLE);
        }
        if (!NavBarUtils.isLeftNavBarShown()) {
            getViewBinding().vLeft.setVisibility(VISIBLE);
            getViewBinding().vLeft2.setVisibility(VISIBLE);
            getViewBinding().vLeft3.setVisibility(VISIBLE);
            getViewBinding().vLeftSize.setVisibility(VISIBLE);
        }

        // This must run after the visibility block above. If it ran earlier, that block would show
        // vBottomSize and vLeftSize again in starter mode.
        applyStarterMode();

    }

    /**
     * The bus flag is switched on only when the host activity is a ContentActivity; other hosts
     * are left alone.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Activity a = getActivity();
        if ((a instanceof ContentActivity)) {
            ((ContentActivity) a).setBusEnabled(true);
        }
    }

    /**
     * This mirrors onAttachedToWindow, so the flag is on only while this view is attached.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Activity a = getActivity();
        if ((a instanceof ContentActivity)) {
            ((ContentActivity) a).setBusEnabled(false);
        }
    }


    /**
     * The event carries no value. The switch re-reads SDATA_OPEN_EDGE_GESTURE, so it shows
     * whatever is stored, including a reset made by the check listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EdgeGestureMarker event) {
        getViewBinding().setOpenShoushi.setChecked(
                PrefUtil.getBoolean("SDATA_OPEN_EDGE_GESTURE", false));
    }


    @Override
    protected SettingsBinding4 createBinding(LayoutInflater inflater) {
        return SettingsBinding4.inflate(inflater);
    }
}
