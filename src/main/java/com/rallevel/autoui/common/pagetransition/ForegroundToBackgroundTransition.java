package com.rallevel.autoui.common.pagetransition;

import android.view.View;

/**
 * The leaving page shrinks into the background.
 */
public class ForegroundToBackgroundTransition extends PageTransition {

    @Override
    public void transformPage(View page, float position) {
        reset(page);
        float scale = Math.max(position > 0 ? 1f : Math.abs(1f + position), 0.5f);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setTranslationX(position > 0 ? page.getWidth() * position : -page.getWidth() * position * 0.25f);
    }
}
