/*
 * Resets an ExpandPendant when its animation ends. It clears the animating flag, hides the divider
 * and sets its alpha back to 1 so a later fade starts opaque. It then fixes the pendant's height
 * at 238dp and requests a new layout pass.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.rallevel.autoui.common.util.DensityUtils;

class AnimationEndListener extends AnimatorListenerAdapter {
    final ExpandPendant pendantView;

    AnimationEndListener(ExpandPendant pendantView) {
        this.pendantView = pendantView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        pendantView.animating = false;
        pendantView.getViewBinding().divider.setVisibility(View.GONE);
        pendantView.getViewBinding().divider.setAlpha(1);

        pendantView.getLayoutParams().height = DensityUtils.dpToPx(pendantView.getActivity(), 238);
        pendantView.requestLayout();
    }
}
