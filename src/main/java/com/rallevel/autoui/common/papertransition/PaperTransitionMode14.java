package com.rallevel.autoui.common.papertransition;

import com.rallevel.autoui.common.pagetransition.TabletTransition;

/** Paper transition setting 14: the TabletTransition page animation. */
public class PaperTransitionMode14 extends TabletTransition implements PaperTransition {
}
