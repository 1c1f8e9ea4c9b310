/*
 * Removes one banner view from its parent when its fade-out animation ends; MessageBanner uses it
 * when a banner is tapped.
 */
package com.rallevel.autoui.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.rallevel.autoui.binding.AppWarningBinding;

class FadeOutListener extends AnimatorListenerAdapter {

    final AppWarningBinding binding;

    FadeOutListener(MessageBanner aThis, AppWarningBinding binding) {
        this.binding = binding;
    }

    @Override public void onAnimationEnd(Animator animation) {
        // The parent check skips removal when the view is already detached.
        if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
    }
}
