package com.rallevel.autoui.common.pagetransition;

import android.view.View;

/**
 * Pages shrink and dim while they slide.
 */
public class ZoomOutSlideTransition extends PageTransition {

    @Override
    public void transformPage(View page, float position) {
        reset(page);
        float scale = Math.max(0.85f, 1f - Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(0.5f + (scale - 0.85f) / 0.15f * 0.5f);
    }
}
