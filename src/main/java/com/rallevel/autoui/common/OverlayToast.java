/*
 * Singleton that shows a short message in a non-touchable overlay window near the bottom of the
 * screen. show builds the window parameters and view once, adds the view if it is not already on
 * screen, and restarts a five-second timer. While the message is shown, the instance is registered
 * on the default EventBus. Each TickEvent checks the timer and, once it has run out, removes the
 * view and unregisters. Further show calls while the message is visible only replace the text and
 * extend the display time.
 */
package com.rallevel.autoui.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.binding.MessageCardBinding;
import com.rallevel.autoui.manage.monitor.event.TickEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OverlayToast {

    /**
     * The holder class delays creating the instance until getInstance first runs. JVM class
     * initialization makes that creation happen once.
     */
    private static class OverlayHolder {
        @SuppressLint("StaticFieldLeak")
        private static final OverlayToast INSTANCE = new OverlayToast();
    }

    public static OverlayToast getInstance() {
        return OverlayHolder.INSTANCE;
    }

    /**
     * Time of the last show call. Construction time is used until the first show.
     */
    private long lastShowTime;
    private AppEx appContext;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View rootView;
    private TextView messageView;

    private boolean isInitialized = false;
    /**
     * True while rootView is attached to the window manager, which is also exactly while this
     * instance is registered on EventBus.
     */
    private boolean isShowing = false;
    private OverlayToast() {
        lastShowTime = System.currentTimeMillis();
    }

    /**
     * Builds the window parameters and inflates the card view on first use only.
     */
    private void ensureViewCreated() {
        if (isInitialized) return;

        isInitialized = true;
        appContext = AppEx.getInstance();
        windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // Overlay windows need TYPE_APPLICATION_OVERLAY from API 26. Older releases use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        ContextHelper.init(appContext);
        // The window never takes focus or touches, so input goes to whatever is underneath it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.x = 0;
        // Raised 80 dp above the bottom edge.
        layoutParams.y = DensityUtils.dpToPx(appContext, 80f);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        MessageCardBinding binding = MessageCardBinding.inflate(LayoutInflater.from(appContext));
        rootView = binding.getRoot();
        messageView = binding.msgText;
    }

    public boolean canDrawOverlay() {
        // Below API 23 the overlay permission is granted at install time, so only newer releases
        // need the runtime check.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(AppEx.getInstance());
    }

    // Hides the overlay once it has been shown for more than five seconds
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(TickEvent event) {
        // Acts only after 5000 ms have passed since the last show. A tick that arrives while
        // nothing is shown does nothing.
        if (System.currentTimeMillis() - lastShowTime > 5 * 1000L) {
            if (isShowing) {
                windowManager.removeView(rootView);
                isShowing = false;
                EventBus.getDefault().unregister(this);
            }
        }

    }


    public synchronized void show(String message) {
        if (!canDrawOverlay ()) {
            return;
        }

        ensureViewCreated();

        messageView.setText(message);

        // Adding and registering only when not already showing keeps them paired with the single
        // remove and unregister in onEvent. EventBus refuses a second registration of the same
        // subscriber.
        if (!isShowing) {
            windowManager.addView(rootView, layoutParams);
            // Starts transparent and fades in over 300 ms.
            rootView.setAlpha(0);
            rootView.animate().alpha(1).setDuration(300).start();
            isShowing = true;
            EventBus.getDefault().register(this);
        }

        // Updated on every call, so each new message restarts the five-second window.
        lastShowTime = System.currentTimeMillis();


    }


}
