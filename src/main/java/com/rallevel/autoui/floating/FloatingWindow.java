/*
 * Keeps one full-screen translucent overlay view that can be added to and removed from the window
 * manager on demand. prepare builds the window parameters and inflates the view only once. attach
 * calls prepare, then adds the view only if overlay permission is granted and the view is not
 * already added. detach removes the view. The attached flag keeps adds and removes paired, so the
 * same view is never added twice or removed while absent; attach and detach lock on the instance,
 * but prepare does not.
 */
package com.rallevel.autoui.floating;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.FrameBaseIconBinding;
import com.rallevel.autoui.common.context.ContextHelper;

public class FloatingWindow {

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private AppEx app;
    private View view;
    private boolean attached = false;
    private boolean initialized = false;

    public synchronized void detach() {
        // Without this guard, removeView would throw for a view the window manager does not hold,
        // for example when detach runs before any successful attach.
        if (attached) {
            windowManager.removeView(view);
            attached = false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void prepare() {
        // The flag is set before the setup work, so later calls return at once; prepare runs under
        // attach's lock only when it is called through attach.
        if (!initialized) {
            initialized = true;
            app = AppEx.getInstance();
            windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
            app.getResources().getDisplayMetrics();

            layoutParams = new WindowManager.LayoutParams();
            // From API 26 an app overlay must use TYPE_APPLICATION_OVERLAY; older releases take
            // TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            // FLAG_NOT_FOCUSABLE leaves key input with the window beneath, even though the overlay
            // covers the whole screen.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_FULLSCREEN;
            layoutParams.format = PixelFormat.TRANSLUCENT;
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            layoutParams.x = 0;
            layoutParams.y = 0;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.windowAnimations = 2131755273;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

            ContextHelper.init(app);
            view = FrameBaseIconBinding.inflate(LayoutInflater.from(app)).getRoot();
        }
    }

    public synchronized void attach() {
        prepare();

        // Without draw-over-apps permission on API 23+, attach returns quietly and attached stays
        // false, so a later attach retries once permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(app)) {
            return;
        }

        if (!attached) {
            windowManager.addView(view, layoutParams);
            attached = true;
        }
    }

}
