package com.rallevel.autoui.common.papertransition;

import com.rallevel.autoui.common.pagetransition.ZoomInTransition;

/** Paper transition setting 15: the ZoomInTransition page animation. */
public class PaperTransitionMode15 extends ZoomInTransition implements PaperTransition {
}
