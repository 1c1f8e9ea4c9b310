package com.rallevel.autoui.common.pagetransition;

import android.view.View;

/**
 * Pages swing on a pivot above them.
 */
public class RotateUpTransition extends PageTransition {

    @Override
    public void transformPage(View page, float position) {
        reset(page);
        page.setPivotY(0);
        page.setRotation(15f * position);
    }
}
