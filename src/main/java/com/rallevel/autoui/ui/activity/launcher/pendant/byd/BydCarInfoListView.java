/*
 * Vertical list that fills its own height with BydCarInfoCellView rows, one for each item id
 * BydCarInfoItems returns for the pendant slot. It rebuilds when the slot is set or when onLayout
 * reports a new height, always through post, so the rebuild runs after the current layout pass.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant.byd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarInfoItems;

import java.util.List;

public class BydCarInfoListView extends LinearLayout {

    public BydCarInfoListView(Context context) {
        super(context);
        init();
    }

    public BydCarInfoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Last laid-out height in pixels; zero until the first layout.
     */
    private int listHeight = 0;
    private int pendantPosition;

    private void init() {
        setOrientation(VERTICAL);
        setPadding(0, 0, 0, 5);
    }

    public void refreshCells() {

        // Nothing is built until both the slot and the height are known; zero stands for unset in
        // both.
        if (pendantPosition == 0 || listHeight == 0) return;

        removeAllViews();

        ContextHelper.init(getContext());
        int h = DensityUtils.dpToPx(getContext(), 45);
        List<Integer> items = BydCarInfoItems.getSlotItems(pendantPosition);
        int listHeight1 = listHeight - 5;

        // The 5 subtracted matches the bottom padding. Example: a 300px height with 45dp = 90px
        // gives 295 / 90 = 3 rows. If no row fits, maxCells is 0, yet one row is still added
        // before the loop breaks.
        int maxCells = (listHeight1) / h;

        int cellCount = 0;
        String xxx = "!!!!!!!!!!!xxx:" + maxCells;
        for (Integer item : items) {

            BydCarInfoCellView cell = new BydCarInfoCellView(getContext());
            cell.setCarInfo(item);
            // Zero height with weight 1 shares the list height equally among the rows added.
            LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
            lp.weight = 1;
            addView(cell, lp);
            xxx = "!!!!!!!!!!!xxx:" + cellCount;
            cellCount++;
            // 放不下更多时，最后一项隐藏分隔线
            if (cellCount >= maxCells) {
                cell.fadeWarnOut();
                break;
            }
        }

        xxx = "!!!!!!!!!!!222xxx:" + cellCount;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int listHeight2 = b - t;
        // Evaluates as (positive and changed) or still zero.
        if (listHeight2 > 0 && listHeight2 != listHeight || listHeight == 0) {
            listHeight = listHeight2;
            post(this::refreshCells);
        }
    }

    public void setPendantPosition(int pendantPosition) {
        this.pendantPosition = pendantPosition;
        post(this::refreshCells);
    }
}
