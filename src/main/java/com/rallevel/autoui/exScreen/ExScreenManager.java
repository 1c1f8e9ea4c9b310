package com.rallevel.autoui.exScreen;

import android.app.Activity;

import com.rallevel.autoui.exScreen.event.NavStateEvent;
import com.rallevel.autoui.exScreen.event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the meter-display client's callback and the activity showing on the meter display. A
 * registered client counts as the navigation source; fullscreen shows or hides that activity.
 */
public class ExScreenManager {

    private static final ExScreenManager INSTANCE = new ExScreenManager();

    private volatile IExScreenCallback callback;
    private volatile Activity activity;
    private volatile boolean active;

    public static ExScreenManager getInstance() {
        return INSTANCE;
    }

    public IExScreenCallback getCallback() {
        return callback;
    }

    public void setCallback(IExScreenCallback callback) {
        this.callback = callback;
    }

    public boolean isNavConnected() {
        return callback != null;
    }

    /** Views report their state again and attach the map once a client has registered. */
    public void notifyCallbackRegistered() {
        EventBus.getDefault().post(new RefreshEvent());
        EventBus.getDefault().post(new NavStateEvent(isNavConnected()));
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
        Activity a = activity;
        if (!active && a != null) {
            a.moveTaskToBack(true);
        }
    }

    public void release() {
        Activity a = activity;
        callback = null;
        activity = null;
        if (a != null) {
            a.finish();
        }
    }
}
