/*
 * Builds AnimatorSets for page transitions whose child ObjectAnimators have no target, so callers
 * must set one before starting, for example with AnimatorSet.setTarget. Every child shares the
 * given duration and the children run together. The in variants take no listener; the out variants
 * add an optional one.
 */
package com.rallevel.autoui.ui.base.newUi2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;

public class PageAnimators {

    /**
     * The caller's listener, if any, is added before the internal scale reset.
     */
    public static AnimatorSet fadeScaleOut(int duration, AnimatorListenerAdapter listener) {
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(null, "alpha", 1f, 0f);
        fadeOut.setDuration(duration);
        ObjectAnimator scaleOutX = ObjectAnimator.ofFloat(null, "scaleX", 1f, 0.95f);
        scaleOutX.setDuration(duration);
        ObjectAnimator scaleOutY = ObjectAnimator.ofFloat(null, "scaleY", 1f, 0.95f);
        scaleOutY.setDuration(duration);

        AnimatorSet set = new AnimatorSet();
        if (listener != null) {
            set.addListener(listener);
        }
        // Restores scale to 1 after the fade-out so a reused view is not left at 0.95; alpha stays
        // at 0.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The target is read from the first child, the alpha animator, which carries
                // whatever target was set on the set.
                ArrayList<Animator> childAnimations = set.getChildAnimations();

                if (childAnimations.size() > 0) {
                    ObjectAnimator first = (ObjectAnimator) childAnimations.get(0);
                    Object target = first.getTarget();
                    if (target instanceof View) {
                        View view = (View) target;
                        view.setScaleX(1f);
                        view.setScaleY(1f);
                    }
                }
            }
        });
        set.playTogether(fadeOut, scaleOutX, scaleOutY);
        return set;
    }

    /**
     * Has no listener parameter; attach one to the returned set if completion matters.
     */
    public static AnimatorSet fadeSlideInY(int duration, int slideDistance) {
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(null, "alpha", 0f, 1f);
        fadeIn.setDuration(duration);

        // Starts slideDistance pixels off along Y and ends at 0, so a positive value enters from
        // below.
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(null, "translationY", slideDistance, 0f);
        slideIn.setDuration(duration);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(fadeIn, slideIn);
        return set;
    }

    public static AnimatorSet fadeSlideInX(int duration, int slideDistance) {
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(null, "alpha", 0f, 1f);
        fadeIn.setDuration(duration);
        // Same idea on X: a positive slideDistance enters from the right.
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(null, "translationX", slideDistance, 0f);
        slideIn.setDuration(duration);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(fadeIn, slideIn);
        return set;
    }

    public static AnimatorSet fadeSlideOutX(int duration, int slideDistance, AnimatorListenerAdapter listener) {
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(null, "alpha", 1f, 0f);
        fadeOut.setDuration(duration);
        // Ends displaced by slideDistance and at alpha 0; translationX is not reset here.
        ObjectAnimator slideOut = ObjectAnimator.ofFloat(null, "translationX", 0f, slideDistance);
        slideOut.setDuration(duration);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(fadeOut, slideOut);
        if (listener != null) {
            set.addListener(listener);
        }
        return set;
    }

    public static AnimatorSet fadeScaleIn(int duration) {
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(null, "alpha", 0f, 1f);
        fadeIn.setDuration(duration);
        // Mirror of fadeScaleOut, growing from 0.95 to full size.
        ObjectAnimator scaleInX = ObjectAnimator.ofFloat(null, "scaleX", 0.95f, 1f);
        scaleInX.setDuration(duration);
        ObjectAnimator scaleInY = ObjectAnimator.ofFloat(null, "scaleY", 0.95f, 1f);
        scaleInY.setDuration(duration);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(fadeIn, scaleInX, scaleInY);
        return set;
    }
}
