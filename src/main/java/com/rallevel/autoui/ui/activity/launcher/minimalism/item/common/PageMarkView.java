/*
 * Builds a row of small page marks inside the binding's vPostion layout and shows the current page
 * through each mark's selected state. setPageCount must be called first, because setCurrentPage
 * does nothing while no marks exist.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rallevel.autoui.binding.PositionBinding;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.ui.base.BaseView;
import com.torlarex.libs.duduSkin.view.SkinImageView;

public class PageMarkView extends BaseView<PositionBinding> {
    private ImageView[] pageMarks;

    public PageMarkView(Context context) {
        super(context);
    }

    public PageMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageCount(int count) {
        // Both the array and every child view are replaced, so calling this again rebuilds the
        // row, and a count of zero leaves it empty.
        pageMarks = new ImageView[count];
        getViewBinding().vPostion.removeAllViews();
        for (int i = 0; i < pageMarks.length; i++) {
            SkinImageView iv = new SkinImageView(getContext());
            iv.setBackgroundResource(2131234159);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);

            // Each mark is 9 by 2 dp with 3 dp margins on both sides, so two neighbouring marks
            // sit 6 dp apart.
            int height = DensityUtils.dpToPx(getContext(), 2.0f);
            int width = DensityUtils.dpToPx(getContext(), 9.0f);
            int padding = DensityUtils.dpToPx(getContext(), 3.0f);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
            lp.leftMargin = padding;
            lp.rightMargin = padding;
            pageMarks[i] = iv;
            // Only the first mark starts selected, which matches page 0 before any setCurrentPage
            // call.
            if (i == 0) {
                pageMarks[i].setSelected(true);
            }
            getViewBinding().vPostion.addView(iv, lp);
        }
    }

    public void setCurrentPage(int position) {
        if (pageMarks != null) {
            for (int i = 0; i < pageMarks.length; i++) {
                // With a position from 0 to count-1 exactly one mark is selected, and any other
                // position clears them all.
                pageMarks[i].setSelected(i == position);
            }
        }
    }

    @Override
    protected PositionBinding createBinding(LayoutInflater inflater) {
        return PositionBinding.inflate(inflater);
    }
}
