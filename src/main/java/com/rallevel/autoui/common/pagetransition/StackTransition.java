package com.rallevel.autoui.common.pagetransition;

import android.view.View;

/**
 * The incoming page lies on the staying one.
 */
public class StackTransition extends PageTransition {

    @Override
    public void transformPage(View page, float position) {
        reset(page);
        page.setTranslationX(position < 0 ? 0f : -page.getWidth() * position);
    }
}
