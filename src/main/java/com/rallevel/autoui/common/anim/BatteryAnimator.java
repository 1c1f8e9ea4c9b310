package com.rallevel.autoui.common.anim;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * Plays a list of drawables on an ImageView in a loop, one frame per interval (ms). start and
 * stop may be called repeatedly; a changed interval applies from the next frame. Runs on the main
 * thread.
 */
public class BatteryAnimator {

    private final ImageView target;
    private final int[] frames;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval;
    private int index = 0;
    private boolean running = false;

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            if (!running || frames.length == 0) {
                return;
            }
            target.setImageResource(frames[index]);
            index = (index + 1) % frames.length;
            handler.postDelayed(this, interval);
        }
    };

    public BatteryAnimator(ImageView target, int[] frames, long interval) {
        this.target = target;
        this.frames = frames;
        this.interval = interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        handler.post(nextFrame);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(nextFrame);
    }
}
