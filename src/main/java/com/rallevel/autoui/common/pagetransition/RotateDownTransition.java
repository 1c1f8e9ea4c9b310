package com.rallevel.autoui.common.pagetransition;

import android.view.View;

/**
 * Pages swing on a pivot below them.
 */
public class RotateDownTransition extends PageTransition {

    @Override
    public void transformPage(View page, float position) {
        reset(page);
        page.setPivotY(page.getHeight());
        page.setRotation(-15f * position);
    }
}
