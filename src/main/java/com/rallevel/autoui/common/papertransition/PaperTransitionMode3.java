package com.rallevel.autoui.common.papertransition;

import com.rallevel.autoui.common.pagetransition.CubeOutTransition;

/** Paper transition setting 3: the CubeOutTransition page animation. */
public class PaperTransitionMode3 extends CubeOutTransition implements PaperTransition {
}
