/*
 * A FrameLayout that, while an entry animation runs, lets an EnterAnim transform the canvas before
 * the children are drawn. It redraws itself each frame until progress reaches 1. Callers set the
 * animation, the start time and the running flag, and a touch-down during the run ends it.
 */
package com.rallevel.autoui.common.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class EnterAnimLayout extends FrameLayout {

    private EnterAnim animation;

    /**
     * Wall-clock milliseconds that progress is measured from, set through setStartTime.
     */
    private long startTime;

    private boolean animRunning;
    private boolean idle;

    public EnterAnimLayout(Context context) {
        super(context);

        startTime = 0;
        animRunning = false;
        idle = true;

        init();
    }

    protected void init() {

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // At rest (idle and not running) the children draw normally; when neither idle nor
        // running, nothing is drawn at all.
        if (idle && !animRunning) {
            super.dispatchDraw(canvas);
            return;
        }

        if (!idle && !animRunning) {
            return;
        }

        long duration = System.currentTimeMillis() - startTime;

        // Progress of the animation, capped at 1
        float animPos = duration / animation.duration;
        if (animPos > 1) {
            animPos = 1;
        }

        animation.handleCanvas(canvas,animPos);

        super.dispatchDraw(canvas);

        // Requests another frame until progress is 1, then returns to the idle state so later
        // draws take the plain path.
        if (animPos < 1) invalidate();
        else {
            animRunning = false;
            idle = true;
        }
    }

    public void setAnim(EnterAnim animation) {
        this.animation=animation;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setmIsAnimaionRun(boolean animRunning) {
        this.animRunning = animRunning;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A touch while the animation runs stops it and consumes the event
        if (ev.getAction() == MotionEvent.ACTION_DOWN && animRunning){
            animRunning = false  ;
            return true;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }
}
