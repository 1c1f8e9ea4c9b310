/*
 * Builds up to three touch bars as accessibility overlay windows along the bottom of the screen,
 * plus one full-screen feedback view that touches pass through, and adds them all to the
 * WindowManager in the constructor. The bottom-centre bar is skipped on one device type or when
 * the navigation bar is on the right. The bottom-left bar is skipped when a left navigation bar is
 * shown, and the bottom-right bar is always built. Each bar's TouchBarView takes its three slots'
 * short and long actions from EgActionModel and its size from EdgeSizeModel, and the public apply
 * and refresh methods read those models again so later changes reach the live windows. Size and
 * flag changes go through the LayoutParams kept in fields, which the two side bars share with
 * their AntiTouchToggler. After removeAllViews clears the fields, the other methods do nothing.
 */
package com.rallevel.autoui.ui.accesssibility;

import android.annotation.SuppressLint;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.NavBarUtils;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.service.DuduAccessibilityService;

public class GestureOverlayManager {
    private WindowManager windowManager = null;
    private View topBarView = null;
    private View bottomLeftBarView = null;
    private View bottomRightBarView = null;
    /**
     * Kept as a plain View because it is only added, shown, hidden and removed here; it is added
     * in the GONE state.
     */
    private View feedbackView = null;
    /**
     * Kept so the refresh methods can change and re-apply them; null whenever the matching bar was
     * not created or has been removed.
     */
    private WindowManager.LayoutParams topBarParams = null;
    private WindowManager.LayoutParams bottomLeftBarParams = null;
    private WindowManager.LayoutParams bottomRightBarParams = null;
    private DuduAccessibilityService service;

    public GestureOverlayManager(DuduAccessibilityService service) {
        // Fetched before the try block, so it is set even if building a bar fails and
        // removeAllViews can still detach whatever was added.
        windowManager = (WindowManager) service.getSystemService(service.WINDOW_SERVICE);

        // An exception stops the rest of the sequence. Windows already added stay attached with
        // their fields set, later ones stay null, including the feedback view, and the user gets a
        // failure toast.
        try {
            this.service = service;
            // The bottom-centre bar is built only when DeviceConfig.isTypeTwo() is false and the
            // navigation bar is not on the right.
            if (!DeviceConfig.isTypeTwo() && !NavBarUtils.isRightNavBar()) {
                topBarView = createTopBar();
            }
            if (!NavBarUtils.isLeftNavBarShown()) {
                bottomLeftBarView = createBottomLeftBar();
            }
            bottomRightBarView = createBottomRightBar();

            // Slots are filled third, then first, then second across all bars; each call does
            // nothing for a bar that was not created.
            applyBottomRightBarThirdSlot();
            applyTopBarThirdSlot();
            applyBottomLeftBarThirdSlot();

            applyBottomRightBarFirstSlot();
            applyTopBarFirstSlot();
            applyBottomLeftBarFirstSlot();


            applyBottomRightBarSecondSlot();
            applyTopBarSecondSlot();
            applyBottomLeftBarSecondSlot();




            feedbackView = createFeedbackView(service);


        } catch (Exception e) {
            e.printStackTrace();
            String msg = "启动虚拟导航手势失败 " + e.getMessage();
            // The localized failure text is followed by the exception message; a null message is
            // appended as the text "null" by string concatenation.
            ToastManager.getInstance().show(StringResHelper.getString(R.string._start_virtual_navi_gesture_fail) + e.getMessage());
        }
    }

    /**
     * Shared base for the three bars; each caller then overrides width, height and gravity.
     */
    private WindowManager.LayoutParams createOverlayParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // TYPE_ACCESSIBILITY_OVERLAY exists from API 22 and is drawn on behalf of the
        // accessibility service; older releases fall back to a system alert window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // NOT_FOCUSABLE and NOT_TOUCH_MODAL let key input, and touches outside the bar's own
        // bounds, reach the windows beneath, while LAYOUT_IN_SCREEN and LAYOUT_NO_LIMITS let the
        // bar sit flush against the screen edge.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 the window may extend into a display cutout on the short edges.
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        return layoutParams;
    }

    //创建底部居中辅助栏
    private View createTopBar() {
        // Each create and refresh method calls this with the service before measuring with
        // DensityUtils and ScreenSize.
        ContextHelper.init(service);
        LayoutInflater layoutInflater = LayoutInflater.from(service);
        View view = layoutInflater.inflate(R.layout.accessibility_bar, null);
        TouchBarView touchBarView = view.findViewById(R.id.bar_view);
        touchBarView.attachService(service);
        // Position code 0 is used here, 1 for the bottom-left bar and 2 for the bottom-right bar.
        touchBarView.setBarPosition(0);
        topBarParams = createOverlayParams();
        // Thickness is a dp value from EdgeSizeModel converted to pixels. Length is a fraction of
        // the real screen width, truncated by the int cast: for example, ratio 0.6 on a screen
        // 1080 px wide gives 648 px.
        topBarParams.height = DensityUtils.dpToPx(service,EdgeSizeModel.getBottomSize2Model().textSize);
        topBarParams.width=(int)(ScreenSize.getRealWidth()*EdgeSizeModel.getBottomSizeModel().ratio);
        // Anchored at the bottom centre, so its length runs horizontally; unlike the side bars, it
        // gets no AntiTouchToggler.
        topBarParams.gravity= Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        windowManager.addView(view, topBarParams);
        return view;
    }


    //创建左下角辅助栏
    @SuppressLint("ClickableViewAccessibility,InflateParams")
    private View createBottomLeftBar() {
        ContextHelper.init(service);
        LayoutInflater layoutInflater = LayoutInflater.from(service);
        // Uses the long bar layout, as does the bottom-right bar.
        View view = layoutInflater.inflate(R.layout.accessibility_bar_long, null);
        TouchBarView touchBarView = view.findViewById(R.id.bar_view);
        touchBarView.attachService(service);
        touchBarView.setBarPosition(1);
        bottomLeftBarParams = createOverlayParams();
        // Here the ratio scales the real screen height and the dp size sets the width: for
        // example, ratio 0.25 on a screen 2400 px tall gives 600 px.
        bottomLeftBarParams.height = (int)(ScreenSize.getRealHeight()*EdgeSizeModel.getLeftSizeModel().ratio);
        bottomLeftBarParams.width=DensityUtils.dpToPx(service,EdgeSizeModel.getLeftSize2Model().textSize);
        bottomLeftBarParams.gravity= Gravity.START|Gravity.BOTTOM;
        windowManager.addView(view, bottomLeftBarParams);
        // The toggler gets the same params object stored in bottomLeftBarParams, so its flag
        // changes and refreshBottomLeftBarLayout edit one shared instance.
        AntiTouchToggler toggler = new AntiTouchToggler(view, bottomLeftBarParams, windowManager);
        touchBarView.setAntiTouchModeToggle(toggler);
        return view;
    }

    //创建右下角辅助栏
    @SuppressLint("ClickableViewAccessibility,InflateParams")
    private View createBottomRightBar() {
        ContextHelper.init(service);
        LayoutInflater layoutInflater = LayoutInflater.from(service);
        View view = layoutInflater.inflate(R.layout.accessibility_bar_long, null);
        TouchBarView touchBarView = view.findViewById(R.id.bar_view);
        touchBarView.attachService(service);
        touchBarView.setBarPosition(2);
        bottomRightBarParams = createOverlayParams();
        // Mirrors the left bar, but reads the right-side size models and anchors at the END edge.
        bottomRightBarParams.height = (int)(ScreenSize.getRealHeight()*EdgeSizeModel.getRightSizeModel().ratio);
        bottomRightBarParams.width=DensityUtils.dpToPx(service,EdgeSizeModel.getRightSize2Model().textSize);
        bottomRightBarParams.gravity= Gravity.END|Gravity.BOTTOM;
        windowManager.addView(view, bottomRightBarParams);
        AntiTouchToggler toggler = new AntiTouchToggler(view, bottomRightBarParams, windowManager);
        touchBarView.setAntiTouchModeToggle(toggler);
        return view;
    }

    /**
     * Switches each existing bar between a flat translucent tint (alpha byte 0x55, about a third
     * opaque) and the split_margin drawable; the feedback view is left unchanged.
     */
    public void setBarsHighlighted(boolean shown) {
        if (shown) {
            if (topBarView != null) {
                topBarView.setBackgroundColor(0x55688CC0);
            }
            if (bottomLeftBarView != null) {
                bottomLeftBarView.setBackgroundColor(0x55688CC0);
            }
            if (bottomRightBarView != null) {
                bottomRightBarView.setBackgroundColor(0x55688CC0);
            }
        } else {
            if (topBarView != null) {
                topBarView.setBackgroundResource(R.drawable.split_margin);
            }
            if (bottomLeftBarView != null) {
                bottomLeftBarView.setBackgroundResource(R.drawable.split_margin);
            }
            if (bottomRightBarView != null) {
                bottomRightBarView.setBackgroundResource(R.drawable.split_margin);
            }
        }
    }
 //设置底部辅助栏第一区域的动作
    public void applyTopBarFirstSlot() {
        // The null check makes this do nothing when the bar was never created or has been removed;
        // the TouchBarView is looked up again on each call rather than cached.
        if (topBarView != null) {
            TouchBarView touchBarView = topBarView.findViewById(R.id.bar_view);
            // The first slot takes the models with suffix 2 and the second slot those with suffix
            // 3, while the third slot takes the unsuffixed ones; the left and right bars follow
            // the same pattern.
            touchBarView.setFirstSlotActions(EgActionModel.getBottomShort2Model(), EgActionModel.getBottomLong2Model());
        }
    }
//设置底部辅助栏第二区域的动作
    public void applyTopBarSecondSlot() {
        if (topBarView != null) {
            TouchBarView touchBarView = topBarView.findViewById(R.id.bar_view);
            touchBarView.setSecondSlotActions(EgActionModel.getBottomShort3Model(), EgActionModel.getBottomLong3Model());
        }
    }
//设置底部辅助栏第三区域的动作
    public void applyTopBarThirdSlot() {
        if (topBarView != null) {
            TouchBarView touchBarView = topBarView.findViewById(R.id.bar_view);
            touchBarView.setThirdSlotActions(EgActionModel.getBottomShortModel(), EgActionModel.getBottomLongModel());
        }
    }
    /**
     * Recomputes the size from the current EdgeSizeModel values and pushes it with
     * updateViewLayout; gravity and flags in the stored params are kept.
     */
    public void refreshTopBarLayout() {
        ContextHelper.init(service);
        //修改底部辅助栏尺寸
        if (topBarView != null && topBarParams != null) {
            topBarParams.height = DensityUtils.dpToPx(service,EdgeSizeModel.getBottomSize2Model().textSize);
            topBarParams.width=(int)(ScreenSize.getRealWidth()*EdgeSizeModel.getBottomSizeModel().ratio);
            windowManager.updateViewLayout(topBarView, topBarParams);
        }
    }
//设置左下角辅助栏第一区域的动作
    public void applyBottomLeftBarFirstSlot() {
        if (bottomLeftBarView != null) {
            TouchBarView touchBarView = bottomLeftBarView.findViewById(R.id.bar_view);
            touchBarView.setFirstSlotActions(EgActionModel.getLeftShort2Model(), EgActionModel.getLeftLong2Model());
        }
    }
//设置左下角辅助栏第二区域的动作
    public void applyBottomLeftBarSecondSlot() {
        if (bottomLeftBarView != null) {
            TouchBarView touchBarView = bottomLeftBarView.findViewById(R.id.bar_view);
            touchBarView.setSecondSlotActions(EgActionModel.getLeftShort3Model(), EgActionModel.getLeftLong3Model());
        }
    }
//设置左下角辅助栏第三区域的动作
    public void applyBottomLeftBarThirdSlot() {
        if (bottomLeftBarView != null) {
            TouchBarView touchBarView = bottomLeftBarView.findViewById(R.id.bar_view);
            touchBarView.setThirdSlotActions(EgActionModel.getLeftShortModel(), EgActionModel.getLeftLongModel());
        }
    }
    /**
     * Like refreshTopBarLayout, but height comes from the screen-height ratio and width from dp.
     * Because the params are shared with the toggler, a refresh during anti-touch mode keeps the
     * anti-touch flags.
     */
    public void refreshBottomLeftBarLayout() {
        //修改左下角辅助栏尺寸
        ContextHelper.init(service);
        if (bottomLeftBarView != null && bottomLeftBarParams != null) {
            bottomLeftBarParams.height = (int) (ScreenSize.getRealHeight()*EdgeSizeModel.getLeftSizeModel().ratio);
            bottomLeftBarParams.width = DensityUtils.dpToPx(service, EdgeSizeModel.getLeftSize2Model().textSize);
            windowManager.updateViewLayout(bottomLeftBarView, bottomLeftBarParams);
        }
    }
//设置右下角辅助栏第一区域的动作
    public void applyBottomRightBarFirstSlot() {
        if (bottomRightBarView != null) {
            TouchBarView touchBarView = bottomRightBarView.findViewById(R.id.bar_view);
            touchBarView.setFirstSlotActions(EgActionModel.getRightShort2Model(), EgActionModel.getRightLong2Model());
        }
    }
//设置右下角辅助栏第二区域的动作
    public void applyBottomRightBarSecondSlot() {
        if (bottomRightBarView != null) {
            TouchBarView touchBarView = bottomRightBarView.findViewById(R.id.bar_view);
            touchBarView.setSecondSlotActions(EgActionModel.getRightShort3Model(), EgActionModel.getRightLong3Model());
        }
    }
//设置右下角辅助栏第三区域的动作
    public void applyBottomRightBarThirdSlot() {
        if (bottomRightBarView != null) {
            TouchBarView touchBarView = bottomRightBarView.findViewById(R.id.bar_view);
            touchBarView.setThirdSlotActions(EgActionModel.getRightShortModel(), EgActionModel.getRightLongModel());
        }
    }
    /**
     * Same as refreshBottomLeftBarLayout, using the right-side models; a refresh during anti-touch
     * mode likewise keeps the toggler's flags.
     */
    public void refreshBottomRightBarLayout() {
        //修改右下角辅助栏尺寸
        ContextHelper.init(service);
        if (bottomRightBarView != null && bottomRightBarParams != null) {
            bottomRightBarParams.height = (int) (ScreenSize.getRealHeight()*EdgeSizeModel.getRightSizeModel().ratio);
            bottomRightBarParams.width = DensityUtils.dpToPx(service, EdgeSizeModel.getRightSize2Model().textSize);
            windowManager.updateViewLayout(bottomRightBarView, bottomRightBarParams);
        }
    }

    /**
     * Each view is removed once and its field set to null, so a second call does nothing rather
     * than asking WindowManager to remove a view it no longer holds. Afterwards, apply, refresh,
     * show and hide find null fields and do nothing.
     */
    public void removeAllViews() {
        if (topBarView != null) {
            windowManager.removeView(topBarView);
            topBarView = null;
            topBarParams = null;
        }
        if (bottomLeftBarView != null) {
            windowManager.removeView(bottomLeftBarView);
            bottomLeftBarView = null;
            bottomLeftBarParams = null;
        }
        if (bottomRightBarView != null) {
            windowManager.removeView(bottomRightBarView);
            bottomRightBarView = null;
            bottomRightBarParams = null;
        }
        if (feedbackView != null) {
            windowManager.removeView(feedbackView);
            feedbackView = null;
        }
    }

    /**
     * Also makes the feedback view VISIBLE, although it was added as GONE.
     */
    public void showAllViews() {
        if (topBarView != null) {
            topBarView.setVisibility(View.VISIBLE);
        }
        if (bottomLeftBarView != null) {
            bottomLeftBarView.setVisibility(View.VISIBLE);
        }
        if (bottomRightBarView != null) {
            bottomRightBarView.setVisibility(View.VISIBLE);
        }
        if (feedbackView != null) {
            feedbackView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses GONE, so the windows stay attached to WindowManager and showAllViews can bring them
     * back; only removeAllViews detaches them.
     */
    public void hideAllViews() {
        if (topBarView != null) {
            topBarView.setVisibility(View.GONE);
        }
        if (bottomLeftBarView != null) {
            bottomLeftBarView.setVisibility(View.GONE);
        }
        if (bottomRightBarView != null) {
            bottomRightBarView.setVisibility(View.GONE);
        }
        if (feedbackView != null) {
            feedbackView.setVisibility(View.GONE);
        }
    }

    /**
     * Built with its own params rather than createOverlayParams, because it fills the whole screen
     * from the top-left and must never take touches.
     */
    private View createFeedbackView(DuduAccessibilityService service) {
        VisualFeedbackView view = new VisualFeedbackView(service);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            params.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        params.format = PixelFormat.TRANSLUCENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.START | Gravity.TOP;
        // Hardware acceleration is requested only when getTotalMemoryMb returns more than 4096; a
        // result of exactly 4096 takes the other branch.
        if (MiscUtils.getTotalMemoryMb(service) > 4096) {
            params.flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED |
                    WindowManager.LayoutParams.FLAG_FULLSCREEN |
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        } else {
            // Both branches include NOT_TOUCHABLE, so this full-screen window lets touches pass
            // through to the windows below it.
            params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN |
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // Added hidden, so nothing is drawn until its visibility is changed.
        view.setVisibility(View.GONE);
        windowManager.addView(view, params);
        return view;
    }

    //防误触：让辅助栏暂时不可触摸，5 秒后点击其外部即恢复原来的设置
    private static class AntiTouchToggler implements Runnable {

        /**
         * Holds the bar window, the same params instance the manager stores, and the WindowManager
         * used to re-apply them.
         */
        private final View targetView;
        private final WindowManager.LayoutParams targetParams;
        private final WindowManager windowManager;

        public AntiTouchToggler(View targetView, WindowManager.LayoutParams targetParams, WindowManager windowManager) {
            this.targetView = targetView;
            this.targetParams = targetParams;
            this.windowManager = windowManager;
        }


        /**
         * Runs when the TouchBarView it was given invokes it. It turns the bar into a window that
         * ignores touches but still watches outside touches, then waits for an outside touch that
         * qualifies before restoring it.
         */
        @Override
        public void run() {
            // Captures the flags in effect now, so the exact previous set is restored rather than
            // the createOverlayParams default.
            final int savedFlags = targetParams.flags;
            // The whole flag set is replaced, not combined: NOT_TOUCHABLE makes the bar ignore
            // direct touches, and WATCH_OUTSIDE_TOUCH asks for ACTION_OUTSIDE events for touches
            // elsewhere.
            targetParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                    WindowManager.LayoutParams.FLAG_FULLSCREEN |
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            windowManager.updateViewLayout(targetView, targetParams);
            ToastManager.getInstance().showResource(R.string.msg_unlock_touch);

            // Replaces any touch listener already on the bar view; it is cleared again on restore.
            targetView.setOnTouchListener(new View.OnTouchListener() {

                // Set when the listener is created, that is, when run() executes, so the 5000 ms
                // lock period starts then.
                private final long startTime = System.currentTimeMillis();

                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event == null) {
                        return false;
                    }
                    // Only outside touches more than 5000 ms after locking restore the bar: an
                    // outside tap at 3 s is ignored, while one at 6 s unlocks it, and one at
                    // exactly 5000 ms does not count.
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE &&
                            System.currentTimeMillis() - startTime > 5000) {
                        targetParams.flags = savedFlags;
                        windowManager.updateViewLayout(targetView, targetParams);
                        // Removing the listener ends this lock cycle, so the next run() saves
                        // fresh flags and installs a new listener.
                        targetView.setOnTouchListener(null);
                        return true;
                    }
                    // Returns false for every other event, so those events are not consumed.
                    return false;
                }
            });
        }
    }
}
