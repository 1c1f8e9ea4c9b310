/*
 * Positions a popup panel and makes it draggable with static helpers. layoutPanel derives the
 * panel's top margin from a device-dependent height minus an offset, converts it from dp, and
 * gives the display-level bottom margin to either the panel or a fill view depending on the
 * fullscreen flag. bindDrag installs a touch listener that moves the panel vertically during a
 * drag, highlights a touch bar while it is pressed, and runs callbacks when the release passes 70%
 * of the range.
 */
package com.rallevel.autoui.ui.activity.launcher.musicpopup;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;

public class PanelLayout {

    /**
     * Uses the default offset of 330.
     */
    public static void layoutPanel(final View content, final View fill,
                                   final boolean isFullscreen) {
        layoutPanel(content, fill, isFullscreen, 330);
    }

    /**
     * Uses no fill view, not fullscreen, and the default offset.
     */
    public static void layoutPanel(final View content) {
        layoutPanel(content, null, false, 330);
    }

    public static void layoutPanel(final View content, final View fill,
                                   final boolean isFullscreen, int mockOffy) {

        // offy is treated as dp below. On the default path 600 - 330 gives 270, in minisize mode
        // 460 - 330 gives 130, and minim models on a 1920x1200 screen use 620, giving 290. Other
        // minim models keep 600.
        int mockHeight = 600;
        int offy;
        if (LauncherMode.isSpecialMode()) {
            mockHeight = ScreenMetrics.dpToPx(820.0F);
            offy = mockHeight - mockOffy - 200;
        } else if (DeviceConfig.isMinisizeEnabled()) {
            mockHeight = 460;
            offy = mockHeight - mockOffy;
        } else {
            if (DeviceConfig.isMinimModel()) {
                if (ScreenSize.getRealWidth() == 1920 && ScreenSize.getRealHeight() == 1200) {
                    mockHeight = 620;
                }
            } else if (DeviceConfig.isTypeTwo()) {
                mockHeight = 650;
            } else {
                mockHeight = 600;
            }
            offy = mockHeight - mockOffy;
        }
        int top = DensityUtils.dpToPx(AppEx.getInstance(), offy);
        // The display level is subtracted from the pixel top margin and reused as a pixel margin;
        // e.g. offy 270 dp at density 2 is 540 px, and a level of 80 gives a top margin of 460.
        int bottom = AppFlags.getDisplayLevel();
        // The content's layout params must be MarginLayoutParams, or the cast throws.
        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
        lp.topMargin = top - bottom;
        // Not fullscreen: the panel itself keeps the bottom margin. Fullscreen: the panel gets
        // none and the fill view takes it instead.
        if (!isFullscreen) {
            lp.bottomMargin = bottom;
        } else {
            lp.bottomMargin = 0;
        }
        content.requestLayout();

        if (fill != null) {
            final ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) fill.getLayoutParams();
            if (isFullscreen) {
                lp2.bottomMargin = bottom;
            } else {
                lp2.bottomMargin = 0;
            }
            fill.requestLayout();
        }
    }

    /**
     * The panel is its own drag handle, and without an upward callback upward drags are held at
     * zero.
     */
    public static void bindDrag(final View content, final View showTouch, final int range,
                                final Runnable onDragDown) {

        bindDrag(content, content, showTouch, range, onDragDown, null, null);
    }

    /**
     * Lets a separate view receive the touches while the content moves.
     */
    public static void bindDrag(final View content, final View dragTo, final View showTouch,
                                final int range, final Runnable onDragDown) {

        bindDrag(content, dragTo, showTouch, range, onDragDown, null, null);
    }

    public static void bindDrag(final View content, final View showTouch, final int range,
                                final Runnable onDragDown, final Runnable onDragUp) {

        bindDrag(content, content, showTouch, range, onDragDown, onDragUp, null);
    }

    /**
     * downY is held per listener, so each bound view tracks its own gesture.
     */
    public static void bindDrag(final View content, final View dragTo, final View showTouch,
                                final int range, final Runnable onDragDown,
                                final Runnable onDragUp, final Runnable onTouch) {

        dragTo.setOnTouchListener(new View.OnTouchListener() {

            private int downY;
            private boolean ignoreMode = false;

            @Override
            public boolean onTouch(View v, MotionEvent e) {
                // The optional callback runs on every touch event, before the action is handled.
                if (onTouch != null) {
                    onTouch.run();
                }

                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    // Raw screen Y is used so that moving the content does not shift the reference
                    // point; returning true keeps the rest of the gesture coming here.
                    downY = (int) e.getRawY();
                    ignoreMode = false;
                    showTouch.setBackgroundResource(R.drawable.trans_touch_bar_bg_p);
                    return true;
                } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    if (ignoreMode) {
                        return true;
                    }
                    // The offset is clamped to plus or minus the range; with a range of 290, a
                    // finger 400 px down moves the panel only 290 px.
                    int delta = (int) (e.getRawY() - downY);
                    if (delta < -range) {
                        delta = -range;
                    } else if (delta > range) {
                        delta = range;
                    }
                    // without an upward action the panel can only be pulled down
                    if (onDragUp == null && delta < 0) {
                        delta = 0;
                    }
                    content.setTranslationY(delta);
                    return true;
                } else if (e.getAction() == MotionEvent.ACTION_UP) {
                    if (ignoreMode) {
                        return true;
                    }

                    showTouch.setBackgroundResource(R.drawable.trans_touch_bar_bg);

                    // The release offset is not clamped. The panel snaps back, then a drag beyond
                    // 70% of the range runs the matching callback, e.g. more than 203 px down for
                    // a range of 290.
                    int delta = (int) (e.getRawY() - downY);
                    content.setTranslationY(0);

                    if (delta < -range * 0.7f) {
                        if (onDragUp != null) {
                            onDragUp.run();
                        }
                    } else if (delta > range * 0.7f) {
                        onDragDown.run();
                    }
                    return true;
                } else if (e.getAction() == MotionEvent.ACTION_CANCEL) {
                    showTouch.setBackgroundResource(R.drawable.trans_touch_bar_bg);
                    content.setTranslationY(0);
                    return true;
                }
                // Any other action is consumed as well.
                return true;
            }
        });
    }
}
