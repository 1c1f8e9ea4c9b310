/*
 * Binds ShareScreenScaleType choices to a picker; apply() applies the type and then posts
 * IndexEvent(1) on the default EventBus so subscribers learn of the change, while values() and
 * value() read the type's list and current value.
 */
package com.rallevel.autoui.option.binding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.rallevel.autoui.common.setting.ShareScreenScaleType;
import com.rallevel.autoui.ui.activity.launcher.events.IndexEvent;

public class HomeItems implements OptionsProvider<ShareScreenScaleType> {
    @Override
    public boolean apply(ShareScreenScaleType item) {
        ShareScreenScaleType.apply(item);
        EventBus.getDefault().post(new IndexEvent(1));
        return true;
    }

    @Override
    public List<ShareScreenScaleType> values() {
        return ShareScreenScaleType.getAll();
    }

    @Override
    public ShareScreenScaleType value() {
        return ShareScreenScaleType.getCurrent();
    }
}
