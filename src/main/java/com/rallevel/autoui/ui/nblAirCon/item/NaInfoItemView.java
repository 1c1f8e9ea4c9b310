/*
 * Hosts a scrolling car-control panel picked by DeviceInfo, with BYD checked before LS, and hands
 * a vertical drag that goes past the top or bottom of the content to scrollCallback so the
 * container can switch items. It reports gestures as disabled to the base class and replaces the
 * base gestureDetector with its own scroll listener.
 */
package com.rallevel.autoui.ui.nblAirCon.item;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.binding.CarInfoItemBinding;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.byd.BydCarControlView;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.ls.LsCarControlView;

public class NaInfoItemView extends NaBaseItemView<CarInfoItemBinding> {

    public NaInfoItemView(Context context) {
        super(context);
    }


    @Override
    protected boolean isGestureEnabled() {
        return false;
    }

    @Override
    protected void setupGesture() {
        super.setupGesture();
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Hand vertical scrolls past the top or bottom edge of the content to the callback
                if (Math.abs(distanceY) > Math.abs(distanceX)) {

                    View childAt = getViewBinding().contentScroll.getChildAt(0);
                    // In onScroll, distanceY is the previous position minus the current one, so a
                    // negative value means the finger moved down. At scrollY 0 there is nothing
                    // above, so the switch is signalled with true.
                    if (distanceY < 0 && getViewBinding().contentScroll.getScrollY() == 0) {
                        scrollCallback.onScrollNeedSwitch(distanceY < 0);
                        return true;
                    } else if (distanceY > 0 && childAt.getMeasuredHeight() <= getViewBinding().contentScroll.getScrollY() + getViewBinding().contentScroll.getHeight()) {
                        scrollCallback.onScrollNeedSwitch(distanceY < 0);
                        return true;
                    }
                }
                return false;
            }


        });
    }

    @Override
    protected CarInfoItemBinding createBinding(LayoutInflater inflater) {
        return CarInfoItemBinding.inflate(inflater);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        getViewBinding().getRoot().setOnLongClickListener(v -> true);
        // At most one panel is added, so the scroll's first child is the panel that onScroll
        // measures.
        if (DeviceInfo.isByd()) {
            getViewBinding().contentScroll.addView(new BydCarControlView(getContext()), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (DeviceInfo.isLs()) {
            getViewBinding().contentScroll.addView(new LsCarControlView(getContext()), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onReset() {
        super.onReset();
    }
}
