/*
 * Builds a circular frame that holds a skinned background filling the frame and a centered icon
 * drawn on top of it. Callers swap the icon through setIcon.
 */
package com.rallevel.autoui.ui.activity.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinView;

public class SkinPipLoadView extends CircleFrameLayout {

    private ImageView iconView;

    public SkinPipLoadView(Context context) {
        this(context, null);
    }

    public SkinPipLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }


    private void initViews() {
        SkinView skinView = new SkinView(getContext());
        skinView.setBackgroundResource(2131100653);
        // -1 by -1 is MATCH_PARENT in both dimensions, so the background fills the circle; it is
        // added first so it draws below the icon.
        addView(skinView, -1, -1);

        iconView = new ImageView(getContext());

        // The icon is a fixed 100 dp square, converted to pixels for the current density and
        // centered by gravity.
        LayoutParams params = new FrameLayout.LayoutParams(
                DensityUtils.dpToPx(getContext(), 100.0F),
                DensityUtils.dpToPx(getContext(), 100.0F)
        );
        params.gravity = Gravity.CENTER;

        addView(iconView, params);
    }

    public void setIcon(Drawable drawable) {
        iconView.setImageDrawable(drawable);
    }
}
