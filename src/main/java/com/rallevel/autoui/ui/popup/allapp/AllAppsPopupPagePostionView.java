/*
 * A page indicator that builds one dot per page from the DnSkinImageBinding layout and marks the
 * current page through the selected state. setPageCount must run first: until it has,
 * setCurrentPage does nothing.
 */
package com.rallevel.autoui.ui.popup.allapp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rallevel.autoui.binding.DnSkinImageBinding;
import com.rallevel.autoui.binding.PositionBinding2;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.ui.base.BaseView;

public class AllAppsPopupPagePostionView extends BaseView<PositionBinding2> {

    private ImageView[] dots;

    public AllAppsPopupPagePostionView(Context context) {
        super(context);
    }

    @Override
    protected PositionBinding2 createBinding(LayoutInflater inflater) {
        return PositionBinding2.inflate(inflater);
    }

    public AllAppsPopupPagePostionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageCount(int pageCount) {
        // The dots are rebuilt from scratch on each call, and only the first starts selected; a
        // count of 0 leaves the layout empty.
        dots = new ImageView[pageCount];
        getViewBinding().positionLayout.removeAllViews();
        ContextHelper.init(getContext());
        for (int i = 0; i < dots.length; i++) {
            DnSkinImageBinding image = DnSkinImageBinding.inflate(LayoutInflater.from(getContext()));
            dots[i] = image.iv;
            if (i == 0) {
                dots[i].setSelected(true);
            }
            // Each dot is as wide as its content and as tall as the indicator.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getViewBinding().positionLayout.addView(image.getRoot(), layoutParams);
        }

    }



    /**
     * An index outside 0..count-1 deselects every dot without failing.
     */
    public void setCurrentPage(int index) {
        if (dots != null) {
            for (int i = 0; i < dots.length; i++) {
                dots[i].setSelected(i == index);
            }
        }
    }

}
