/*
 * Lets the user pick a LightUseType: values() and value() read the type list and the saved type,
 * and apply() saves the choice and then posts SettingIntJ(3) on the default EventBus for
 * subscribers.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.manage.byd.command.LightUseType;
import com.rallevel.autoui.ui.activity.set.event.SettingIntJ;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BluetoothItems implements OptionsProvider<LightUseType> {
    @Override
    public boolean apply(LightUseType item) {
        LightUseType.saveType(item);
        EventBus.getDefault().post(new SettingIntJ(3));
        return true;
    }

    @Override
    public List<LightUseType> values() {
        return LightUseType.getAllTypes();
    }

    @Override
    public LightUseType value() {
        return LightUseType.loadSavedType();
    }
}
