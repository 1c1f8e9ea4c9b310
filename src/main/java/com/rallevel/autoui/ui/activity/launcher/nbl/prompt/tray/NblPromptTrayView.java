/*
 * Builds a row of tray items from the ids TrayItemManager returns. Every item gets one height for
 * the current mode and the same margin on all four sides. refreshItems clears the row and rebuilds
 * it, and a long press on the row is consumed and handed to PromptLongClickHandler.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.prompt.tray;

import com.rallevel.autoui.screen.ScreenMetrics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.ui.activity.launcher.nbl.prompt.PromptLongClickHandler;
import com.rallevel.autoui.ui.activity.launcher.nbl.NblPipController;

import java.util.List;

public class NblPromptTrayView extends LinearLayout implements View.OnLongClickListener {
    public NblPromptTrayView(final Context context) {
        this(context, null);
    }

    public NblPromptTrayView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NblPromptTrayView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.setGravity(Gravity.CENTER);

        // Filling the row in the constructor lets the view show items as soon as it is built.
        refreshItems();

        setOnLongClickListener(this);
    }

    public void refreshItems() {
        // Clearing first keeps repeated refreshes from duplicating children.
        removeAllViews();

        ContextHelper.init(getContext());

        List<Integer> menuItems = TrayItemManager.getItemIds();

        boolean largeConfig = ScreenMetrics.isLargeLayout();

        // Height and margin are 42dp and 6dp in large layout. In status-bar or accessibility mode
        // they are 35dp in mini mode or 42dp, with 6dp margins. Otherwise they are 51dp and 7dp.
        // Unlike the left row, there is no separate case for the accessibility service.
        int innerItemHeight;
        int margin;
        if (largeConfig) {
            innerItemHeight = DensityUtils.dpToPx(getContext(), 42);
            margin = DensityUtils.dpToPx(getContext(), 6);
        } else if (DeviceInfo.isStatusBarMode() || DeviceInfo.isAccessibilityMode()) {
            if (NblPipController.isMini()) {
                innerItemHeight = DensityUtils.dpToPx(getContext(), 35);
            } else {
                innerItemHeight = DensityUtils.dpToPx(getContext(), 42);
            }
            margin = DensityUtils.dpToPx(getContext(), 6);
        } else {
            innerItemHeight = DensityUtils.dpToPx(getContext(), 51);
            margin = DensityUtils.dpToPx(getContext(), 7);
        }

        for (Integer item : menuItems) {
            View view = TrayItemManager.createView(item, getContext());
            // Ids with no view are skipped, so the row may hold fewer children than ids.
            if (view == null) {
                continue;
            }

            view.setTag(item);

            float itemWidthScale = TrayItemManager.getWidthScale(item);

            LinearLayout.LayoutParams layoutParams;

            // A non-negative scale fixes the width at height times scale, truncated. For example,
            // 42dp at density 2 is 84px, and a scale of 2.5 gives 210px. A negative scale uses
            // WRAP_CONTENT.
            if (itemWidthScale >= 0) {
                layoutParams = new LinearLayout.LayoutParams((int) (innerItemHeight * itemWidthScale), innerItemHeight);
            } else {
                layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, innerItemHeight);
            }

            // With margins on every side, each child takes its height plus twice the margin
            // vertically, for example 51 + 14 = 65dp in the default mode.
            layoutParams.rightMargin = margin;
            layoutParams.bottomMargin = margin;
            layoutParams.topMargin = margin;
            layoutParams.leftMargin = margin;

            addView(view, layoutParams);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        PromptLongClickHandler.handle();
        // Returning true consumes the long press after the handler runs.
        return true;
    }

}
