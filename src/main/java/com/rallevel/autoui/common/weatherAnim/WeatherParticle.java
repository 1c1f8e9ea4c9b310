/*
 * One animated element; WeatherDrawable draws it each frame with the current time and treats state
 * 1 as running and 0 as finished.
 */
package com.rallevel.autoui.common.weatherAnim;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface WeatherParticle {
    void draw(Canvas canvas, Paint paint, long nowTime);

    void start(long nowTime);

    void stop();

    int getState();
}
