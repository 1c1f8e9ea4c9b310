package com.rallevel.autoui.common.papertransition;

import com.rallevel.autoui.common.pagetransition.DefaultPageTransition;

/** Paper transition setting default: the DefaultPageTransition page animation. */
public class DefaultPaperTransition extends DefaultPageTransition implements PaperTransition {
}
