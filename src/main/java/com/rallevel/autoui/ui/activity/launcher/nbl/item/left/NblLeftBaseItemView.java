/*
 * Base class for the left panel's items. During view setup it can build a GestureDetector that
 * intercepts touches it reads as a vertical swipe. It reports the swipe direction to the callback
 * set by the parent. Subclasses hook in through setupGesture, bindLongClick, refreshSkin and
 * onItemShown, and apply runs refreshSkin after the theme is applied.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.item.left;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;

public abstract class NblLeftBaseItemView<VB extends ViewBinding> extends BaseThemeView<VB> {

    /**
     * The owning root view sets this. While it is null, swipes are neither reported nor claimed by
     * onScroll.
     */
    protected NblScrollCallback scrollCallback;
    protected GestureDetector gestureDetector;

    public NblLeftBaseItemView(Context context) {
        super(context);
    }

    public void onItemShown() {
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        setupGesture();
        bindLongClick();
    }

    /**
     * Creates the vertical-swipe detector; subclasses add their controllers after super.
     */
    protected void setupGesture() {
        // 只有在需要处理手势的子类中才创建GestureDetector
        if (isGestureEnabled()) {
            gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    // 竖向滑动
                    if (Math.abs(distanceY) > 20 && Math.abs(distanceY) > Math.abs(distanceX) && scrollCallback != null) {
                        String message = "distanceY:" + distanceY;
                        scrollCallback.onScrollNeedSwitch(distanceY < 0);
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When gestures are disabled there is no detector, so the item never intercepts and
        // touches reach its children.
        return gestureDetector != null && gestureDetector.onTouchEvent(ev);
    }

    protected void bindLongClick() {
    }

    /**
     * Called when the item's stored settings change; subclasses refresh after super.
     */
    protected void onDataChanged() {
    }

    protected void refreshSkin() {
    }

    @Override
    public void apply() {
        super.apply();
        refreshSkin();
    }

    public void setNblScrollCallback(NblScrollCallback scrollCallback) {
        this.scrollCallback = scrollCallback;
    }

    /**
     * A subclass that returns false skips creating the detector, which also turns off
     * interception.
     */
    protected boolean isGestureEnabled() {
        return true;
    }
}
