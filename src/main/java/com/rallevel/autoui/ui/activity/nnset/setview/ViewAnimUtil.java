/*
 * Shows and hides views with short property animations. A view being shown slides in from a 60 dp
 * offset, horizontally or vertically, while fading from transparent to opaque over 300 ms. A view
 * being hidden shrinks to 95 percent and fades out, then is set to GONE or INVISIBLE. The
 * convenience methods supply the application context from AppEx plus default flags, and every
 * vertical variant ends in animateVertical. Each call acts only on a real state change and cancels
 * the view's running animation before starting a new one.
 */
package com.rallevel.autoui.ui.activity.nnset.setview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.DensityUtils;

public class ViewAnimUtil {
    public static void animateVisibility(View view, boolean visible) {
        animateVisibilityWithFlags(AppEx.getInstance(), view, visible, false);
    }

    public static void animateHorizontalWithContext(final View target, final boolean visible, final boolean isInvisible) {
        animateHorizontal(AppEx.getInstance(), target, visible, isInvisible);
    }

    public static void animateVisibilityWithFlag(final View target, final boolean visible, final boolean isInvisible) {
        animateVisibilityWithFlags(AppEx.getInstance(), target, visible, isInvisible);
    }

    public static void animateHorizontal(final Context context, final View target, final boolean visible, final boolean isInvisible) {
        // Showing happens only from the hidden state chosen by isInvisible. With isInvisible
        // false, an INVISIBLE view is left alone, and a view already VISIBLE is never re-animated.
        if (visible && target.getVisibility() == (isInvisible ? View.INVISIBLE : View.GONE)) {
            target.animate().cancel();
            target.setVisibility(View.VISIBLE);
            // The view starts offset by 60 dp converted to pixels and fully transparent, and the
            // animator brings it back to translation 0 and alpha 1.
            target.setTranslationX(DensityUtils.dpToPx(context, 60.0F));
            target.setAlpha(0f);
            // The empty adapter replaces any end listener an earlier hide left on this view's
            // animator, so that listener cannot hide the view again when this show finishes.
            target.animate().setDuration(300).translationX(0).alpha(1.0f).setListener(new AnimatorListenerAdapter() {
            }).start();
        } else if (!visible && target.getVisibility() == View.VISIBLE) {
            target.animate().cancel();
            target.animate().scaleY(0.95f).scaleX(0.95f).setDuration(300).alpha(0.0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Alpha and scale are reset only once the view is hidden, so the next show
                    // starts from full size; the show path sets its own starting alpha.
                    target.setVisibility(isInvisible ? View.INVISIBLE : View.GONE);
                    target.setAlpha(1.0f);
                    target.setScaleY(1.0f);
                    target.setScaleX(1.0f);
                }
            }).start();

        }
    }

    public static void animateVisibilityWithContext(Context context, View view, boolean visible) {
        animateVisibilityWithFlags(context, view, visible, false);
    }

    public static void animateVisibilityWithFlags(final Context context, final View target, final boolean visible, final boolean isInvisible) {
        animateVertical(context, target, visible, isInvisible, false);
    }

    public static void animateVertical(final Context context, final View target, final boolean visible, final boolean isInvisible, final boolean noAnim) {
        if (visible && target.getVisibility() == (isInvisible ? View.INVISIBLE : View.GONE)) {
            target.animate().cancel();
            target.setVisibility(View.VISIBLE);
            target.setTranslationY(DensityUtils.dpToPx(context, 60.0F));
            target.setAlpha(0f);
            target.animate().setDuration(300).translationY(0).alpha(1.0f).setListener(new AnimatorListenerAdapter() {
            }).start();
        } else if (!visible && target.getVisibility() == View.VISIBLE) {
            target.animate().cancel();
            // Hide at once, skipping the fade-out animation
            if (noAnim) {
                // noAnim leaves scale and alpha untouched and only affects hiding, never showing.
                target.setVisibility(isInvisible ? View.INVISIBLE : View.GONE);
            } else {
                target.animate().scaleY(0.95f).scaleX(0.95f).setDuration(300).alpha(0.0f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        target.setVisibility(isInvisible ? View.INVISIBLE : View.GONE);
                        target.setAlpha(1.0f);
                        target.setScaleY(1.0f);
                        target.setScaleX(1.0f);
                    }
                }).start();
            }
        }
    }

}
