/*
 * Hosts a UnityPlayer that fills this view. The view keeps the player's running state and window
 * focus in step with the view's window: it resumes on attach and pauses on detach. Touch and
 * generic motion events go straight to the player. Its owner can pause, resume or destroy the
 * player directly.
 */
package com.rallevel.car3d;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

/**
 * 3d车的view
 */
public class Car3dView extends FrameLayout {
    private final UnityPlayer unityPlayer;

    public Car3dView(Context context) {
        super(context);
        // The player is created once per view and kept in a final field, so every method here acts
        // on this same instance.
        unityPlayer = new UnityPlayer(context);
        addView(unityPlayer,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        // The player is resumed and given focus at construction, before the view is attached;
        // onAttachedToWindow repeats both steps.
        unityPlayer.resume();
        unityPlayer.windowFocusChanged(true);
    }

    public void destroyPlayer() {
        unityPlayer.destroy();
    }

    public void pausePlayer() {
        unityPlayer.pause();

    }

    public void resumePlayer() {
        unityPlayer.resume();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        unityPlayer.resume();
        unityPlayer.windowFocusChanged(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pausing and dropping focus on detach means a removed view stops the player until it is
        // attached again or resumePlayer is called.
        unityPlayer.pause();
        unityPlayer.windowFocusChanged(false);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        // The player's result is returned as whether the event was consumed; the FrameLayout's own
        // handling is not called.
        return unityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return unityPlayer.injectEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The player's focus tracks the window's focus, which the attach and detach handlers also
        // set.
        unityPlayer.windowFocusChanged(hasFocus);
    }


}
