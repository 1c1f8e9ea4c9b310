package com.rallevel.autoui.common.papertransition;

import com.rallevel.autoui.common.pagetransition.DepthPageTransition;

/** Paper transition setting 1: the DepthPageTransition page animation. */
public class PaperTransitionMode1 extends DepthPageTransition implements PaperTransition {
}
