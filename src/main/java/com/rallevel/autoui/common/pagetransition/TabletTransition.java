package com.rallevel.autoui.common.pagetransition;

import android.view.View;

/**
 * Pages turn like tablet panels.
 */
public class TabletTransition extends PageTransition {

    @Override
    public void transformPage(View page, float position) {
        reset(page);
        page.setRotationY(-30f * position);
        page.setTranslationX(-page.getWidth() * position * 0.1f);
    }
}
