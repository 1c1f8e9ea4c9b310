/*
 * Image view that runs a WeatherDrawable's animation only while the view is attached. Attaching
 * starts it and detaching stops it, and swapping drawables stops the old one before the new one is
 * set.
 */
package com.rallevel.autoui.common.weatherAnim;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 天气动画视图
 */

public class WeatherAnimView extends AppCompatImageView {
    public WeatherAnimView(Context context) {
        super(context);
    }

    public WeatherAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherAnimView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Drawable drawable = getDrawable();
        if (drawable instanceof WeatherDrawable) {
            ((WeatherDrawable) drawable).startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Drawable drawable = getDrawable();
        if (drawable instanceof WeatherDrawable) {
            ((WeatherDrawable) drawable).stopAnimation();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        Drawable old = getDrawable();
        // Setting an equal drawable again does nothing, so a running animation is not stopped and
        // restarted.
        if (old != null && old.equals(drawable)) {
            return;
        }
        if (old instanceof WeatherDrawable) {
            ((WeatherDrawable) old).stopAnimation();
        }
        super.setImageDrawable(drawable);
        // A hidden view does not start the animation here; the next onAttachedToWindow starts it.
        if (drawable instanceof WeatherDrawable && isShown()) {
            ((WeatherDrawable) drawable).startAnimation();
        }
    }
}
