/*
 * Option provider for CarType. apply stores the pick through CarType.apply and then posts
 * SettingIntAC(2) on the default EventBus so subscribers learn of the change, returning true.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.manage.nav.CarType;
import com.rallevel.autoui.ui.activity.set.event.SettingIntAC;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ItemSelector implements OptionsProvider<CarType> {
    @Override
    public boolean apply(CarType item) {
        CarType.apply(item);
        EventBus.getDefault().post(new SettingIntAC(2));
        return true;
    }

    @Override
    public List<CarType> values() {
        return CarType.allCarTypes();
    }

    @Override
    public CarType value() {
        return CarType.currentCarType();
    }

}
