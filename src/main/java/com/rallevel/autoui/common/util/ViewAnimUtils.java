package com.rallevel.autoui.common.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Plays a view animation resource on a view, with an optional end action.
 */
public class ViewAnimUtils {

    public static void animate(View view, int animRes) {
        animate(view, animRes, null);
    }

    public static void animate(View view, int animRes, Runnable onEnd) {
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animRes);
        if (onEnd != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation a) {
                }

                @Override
                public void onAnimationEnd(Animation a) {
                    onEnd.run();
                }

                @Override
                public void onAnimationRepeat(Animation a) {
                }
            });
        }
        view.startAnimation(animation);
    }
}
