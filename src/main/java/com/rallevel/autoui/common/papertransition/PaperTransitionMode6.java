package com.rallevel.autoui.common.papertransition;

import com.rallevel.autoui.common.pagetransition.FlipHorizontalTransition;

/** Paper transition setting 6: the FlipHorizontalTransition page animation. */
public class PaperTransitionMode6 extends FlipHorizontalTransition implements PaperTransition {
}
