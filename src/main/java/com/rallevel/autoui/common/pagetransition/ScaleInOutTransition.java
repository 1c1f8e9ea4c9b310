package com.rallevel.autoui.common.pagetransition;

import android.view.View;

/**
 * Pages shrink towards their outer edge.
 */
public class ScaleInOutTransition extends PageTransition {

    @Override
    public void transformPage(View page, float position) {
        reset(page);
        float scale = position < 0 ? 1f + position : 1f - position;
        page.setPivotX(position < 0 ? 0 : page.getWidth());
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
