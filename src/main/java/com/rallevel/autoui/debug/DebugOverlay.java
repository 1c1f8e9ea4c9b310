/*
 * Displays recent debug lines in a full-screen, translucent, non-touchable system overlay window.
 * A single process-wide instance does the work. init builds the window parameters and view once,
 * show attaches the window if permission allows and resets the text, and hide detaches it. Callers
 * use logIfActive, which appends only while the overlay is shown and the stored BLE debug type
 * equals the caller's type. appendLog keeps a rolling window of lines and pushes refreshes to the
 * main thread at most every 500 ms.
 */
package com.rallevel.autoui.debug;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.FrameMsgBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;

public class DebugOverlay {
    /**
     * Static copy of the attached state, set only in show and hide, so logIfActive can check it
     * without getting the instance.
     */
    private static boolean overlayShown;
    private boolean attached = false;
    private boolean initialized = false;
    private AppEx app;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View rootView;
    private TextView logView;

    private String logText = StringResHelper.getString(R.string.overlay_empty);
    /**
     * Starting at -1 makes the first append always refresh the view.
     */
    private long lastUpdateMillis = -1;

    /**
     * Exceptions from appending are printed and swallowed, so the logging caller is never
     * interrupted.
     */
    public static void logIfActive(int type, String data) {
        if (overlayShown && BleDebugType.getDebugType() == type) {
            try {
                getInstance().appendLog(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static DebugOverlay getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void init() {
        // Runs its body only once; show calls it while holding the instance lock.
        if (initialized) {
            return;
        }

        initialized = true;
        app = AppEx.getInstance();

        windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);

        app.getResources().getDisplayMetrics();

        // 创建WindowManager.LayoutParams对象时，设置flags
        layoutParams = new WindowManager.LayoutParams();
        // API 26 and above require TYPE_APPLICATION_OVERLAY for app overlays; older versions use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // NOT_TOUCHABLE and NOT_FOCUSABLE let touches and key input pass through to whatever lies
        // beneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // 设置悬浮窗背景为透明
        layoutParams.format = PixelFormat.TRANSLUCENT;

        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        ContextHelper.init(app);

        FrameMsgBinding binding = FrameMsgBinding.inflate(LayoutInflater.from(app));
        rootView = binding.getRoot();
        logView = binding.msgText;

    }

    public boolean isAttached() {
        return attached;
    }

    public synchronized void show() {
        init();

        // On API 23+ without overlay permission, only a toast is shown and nothing is attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(app)) {
            ToastManager.getInstance().showResource(R.string.common_overlay_popup_permission_required);
            return;
        }
        // The guard stops the same view from being added twice.
        if (!attached) {
            windowManager.addView(rootView, layoutParams);
            attached = true;
            DebugOverlay.overlayShown = true;

            logText = StringResHelper.getString(R.string.overlay_empty);
            logView.setText(logText);
        }
    }

    public synchronized void hide() {
        if (attached) {
            windowManager.removeView(rootView);
            attached = false;
            DebugOverlay.overlayShown = false;
        }
    }


    // Keeps only the most recent lines and refreshes the view at most every 500 ms
    private void appendLog(String data) {
        // With more than 15 newlines, the oldest line is dropped before the new one is added. At
        // 16 newlines (17 lines), trimming leaves 15 and the append brings it back to 16, so at
        // most 17 lines remain.
        if (MiscUtils.countOccurrences(logText, "\n") > 15) logText = logText.substring(logText.indexOf("\n") + 1);
        // Stripping CR and LF keeps each entry on one line, which keeps the newline count equal to
        // the line count.
        logText += "\n" + data.replace("\n", "").replace("\r", "");
        // Appends inside the 500 ms window update logText but post nothing. The posted lambda
        // reads logText when it runs, so later lines show only after a later append passes the
        // window.
        if (System.currentTimeMillis() - lastUpdateMillis > 500) {
            lastUpdateMillis = System.currentTimeMillis();
            ThreadManager.getInstance().postToMain(() -> logView.setText(logText));
        }
    }

    private DebugOverlay() {
    }

    /**
     * The holder creates the instance on the first getInstance call, and the JVM's class
     * initialization makes that creation thread-safe.
     */
    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final DebugOverlay INSTANCE = new DebugOverlay();
    }
}
