/*
 * Shows a dimmed quick-launch menu as an overlay window along the bottom, start or end edge,
 * holding four to eight configurable items. show replaces any menu already on screen, inflates one
 * of two layouts, fills the items from preferences and may schedule a timed close; dismiss undoes
 * all of this. A tap outside the window, on its background or on any item closes the menu. Each
 * add and remove is reported to PopupController so its count stays paired. A non-null overlayView
 * means a menu is on screen.
 */
package com.rallevel.autoui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.view.DnSkinQuickItemView;
import com.rallevel.autoui.overlay.menu.PopupController;

import java.util.concurrent.ScheduledFuture;

import me.jessyan.autosize.utils.ScreenUtils;

public class QuickMenuWindow {


    @SuppressLint("StaticFieldLeak")
    private View overlayView;
    private AppEx appContext;
    private WindowManager windowManager;
    /**
     * Pending auto-close timer for the current menu, or null when none is scheduled.
     */
    private ScheduledFuture<?> autoCloseFuture;

    /**
     * Builds the shared window params, and show then overrides gravity, size and animation for
     * each placement. FLAG_NOT_TOUCH_MODAL passes touches outside the window to what lies behind
     * it, while FLAG_WATCH_OUTSIDE_TOUCH still reports them as ACTION_OUTSIDE so the menu can
     * close. FLAG_DIM_BEHIND with dimAmount 0.7 darkens the screen behind the menu.
     */
    private WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        params.format = PixelFormat.TRANSLUCENT;

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        // 设置布局参数
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_DIM_BEHIND
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;

        params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        params.dimAmount = 0.7f;

        // 设置动画
        params.windowAnimations = android.R.style.Animation_Translucent;

        // On API 28 and later the window may extend into display cutout areas on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        return params;
    }
    private static class QuickMenuHolder {
        @SuppressLint("StaticFieldLeak")
        private static final QuickMenuWindow instance =
                new QuickMenuWindow();
    }
    private QuickMenuWindow() {
        //此构造函数设置为私有，suggest使用单例类唯一入口
    }

    public static QuickMenuWindow getInstance() {
        return QuickMenuHolder.instance;
    }

    /**
     * Fetches the app context and WindowManager once. show calls this first, so dismiss finds a
     * WindowManager afterwards.
     */
    public void initContext() {
        if (appContext == null) {
            appContext = AppEx.getInstance();
            windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        }
    }

    /**
     * Cancels any pending timer, interrupting it if it is running, then removes the menu and
     * lowers the popup count. With no menu shown it only clears the timer.
     */
    public void dismiss() {
        if (autoCloseFuture != null) {
            autoCloseFuture.cancel(true);
            autoCloseFuture = null;
        }

        if (overlayView != null && windowManager != null) {
            windowManager.removeView(overlayView);
            PopupController.updatePopupCount(false);
            overlayView = null;
        }
    }

    /**
     * flag picks the placement: 0 uses the first layout across the full bottom edge, 2 uses the
     * second layout at the end edge, and any other value uses the second layout at the start edge.
     * Without overlay permission on API 23 and later it only shows a toast.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void show(int flag) {

        initContext();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //先判断有没有权限
            if (!Settings.canDrawOverlays(appContext)) {
                ToastManager.getInstance().showResource(R.string.tips_open_overlays);
                return;
            }
        }



        // Closes any menu already showing, so at most one menu and one timer exist at a time.
        dismiss();

        int screenHeight = ScreenUtils.getScreenSize(AppEx.getInstance())[1];

        ContextHelper.init(appContext);

        if (flag == 0) {
            overlayView = LayoutInflater.from( appContext).inflate(R.layout.p_quick_menu_window1, null);
        } else {
            overlayView = LayoutInflater.from( appContext).inflate(R.layout.p_quick_menu_window2, null);

        }

        overlayView.setPadding(0, 0, 0, AppFlags.getDisplayLevel());

        // ACTION_OUTSIDE arrives because of FLAG_WATCH_OUTSIDE_TOUCH, and returning true consumes
        // the event after closing.
        overlayView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                dismiss();
                return true;
            }
            return false;
        });

        // A tap on the menu's background also closes it.
        overlayView.setOnClickListener(v -> dismiss());

        WindowManager.LayoutParams params = createLayoutParams();

        if (flag == 0) {
            View linearLayout = overlayView.findViewById(R.id.overlay_layout);
            // For the bottom placement the inner layout stretches to full width and the window
            // wraps its height.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
            marginLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            linearLayout.setLayoutParams(marginLayoutParams);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.windowAnimations = R.style.PopupAnimationBottom;
        } else if (flag == 2) {
            params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.windowAnimations = R.style.PopupAnimationEnd;
        } else {
            params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.windowAnimations = R.style.PopupAnimationStart;
        }

        Runnable onClick = this::dismiss;

        // Item count comes from preferences, with a default of 6 and a floor of 4. Items 1 to 4
        // are always bound. Each higher item up to 8 is bound and made visible only when the count
        // reaches it: 6 shows items 1 to 6 and leaves 7 and 8 as inflated, and values above 8 act
        // like 8.
        int dockNum = PrefUtil.getInt("SDATA_QP_DOCK_NUM", 6);
        if(dockNum<4) dockNum = 4;

        DnSkinQuickItemView item1 = overlayView.findViewById(R.id.item_view1);
        // Every item closes the menu after its own click through this shared callback.
        item1.setClickCallback(onClick);
        item1.bind("SDATA_QP_DOCK1_CLASS","");

        DnSkinQuickItemView item2 = overlayView.findViewById(R.id.item_view2);
        item2.setClickCallback(onClick);
        item2.bind("SDATA_QP_DOCK2_CLASS","");

        DnSkinQuickItemView item3 = overlayView.findViewById(R.id.item_view3);
        item3.setClickCallback(onClick);
        item3.bind("SDATA_QP_DOCK3_CLASS","");

        DnSkinQuickItemView item4 = overlayView.findViewById(R.id.item_view4);
        item4.setClickCallback(onClick);
        item4.bind("SDATA_QP_DOCK4_CLASS","");

        if(dockNum>=5) {
            DnSkinQuickItemView item5 = overlayView.findViewById(R.id.item_view5);
            item5.setClickCallback(onClick);
            item5.bind("SDATA_QP_DOCK5_CLASS","");
            item5.setVisibility(View.VISIBLE);
        }

        if(dockNum>=6) {
            DnSkinQuickItemView item6 = overlayView.findViewById(R.id.item_view6);
            item6.setClickCallback(onClick);
            item6.bind("SDATA_QP_DOCK6_CLASS","");
            item6.setVisibility(View.VISIBLE);
        }

        if(dockNum>=7) {
            DnSkinQuickItemView item7 = overlayView.findViewById(R.id.item_view7);
            item7.setClickCallback(onClick);
            item7.bind("SDATA_QP_DOCK7_CLASS","");
            item7.setVisibility(View.VISIBLE);
        }

        if(dockNum>=8) {
            DnSkinQuickItemView item8 = overlayView.findViewById(R.id.item_view8);
            item8.setClickCallback(onClick);
            item8.bind("SDATA_QP_DOCK8_CLASS","");
            item8.setVisibility(View.VISIBLE);
        }

        // 添加悬浮窗
        windowManager.addView(overlayView, params);

        // Counted only after addView returns; dismiss lowers the count when it removes the view.
        PopupController.updatePopupCount(true);

        // Auto-close delay in seconds. 0, or any value outside 0 to 20, turns it off; 5 schedules
        // the close with 5 * 1000 = 5000.
        int closeTimeOut = PrefUtil.getInt("SDATA_QP_AUTO_CLOSE_TIME_OUT", 0);
        if (closeTimeOut < 0 || closeTimeOut > 20) {
            closeTimeOut = 0;
        }
        if (closeTimeOut > 0) {
            // Captures the menu this timer belongs to, so a timer that outlives its menu can
            // recognize a replacement.
            final View shownView = overlayView;
            autoCloseFuture = ThreadManager.getInstance().schedule(new Runnable() {
                @Override
                public void run() {
                    // The removal is posted to the main thread because dismiss changes the window.
                    ThreadManager.getInstance().postToMain(() -> {
                        // Only the menu that scheduled this timer is closed.
                        if (overlayView != shownView) {
                            return;
                        }
                        // Clearing the field first keeps dismiss() from cancelling a timer that
                        // has already fired.
                        autoCloseFuture = null;
                        dismiss();
                    });
                }
            }, closeTimeOut * 1000);
        }
    }

}
