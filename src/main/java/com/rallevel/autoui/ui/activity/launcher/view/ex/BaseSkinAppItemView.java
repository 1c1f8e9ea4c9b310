/*
 * Launcher tile that binds a preference slot to an app or action and shows its icon, with an
 * optional corner badge. bindSlot stores the preference key and a default, then rebindApp reads
 * the stored clazz through PrefStore, resolves it with LauncherAppManager and refreshes the icon
 * and badge. A tap launches the bound item or opens the ClazzChoosePage picker, whose clear and
 * select callbacks write the slot and then rebind; a long press opens AppActionMenus with a rebind
 * callback. While attached to a window the view is registered on the default EventBus, and
 * TagMarkerOne and SettingIntQ events trigger rebinds or badge refreshes.
 */
package com.rallevel.autoui.ui.activity.launcher.view.ex;

import com.rallevel.autoui.common.util.PrefUtil;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.view.skin.SkinAppIconImageView;
import com.rallevel.autoui.manage.tag.TagMarkerOne;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.ui.activity.launcher.view.AutoFitFrameLayout;
import com.rallevel.autoui.ui.activity.set.event.SettingIntQ;
import com.rallevel.autoui.ui.base.newUi2.dialog.ClazzChoosePage;
import com.rallevel.autoui.permission.AppActionMenus;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseSkinAppItemView extends FrameLayout
        implements View.OnClickListener, View.OnLongClickListener, SkinAppIconImageView.PaddingProvider {

    /**
     * Preference key of this tile's slot; null until bindSlot runs, and every read and write of
     * the slot goes through it.
     */
    private String refreshBadge;
    /**
     * Clazz that rebindApp falls back to when the slot has no stored value.
     */
    private String defaultApp;
    /**
     * Resolved item for the slot; while it is null a tap opens the picker instead of launching
     * anything.
     */
    private AppInfo boundApp = null;
    private final SkinAppIconImageView iconView;
    /**
     * Null unless hasBadge returned true during construction, so badge code must check it first.
     */
    private final SkinImageView badgeView;

    /**
     * This hook and the ones below are called from this class's constructor, before subclass
     * fields are initialised, so overrides should not depend on those fields.
     */
    protected abstract int getAddIcon();

    /**
     * A value of zero or below, such as this default of -1, leaves the icon without a background.
     */
    protected int getIconBackgroundRes() {
        return -1;
    }

    protected int getJiaobiaoIcon() {
        return -1;
    }

    protected boolean hasBadge() {
        return false;
    }

    // Shows the badge only for the picture-in-picture actions that have an app configured
    private void updateBadge() {
        if (this.badgeView != null) {
            if (this.boundApp == null
                    || !(MiscUtils.equalsSafe(this.boundApp.clazz, "com.rallevel.action.pip_go_default")
                    || MiscUtils.equalsSafe(this.boundApp.clazz, "com.rallevel.action.pip2")
                    || MiscUtils.equalsSafe(this.boundApp.clazz, "com.rallevel.action.pip3"))) {
                this.badgeView.setVisibility(View.GONE);
                return;
            }
            // For a picture-in-picture action the icon shows the app stored in that action's own
            // slot rather than the action; for example, pip2 with a stored clazz that
            // LauncherAppManager resolves shows that app's icon plus the badge.
            String slot = null;
            if (MiscUtils.equalsSafe(this.boundApp.clazz, "com.rallevel.action.pip_go_default")) {
                slot = PrefUtil.getString("SDATA_WIDGET_HZH_DEFAULT_APP");
            } else if (MiscUtils.equalsSafe(this.boundApp.clazz, "com.rallevel.action.pip2")) {
                slot = PrefUtil.getString("SDATA_WIDGET_HZH_APP2");
            } else if (MiscUtils.equalsSafe(this.boundApp.clazz, "com.rallevel.action.pip3")) {
                slot = PrefUtil.getString("SDATA_WIDGET_HZH_APP3");
            }
            // An empty or missing slot falls back to the action's own icon.
            if (!MiscUtils.isNotEmpty(slot)) {
                this.iconView.setAppClazz(this.boundApp);
                this.badgeView.setVisibility(View.GONE);
                return;
            }
            AppInfo appInfo = LauncherAppManager.getInstance().getApp(slot);
            if (appInfo != null) {
                this.iconView.setAppClazz(appInfo);
                this.badgeView.setVisibility(View.VISIBLE);
                return;
            }
            // A stored clazz that no longer resolves also falls back to the action icon with the
            // badge hidden.
            this.iconView.setAppClazz(this.boundApp);
            this.badgeView.setVisibility(View.GONE);
        }
    }

    /**
     * Badge edge length in dp, converted to pixels in the constructor; this default of 0 gives a
     * zero-size badge.
     */
    protected int getJiaobiaoSize() {
        return 0;
    }

    /**
     * Only an Activity context can host the picker; with any other context a tap on an unbound
     * tile does nothing.
     */
    private void openAppPicker() {
        Context context = getContext();
        if (context instanceof Activity) {
            ClazzChoosePage dialog = new ClazzChoosePage();
            dialog.setCallback(new ClazzChoosePage.PickerListener() {
                @Override
                public void onClear() {
                    // Both callbacks write the slot first and then rebind, so the tile shows the
                    // new choice as soon as the picker returns.
                    PrefStore.putString2(refreshBadge, "");
                    rebindApp();
                }

                @Override
                public void onSelect(AppInfo appInfo) {
                    PrefStore.putString2(refreshBadge, appInfo.clazz);
                    rebindApp();
                }
            });
            dialog.setSelectedClazz(PrefStore.getString3(refreshBadge));
            dialog.show();
        }
    }

    @SuppressLint("RtlHardcoded")
    public BaseSkinAppItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Full-size, centered wrapper holding the icon and the badge.
        FrameLayout tmp = new AutoFitFrameLayout(context);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        addView(tmp, layoutParams);

        this.iconView = new SkinAppIconImageView(context);
        this.iconView.setDefaultIcon(getAddIcon());
        int icb = getIconBackgroundRes();
        if (icb > 0) {
            this.iconView.setBackgroundResourceEx(icb);
        }
        this.iconView.setGetPadding(this);
        tmp.addView(this.iconView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (hasBadge()) {
            this.badgeView = new SkinImageView(context);

            // The badge is a square of getJiaobiaoSize dp pinned to the bottom-right corner, and
            // it starts hidden until updateBadge decides.
            int badgeSize = DensityUtils.dpToPx(context, getJiaobiaoSize());
            layoutParams = new LayoutParams(badgeSize, badgeSize);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            tmp.addView(this.badgeView, layoutParams);
            this.badgeView.setImageResource(getJiaobiaoIcon());
            this.badgeView.setVisibility(View.GONE);
        } else {
            this.badgeView = null;
        }

        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    /**
     * Reads the slot with defaultApp as the fallback, so an unset slot binds the default item.
     */
    private void rebindApp() {
        String packageName = PrefStore.getString2(refreshBadge, defaultApp);
        // Skips the lookup when the bound item already has the stored clazz, so repeated events do
        // no work.
        if (this.boundApp == null || !MiscUtils.equalsSafe(this.boundApp.clazz, packageName)) {
            AppInfo newApp = LauncherAppManager.getInstance().getApp(packageName);
            // The icon and badge change only when the resolved item actually differs from the
            // current one.
            if (!MiscUtils.equalsSafe(this.boundApp, newApp)) {
                this.boundApp = newApp;
                if (this.boundApp != null) {
                    this.iconView.setAppClazz(this.boundApp);
                } else {
                    this.iconView.setAppClazz(null);
                }
                updateBadge();
            }
        }
    }

    public BaseSkinAppItemView(Context context) {
        this(context, null);
    }

    public BaseSkinAppItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Must be called before the tile is used: it sets the slot key and default, then resolves the
     * item immediately.
     */
    public void bindSlot(String appBadge, String openApppicker) {
        this.refreshBadge = appBadge;
        this.defaultApp = openApppicker;
        rebindApp();
    }

    /**
     * Padding reported to the icon view through PaddingProvider; subclasses can override it to
     * inset the icon.
     */
    @Override
    public int getPadding() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        if (this.boundApp == null) {
            openAppPicker();
        } else if (!LauncherAppManager.getInstance().launchItem(this.boundApp, this)) {
            ToastManager.getInstance().showResource(R.string.gc);
            PrefStore.putString2(this.refreshBadge, "");
            openAppPicker();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Passed to the menu so that the tile rebinds after the menu changes the slot.
        Runnable gogogo = new Runnable() {
            public void run() {
                rebindApp();
            }
        };
        Context context = getContext();
        if (context instanceof Activity) {
            AppActionMenus.showPackageMenu((Activity) context, refreshBadge, gogogo);
        }
        // Returning true consumes the long press, so onClick does not also fire.
        return true;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagMarkerOne event) {
        // Rebinds first so that updateBadge sees the current item, then refreshes the badge, which
        // covers a changed pip slot when the bound item itself stayed the same.
        rebindApp();
        updateBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntQ onStoppedTask) {
        // Only setting value 4 affects the badge; all other values are ignored.
        if (onStoppedTask.getValue() == 4) {
            updateBadge();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with unregister in onDetachedFromWindow, so the bus stops delivering events once
        // the tile leaves the window.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }
}
