package com.rallevel.autoui.common.papertransition;

import com.rallevel.autoui.common.pagetransition.RotateUpTransition;

/** Paper transition setting 10: the RotateUpTransition page animation. */
public class PaperTransitionMode10 extends RotateUpTransition implements PaperTransition {
}
