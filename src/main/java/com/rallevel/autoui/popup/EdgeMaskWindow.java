/*
 * Keeps one full-screen overlay that ignores touches and pulses between dim and full opacity; its
 * left and right parts can be shown separately. updateVisibility is the only public entry point.
 * On the main thread it adds the overlay when either side is wanted, removes it when neither is,
 * and then sets each side's visibility. A non-null overlayBinding means the overlay is on screen,
 * and the fade loop stops once removeOverlay clears it.
 */
package com.rallevel.autoui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.SplitPanelBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;

public class EdgeMaskWindow {
    private SplitPanelBinding overlayBinding;

    private EdgeMaskWindow() {
    }

    public static EdgeMaskWindow getInstance() {
        return EdgeMaskHolder.instance;
    }

    /**
     * When both sides are false, the whole window is removed rather than left empty. If the
     * overlay could not be added because permission is missing, the binding stays null and the
     * side settings are skipped.
     */
    public void updateVisibility(boolean left, boolean right) {
        ThreadManager.getInstance().postToMain(() -> {
            if (!left && !right) removeOverlay(); else addOverlay();
            if (overlayBinding != null) {
                overlayBinding.left.setVisibility(left ? View.VISIBLE : View.GONE);
                overlayBinding.right.setVisibility(right ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Shows a toast and returns when overlay permission is missing on API 23 and later. A window
     * is created and added only when none exists, so a repeated call leaves the current overlay as
     * it is.
     */
    private synchronized void addOverlay() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(AppEx.getInstance())) {
            ToastManager.getInstance().showResource(R.string.tips_open_overlays);
            return;
        }
        
        if (overlayBinding == null) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            // FLAG_NOT_TOUCHABLE lets every touch pass through to the screen below.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                    WindowManager.LayoutParams.FLAG_FULLSCREEN |
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            params.format = PixelFormat.TRANSLUCENT;
            params.gravity = Gravity.TOP | Gravity.LEFT;
            params.x = 0;
            params.y = 0;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            ContextHelper.init(AppEx.getInstance());
            overlayBinding = SplitPanelBinding.inflate(LayoutInflater.from(AppEx.getInstance()));
            WindowManager windowManager = (WindowManager) AppEx.getInstance().getSystemService(Context.WINDOW_SERVICE);
            windowManager.addView(overlayBinding.getRoot(), params);
            // Starts dim so fadeIn brightens it; after that the loop takes 380 ms each way.
            overlayBinding.getRoot().setAlpha(0.1f);
            fadeIn();
        }
    }

    /**
     * Fetches the WindowManager again because none is kept in a field. Clearing the binding marks
     * the overlay as gone and also ends the fade loop.
     */
    private synchronized void removeOverlay() {
        if (overlayBinding != null) {
            WindowManager windowManager = (WindowManager) AppEx.getInstance().getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeView(overlayBinding.getRoot());
            overlayBinding = null;
        }
    }

    private void fadeIn() {
        if(overlayBinding == null) return;
        overlayBinding.getRoot().animate()
            .alpha(1f)
            .setInterpolator(new AccelerateDecelerateInterpolator())
            .setDuration(380)
            .withEndAction(this::fadeOut);
    }

    private void fadeOut() {
        if(overlayBinding == null) return;
        overlayBinding.getRoot().animate()
            .alpha(0.1f)
            .setInterpolator(new AccelerateDecelerateInterpolator())
            .setDuration(380)
            .withEndAction(this::fadeIn);
    }

    private static class EdgeMaskHolder {
        @SuppressLint("StaticFieldLeak")
        private static final EdgeMaskWindow instance = new EdgeMaskWindow();
    }
}
