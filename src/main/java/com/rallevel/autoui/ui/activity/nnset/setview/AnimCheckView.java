/*
 * Drives a Lottie animation as a two-state check mark by splitting its timeline in half: progress
 * 0 to 0.5 is played when checking and 0.5 to 1 when unchecking. The static states are progress
 * 0.5 for checked and 0 for unchecked. The view listens to SkinRegistry only while it is attached
 * to a window. On each refresh it reloads the skin-specific asset and reapplies the static frame
 * for the stored state.
 */
package com.rallevel.autoui.ui.activity.nnset.setview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;

public class AnimCheckView extends LottieAnimationView implements Skinnable {

    private boolean checked = false;

    public AnimCheckView(Context context) {
        this(context, null);
    }

    public AnimCheckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Pauses when the played half of the timeline finishes, so the view keeps that segment's
        // final frame.
        addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                pauseAnimation();
            }
        });
    }


    public void setCheckAnimated(boolean check, boolean animated) {
        checked = check;
        // Stops any segment still running before the range changes, so a quick re-toggle starts
        // from the new segment.
        pauseAnimation();
        if (animated) {
            if (check) {
                // Checking plays the first half and ends on 0.5, which is the static checked
                // frame.
                setMinAndMaxProgress(0f, 0.5f);
            } else {
                setMinAndMaxProgress(0.5f, 1f);
            }
            playAnimation();
        } else {
            // Jumps straight to the static frame, with the range set to the half that the next
            // animated toggle would leave from.
            if (check) {
                setMinAndMaxProgress(0.5f, 1f);
                setProgress(0.5f);
            } else {
                setMinAndMaxProgress(0f, 0.5f);
                setProgress(0f);
            }
        }
    }

    @Override
    public void refresh() {
        // An enabled skin selects the _d asset and otherwise the _l asset.
        if (SkinRegistry.getInstance().isSkinEnabled()) {
            setAnimation("jsonAnim/set/set_check_d.json");
        } else {
            setAnimation("jsonAnim/set/set_check_l.json");
        }

        // Loading a new asset is followed by reapplying the static frame for the current checked
        // state.
        if (checked) {
            setMinAndMaxProgress(0.5f, 1f);
            setProgress(0.5f);
        } else {
            setMinAndMaxProgress(0f, 0.5f);
            setProgress(0f);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to attachment, so a detached view is removed from the registry and
        // receives no refresh calls.
        SkinRegistry.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinRegistry.getInstance().removeListener(this);
    }
}
