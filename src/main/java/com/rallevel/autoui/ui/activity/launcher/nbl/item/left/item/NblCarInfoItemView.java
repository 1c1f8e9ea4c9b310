/*
 * Hosts a car-control panel in the launcher's left column. On init it picks a BYD or LS control
 * view by device type and places it in a scroll view. On other devices the scroll view stays
 * empty. A long press on the root asks that view to refresh. The custom gesture detector turns a
 * vertical scroll that pushes past the top or bottom of the content into a switch request to
 * scrollCallback.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.binding.NblCarInfoItemBinding;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.NblLeftBaseItemView;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.byd.BydCarControlView;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.item.ls.LsCarControlView;

public class NblCarInfoItemView
        extends NblLeftBaseItemView<NblCarInfoItemBinding> {

    @Override
    protected boolean isGestureEnabled() {
        return false;
    }

    public NblCarInfoItemView(Context context) {
        super(context);
    }

    /**
     * Device-specific control view; it stays null on devices that are neither BYD nor LS, so every
     * use checks for null.
     */
    private BaseCarInfoRootView rootView;

    @Override
    protected void setupGesture() {
        super.setupGesture();
        // Replaces the detector built by super with one that reacts only to scrolls.
        gestureDetector =
                new GestureDetector(
                        getActivity(),
                        new GestureDetector.SimpleOnGestureListener() {
                            @Override
                            public boolean onScroll(
                                    MotionEvent e1,
                                    MotionEvent e2,
                                    float distanceX,
                                    float distanceY) {
                                // Pass vertical scrolls on once the list is at its top or bottom edge
                                if (Math.abs(distanceY) > Math.abs(distanceX)) {
                                    // The first child is the control view added in onInitViews;
                                    // its measured height is compared with the scroll offset to
                                    // detect the bottom edge.
                                    View child = getViewBinding().scrollView.getChildAt(0);
                                    // distanceY is the previous Y minus the current Y, so a
                                    // negative value means the finger moves down; at scrollY 0 the
                                    // content is already at its top.
                                    if (distanceY < 0
                                            && getViewBinding().scrollView.getScrollY() == 0) {
                                        // distanceY is negative on this path, so true is passed;
                                        // the bottom-edge path passes false.
                                        scrollCallback.onScrollNeedSwitch(distanceY < 0);
                                        return true;
                                    }
                                    // Example: content 900 px tall, viewport 400 px, scrollY 500
                                    // gives 900 <= 900, so the bottom is reached and the switch
                                    // fires.
                                    if (distanceY > 0
                                            && child.getMeasuredHeight() <= getViewBinding().scrollView.getScrollY() + getViewBinding().scrollView.getHeight()) {
                                        scrollCallback.onScrollNeedSwitch(distanceY < 0);
                                        return true;
                                    }

                                }
                                // Horizontal scrolls and scrolls away from an edge return false
                                // and are left to the scroll view.
                                return false;
                            }
                        });
    }

    @Override
    protected NblCarInfoItemBinding createBinding(LayoutInflater inflater) {
        return NblCarInfoItemBinding.inflate(inflater);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // Long press on the root delegates to the control view; for the BYD view, refresh opens
        // its settings menu.
        getViewBinding().getRoot().setOnLongClickListener(view -> {
            if(rootView != null){
                rootView.refresh();
            }
            return true;
        });

        // The panel claims its own long presses with a no-op, so they trigger nothing.
        getViewBinding().panel.setOnLongClickListener(view -> true);
        // BYD is tested first, so a device reporting both types gets the BYD view.
        if(DeviceInfo.isByd()){
            rootView = new BydCarControlView(getActivity());
        }else if(DeviceInfo.isLs()){
            rootView = new LsCarControlView(getActivity());
        }

        if(rootView != null){
            // Full width with wrap-content height lets the content grow past the viewport and
            // scroll.
            getViewBinding().scrollView.addView(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
    }
}
