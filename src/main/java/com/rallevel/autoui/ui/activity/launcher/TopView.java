/*
 * A plain view that reports each touch-down it receives by posting an AppsEvent on the default
 * EventBus.
 */
package com.rallevel.autoui.ui.activity.launcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.rallevel.autoui.ui.activity.launcher.events.AppsEvent;

import org.greenrobot.eventbus.EventBus;

public class TopView extends View {
    public TopView(Context context) {
        super(context);
    }

    public TopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            EventBus.getDefault().post(new AppsEvent());
        }
        // Returning false declines the gesture, so this view gets no further events from it and
        // the touch reaches views beneath; only down events are ever posted.
        return false;
    }
}
