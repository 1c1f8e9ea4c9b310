package com.rallevel.autoui.ui.activity.launcher.minimalism.pip.touch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.rallevel.autoui.AppEx;

/**
 * A transparent overlay window laid over a pip's touch area, so a tap there reaches the launcher
 * even while another app's window covers it. A tap calls onTouchClick.
 */
public abstract class PipTouchListener {
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private View touchView;
    private boolean shown = false;

    @SuppressLint("RtlHardcoded")
    public PipTouchListener() {
        Context app = AppEx.getInstance();
        windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.LEFT | Gravity.TOP;
        touchView = new View(app);
        touchView.setOnClickListener(v -> onTouchClick());
    }

    public abstract void onTouchClick();

    /** Moves the overlay to the given screen area; a shown overlay follows at once. */
    public void updateTouchArea(int x, int y, int width, int height) {
        params.x = x;
        params.y = y;
        params.width = width;
        params.height = height;
        if (shown) {
            windowManager.updateViewLayout(touchView, params);
        }
    }

    public void show() {
        if (shown || params.width <= 0 || params.height <= 0) {
            return;
        }
        try {
            windowManager.addView(touchView, params);
            shown = true;
        } catch (RuntimeException e) {
            // no overlay permission: the area stays untouchable
        }
    }

    public void hide() {
        if (!shown) {
            return;
        }
        shown = false;
        windowManager.removeViewImmediate(touchView);
    }
}
