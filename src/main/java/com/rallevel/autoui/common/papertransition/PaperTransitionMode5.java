package com.rallevel.autoui.common.papertransition;

import com.rallevel.autoui.common.pagetransition.AccordionTransition;

/** Paper transition setting 5: the AccordionTransition page animation. */
public class PaperTransitionMode5 extends AccordionTransition implements PaperTransition {
}
