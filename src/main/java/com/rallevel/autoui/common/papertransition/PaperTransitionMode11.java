package com.rallevel.autoui.common.papertransition;

import com.rallevel.autoui.common.pagetransition.RotateDownTransition;

/** Paper transition setting 11: the RotateDownTransition page animation. */
public class PaperTransitionMode11 extends RotateDownTransition implements PaperTransition {
}
