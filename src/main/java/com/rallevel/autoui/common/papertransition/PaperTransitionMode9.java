package com.rallevel.autoui.common.papertransition;

import com.rallevel.autoui.common.pagetransition.StackTransition;

/** Paper transition setting 9: the StackTransition page animation. */
public class PaperTransitionMode9 extends StackTransition implements PaperTransition {
}
