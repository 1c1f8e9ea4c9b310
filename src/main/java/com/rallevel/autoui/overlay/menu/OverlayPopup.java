/*
 * Shows a popup view as a full-screen system overlay window through the application's window
 * manager. checkOverlayPermission is the static gate used before showing. On API 23+ without
 * permission, it asks a FragmentActivity on top to request permissions, or otherwise shows a
 * toast, and returns false. show builds new layout parameters on each call and adds the view once,
 * and hide removes it. setFullscreen takes effect only at the next show.
 */
package com.rallevel.autoui.overlay.menu;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.permission.PermissionUtils;

public class OverlayPopup extends PopupStrategy {

    private boolean shown = false;
    private View view;
    private boolean fullscreen = false;

    /**
     * 检查悬浮窗权限
     */
    public static boolean checkOverlayPermission() {
        // Below API 23, the overlay permission is granted at install, so the check passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(AppEx.getInstance())) {
                Activity topActivity = ActivityTracker.getTopActivity();
                if (topActivity instanceof FragmentActivity) {
                    PermissionUtils.requestBasicPermissions(topActivity);
                } else {
                    ToastManager.getInstance().showResource(2131691909);
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public void show(View view) {
        if (!shown) {
            WindowManager windowManager = (WindowManager) AppEx.getInstance().getSystemService(Context.WINDOW_SERVICE);

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // API 26+ requires TYPE_APPLICATION_OVERLAY for app overlays; older releases use
            // TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }

            // Fullscreen mode leaves out FLAG_NOT_FOCUSABLE, so the popup can take key input such
            // as the back key or text. The other mode leaves input with the window beneath.
            if (fullscreen) {
                layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_FULLSCREEN;
            } else {
                layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_FULLSCREEN;
            }
            layoutParams.format = PixelFormat.TRANSLUCENT;
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            layoutParams.x = 0;
            layoutParams.y = 0;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

            // The view is kept so hide removes the same instance through the same application
            // window manager.
            this.view = view;
            windowManager.addView(view, layoutParams);
            shown = true;
        }
    }

    @Override
    public void hide() {
        if (shown) {
            // With no stored view, only the flag is reset.
            if (view != null) {
                WindowManager windowManager = (WindowManager) AppEx.getInstance().getSystemService(Context.WINDOW_SERVICE);
                windowManager.removeView(view);
            }
            shown = false;
        }
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }
}
