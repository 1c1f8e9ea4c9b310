package com.rallevel.autoui.common.pagetransition;

import android.view.View;

/**
 * Pages zoom in towards the viewer.
 */
public class ZoomInTransition extends PageTransition {

    @Override
    public void transformPage(View page, float position) {
        reset(page);
        float scale = position < 0 ? position + 1f : Math.abs(1f - position);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(position < -1f || position > 1f ? 0f : 1f - (scale - 1f));
    }
}
