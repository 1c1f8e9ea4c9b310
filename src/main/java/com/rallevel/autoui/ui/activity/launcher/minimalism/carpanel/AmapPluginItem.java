/*
 * Anchors a floating map overlay to this launcher panel item and controls access to it by login,
 * VIP status and two settings flags. Lifecycle hooks (attach, layout, resume, show, swap finish)
 * and bus events (tick, minimalism state) all lead to reportTouchArea, which posts a
 * PipBoundsEvent with the item's screen bounds and moves the touch overlay onto vTouch. Hiding or
 * starting a swap posts DevEventForceHide(true) at once. Showing or finishing a swap schedules a
 * report 500 ms later and then unhides the overlay, unless the user hid it from the menu. The
 * FloatingOverlay exists only between attach and detach, and DevEventFlag attaches or detaches it.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AmapItemBinding;
import com.rallevel.autoui.dev.plugin.popup.AMapPopupManager;
import com.rallevel.autoui.devevent.model.DevEventFlag;
import com.rallevel.autoui.devevent.model.DevEventForceHide;
import com.rallevel.autoui.devevent.model.DevEventMinimOrUnXfAdd;
import com.rallevel.autoui.devevent.model.PipBoundsEvent;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.permission.DialogLauncher;
import com.rallevel.autoui.permission.WeChatLogin;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismSettings;
import com.rallevel.autoui.ui.activity.launcher.minimalism.PipController;
import com.rallevel.autoui.ui.activity.launcher.minimalism.event.MinimalismStateEvent;
import com.rallevel.autoui.ui.activity.launcher.minimalism.overlay.FloatingOverlay;
import com.rallevel.autoui.ui.activity.launcher.minimalism.panels.MinimalismMenu.MenuItem;
import com.rallevel.autoui.user.UserPrivileges;
import com.rallevel.autoui.user.event.DualFlagEvent;
import com.rallevel.autoui.user.event.UserRefreshEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor") public class AmapPluginItem extends MinimalismItemView<AmapItemBinding> {
    /**
     * Set by the menu's hide action and cleared by a click while the user still qualifies; while
     * true, onShow and finishSwap do not post DevEventForceHide(false).
     */
    private boolean amapHidden;
    /**
     * Last reported screen position. It starts at -1 so the first visible report always differs
     * and gets posted; later reports with identical values are skipped.
     */
    private final int[] touchPosition;
    /**
     * Last reported width and height, paired with touchPosition for the duplicate check.
     */
    private final int[] touchSize;
    /**
     * Pending 500 ms delayed report. Every hide, show and swap hook cancels it first, so only the
     * most recent request runs.
     */
    private ScheduledFuture<?> refreshTask;
    /**
     * Non-null only between onAttachedToWindow and onDetachedFromWindow; event handlers check for
     * null before using it.
     */
    private FloatingOverlay amapTouchPopup;
    /**
     * Pending 100 ms overlay attach. A newer DevEventFlag cancels it, so the last flag wins.
     */
    private ScheduledFuture<?> delayedTask;
    /**
     * Last seen MinimalismSettings.isMinimalismShown. It starts true, so a MinimalismStateEvent
     * only triggers a report when the flag actually changes.
     */
    private boolean lastShowFlag;

    public AmapPluginItem(Context context, PipController pipController) {
        super(context, pipController);
        this.amapHidden = false;
        this.lastShowFlag = true;
        this.touchPosition = new int[]{-1, -1};
        this.touchSize = new int[]{-1, -1};
        setMinimalismItemType(107);
    }

    /**
     * Chooses one of three labels: no local user; a VIP user with the plugin pref on and the
     * dev-open setting on (default true); or any other case. Called on init and on
     * UserRefreshEvent and DualFlagEvent.
     */
    private void updateAmapButtonText() {
        if (AppEx.getInstance().getLocalUser() == null) {
            contentView.msgText.setText("点击登录使用悬浮高德");
        } else if (UserPrivileges.isVip() && PrefUtil.getBoolean("SDATA_DEV_PLUGIN_POPUP_AMAP_USE", false) && SettingsCache.getBoolean("ZDATA_DEV_OPEN", true)) {
            contentView.msgText.setText(2131691385);
        } else {
            contentView.msgText.setText("点击打开悬浮高德插件");
        }
    }

    private void cancelRefresh() {
        if (this.refreshTask != null) {
            // cancel(true) may interrupt a task that is already running; clearing the field lets
            // the next schedule start fresh.
            this.refreshTask.cancel(true);
            this.refreshTask = null;
        }
    }

    // Publishes this item's on-screen bounds (or an empty area when hidden) so the floating map can follow it.
    private void reportTouchArea() {
        // Runs on ThreadManager or bus background threads as well as on callbacks, so the overlay
        // field is read into a local below.
        int[] location = new int[2];
        getLocationOnScreen(location);
        Rect localVisibleRect = new Rect();
        getLocalVisibleRect(localVisibleRect);
        String s = "dev !!!!!!!zsHideAmap:" + isInLayout() + "  " + getVisibility() + "  " + isActivated() + "  " + isAttachedToWindow();
        // While hidden, a zero-size area at (0,0) is posted on every call without de-duplication.
        // Zeroing the cached position means a later visible pass at a nonzero location counts as a
        // change and is reported.
        if (getVisibility() != VISIBLE || !MinimalismSettings.isMinimalismShown) {
            touchPosition[0] = 0;
            touchPosition[1] = 0;
            EventBus.getDefault().post(new PipBoundsEvent(touchPosition[0], touchPosition[1], 0, 0));
        } else if (location[0] < 0 || location[1] < 0 || getHeight() < 0 || getWidth() < 0) {
        } else {
            int width = getWidth();
            int height = getHeight();
            // Example: the item at (100,200) sized 300x150 is posted once, and each later tick
            // with the same four values returns here.
            if (location[0] == this.touchPosition[0] && location[1] == this.touchPosition[1] && width == this.touchSize[0] && height == this.touchSize[1]) {
                return;
            }
            this.touchPosition[0] = location[0];
            this.touchPosition[1] = location[1];
            this.touchSize[0] = width;
            this.touchSize[1] = height;
            EventBus.getDefault().post(new PipBoundsEvent(touchPosition[0], touchPosition[1], width, height));
            String s2 = "dev xfAmapTouchPopup:" + amapTouchPopup;
            // Local copy, because onDetachedFromWindow can null the field on the main thread while
            // this runs on a background thread.
            FloatingOverlay popup = amapTouchPopup;
            if (popup != null) {
                int[] location2 = new int[2];
                getViewBinding().vTouch.getLocationOnScreen(location2);
                // The overlay is placed over the vTouch child, not the whole item, so its bounds
                // can differ from the PipBoundsEvent just posted.
                popup.setBounds(location2[0], location2[1], getViewBinding().vTouch.getWidth(), getViewBinding().vTouch.getHeight());
            }
        }
    }

    @Override
    protected Bitmap getItemDrawingCache() {
        return buildIconBitmap(2131234235, 2131234279);
    }

    @Override
    protected List<MenuItem> getMenuItems() {
        List<MenuItem> list = new ArrayList<>();
        // The hide entry appears only if the overlay isn't already hidden and the user meets the
        // same conditions as the second label state.
        if (!amapHidden && AppEx.getInstance().getLocalUser() != null && UserPrivileges.isVip() && PrefUtil.getBoolean("SDATA_DEV_PLUGIN_POPUP_AMAP_USE", false) && SettingsCache.getBoolean("ZDATA_DEV_OPEN", true)) {
            // The label set here stays until the item is clicked, because updateAmapButtonText is
            // not called again by this action.
            list.add(new MenuItem(2131231502, StringResHelper.getString(2131690962), () -> {
                amapHidden = true;
                EventBus.getDefault().post(new DevEventForceHide(true));
                contentView.msgText.setText("点击显示");
            }));
        }
        // The configuration entry is always added, so the menu is never empty.
        list.add(new MenuItem(2131231503, "悬浮地图配置", AMapPopupManager::show));
        return list;
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        updateAmapButtonText();
        // Checks run in order: hidden leads to an unhide attempt; no user leads to login; non-VIP
        // leads to a dialog; an enabled plugin launches the map app; anything else opens the
        // configuration popup.
        contentView.msgLayout.setOnClickListener(view -> {
            if (amapHidden) {
                // The overlay is unhidden only if the user still qualifies, but the label is reset
                // either way.
                if (AppEx.getInstance().getLocalUser() != null && UserPrivileges.isVip() && SettingsCache.getBoolean("SDATA_DEV_PLUGIN_POPUP_AMAP_USE", false) && SettingsCache.getBoolean("ZDATA_DEV_OPEN", true)) {
                    amapHidden = false;
                    EventBus.getDefault().post(new DevEventForceHide(false));
                }
                contentView.msgText.setText(2131691385);
            } else if (AppEx.getInstance().getLocalUser() == null) {
                WeChatLogin.loginWithWeChat(getActivity(), null);
            } else if (!UserPrivileges.isVip()) {
                DialogLauncher.showDialog();
            } else if (SettingsCache.getBoolean("SDATA_DEV_PLUGIN_POPUP_AMAP_USE", false) && SettingsCache.getBoolean("ZDATA_DEV_OPEN", true)) {
                // The package comes from the SDATA_AMAP_CLAZZ_NAME pref, falling back to the
                // built-in default.
                LauncherAppManager.getInstance().launchApp(PrefUtil.getString("SDATA_AMAP_CLAZZ_NAME", "com.autonavi.amapauto"));
            } else {
                AMapPopupManager.show();
            }
        });
    }

    @Override
    protected View getExtraView() {
        return contentView.frontImage;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Taps on the floating widget are forwarded to the item's touch listener with vTouch as
        // the source, so they act like taps on the item.
        amapTouchPopup = new FloatingOverlay() {
            @Override
            public void onWidgetClick() {
                AmapPluginItem.this.getTouchClickListener().onClick(AmapPluginItem.this.getViewBinding().vTouch);
            }
        };
        // Paired with DevEventMinimOrUnXfAdd(false) in onDetachedFromWindow.
        EventBus.getDefault().post(new DevEventMinimOrUnXfAdd(true));
        // A report is skipped only when the host is a LauncherActivity that isn't resumed;
        // onResume reports later in that case.
        boolean flag = getContext() instanceof LauncherActivity && !((LauncherActivity) getContext()).isResumed() ? false : true;
        if (flag) {
            AmapPluginItem item = this;
            ThreadManager.getInstance().execute(() -> item.reportTouchArea());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().post(new DevEventMinimOrUnXfAdd(false));
        // After detach the field is nulled, so later DevEventFlag handlers and background reports
        // see null and do nothing.
        amapTouchPopup.detach();
        amapTouchPopup = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN) @SuppressLint("SetTextI18n")
    public void onEvent(UserRefreshEvent userRefreshEvent) {
        updateAmapButtonText();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a real bounds change triggers a report.
        if (changed) {
            AmapPluginItem item = this;
            ThreadManager.getInstance().execute(() -> item.reportTouchArea());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AmapPluginItem item = this;
        ThreadManager.getInstance().execute(() -> item.reportTouchArea());
    }

    @Override
    public void onHide() {
        cancelRefresh();
        // The overlay is force-hidden so it isn't left at a stale position while the panel hides.
        EventBus.getDefault().post(new DevEventForceHide(true));
    }

    @Override
    public void prepareSwap() {
        cancelRefresh();
        // Same as onHide: while the item moves during a swap, the overlay stays hidden until
        // finishSwap.
        EventBus.getDefault().post(new DevEventForceHide(true));
    }

    @Override
    public void onShow() {
        cancelRefresh();
        // The 500 ms delay lets layout settle before reporting. The task clears refreshTask first,
        // then reports, then unhides unless the user hid the overlay.
        refreshTask = ThreadManager.getInstance().schedule(() -> {
            refreshTask = null;
            reportTouchArea();
            String s = "dev stopLayout zsHideAmap:" + amapHidden;
            if (!amapHidden) {
                EventBus.getDefault().post(new DevEventForceHide(false));
            }
        }, 500L);
    }

    @Override
    public void finishSwap() {
        cancelRefresh();
        // Same delayed sequence as onShow, run once the swap ends.
        refreshTask = ThreadManager.getInstance().schedule(() -> {
            refreshTask = null;
            reportTouchArea();
            String s = "dev stopMove zsHideAmap:" + amapHidden;
            if (!amapHidden) {
                EventBus.getDefault().post(new DevEventForceHide(false));
            }
        }, 500L);
    }

    @Override
    protected AmapItemBinding createContentView(LayoutInflater inflater) {
        return AmapItemBinding.inflate(inflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) @SuppressLint("SetTextI18n")
    public void onEvent(DualFlagEvent dualFlagEvent) {
        updateAmapButtonText();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TickEvent tickEvent) {
        // Periodic polling catches position changes that onLayout misses; the duplicate check
        // keeps repeated calls from posting.
        reportTouchArea();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(MinimalismStateEvent event) {
        // Only a transition of the shown flag causes a report.
        if (lastShowFlag != MinimalismSettings.isMinimalismShown) {
            lastShowFlag = MinimalismSettings.isMinimalismShown;
            reportTouchArea();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) @SuppressLint("SetTextI18n")
    public void onEvent(DevEventFlag devEventFlag) {
        // Ignored while detached.
        if (amapTouchPopup != null) {
            if (delayedTask != null) {
                delayedTask.cancel(true);
                delayedTask = null;
            }
            if (devEventFlag.flag) {
                // The attach runs on the main thread after 100 ms and re-checks the field, because
                // the item may detach during the delay.
                delayedTask = ThreadManager.getInstance().schedule(() -> {
                    delayedTask = null;
                    ThreadManager.getInstance().postToMain(() -> {
                        if (amapTouchPopup != null) {
                            amapTouchPopup.attach();
                        }
                    });
                }, 100L);
            } else {
                // A false flag detaches immediately, after any pending attach was cancelled above.
                amapTouchPopup.detach();
            }
        }
    }
}
