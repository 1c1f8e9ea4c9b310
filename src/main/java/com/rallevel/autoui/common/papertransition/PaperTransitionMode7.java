package com.rallevel.autoui.common.papertransition;

import com.rallevel.autoui.common.pagetransition.FlipVerticalTransition;

/** Paper transition setting 7: the FlipVerticalTransition page animation. */
public class PaperTransitionMode7 extends FlipVerticalTransition implements PaperTransition {
}
