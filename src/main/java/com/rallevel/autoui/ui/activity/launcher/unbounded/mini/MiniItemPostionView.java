/*
 * Shows a row or column of small dot indicators that mark which item of a set is current.
 * setItemCount rebuilds the dots inside the binding's LinearLayout, each a 4.5 dp skinned image
 * with a selector background, and selects the first one. setSelectedIndex then selects the dot at
 * a given index and clears the rest. ScreenMetrics.isLayout2 decides whether the 3 dp margins go
 * above and below each dot or to its sides.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.mini;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.SimpleLinearBinding2;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.base.BaseView;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import androidx.viewbinding.ViewBinding;

public class MiniItemPostionView extends BaseView<MiniItemPostionView.MiniItemPostionBinding> {

    /**
     * Wraps SimpleLinearBinding2 so its root is exposed as a LinearLayout; the cast throws
     * ClassCastException if that root is any other view type.
     */
    protected static class MiniItemPostionBinding implements ViewBinding {

        private final ViewBinding binding;

        public final LinearLayout container;

        public MiniItemPostionBinding(ViewBinding binding) {
            this.binding = binding;
            this.container = (LinearLayout) binding.getRoot();
        }

        public static MiniItemPostionBinding inflate(LayoutInflater inflater) {

            return new MiniItemPostionBinding(SimpleLinearBinding2.inflate(inflater));
        }

        @Override
        public View getRoot() {
            return binding.getRoot();
        }
    }

    /**
     * Null until setItemCount runs, so setSelectedIndex does nothing before then.
     */
    private ImageView[] dots;

    public MiniItemPostionView(Context context) {
        super(context);
    }

    public void setItemCount(int itemCount) {
        // Replaces the array and removes old children, so repeated calls never accumulate dots; a
        // count of 0 leaves the container empty, and a negative count throws
        // NegativeArraySizeException.
        dots = new ImageView[itemCount];
        getViewBinding().container.removeAllViews();

        for (int i = 0; i < dots.length; i++) {
            SkinImageView img = new SkinImageView(getContext());
            img.setBackgroundResource(R.drawable.selector_mini_item_2);
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            int length = DensityUtils.dpToPx(getContext(), 4.5f);
            int margin = DensityUtils.dpToPx(getContext(), 3.0f);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(length,
                    length);
            if (ScreenMetrics.isLayout2()) {
                imageParams.topMargin = margin;
                imageParams.bottomMargin = margin;
            } else {
                imageParams.leftMargin = margin;
                imageParams.rightMargin = margin;
            }
            dots[i] = img;
            if (i == 0) {
                dots[i].setSelected(true);
            }
            getViewBinding().container.addView(img, imageParams);
        }
    }

    /**
     * An index outside 0 to length-1 deselects every dot; for example, index 5 with 3 dots leaves
     * none selected.
     */
    public void setSelectedIndex(int selectedIndex) {
        if (dots == null) {
            return;
        }

        for (int i = 0; i < dots.length; i++) {
            dots[i].setSelected(i == selectedIndex);
        }
    }

    public MiniItemPostionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected MiniItemPostionBinding createBinding(LayoutInflater inflater) {
        return MiniItemPostionBinding.inflate(inflater);
    }
}
