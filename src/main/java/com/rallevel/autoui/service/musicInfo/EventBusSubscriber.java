/*
 * Registers itself with the default EventBus when constructed and receives tick and media-control
 * events on a background thread; both handlers do nothing unless overridden, and unregister()
 * detaches it.
 */
package com.rallevel.autoui.service.musicInfo;

import com.rallevel.autoui.manage.monitor.event.TickEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventBusSubscriber {
    public EventBusSubscriber() {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TickEvent tickEvent) {
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(MediaControlEvent mediaControlEvent) {
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }
}
