package com.rallevel.autoui.common.papertransition;

import com.rallevel.autoui.common.pagetransition.BackgroundToForegroundTransition;

/** Paper transition setting 16: the BackgroundToForegroundTransition page animation. */
public class PaperTransitionMode16 extends BackgroundToForegroundTransition implements PaperTransition {
}
