package com.rallevel.autoui.common.pagetransition;

import android.view.View;

/**
 * The leaving page sinks back and fades.
 */
public class DepthPageTransition extends PageTransition {

    @Override
    public void transformPage(View page, float position) {
        reset(page);
        if (position > 0 && position <= 1) {
            float scale = 0.75f + 0.25f * (1 - Math.abs(position));
            page.setAlpha(1 - position);
            page.setTranslationX(page.getWidth() * -position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
