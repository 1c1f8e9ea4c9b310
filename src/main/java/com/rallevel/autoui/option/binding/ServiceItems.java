/*
 * Binds SpeedUnit choices; apply() applies the unit, posts SettingEmptyE on the default EventBus
 * and refreshes SpeedAdjuster, in that order, on the calling thread.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.manage.console.impl.duduos.NullConsole;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.speed.SpeedAdjuster;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyE;
import com.torlarex.fyt7862.base.rservice.warp.c2s.C2SCmd;
import com.torlarex.fyt7862.base.rservice.warp.carui.r.MCmd;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ServiceItems implements OptionsProvider<SpeedUnit> {
    @Override
    public boolean apply(SpeedUnit item) {
        SpeedUnit.apply(item);
        EventBus.getDefault().post(new SettingEmptyE());
        SpeedAdjuster.getInstance().refresh();
        // Only with a NullConsole protocol is a background task queued that detaches command 27
        // and attaches command 106; apply() returns true without waiting for it.
        if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
            // The task reads the current protocol from CarProtocolManager when it runs, not the
            // one checked above.
            ThreadManager.getInstance().execute(() -> {
                ((NullConsole) CarProtocolManager.getInstance().getProtocol()).detach(new C2SCmd().setCmd(27));
                ((NullConsole) CarProtocolManager.getInstance().getProtocol()).attach(new MCmd().setCmd(106));
            });
        }
        return true;
    }

    @Override
    public List<SpeedUnit> values() {
        return SpeedUnit.getAll();
    }

    @Override
    public SpeedUnit value() {
        return SpeedUnit.getCurrent();
    }


}
