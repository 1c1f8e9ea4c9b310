package com.rallevel.autoui.common.pagetransition;

import android.view.View;

/**
 * Plain slide.
 */
public class DefaultPageTransition extends PageTransition {

    @Override
    public void transformPage(View page, float position) {
        reset(page);
    }
}
