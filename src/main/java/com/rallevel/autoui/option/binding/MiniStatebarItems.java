/*
 * Stores the chosen StateBarItem's code under SDATA_STATEBAR_MINI_DEFAULT_ITEM and then posts
 * StateBarIndexEvent(3); the choices are the items of the default layout.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.statebar.StateBarItem;
import com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 简洁状态栏默认选项列表
 */
public class MiniStatebarItems implements OptionsProvider<StateBarItem> {
    @Override
    public boolean apply(StateBarItem item) {
        PrefUtil.putInt("SDATA_STATEBAR_MINI_DEFAULT_ITEM", item.getCode());
        EventBus.getDefault().post(new StateBarIndexEvent(3));
        return true;
    }

    @Override
    public List<StateBarItem> values() {
        return Arrays.asList(StateBarItem.getDefaultLayout());
    }

    @Override
    public StateBarItem value() {
        // With no saved code the fallback is DeviceConfig.navType, read at call time, which
        // fromCode() turns into an item.
        return StateBarItem.fromCode(PrefUtil.getInt("SDATA_STATEBAR_MINI_DEFAULT_ITEM", DeviceConfig.navType));
    }
}
