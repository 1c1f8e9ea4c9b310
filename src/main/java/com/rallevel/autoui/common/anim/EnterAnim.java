package com.rallevel.autoui.common.anim;

import android.graphics.Canvas;

/**
 * One entrance effect for EnterAnimLayout: over duration milliseconds it prepares the canvas
 * (clip, translate, alpha...) for each progress value from 0 to 1 before the children are drawn.
 */
public abstract class EnterAnim {

    public float duration;

    protected EnterAnim(float duration) {
        this.duration = duration;
    }

    public abstract void handleCanvas(Canvas canvas, float progress);
}
