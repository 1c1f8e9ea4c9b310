/*
 * Receives StateEvent posts from greenrobot EventBus, and EventBus delivers them on the Android
 * main thread.
 */
package com.rallevel.autoui.manage.events;

import com.rallevel.autoui.manage.state.event.StateEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventSubscriber {
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateEvent event) {}
}
