/*
 * Clears ExpandPendant's animating flag when the expand fade-in ends, so the expand icon accepts
 * taps again.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ExpandAnimationListener extends AnimatorListenerAdapter {
    final ExpandPendant owner;

    ExpandAnimationListener(ExpandPendant expandPendant) {
        this.owner = expandPendant;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        ExpandPendant expandPendant = this.owner;
        expandPendant.animating = false;
    }
}
