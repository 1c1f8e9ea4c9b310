/*
 * Places an inflated view in its own system overlay window at a given position and size.
 * setBounds() can run before or after attach(): bounds set earlier are stored and copied into the
 * window parameters when attach() builds them, and bounds set later are written into those
 * parameters and pushed to the window on the main thread. attach() and detach() check the attached
 * flag, so repeated calls do nothing.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.overlay;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.PlaceholderBinding2;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;

public class FloatingOverlay {
    private int posX;
    private int posY;
    private int width;
    private int height;

    protected PlaceholderBinding2 binding;

    private WindowManager.LayoutParams layoutParams;
    private boolean attached = false;

    public void setBounds(int x, int y, int w, int h) {
        this.posX = x;
        this.posY = y;
        this.width = w;
        this.height = h;

        // Before the first attach() there are no parameters yet. After detach() they remain, but
        // the posted update skips the window because attached is false.
        if (this.layoutParams != null) {
            this.layoutParams.x = x;
            this.layoutParams.y = y;
            this.layoutParams.width = w;
            this.layoutParams.height = h;
            ThreadManager.getInstance().postToMain(() -> {
                if (this.attached) {
                    WindowManager wm = (WindowManager) AppEx.getInstance().getSystemService(Context.WINDOW_SERVICE);
                    wm.updateViewLayout(this.binding.getRoot(), this.layoutParams);
                }
            });
        }
    }

    public void attach() {
        // Without the overlay permission on API 23 and above, attach() returns quietly and nothing
        // is shown.
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(AppEx.getInstance())) {
            return;
        }

        if (!this.attached) {
            ContextHelper.init(AppEx.getInstance());

            this.binding = PlaceholderBinding2.inflate(LayoutInflater.from(AppEx.getInstance()));
            // Clicks on the root view are routed to onWidgetClick().
            this.binding.getRoot().setOnClickListener(v -> onWidgetClick());

            WindowManager wm = (WindowManager) AppEx.getInstance().getSystemService(Context.WINDOW_SERVICE);

            layoutParams = new WindowManager.LayoutParams();
            // API 26 and above require TYPE_APPLICATION_OVERLAY for app overlay windows; older
            // releases use TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= 26) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }

            // Not focusable and not touch-modal: the window takes no key focus, and touches
            // outside it reach the windows beneath.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    ;

            layoutParams.format = PixelFormat.TRANSLUCENT;
            // With top-left gravity, x and y are offsets from the top-left corner of the screen.
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            layoutParams.x = this.posX;
            layoutParams.y = this.posY;
            layoutParams.width = this.width;
            layoutParams.height = this.height;

            wm.addView(this.binding.getRoot(), layoutParams);

            this.attached = true;
        }
    }

    public void detach() {
        if (this.attached) {
            WindowManager wm = (WindowManager) AppEx.getInstance().getSystemService(Context.WINDOW_SERVICE);
            wm.removeView(this.binding.getRoot());

            this.attached = false;
        }
    }

    public void onWidgetClick() {
        throw null;
    }
}
