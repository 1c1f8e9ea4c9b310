package com.rallevel.autoui.common.papertransition;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Wallpaper page change animation, one per paper transition setting value.
 */
public interface PaperTransition extends ViewPager2.PageTransformer {
}
