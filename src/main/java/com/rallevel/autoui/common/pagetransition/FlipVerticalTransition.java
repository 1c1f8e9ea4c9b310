package com.rallevel.autoui.common.pagetransition;

import android.view.View;

/**
 * Pages flip around the horizontal axis.
 */
public class FlipVerticalTransition extends PageTransition {

    @Override
    public void transformPage(View page, float position) {
        reset(page);
        page.setTranslationX(-position * page.getWidth());
        page.setRotationX(-180f * position);
        page.setAlpha(Math.abs(position) < 0.5f ? 1f : 0f);
    }
}
