package com.rallevel.autoui.common.pagetransition;

import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Page change animation of the launcher's pagers. position is the page's offset from the centre
 * page: 0 centred, -1 one page to the left, 1 one page to the right. Works for ViewPager and
 * ViewPager2 alike.
 */
public abstract class PageTransition implements ViewPager.PageTransformer, ViewPager2.PageTransformer {

    @Override
    public abstract void transformPage(View page, float position);

    /** Clears what another animation left on a reused page. */
    protected static void reset(View page) {
        page.setAlpha(1f);
        page.setTranslationX(0f);
        page.setTranslationY(0f);
        page.setScaleX(1f);
        page.setScaleY(1f);
        page.setRotation(0f);
        page.setRotationX(0f);
        page.setRotationY(0f);
        page.setPivotX(page.getWidth() / 2f);
        page.setPivotY(page.getHeight() / 2f);
    }
}
