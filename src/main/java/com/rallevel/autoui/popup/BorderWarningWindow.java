/*
 * Shows two overlay windows as one pulsing warning: a full-screen view that lets touches through,
 * and a small touchable strip near the top with three tappable items. init builds both windows
 * once, show adds them to the WindowManager, and hide removes them. The visible flag prevents
 * adding or removing the views twice. It also stops the alpha loop, because each fade step checks
 * it. Taps on the strip reach the stored OnBorderClickListener as an action code and show a toast.
 */
package com.rallevel.autoui.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.fragment.app.FragmentActivity;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.DialogBinding2;
import com.rallevel.autoui.binding.RootOnlyBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.permission.PermissionUtils;

public class BorderWarningWindow {
    private AppEx appContext;
    private WindowManager windowManager;
    private boolean visible = false;
    /**
     * Makes init run only once, so later calls reuse the first views, params and listener; a
     * listener passed to a later show is ignored.
     */
    private boolean initialized = false;

    private RootOnlyBinding topBorder;
    private DialogBinding2 bottomBorder;
    private WindowManager.LayoutParams topParams;
    private WindowManager.LayoutParams bottomParams;
    private OnBorderClickListener listener;
    /**
     * Forwards the tapped item as an action code and shows a toast; nothing happens when no
     * listener was stored.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                if (v == bottomBorder.flTy) {
                    listener.onAction(10);
                    ToastManager.getInstance().showResource(R.string.autonavi_query);
                } else if (v == bottomBorder.flCs) {
                    listener.onAction(12);
                    ToastManager.getInstance().showResource(R.string.symbol_enable);
                } else if (v == bottomBorder.flYl) {
                    listener.onAction(11);
                    ToastManager.getInstance().showResource(R.string.reduce_speed);
                }
            }
        }
    };

    /**
     * Dims both windows to 0.1 alpha over 1500 ms. Each end action calls fadeInBorders, and the
     * two methods call each other until visible turns false.
     */
    private void fadeOutBorders() {
        if(!visible) return;
        topBorder.getRoot().animate()
            .alpha(0.1f)
            .setInterpolator(new AccelerateDecelerateInterpolator())
            .setDuration(1500)
            .withEndAction(this::fadeInBorders);
        bottomBorder.getRoot().animate()
            .alpha(0.1f)
            .setInterpolator(new AccelerateDecelerateInterpolator())
            .setDuration(1500)
            .withEndAction(this::fadeInBorders);
    }

    /**
     * Brightens both windows to full alpha over 1500 ms, then hands back to fadeOutBorders, so a
     * shown border pulses with a 3000 ms period.
     */
    private void fadeInBorders() {
        if(!visible) return;
        topBorder.getRoot().animate()
            .alpha(1f)
            .setInterpolator(new AccelerateDecelerateInterpolator())
            .setDuration(1500)
            .withEndAction(this::fadeOutBorders);
        bottomBorder.getRoot().animate()
            .alpha(1f)
            .setInterpolator(new AccelerateDecelerateInterpolator())
            .setDuration(1500)
            .withEndAction(this::fadeOutBorders);
    }

    /**
     * Its static field is built when getInstance first loads this class, which gives one lazily
     * created instance.
     */
    private static class BorderWarningHolder {
        @SuppressLint("StaticFieldLeak")
        private static final BorderWarningWindow instance = new BorderWarningWindow();
    }

    private BorderWarningWindow() {
    }

    public static BorderWarningWindow getInstance() {
        return BorderWarningHolder.instance;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Does nothing before init, when topBorder is null. The preference defaults to true, so the
     * full-screen view shows unless it was turned off.
     */
    public void refreshBorderVisibility() {
        ThreadManager.getInstance().postToMain(() -> {
            if (topBorder != null) {
                boolean showRedBorder = PrefUtil.getBoolean("SDATA_WARN_POPUP_RED_BORDER", true);
                topBorder.getRoot().setVisibility(showRedBorder ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Returns early before init. After init it changes views directly, so it belongs on the main
     * thread.
     */
    public void setBorderSides(boolean showTy, boolean showYl, boolean showCs) {
        if(topBorder == null) return;
        bottomBorder.flCs.setVisibility(showCs ? View.VISIBLE : View.GONE);
        bottomBorder.flTy.setVisibility(showTy ? View.VISIBLE : View.GONE);
        bottomBorder.flYl.setVisibility(showYl ? View.VISIBLE : View.GONE);
        int visibleCount = 0;
        visibleCount += showCs ? 1 : 0;
        visibleCount += showYl ? 1 : 0;
        // The CS item is counted twice when shown
        int pref = 70 - (showCs ? visibleCount + 1 : visibleCount) * 15;
        // Floors the padding at 15 dp.
        pref = pref >= 15 ? pref : 15;

        ContextHelper.init(appContext);
        int pad = DensityUtils.dpToPx(AppEx.getInstance(), pref);
        bottomBorder.vDialog.setPadding(pad, 0, pad, 0);
    }

    /**
     * Synchronized so two callers cannot both pass the visible check and add the views twice.
     * Without overlay permission on API 23 and later, it requests the permission, or shows a toast
     * when the top activity is not a FragmentActivity. It then returns without showing anything,
     * so show must be called again later.
     */
    public synchronized void show(OnBorderClickListener listener) {
        init(listener);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(appContext)) {
            Activity current = ActivityTracker.getTopActivity();
            if (current instanceof FragmentActivity) {
                PermissionUtils.requestBasicPermissions(current);
            } else {
                ToastManager.getInstance().showResource(R.string.tips_open_overlays);
            }
            return;
        }
        
        if (!visible) {
            windowManager.addView(topBorder.getRoot(), topParams);
            windowManager.addView(bottomBorder.getRoot(), bottomParams);
            // Both views start dim so fadeInBorders begins the pulse from 0.1.
            topBorder.getRoot().setAlpha(0.1f);
            bottomBorder.getRoot().setAlpha(0.1f);
            visible = true;
            fadeInBorders();
        }
    }

    /**
     * Builds the layout params and views and wires the clicks, but adds nothing to the screen.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void init(OnBorderClickListener listener) {
        if (!initialized) {
            initialized = true;
            this.listener = listener;
            appContext = AppEx.getInstance();
            windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);

            // 初始化顶部红色边框
            topParams = new WindowManager.LayoutParams();
            // TYPE_APPLICATION_OVERLAY is required for overlays from API 26 on; older versions use
            // TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                topParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                topParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            // FLAG_NOT_TOUCHABLE passes every touch through to whatever lies below, and
            // FLAG_NOT_FOCUSABLE keeps key input there too.
            topParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                    WindowManager.LayoutParams.FLAG_FULLSCREEN |
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            topParams.format = PixelFormat.TRANSLUCENT;
            topParams.gravity = Gravity.TOP | Gravity.LEFT;
            topParams.x = 0;
            topParams.y = 0;
            topParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            topParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            topBorder = RootOnlyBinding.inflate(LayoutInflater.from(appContext));

            ContextHelper.init(appContext);
            bottomParams = new WindowManager.LayoutParams();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                bottomParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                bottomParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            // Leaves out FLAG_NOT_TOUCHABLE so the strip's items can receive taps.
            bottomParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_FULLSCREEN |
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            bottomParams.format = PixelFormat.TRANSLUCENT;
            bottomParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            // The strip sits 50 dp below the top edge, is 50 dp tall, and is as wide as its items.
            bottomParams.y = DensityUtils.dpToPx(AppEx.getInstance(), 50);
            bottomParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            bottomParams.height = DensityUtils.dpToPx(AppEx.getInstance(), 50);
            bottomBorder = DialogBinding2.inflate(LayoutInflater.from(appContext));
            bottomBorder.flTy.setOnClickListener(clickListener);
            bottomBorder.flYl.setOnClickListener(clickListener);
            bottomBorder.flCs.setOnClickListener(clickListener);
            refreshBorderVisibility();
        }
    }

    /**
     * Does nothing when not shown. Clearing visible makes the next fade end action stop the loop.
     */
    public synchronized void hide() {
        if (visible) {
            windowManager.removeView(topBorder.getRoot());
            windowManager.removeView(bottomBorder.getRoot());
            visible = false;
        }
    }

    /**
     * Action codes: 10 for Ty, 11 for Yl, 12 for Cs.
     */
    public interface OnBorderClickListener {
        void onAction(int action);
    }
}
