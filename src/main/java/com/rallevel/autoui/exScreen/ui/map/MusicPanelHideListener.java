package com.rallevel.autoui.exScreen.ui.map;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends the music panel's hide animation: once it has run out, the panel counts as hidden, so the
 * next show animates it in again.
 */
class MusicPanelHideListener extends AnimatorListenerAdapter {
    private final ExScreenMapRootView view;

    MusicPanelHideListener(ExScreenMapRootView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.musicShown = false;
    }
}
