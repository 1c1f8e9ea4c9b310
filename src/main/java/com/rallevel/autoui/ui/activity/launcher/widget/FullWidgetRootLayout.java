/*
 * A frame layout that publishes its on-screen rectangle as a DevEventFullWidgetSize on the default
 * EventBus. A report is scheduled after attach and after any layout pass that changes its bounds.
 * Each report is posted to run after the current layout, and it is sent only when the rectangle
 * differs from the last one sent.
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.rallevel.autoui.devevent.model.DevEventFullWidgetSize;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;

import org.greenrobot.eventbus.EventBus;

public class FullWidgetRootLayout extends FrameLayout {

    /**
     * These hold the last rectangle sent. The -1 start values mean the first valid report always
     * differs, because negative locations are never reported.
     */
    private final int[] lastLocation = new int[]{-1, -1};
    private final int[] lastBounds = new int[]{0, 0};

    public FullWidgetRootLayout(Context context) {
        super(context);
    }

    public FullWidgetRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullWidgetRootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        // Inside a LauncherActivity that is not resumed, the attach-time report is skipped. Later
        // layout changes can still report. Any other context always reports on attach.
        if (context instanceof LauncherActivity) {
            if (!((LauncherActivity) context).isLauncherResumed()) {
                return;
            }
        }

        // Posting defers the measurement until after layout, so the location and size are final.
        post(this::reportBounds);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            post(this::reportBounds);
        }
    }

    private void reportBounds() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        // Rectangles that start off-screen are dropped without updating the stored values, so the
        // next valid one is still sent.
        if (location[0] < 0 || location[1] < 0) {
            return;
        }
        if (getHeight() < 0 || getWidth() < 0) {
            return;
        }
        // The event carries right and bottom edges, not width and height. Example: location (100,
        // 50) with size 800x400 gives right 900 and bottom 450.
        int right = location[0] + getWidth();
        int bottom = location[1] + getHeight();
        if (location[0] != lastLocation[0] || location[1] != lastLocation[1] || right != lastBounds[0] || bottom != lastBounds[1]) {
            lastLocation[0] = location[0];
            lastLocation[1] = location[1];
            lastBounds[0] = right;
            lastBounds[1] = bottom;

            EventBus.getDefault().post(new DevEventFullWidgetSize(lastLocation[0], lastLocation[1], lastBounds[0], lastBounds[1]));
        }
    }
}
