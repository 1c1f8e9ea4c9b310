/*
 * Base for particles that stores a start time, a running flag and the drawing rectangle; start
 * sets state 1 and stop sets state 0, which WeatherDrawable reads when it draws and prunes
 * particles.
 */
package com.rallevel.autoui.common.weatherAnim;

import android.graphics.Rect;

public abstract class BaseParticle implements WeatherParticle {

    private long startTime = -1;
    private int state = 0; // 0:未运行 1:运行中


    protected ParticleListener listener;


    protected Rect bounds = new Rect();

    public void setBounds(int left, int top, int right, int bottom) {
        bounds.set(left, top, right, bottom);
    }

    protected long getStartTime() {
        return startTime;
    }

    @Override
    public void stop() {
        // Resets to -1, the not-started value, before notifying, so a listener sees the particle
        // already stopped.
        this.startTime = -1;
        state = 0;
        if (listener != null) {
            listener.onParticleStopped(this);
        }
    }

    @Override
    public void start(long nowTime) {
        this.startTime = nowTime;
        this.state = 1;
    }

    @Override
    public int getState() {
        return state;
    }
}
