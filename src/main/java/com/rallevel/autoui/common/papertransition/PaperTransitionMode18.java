package com.rallevel.autoui.common.papertransition;

import com.rallevel.autoui.common.pagetransition.ForegroundToBackgroundTransition;

/** Paper transition setting 18: the ForegroundToBackgroundTransition page animation. */
public class PaperTransitionMode18 extends ForegroundToBackgroundTransition implements PaperTransition {
}
