/*
 * Builds a horizontal row of left-prompt item views from the ids LeftItemFactory returns, sizing
 * each child for the current layout mode. refreshItems clears the row and rebuilds it, so it can
 * be called again whenever the item list or the mode changes. A long press on the row is consumed
 * and handed to PromptLongClickHandler.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.prompt.left;

import com.rallevel.autoui.screen.ScreenMetrics;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.ui.activity.launcher.nbl.prompt.PromptLongClickHandler;
import com.rallevel.autoui.ui.activity.launcher.nbl.prompt.left.item.LeftItemFactory;
import com.rallevel.autoui.ui.activity.launcher.nbl.prompt.left.item.ScalableItemView;
import com.rallevel.autoui.ui.activity.launcher.nbl.prompt.left.item.custom.CustomItemView;
import com.rallevel.autoui.ui.activity.launcher.nbl.NblPipController;

import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class LeftCarView extends LinearLayout implements View.OnLongClickListener {
    public LeftCarView(Context context) {
        super(context);

        this.setGravity(Gravity.CENTER);

        // The row is filled during construction, so it shows its items without an outside call.
        refreshItems();

        setOnLongClickListener(this);
    }

    public void refreshItems() {
        // Clearing first makes a repeated call rebuild the row rather than append a second copy of
        // every item.
        removeAllViews();

        ContextHelper.init(getContext());
        List<Integer> menuItems = LeftItemFactory.getItemIds();

        // targetHeight is the height given to ScalableItemView children: 60dp in large layout; in
        // status-bar or accessibility mode, the status bar height when hosted by
        // DuduAccessibilityService, otherwise 50dp in mini mode or 60dp; 60dp in every other case.
        boolean largeConfig = ScreenMetrics.isLargeLayout();

        // This is the computed target height for a View.
        int targetHeight;

        if (largeConfig) {
            targetHeight = DensityUtils.dpToPx(getContext(), 60);
        } else if (DeviceInfo.isStatusBarMode() || DeviceInfo.isAccessibilityMode()) {
            if (getContext() instanceof DuduAccessibilityService) {
                targetHeight = ScreenUtils.getStatusBarHeight();
            } else {
                targetHeight = DensityUtils.dpToPx(getContext(), NblPipController.isMini() ? 50 : 60);
            }
        } else {
            targetHeight = DensityUtils.dpToPx(getContext(), 60);
        }

        //组件左右的留白间隔
        int margin = DensityUtils.dpToPx(getContext(), 3);

        // innerItemHeight sizes all other children and is passed to each ScalableItemView as its
        // item height: 42dp large; status bar height inside the accessibility service; 35dp mini
        // or 42dp in status-bar or accessibility mode; 51dp otherwise.
        int innerItemHeight;
        if (ScreenMetrics.isLargeLayout()) {
            innerItemHeight = DensityUtils.dpToPx(getContext(), 42);
        } else if (DeviceInfo.isStatusBarMode() || DeviceInfo.isAccessibilityMode()) {
            if (getContext() instanceof DuduAccessibilityService) {
                innerItemHeight = ScreenUtils.getStatusBarHeight();
            } else {
                if (NblPipController.isMini()) {
                    innerItemHeight = DensityUtils.dpToPx(getContext(), 35);
                } else {
                    innerItemHeight = DensityUtils.dpToPx(getContext(), 42);
                }
            }
        } else {
            innerItemHeight = DensityUtils.dpToPx(getContext(), 51);
        }


        for (Integer item : menuItems) {
            View view = LeftItemFactory.createView(item, getContext());
            // Ids for which the factory builds no view are skipped, so the row can hold fewer
            // children than there are ids.
            if (view == null) {
                continue;
            }

            view.setTag(item);

            float itemWidthScale = LeftItemFactory.getWidthScale(getContext(), item);

            LinearLayout.LayoutParams layoutParams;

            // A non-negative scale fixes the width at height times scale, truncated. For example,
            // a 60dp target at density 2 is 120px, and a scale of 1.5 gives 180px. A scale of 0
            // gives zero width, and a negative scale falls back to WRAP_CONTENT.
            if (itemWidthScale >= 0) {
                if (view instanceof ScalableItemView) {
                    layoutParams = new LinearLayout.LayoutParams((int) (targetHeight * itemWidthScale), targetHeight);
                } else {
                    layoutParams = new LinearLayout.LayoutParams((int) (innerItemHeight * itemWidthScale),
                            innerItemHeight);
                }
            } else {
                layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                        view instanceof ScalableItemView ? targetHeight : innerItemHeight);
            }

            // Scalable items get no side margins. CustomItemView children and all other views get
            // the same 3dp margin on each side.
            if(view instanceof ScalableItemView){
                ((ScalableItemView)view).setItemHeight(innerItemHeight);
            }else if(view instanceof CustomItemView){
                layoutParams.rightMargin = margin;
                layoutParams.leftMargin = margin;
            } else{
                layoutParams.rightMargin = margin;
                layoutParams.leftMargin = margin;
            }

            addView(view, layoutParams);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        PromptLongClickHandler.handle();
        // Returning true consumes the long press, so no further long-click handling runs for it.
        return true;
    }

}
