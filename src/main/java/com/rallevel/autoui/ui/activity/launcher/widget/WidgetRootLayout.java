package com.rallevel.autoui.ui.activity.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.rallevel.autoui.devevent.model.PipBoundsEvent;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Reports this layout's on-screen rectangle as a PipBoundsEvent on the default EventBus. A report
 * is scheduled after attach and whenever a layout pass changes its bounds. Each report runs after
 * the current layout and is sent only when left, top, right or bottom differs from the last one
 * sent.
 */
public class WidgetRootLayout extends FrameLayout {

    /**
     * These hold the last rectangle sent. The -1 start ensures the first valid report always
     * differs.
     */
    private final int[] lastLocation = new int[]{-1, -1};
    private final int[] lastBounds = new int[]{0, 0};

    public WidgetRootLayout(Context context) {
        super(context);
    }

    public WidgetRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WidgetRootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        // Inside a LauncherActivity that is not resumed, the attach-time report is skipped. Later
        // layout changes can still report.
        if (context instanceof LauncherActivity) {
            if (!((LauncherActivity) context).isLauncherResumed()) {
                return;
            }
        }

        post(this::reportBounds);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // Only layout passes whose bounds changed schedule a report.
            post(this::reportBounds);
        }
    }

    private void reportBounds() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        // A partly off-screen position is dropped without updating the stored values.
        if (location[0] < 0 || location[1] < 0) {
            return;
        }
        if (getHeight() < 0 || getWidth() < 0) {
            return;
        }
        // Right and bottom are absolute edges. Example: location (0, 120) with size 640x360 gives
        // right 640 and bottom 480.
        int right = location[0] + getWidth();
        int bottom = location[1] + getHeight();
        if (location[0] != lastLocation[0] || location[1] != lastLocation[1] || right != lastBounds[0] || bottom != lastBounds[1]) {
            lastLocation[0] = location[0];
            lastLocation[1] = location[1];
            lastBounds[0] = right;
            lastBounds[1] = bottom;

            EventBus.getDefault().post(new PipBoundsEvent(lastLocation[0], lastLocation[1], lastBounds[0], lastBounds[1]));
        }
    }
}
