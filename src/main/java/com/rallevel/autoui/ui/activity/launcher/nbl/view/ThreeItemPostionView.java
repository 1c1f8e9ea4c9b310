/*
 * Horizontal, centred row of three skin-aware bar indicators that marks one position through the
 * selected state; the first bar starts selected.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.DensityUtils;
import com.torlarex.libs.duduSkin.view.SkinImageView;

public class ThreeItemPostionView extends LinearLayout {

    /**
     * Holds exactly three entries, created in the constructor. Index i maps directly to the i-th
     * child added to the row.
     */
    private final ImageView[] indicators;

    public ThreeItemPostionView(Context context) {
        this(context, null);
    }

    /**
     * Selects only the indicator at index and deselects the others. An index outside 0 to 2, such
     * as -1, leaves every indicator unselected.
     */
    public void setCurrentIndex(int index) {
        if (indicators != null) {
            for (int i = 0; i < indicators.length; i++) {
                indicators[i].setSelected(i == index);
            }
        }
    }

    public ThreeItemPostionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        indicators = new ImageView[3];
        for (int i = 0; i < indicators.length; i++) {
            ImageView imageView = new SkinImageView(getContext());
            imageView.setBackgroundResource(R.drawable.bg_veh_position);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Each bar is 20 by 4 dp with a 4 dp margin on each side, so neighbouring bars sit 8
            // dp apart.
            int space = DensityUtils.dpToPx(getContext(), 4f);
            LayoutParams layoutParams =
                    new LayoutParams(
                            DensityUtils.dpToPx(getContext(), 20f), DensityUtils.dpToPx(getContext(), 4f));
            layoutParams.leftMargin = space;
            layoutParams.rightMargin = space;
            indicators[i] = imageView;
            if (i == 0) {
                indicators[i].setSelected(true);
            }
            addView(imageView, layoutParams);
        }
    }

    /**
     * Only the first indicator is toggled. GONE also removes its width and margins, so the
     * remaining two re-centre in the row.
     */
    public void setIndicatorHidden(boolean hidden) {
        if (hidden) {
            indicators[0].setVisibility(GONE);
        } else {
            indicators[0].setVisibility(VISIBLE);
        }
    }
}
