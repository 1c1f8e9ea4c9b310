/*
 * Hosts the ExpendBinding layout and moves its expendRoot content vertically, either with a 300 ms
 * animation or by following a scroll progress value directly. It also keeps timeView's left margin
 * equal to expendRoot's item interval whenever expendRoot reports that the interval changed.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.rallevel.autoui.binding.ExpendBinding;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;

public class UnExpendRootView extends BaseThemeView<ExpendBinding> {

    public UnExpendRootView(Context context) {
        super(context);
    }

    public void animateContentVisible(boolean visible) {
        // The animation starts from the current alpha and translation, so it can resume from a
        // partly scrolled state. The end listener then sets the final values exactly.
        if (visible) {
            // Fade in while sliding back to the original position
            getViewBinding().expendRoot.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            getViewBinding().expendRoot.setAlpha(1f);
                            getViewBinding().expendRoot.setTranslationY(0f);
                        }
                    })
                    .start();
        } else {
            // Slide-down fade out
            getViewBinding().expendRoot.animate()
                    .alpha(0f)
                    .translationY(getViewBinding().expendRoot.getHeight())
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            getViewBinding().expendRoot.setAlpha(1f);
                            getViewBinding().expendRoot.setTranslationY(0f);
                        }
                    })
                    .start();
        }
    }

    /**
     * Progress 0 leaves the content opaque and in place, while 1 makes it transparent and pushed
     * down by its full height. For example, height 400 and progress 0.25 give alpha 0.75 and
     * translationY 100. Values are not clamped to 0–1.
     */
    public void applyScrollProgress(float progress) {
        getViewBinding().expendRoot.setAlpha(1 - progress);
        getViewBinding().expendRoot.setTranslationY(getViewBinding().expendRoot.getHeight() * progress);
    }

    @Override
    protected ExpendBinding createBinding(LayoutInflater inflater) {
        return ExpendBinding.inflate(inflater);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // The new interval is written into timeView's existing layout params object.
        getViewBinding().expendRoot.setIntervalChangeRun(()->{
            ((ViewGroup.MarginLayoutParams)getViewBinding().timeView.getLayoutParams()).leftMargin = getViewBinding().expendRoot.getItemInterval();
        });
    }


}
