/*
 * Draws a row of page indicator dots: setPageCount rebuilds one skinned dot per page with the
 * first one selected, and setSelectedPage moves the selected state to the given page.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.apps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.PositionItemBinding;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.ui.base.BaseView;
import com.torlarex.libs.duduSkin.view.SkinImageView;

public class AppsWidgetPagePostionView extends BaseView<PositionItemBinding> {

    private ImageView[] dots;

    public AppsWidgetPagePostionView(Context context) {
        super(context);
    }

    public AppsWidgetPagePostionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageCount(int count){
        // Earlier dots are dropped and rebuilt, so calling this again resets the selection to page
        // 0; a count of 0 leaves the row empty.
        dots = new ImageView[count];
        getViewBinding().positionLayout.removeAllViews();
        for(int i = 0; i < dots.length;i++){
            ImageView imageView = new SkinImageView (getContext());
            imageView.setBackgroundResource(R.drawable.layer_viewpager_position);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Each dot is a 10 dp square with 3 dp of margin on each side, so neighbouring dots
            // sit 6 dp apart.
            int size = DensityUtils.dpToPx(getContext(),10.0F);
            int margin = DensityUtils.dpToPx(getContext(),3.0F);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size,size);
            lp.leftMargin = margin;
            lp.rightMargin = margin;

            dots[i] = imageView;
            if(i == 0) dots[i].setSelected(true);

            getViewBinding().positionLayout.addView(imageView, lp);
        }
    }

    /**
     * The selected state drives the dot drawable's look; an index outside the range deselects
     * every dot, and calls before setPageCount do nothing.
     */
    public void setSelectedPage(int index){
        if(dots!=null)
        for (int i =0; i<dots.length; i++){
            dots[i].setSelected(i == index);
        }
    }

    @Override
    protected PositionItemBinding createBinding(LayoutInflater inflater) {
        return PositionItemBinding.inflate(inflater);
    }
}
