/*
 * Applies a TemperatureUnit and pushes the change outward. It stores the unit, posts SettingEmptyF
 * on the default EventBus and asks TyreManager to report if enabled. When the car protocol is a
 * NullConsole, it also sends that console two commands on a background thread. values and value
 * read TemperatureUnit's statics.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.manage.console.impl.duduos.NullConsole;
import com.rallevel.autoui.manage.tyre.core.TyreManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyF;
import com.torlarex.fyt7862.base.rservice.warp.c2s.C2SCmd;
import com.torlarex.fyt7862.base.rservice.warp.carui.r.MCmd;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DuduOsCommandAction implements OptionsProvider<TemperatureUnit> {

    @Override
    public boolean apply(TemperatureUnit option) {
        TemperatureUnit.apply(option);
        EventBus.getDefault().post(new SettingEmptyF());
        TyreManager.getInstance().reportIfEnabled();

        Object protocol = CarProtocolManager.getInstance().getProtocol();
        // Other protocol types get no commands, and a null protocol also fails the instanceof
        // check.
        if(protocol instanceof NullConsole){
            final NullConsole console = (NullConsole) protocol;
            // detach then attach run off the caller's thread through ThreadManager, so apply
            // returns before they finish.
            ThreadManager.getInstance().execute(() -> {
                console.detach(new C2SCmd().setCmd(25));
                console.attach(new MCmd().setCmd(104));
            });
        }
        return true;
    }

    @Override
    public List<TemperatureUnit> values() {
        return TemperatureUnit.all();
    }

    @Override
    public TemperatureUnit value() {
        return TemperatureUnit.current();
    }
}
