/*
 * Gives ViewPager listeners empty scroll callbacks, so an implementer only writes onPageSelected.
 */
package com.rallevel.autoui.common;

import androidx.viewpager.widget.ViewPager;

public interface PageChangeListenerDefaults extends ViewPager.OnPageChangeListener {

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    default void onPageScrollStateChanged(int state) {}
}
