package com.rallevel.autoui.common.pagetransition;

import android.view.View;

/**
 * Pages flip around the vertical axis.
 */
public class FlipHorizontalTransition extends PageTransition {

    @Override
    public void transformPage(View page, float position) {
        reset(page);
        page.setTranslationX(-position * page.getWidth());
        page.setRotationY(180f * position);
        page.setAlpha(Math.abs(position) < 0.5f ? 1f : 0f);
    }
}
