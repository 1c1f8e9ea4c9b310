package com.rallevel.autoui.common.papertransition;

import com.rallevel.autoui.common.pagetransition.ZoomOutSlideTransition;

/** Paper transition setting 2: the ZoomOutSlideTransition page animation. */
public class PaperTransitionMode2 extends ZoomOutSlideTransition implements PaperTransition {
}
