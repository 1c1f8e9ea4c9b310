package com.rallevel.autoui.common.pagetransition;

import android.view.View;

/**
 * Pages turn as the outer faces of a cube.
 */
public class CubeOutTransition extends PageTransition {

    @Override
    public void transformPage(View page, float position) {
        reset(page);
        page.setPivotX(position < 0 ? page.getWidth() : 0);
        page.setRotationY(90f * position);
    }
}
