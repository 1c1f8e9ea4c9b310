package com.rallevel.autoui.common.pagetransition;

import android.view.View;

/**
 * The incoming page grows from behind.
 */
public class BackgroundToForegroundTransition extends PageTransition {

    @Override
    public void transformPage(View page, float position) {
        reset(page);
        float scale = Math.min(position < 0 ? 1f : Math.abs(1f - position), 1f);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setTranslationX(position < 0 ? page.getWidth() * position : -page.getWidth() * position * 0.25f);
    }
}
