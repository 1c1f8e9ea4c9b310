/*
 * Returns fresh target-less animators for showing and hiding single views. They cover plain fades,
 * a fade with a shrink to 0.7, a fade with a 1000 px drop or rise, and a fade with a three-step
 * bounce scale. Callers set the target before starting, and the optional listener is attached to
 * the outermost set.
 */
package com.rallevel.autoui.ui.base.newUi2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

public class ViewAnimators {

    public static ObjectAnimator fadeIn(int duration) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(null, "alpha", 0f, 1f);
        anim.setDuration(duration);
        return anim;
    }

    public static ObjectAnimator fadeOut(int duration) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(null, "alpha", 1f, 0f);
        anim.setDuration(duration);
        return anim;
    }

    /**
     * Leaves the view at alpha 0 and scale 0.7; nothing here resets it.
     */
    public static Animator fadeOutScaleDown(int duration, AnimatorListenerAdapter listener) {
        AnimatorSet set = new AnimatorSet();

        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(null, "alpha", 1f, 0f);
        fadeOut.setDuration(duration);

        // The nested set lets scaleX and scaleY run as one unit alongside the fade.
        AnimatorSet scale = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(null, "scaleX", 1f, 0.7f);
        scaleX.setDuration(duration);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(null, "scaleY", 1f, 0.7f);
        scaleY.setDuration(duration);
        scale.playTogether(scaleX, scaleY);

        set.playTogether(fadeOut, scale);
        if (listener != null) {
            set.addListener(listener);
        }
        return set;
    }

    public static Animator slideOutDownFade(int duration, AnimatorListenerAdapter listener) {
        AnimatorSet set = new AnimatorSet();

        // 1000 is a fixed pixel offset, not tied to screen height.
        ObjectAnimator slideDown = ObjectAnimator.ofFloat(null, "translationY", 0, 1000);
        slideDown.setDuration(duration);

        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(null, "alpha", 1f, 0f);
        fadeOut.setDuration(duration);

        set.playTogether(slideDown, fadeOut);
        if (listener != null) {
            set.addListener(listener);
        }
        return set;
    }

    public static Animator scaleBounceIn(int duration, AnimatorListenerAdapter listener) {
        AnimatorSet root = new AnimatorSet();

        AnimatorSet sequence = new AnimatorSet();

        AnimatorSet scaleUp = new AnimatorSet();
        // The phase shares 0.45, 0.35 and 0.2 add to 1, so the bounce ends with the fade: duration
        // 300 gives 135, 105 and 60 ms.
        ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(null, "scaleX", 0.7f, 1.05f);
        // The long cast truncates, so for duration 301 the phases are 135, 105 and 60 ms and the
        // bounce ends 1 ms before the fade.
        scaleX1.setDuration((long) (duration * 0.45f));
        ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(null, "scaleY", 0.7f, 1.05f);
        scaleY1.setDuration((long) (duration * 0.45f));
        scaleUp.playTogether(scaleX1, scaleY1);

        AnimatorSet scaleDown = new AnimatorSet();
        ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(null, "scaleX", 1.05f, 0.95f);
        scaleX2.setDuration((long) (duration * 0.35f));
        ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(null, "scaleY", 1.05f, 0.95f);
        scaleY2.setDuration((long) (duration * 0.35f));
        scaleDown.playTogether(scaleX2, scaleY2);

        AnimatorSet normal = new AnimatorSet();
        ObjectAnimator scaleX3 = ObjectAnimator.ofFloat(null, "scaleX", 0.95f, 1f);
        scaleX3.setDuration((long) (duration * 0.2f));
        ObjectAnimator scaleY3 = ObjectAnimator.ofFloat(null, "scaleY", 0.95f, 1f);
        scaleY3.setDuration((long) (duration * 0.2f));
        normal.playTogether(scaleX3, scaleY3);

        // Overshoots to 1.05, undershoots to 0.95, then settles at 1.
        sequence.playSequentially(scaleUp, scaleDown, normal);

        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(null, "alpha", 0f, 1f);
        fadeIn.setDuration(duration);

        // The fade and the scale sequence start together, and the listener hears the end of both.
        root.playTogether(fadeIn, sequence);
        if (listener != null) {
            root.addListener(listener);
        }
        return root;
    }

    public static Animator slideInUpFade(int duration, AnimatorListenerAdapter listener) {
        AnimatorSet set = new AnimatorSet();

        // Rises from 1000 px below to its laid-out position, mirroring slideOutDownFade.
        ObjectAnimator slideUp = ObjectAnimator.ofFloat(null, "translationY", 1000, 0);
        slideUp.setDuration(duration);

        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(null, "alpha", 0f, 1f);
        fadeIn.setDuration(duration);

        set.playTogether(slideUp, fadeIn);
        if (listener != null) {
            set.addListener(listener);
        }
        return set;
    }
}
