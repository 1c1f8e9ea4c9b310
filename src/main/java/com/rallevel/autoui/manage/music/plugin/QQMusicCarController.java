package com.rallevel.autoui.manage.music.plugin;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.monitor.event.TickEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QQMusicCarController extends BaseCarController {
    @Override
    public String getPackageName() {
        return "com.tencent.qqmusiccar";
    }

    @Override
    public String getAppName() {
        return StringResHelper.getString(2131692469);
    }

    // Declared here as well: the subscriber index lists onEvent(TickEvent) on this class.
    @Override
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TickEvent tickEvent) {
        super.onEvent(tickEvent);
    }
}
