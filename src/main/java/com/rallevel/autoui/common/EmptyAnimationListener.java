/*
 * Gives empty defaults for onAnimationStart and onAnimationRepeat, leaving onAnimationEnd as the
 * only abstract method, so an implementation can be a lambda that handles just the end.
 */
package com.rallevel.autoui.common;

import android.view.animation.Animation;

public interface EmptyAnimationListener extends Animation.AnimationListener {


    @Override
    default void onAnimationStart(Animation animation) {
    }

    @Override
    default void onAnimationRepeat(Animation animation) {
    }
}
