/*
 * Launcher prompt strip made of a time label or an inflated extra view, a tray of prompt items, a
 * settings shortcut image and a themed background layer. onInitViews sizes the parts, wires the
 * listeners and fills the tray from boolean preferences. onAttachedToWindow picks the background
 * and chooses between the time label and the extra view. Subscribed bus events repeat those steps:
 * SettingIntE codes rebuild the tray or the time area, and PaperItemEvent reselects the
 * background. FlagChangedEvent fades the background layer through the bgWanted and bgVisible pair,
 * which updateBackgroundAlpha keeps in step.
 */
package com.rallevel.autoui.ui.activity.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.setting.BydPromptType;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.ui.activity.launcher.events.FlagChangedEvent;
import com.rallevel.autoui.ui.activity.launcher.events.PaperItemEvent;
import com.rallevel.autoui.ui.activity.launcher.expendView.ItemMenuHelper;
import com.rallevel.autoui.ui.activity.launcher.prompt.PromptViewType;
import com.rallevel.autoui.ui.activity.set.event.SettingIntE;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One instance serves both listener roles: a long press anywhere on the strip and a click on the
 * settings image, both wired in onInitViews.
 */
public class PromptView extends BaseThemeView<LauncherPromptBinding> implements View.OnClickListener, View.OnLongClickListener {

    public PromptView(Context context) {
        super(context);
    }

    public PromptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected LauncherPromptBinding createBinding(LayoutInflater inflater) {
        return LauncherPromptBinding.inflate(inflater);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reads the activity's current main widget kind on every attach, so the background follows
        // whatever kind is active at that moment.
        applyThemeBackground(getActivity().getMainWidgetType());
        initViews();
    }

    /**
     * Decides whether the time label or the extra view is shown; it runs on attach and again for
     * SettingIntE 23, so it must be safe to repeat.
     */
    private void initViews() {
        // Two device families share one stub but load a different layout into it; in both, saved
        // prompt type 2 replaces the time label with that layout.
        if (DeviceConfig.isTypeTwo()) {
            if (BydPromptType.getSavedType() == 2) {
                // A ViewStub can be inflated only once, after which it is gone from the hierarchy,
                // so the inflated view is cached in extraView and reused on later calls.
                if (extraView == null) {
                    extraView = inflateStub(R.id.extra_view_two, 2131493491);
                }
                extraView.setVisibility(VISIBLE);
                getViewBinding().timeView.setVisibility(GONE);
                // Returning here skips the fallback below, which would hide the extra view again.
                return;
            }
        } else if (DeviceConfig.isMinimModel() || DeviceConfig.isTypeZeroFamily()) {
            if (BydPromptType.getSavedType() == 2) {
                if (extraView == null) {
                    extraView = inflateStub(R.id.extra_view_two, 2131493492);
                }
                extraView.setVisibility(VISIBLE);
                getViewBinding().timeView.setVisibility(GONE);
                return;
            }
        }

        // Reached for any other device or prompt type; the extra view is hidden only if an earlier
        // call inflated it, since otherwise nothing was ever added.
        if (extraView != null) {
            extraView.setVisibility(GONE);
        }
        getViewBinding().timeView.setVisibility(VISIBLE);
    }

    /**
     * Builds the whole list from scratch on each call, so an item switched off in preferences
     * disappears on the next rebuild; items enter in the order of these checks, every W_ key
     * defaults to false and every P_ key to true.
     */
    private void refreshPromptItems() {
        // While this lock flag is set, six items are left out whatever their preference: W_SD,
        // P_FK, P_HUD, P_FWD, P_INCAR and WS.
        boolean minimLock = DeviceConfig.isMinimLockEnabled();

        List<PromptViewType> promptViewTypes = new ArrayList<>();
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_INCAR_WD_VIEW", false)) {
            promptViewTypes.add(PromptViewType.W_TEMP_IN);
        }

        if (!minimLock) {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_INCAR_SD_VIEW", false)) {
                promptViewTypes.add(PromptViewType.W_SD);
            }
        }

        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_OBD_YL_VIEW", false)) {
            promptViewTypes.add(PromptViewType.W_YL);
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_OBD_SW_VIEW", false)) {
            promptViewTypes.add(PromptViewType.W_SW);
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_OBD_DL_VIEW", false)) {
            promptViewTypes.add(PromptViewType.W_DY);
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_WEATHER_VIEW", false)) {
            promptViewTypes.add(PromptViewType.W_WEATHER);
        }
        // All three device branches read the same out-temperature key; only type two also offers
        // W_DL and CAR_DVR, and a device that matches none of the branches shows none of these.
        if (DeviceConfig.isTypeTwo()) {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_CAR_ELEC_VIEW", false)) {
                promptViewTypes.add(PromptViewType.W_DL);
            }
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_DVR_VIEW", true)) {
                promptViewTypes.add(PromptViewType.CAR_DVR);
            }
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_OUT_TEMP_VIEW", false)) {
                promptViewTypes.add(PromptViewType.W_TEMP_OUT);
            }
        } else if (DeviceConfig.isMinimModel()) {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_OUT_TEMP_VIEW", false)) {
                promptViewTypes.add(PromptViewType.W_TEMP_OUT);
            }

        } else if (DeviceConfig.isTypeZeroFamily()) {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_OUT_TEMP_VIEW", false)) {
                promptViewTypes.add(PromptViewType.W_TEMP_OUT);
            }
        }

        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_SJ", true)) {
            promptViewTypes.add(PromptViewType.SJ);
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_NIO", true)) {
            promptViewTypes.add(PromptViewType.NIO);
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_WIFI", true)) {
            promptViewTypes.add(PromptViewType.WIFI);
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_LOCATION", true)) {
            promptViewTypes.add(PromptViewType.LOCATION);
        }


        if (!minimLock && PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_FK", true)) {
            promptViewTypes.add(PromptViewType.P_FK);
        }
        if (!minimLock && PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_HUD", true)) {
            promptViewTypes.add(PromptViewType.P_HUD);
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_OBD", true)) {
            promptViewTypes.add(PromptViewType.P_OBD);
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_TY", true)) {
            promptViewTypes.add(PromptViewType.P_TY);
        }
        if (!minimLock && PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_FWD", true)) {
            promptViewTypes.add(PromptViewType.P_FWD);
        }
        if (!minimLock && PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_INCAR", true)) {
            promptViewTypes.add(PromptViewType.P_INCAR);
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_DVR", true)) {
            promptViewTypes.add(PromptViewType.P_DVR);
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_AP_VIEW", false)) {
            promptViewTypes.add(PromptViewType.AP);
        }


        if (!minimLock && PrefUtil.getBoolean("SDATA_PROMPT_WS_GROUP", false)) {
            promptViewTypes.add(PromptViewType.WS);
        }
        // BT_PHONE needs both one of these device checks and its own preference; P_FK2 needs the
        // negated first check plus SDATA_OPEN_FK2, which defaults to false, so it stays hidden
        // until that flag is set.
        if (DeviceConfig.isDuduOsDevice() || DeviceConfig.isTypeTwo()) {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_BTPHONE_VIEW", false)) {
                promptViewTypes.add(PromptViewType.BT_PHONE);
            }
        }
        if (!DeviceConfig.isDuduOsDevice() && PrefUtil.getBoolean("SDATA_OPEN_FK2", false)) {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_FK2_VIEW", true)) {
                promptViewTypes.add(PromptViewType.P_FK2);
            }
        }

        if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_LED_VIEW", true)) {
            promptViewTypes.add(PromptViewType.P_LED);
        }
        // BT_GPS is offered only on type three devices and defaults to shown there.
        if (DeviceConfig.isTypeThree()) {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_BT_GPS_VIEW", true)) {
                promptViewTypes.add(PromptViewType.BT_GPS);
            }
        }

        // Reached even when no item qualified, in which case the tray receives an empty list.
        getViewBinding().trayView.setItems(promptViewTypes);

    }

    @Override
    protected void onInitViews() {
        // Pixel sizes follow the activity's density, e.g. 10dp is 20 px at density 2.0.
        int dp10 = DensityUtils.dpToPx(getActivity(), 10);
        int dp14 = DensityUtils.dpToPx(getActivity(), 14);

        // Mode 2 gives 10dp sides and a 5dp bottom, mode 1 gives 10dp sides and a 14dp bottom, and
        // any other mode gives 14dp sides and a 24dp bottom (dp10 + dp14); the top is always 0.
        if (PromptLayoutUtil.promptMode == 2) {
            getViewBinding().container.setPadding(
                    dp10,
                    0,
                    dp10,
                    DensityUtils.dpToPx(getActivity(), 5)
            );


        } else if (PromptLayoutUtil.promptMode == 1) {
            getViewBinding().container.setPadding(
                    dp10,
                    0,
                    dp10, dp14
            );
        } else {
            getViewBinding().container.setPadding(
                    dp14,
                    0,
                    dp14, dp10 + dp14
            );
        }


        // The image is made square, with both sides set to the adjusted 35dp; the cast requires
        // its parent to be a FrameLayout, and a different parent would throw ClassCastException.
        ViewGroup.LayoutParams layoutParams = getViewBinding().imageView.getLayoutParams();
        ((FrameLayout.LayoutParams) layoutParams).width
                = ((FrameLayout.LayoutParams) layoutParams).height = DensityUtils.dpToPx(getActivity(), PromptLayoutUtil.adjustPromptFloat(35));

        // The tray takes the same height as the image; its adjusted 37.5dp margin goes on the left
        // in left-to-right layouts and on the right otherwise, and the opposite margin keeps its
        // inflated value.
        ViewGroup.LayoutParams trayViewLayoutParams = getViewBinding().trayView.getLayoutParams();
        ((FrameLayout.LayoutParams) trayViewLayoutParams).height
                = DensityUtils.dpToPx(getActivity(), PromptLayoutUtil.adjustPromptFloat(35));
        if (DeviceConfig.isLeftToRight()) {
            ((FrameLayout.LayoutParams) trayViewLayoutParams).leftMargin
                    = DensityUtils.dpToPx(getActivity(), PromptLayoutUtil.adjustPromptFloat(37.5f));
        } else {
            ((FrameLayout.LayoutParams) trayViewLayoutParams).rightMargin
                    = DensityUtils.dpToPx(getActivity(), PromptLayoutUtil.adjustPromptFloat(37.5f));
        }

        // Sizes are given in dip rather than sp, so the system font scale does not change them;
        // both start from 16 and are scaled by PromptLayoutUtil.scaleFloat.
        getViewBinding().dateTimeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PromptLayoutUtil.scaleFloat(16));
        getViewBinding().timeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PromptLayoutUtil.scaleFloat(16));

        // Long-press on the strip opens a menu chosen in onLongClick; only the image receives the
        // click listener.
        setOnLongClickListener(this);

        getViewBinding().imageView.setOnClickListener(this);

        getViewBinding().dateTimeView.setCenter(true);


        // Fills the tray here, and again whenever SettingIntE 98 arrives.
        refreshPromptItems();
    }

    @Override
    public void onClick(View v) {
        // equalsSafe limits the action to the bound image view, so a click on any other view does
        // nothing.
        if (MiscUtils.equalsSafe(v, getViewBinding().imageView)) {
            LauncherAppManager.getInstance().launchAppByKey("com.rallevel.setting", v);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaperItemEvent event) {
        // Choosing PAPER resets bgWanted to true so that a fade-out requested earlier through
        // FlagChangedEvent does not carry over; when SkinSettings.isOptionS() holds,
        // applyThemeBackground then forces the alpha update for that kind.
        if (MiscUtils.equalsSafe(event.getItem(), LauncherWidgetKind.PAPER)) {
            bgWanted = true;
        }
        applyThemeBackground(event.getItem());
    }

    /**
     * Target state of the background layer: FlagChangedEvent sets it, and PAPER selection and
     * apply reset it to true.
     */
    private boolean bgWanted = true;
    /**
     * Last state the layer was animated to; comparing it with bgWanted lets repeated identical
     * flags skip restarting the 500 ms fade.
     */
    private boolean bgVisible = true;


    // Fades the background in or out when the wanted state changes, unless auto change is off
    private void updateBackgroundAlpha(boolean fource) {
        if (PrefUtil.getBoolean("SDATA_PAPER_PROMPT_BG_AUTO_CHANGE", true)) {
            // With fource true the fade restarts even when the states already match; e.g. after
            // alpha is reset to 1 while bgWanted and bgVisible are both false, a forced call fades
            // the layer back to 0.
            if (bgVisible != bgWanted || fource) {
                bgVisible = bgWanted;
                if (bgVisible) {
                    getViewBinding().skinView.animate().alpha(1).setDuration(500).start();
                } else {
                    getViewBinding().skinView.animate().alpha(0).setDuration(500).start();
                }
            }
        } else {
            // With auto change off the fade state is bypassed: any running animation is cancelled
            // first so it cannot keep writing alpha, then the layer is shown fully, and bgVisible
            // is left unchanged.
            getViewBinding().skinView.animate().cancel();
            getViewBinding().skinView.setAlpha(1);
        }

    }

    /**
     * Only saved launcher mode 1 varies the background by widget kind; every other mode ends with
     * the same single resource.
     */
    private void applyThemeBackground(LauncherWidgetKind themeWidget) {
        if (LauncherMode.loadSavedMode() == 1) {
            // Alpha, pending animation and bottom margin are reset first, so only the PAPER branch
            // with both skin options ends with a 24dp margin, and only the forced update below can
            // fade the layer.
            getViewBinding().skinView.setAlpha(1f);
            getViewBinding().skinView.animate().cancel();
            ((FrameLayout.LayoutParams) getViewBinding().skinView.getLayoutParams()).bottomMargin = 0;
            getViewBinding().skinView.requestLayout();
            if (MiscUtils.equalsSafe(themeWidget, LauncherWidgetKind.DUDU_AMAP)) {
                getViewBinding().skinView.setBackgroundResource(2131234013);
            } else if (MiscUtils.equalsSafe(themeWidget, LauncherWidgetKind.PAPER)) {
                if (SkinSettings.isOptionS()) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getViewBinding().skinView.getLayoutParams();
                    if (SkinSettings.isOptionT()) {
                        layoutParams.bottomMargin = DensityUtils.dpToPx(getActivity(), 24);
                        getViewBinding().skinView.setBackgroundResource(2131234016);
                    } else {
                        layoutParams.bottomMargin = 0;
                        getViewBinding().skinView.setBackgroundResource(2131234015);
                    }
                    getViewBinding().skinView.requestLayout();
                    // Forced, so with auto change on the layer animates from the alpha of 1 set
                    // above to the current bgWanted state, fading out over 500 ms when bgWanted is
                    // false.
                    updateBackgroundAlpha(true);
                } else {
                    getViewBinding().skinView.setBackgroundResource(2131101048);
                }
            } else if (MiscUtils.equalsSafe(themeWidget, LauncherWidgetKind.CAR3D)) {
                if (SkinSettings.isOptionS()) {
                    getViewBinding().skinView.setBackgroundResource(2131234015);
                } else {
                    getViewBinding().skinView.setBackgroundResource(2131101048);
                }
            } else {
                getViewBinding().skinView.setBackgroundResource(2131234011);
            }

        } else {
            if (LauncherMode.loadSavedMode() == 2 || LauncherMode.loadSavedMode() == 6 || LauncherMode.isCarMode()) {
                getViewBinding().skinView.setBackgroundResource(2131234015);
            } else {
                getViewBinding().skinView.setBackgroundResource(2131234015);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagChangedEvent event) {

        // Stores the target and fades only if it differs from bgVisible, because force is false;
        // with auto change off the layer stays at full alpha.
        bgWanted = event.enabled;
        updateBackgroundAlpha(false);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntE event) {
        // 23 re-runs the choice between time label and extra view, 98 rebuilds the tray list and
        // 99 forces the fade update; any other value is ignored.
        switch (event.value) {
            case 23:
                initViews();
                break;
            case 98:
                refreshPromptItems();
                break;
            case 99:
                updateBackgroundAlpha(true);
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // The menu helper depends on launcher mode, checked in this order: car mode or saved mode
        // 2 or 6 first, then special mode, and otherwise the dock menu.
        if (LauncherMode.isCarMode() || LauncherMode.loadSavedMode() == 2 || LauncherMode.loadSavedMode() == 6) {
            ItemMenuHelper.showItemMenu(getActivity(), this, null);
        } else if (LauncherMode.isSpecialMode()) {
            com.rallevel.autoui.ui.activity.launcher.shu.ItemMenuHelper.showItemMenu(getActivity(), this, null);
        } else {
            DockItemMenu.showDockMenu(getActivity(), this, null);
        }
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    /**
     * Null until the stub is first inflated; both device branches of initViews share it.
     */
    private View extraView;

    /**
     * Works once per stub id: after inflate the stub is replaced and findViewById returns null,
     * which is why callers call this only while extraView is null.
     */
    private View inflateStub(int stubId, int resId) {
        ViewStub viewStub = findViewById(stubId);

        viewStub.setLayoutResource(resId);
        return viewStub.inflate();
    }

    @Override
    public void apply() {
        super.apply();
        // Repeats the PAPER choice from applyThemeBackground after the base apply, but resets
        // bgWanted and does not force the fade; other widget kinds and other modes are left as
        // they were.
        if (LauncherMode.loadSavedMode() == 1) {
            getViewBinding().skinView.setAlpha(1f);
            getViewBinding().skinView.animate().cancel();
            LauncherWidgetKind themeWidget = getActivity().getMainWidgetType();
            if (MiscUtils.equalsSafe(themeWidget, LauncherWidgetKind.PAPER)) {
                if (SkinSettings.isOptionS()) {
                    bgWanted = true;
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getViewBinding().skinView.getLayoutParams();
                    if (SkinSettings.isOptionT()) {
                        layoutParams.bottomMargin = DensityUtils.dpToPx(getActivity(), 24);
                        getViewBinding().skinView.setBackgroundResource(2131234016);
                    } else {
                        layoutParams.bottomMargin = 0;
                        getViewBinding().skinView.setBackgroundResource(2131234015);
                    }
                    getViewBinding().skinView.requestLayout();
                    // Not forced: if bgVisible is already true nothing animates and the alpha of 1
                    // set above stays.
                    updateBackgroundAlpha(false);
                } else {
                    getViewBinding().skinView.setBackgroundResource(2131101048);
                }
            }
        }
    }
}
