package com.rallevel.autoui.common.pagetransition;

import android.view.View;

/**
 * Pages fold in from their outer edge.
 */
public class AccordionTransition extends PageTransition {

    @Override
    public void transformPage(View page, float position) {
        reset(page);
        page.setPivotX(position < 0 ? 0 : page.getWidth());
        page.setScaleX(position < 0 ? 1f + position : 1f - position);
    }
}
