/*
 * Listens on the default EventBus and turns navigation icon specs into notifyData and notifyStatus
 * calls on the BaseProtocol listener. The connected state follows BoolState events only while
 * HudManager's protocol is a HudBle2Controller. run() unregisters from the bus.
 */
package com.rallevel.autoui.manage.obd.event;

import android.content.Context;

import com.rallevel.autoui.manage.hud.HudManager;
import com.rallevel.autoui.manage.hud.events.BoolState;
import com.rallevel.autoui.manage.hud2.HudBle2Controller;
import com.rallevel.autoui.manage.navi.model.NaviIconSpec;
import com.rallevel.autoui.manage.obd.BaseProtocol;
import com.rallevel.autoui.manage.obd.ProtocolListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ObdDataEventListener extends BaseProtocol {


    public ObdDataEventListener(Context context, ProtocolListener listener) {
        super(context, listener);
        EventBus.getDefault().register(this);
        if (HudManager.getInstance().getProtocol() instanceof HudBle2Controller) {
            setConnected(HudManager.getInstance().isActive());
        } else {
            setConnected(false);
        }
    }

    @Override
    public void run() {
        super.run();
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception ignore) {

        }
    }

    @Override
    public int getType() {
        return 5;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(BoolState flagHolder) {
        // Unlike the car listener, this one reads the BoolState flag directly, but only for a
        // HudBle2Controller protocol.
        if (HudManager.getInstance().getProtocol() instanceof HudBle2Controller) {
            setConnected(flagHolder.getFlag());
        } else {
            setConnected(false);
        }
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(NaviIconSpec spec) {
        // The fifth value is distance times 10 divided by 100.0, which comes to a tenth of the
        // distance in floating point, so 125 gives 12.5.
        notifyData(
                spec.lane,
                spec.speed,
                spec.signal,
                -1,
                spec.distance * 10 / 100.0
        );
        // Only the fifth argument, spec.limit, changes between events; every other status slot is
        // a fixed constant.
        notifyStatus(
                -1,-1,-40,
                -1,
                spec.limit,
                -1,-40,
                -65f,
                -1,-1,
                -1
        );
    }
}
