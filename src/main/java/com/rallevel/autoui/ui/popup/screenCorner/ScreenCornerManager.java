/*
 * Keeps one system overlay window holding a CircularCoverView over the screen, with radii from
 * preferences and a height that follows ScreenCornerType and screen state. attach runs init once,
 * adds the view, registers with EventBus and then applies radii and layout; detach reverses the
 * add and the registration. While attached, skin and state-bar events and calls to updateLayout,
 * reapplyRadius or reattachView adjust the same layoutParams and view. The attached flag guards
 * these paths, so such calls made while detached do nothing.
 */
package com.rallevel.autoui.ui.popup.screenCorner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.CircularCoverBinding;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.skin2.SkinUtils;
import com.rallevel.autoui.manage.skin.event.SkinChangeEvent;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.ui.statebar.events.StateBarToggleEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScreenCornerManager {
    private CircularCoverView coverView;
    private WindowManager windowManager;
    private Context context;
    private WindowManager.LayoutParams layoutParams;
    /**
     * The top preference sets both top corners and the bottom preference both bottom corners; a
     * stored value outside 0..60 falls back to 30. Example: stored 75 becomes 30, stored 60 stays
     * 60.
     */
    private void applyRadiusFromPrefs() {
        int r1 = PrefUtil.getInt("SDATA_USE_SCREEN_CORNER_TOP", 30);
        if (r1 < 0 || r1 > 60)
            r1 = 30;
        int r2 = PrefUtil.getInt("SDATA_USE_SCREEN_CORNER_BOTTOM", 30);
        if (r2 < 0 || r2 > 60)
            r2 = 30;
        coverView.setCornerRadii(r1, r1, r2, r2);
    }
    /**
     * True exactly while the view is added and this object is registered with EventBus; attach,
     * detach and reattachView change it together with those two.
     */
    private boolean attached = false;
    /**
     * Holder idiom: the instance is created on the first getInstance() call, and class
     * initialisation makes that happen once.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final ScreenCornerManager INSTANCE = new ScreenCornerManager();
    }

    public static ScreenCornerManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private ScreenCornerManager() {
    }

    /**
     * init runs once, so the first Context passed decides the window type and the view's inflater;
     * later contexts are ignored.
     */
    private boolean initialized = false;

    public void init(Context context) {
        if (initialized)
            return;
        initialized = true;
        this.context = context;

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        layoutParams = new WindowManager.LayoutParams();
        //如果是辅助功能权限的悬浮窗
        if (context instanceof DuduAccessibilityService) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        } else if (context instanceof AppEx) {
            if (DeviceConfig.isDuduOsDevice()) {
                layoutParams.type = 2024;
            } else {
                // 设置窗口类型为系统级悬浮窗
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }
            }
        }
        // Not focusable and not touchable, so the overlay never takes input and touches reach the
        // windows beneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_FULLSCREEN
                ;
        // 设置窗口格式为半透明
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = ScreenSize.getRealHeight();


        coverView = CircularCoverBinding.inflate(LayoutInflater.from(this.context)).getRoot();

    }

    /**
     * 更新 layout 通过条件
     */
    public void updateLayout() {
        if (!attached)
            return;

        // Dudu OS devices keep the height set in init; elsewhere showType picks it, and a type
        // other than 1, 2 or 3 leaves the window unchanged.
        if (!DeviceConfig.isDuduOsDevice()) {
            int showType = ScreenCornerType.loadShowType();
            if (showType == 1) {
                layoutParams.height = ScreenSize.getRealHeight();
                windowManager.updateViewLayout(coverView, layoutParams);
            } else if (showType == 2) {
                // Example: real height 720, AppFlags.level 48 and screenOn true give 672; with
                // screenOn false the full 720 is kept.
                if (AppFlags.screenOn) {
                    layoutParams.height = ScreenSize.getRealHeight() - AppFlags.level;
                } else {
                    layoutParams.height = ScreenSize.getRealHeight();
                }
                windowManager.updateViewLayout(coverView, layoutParams);
            } else if (showType == 3) {
                //夜间模式 全屏
                if (SkinUtils.isDarkMode()) {
                    layoutParams.height = ScreenSize.getRealHeight();
                } else {
                    if (AppFlags.screenOn) {
                        layoutParams.height = ScreenSize.getRealHeight() - AppFlags.level;
                    } else {
                        layoutParams.height = ScreenSize.getRealHeight();
                    }
                }
                windowManager.updateViewLayout(coverView, layoutParams);
            }
        }
    }

    public void updateLayoutIfAttached() {
        if (attached)
            updateLayout();
    }

    public void reapplyRadius() {
        if (attached)
            applyRadiusFromPrefs();
    }

    /**
     * Removing and re-adding recreates the window with the current layoutParams. A failure to
     * re-add leaves the manager detached; any other failure falls back to detach, and a failure
     * there is swallowed, so callers never see an exception.
     */
    public synchronized void reattachView() {
        if (!attached) {
            return;
        }
        boolean removed = false;
        try {
            // removed records whether the view already left the window, which decides the recovery
            // path in the catch.
            windowManager.removeView(coverView);
            removed = true;
            windowManager.addView(coverView, layoutParams);
        } catch (Throwable e) {
            if (removed) {
                EventBus.getDefault().unregister(this);
                attached = false;
                return;
            }
            try {
                detach();
            } catch (Throwable ignored) {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SkinChangeEvent event) {
        updateLayout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarToggleEvent event) {
        updateLayout();
    }

    public synchronized void attach(Context context) {
        init(context);
        if (attached) {
            return;
        }


        // addView comes before registration and the flag, so if it throws the manager stays
        // detached and unregistered.
        windowManager.addView(coverView, layoutParams);
        EventBus.getDefault().register(this);

        attached = true;

        // Radii and layout are applied only after attached is set, because updateLayout returns
        // early while it is false.
        applyRadiusFromPrefs();

        updateLayout();
    }

    public synchronized void detach() {
        if (!attached) {
            return;
        }
        windowManager.removeView(coverView);
        EventBus.getDefault().unregister(this);
        attached = false;
    }
}
