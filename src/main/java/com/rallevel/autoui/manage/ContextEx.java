/*
 * Holds an Android Context, set at construction or later through setContext, and posts objects to
 * the default EventBus.
 */
package com.rallevel.autoui.manage;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

public class ContextEx {
    private Context context;

    protected void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public ContextEx(Context context) {
        this.context = context;
    }

    public ContextEx() {
    }

    public void postEvent(Object object) {
        EventBus.getDefault().post(object);
    }
}
