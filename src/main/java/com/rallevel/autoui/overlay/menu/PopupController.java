/*
 * Chooses how a popup view is shown and holds at most one showing popup for each controller. mode
 * selects overlay, in-activity or auto. Auto uses an overlay when permission is granted and
 * otherwise falls back to the top activity, and canShow applies the same choice as a precheck.
 * show creates a new strategy and shows through it; dismiss hides and drops it. With autoRefresh
 * on, each show and dismiss adjusts a process-wide count on a worker thread and posts a
 * PopupEvent.
 */
package com.rallevel.autoui.overlay.menu;

import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.ThreadManager;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicInteger;

public class PopupController {

    /**
     * Shared by all controllers, but only controllers with autoRefresh change it.
     */
    private static final AtomicInteger popupCount = new AtomicInteger(0);

    private int mode = MODE_AUTO;

    public static final int MODE_OVERLAY = 11;
    public static final int MODE_ACTIVITY = 12;
    public static final int MODE_AUTO = 10;

    private PopupStrategy strategy;
    /**
     * Cancelled and cleared by dismiss before the strategy is hidden.
     */
    private ScheduledFuture<?> pendingTask;

    private boolean autoRefresh = false;
    private boolean fullscreen = false;

    public static int getPopupCount() {
        return popupCount.get();
    }

    /**
     * 检查当前是否可以显示弹窗
     *
     * @return 返回 true 表示可以显示弹窗
     * <p>
     * 在自动选择弹窗类型且没有悬浮窗权限时，按普通窗口检查是否有 Activity。
     */
    public boolean canShow() {
        if (mode == MODE_OVERLAY) {
            return OverlayPopup.checkOverlayPermission();
        } else if (mode == MODE_ACTIVITY) {
            return ActivityPopup.hasActivity();
        } else {
            // In auto mode on API 23+ without permission, only an activity is needed. For example,
            // on API 28 with no permission, the result is hasActivity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(AppEx.getInstance())) {
                    return ActivityPopup.hasActivity();
                }
            }
        }
        // Reached by auto mode when permission is granted or below API 23, where the check simply
        // returns true.
        return OverlayPopup.checkOverlayPermission();
    }

    /**
     * 隐藏 strategy
     */
    public void dismiss() {
        // With nothing showing, dismiss does nothing, so repeated calls cannot decrement the count
        // twice.
        if (strategy == null) return;
        if (pendingTask != null) {
            pendingTask.cancel(true);
            pendingTask = null;
        }
        strategy.hide();
        strategy = null;
        // The count stays balanced only if autoRefresh has the same value at dismiss as it had at
        // show.
        if (autoRefresh) {
            updatePopupCount(false);
        }
        onDismissed();
    }

    /**
     * 检查当前是否已显示
     */
    public boolean isShowing() {
        return strategy != null;
    }

    public boolean isPreferOverlay() {
        return mode == MODE_OVERLAY;
    }

    public void onDismissed() {
    }

    public void onShown() {
    }

    public static void updatePopupCount(final boolean increase) {
        // The change and the event happen on a worker thread, so getPopupCount can briefly lag
        // behind show or dismiss.
        ThreadManager.getInstance().execute(() -> {
            if (increase) {
                popupCount.incrementAndGet();
            } else {
                popupCount.decrementAndGet();

            }
            EventBus.getDefault().post(new PopupEvent());
            String message = "popupCount:" + popupCount.get();
        });
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * 显示一个弹窗 view
     */
    public void show(View view) {
        // Only one popup per controller; show is ignored until dismiss clears the strategy.
        if (strategy != null) return;

        if (mode == MODE_OVERLAY) {
            strategy = new OverlayPopup();
        } else if (mode == MODE_ACTIVITY) {
            strategy = new ActivityPopup();
        } else {
            // Auto mode checks permission when show runs, not when the mode is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(AppEx.getInstance())) {
                    // 没有悬浮窗权限时，切换到普通弹窗
                    strategy = new ActivityPopup();
                } else {
                    strategy = new OverlayPopup();
                }
            } else {
                strategy = new OverlayPopup();
            }
        }

        // OverlayPopup reads its fullscreen flag inside show, so the flag is forwarded first.
        if (strategy instanceof OverlayPopup) {
            ((OverlayPopup) strategy).setFullscreen(fullscreen);
        }

        // The strategy is kept even if it added nothing, for example an ActivityPopup with no top
        // activity. isShowing then returns true and the count is still incremented.
        strategy.show(view);

        if (autoRefresh) {
            updatePopupCount(true);
        }
        onShown();
    }

    /**
     * 是否在显示/隐藏 popup 之后，自动调用 updatePopupCount 方法更新弹窗数量，默认值是 false。
     *
     * @param autoRefresh 调用为真，不调用为假
     */
    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }


    /**
     * Applies only to overlay strategies, and only from the next show.
     */
    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }
}
