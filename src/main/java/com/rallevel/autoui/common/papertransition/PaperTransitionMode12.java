package com.rallevel.autoui.common.papertransition;

import com.rallevel.autoui.common.pagetransition.ScaleInOutTransition;

/** Paper transition setting 12: the ScaleInOutTransition page animation. */
public class PaperTransitionMode12 extends ScaleInOutTransition implements PaperTransition {
}
