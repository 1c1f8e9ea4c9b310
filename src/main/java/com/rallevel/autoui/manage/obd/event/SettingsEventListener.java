/*
 * Forwards car status from CarProtocolManager to the BaseProtocol listener. PercentRange events
 * become notifyData calls, and ReverseStateEvent sets the connected state. When the air flag is on
 * at construction, the last known status is replayed on a worker thread.
 */
package com.rallevel.autoui.manage.obd.event;

import android.content.Context;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.manage.obd.BaseProtocol;
import com.rallevel.autoui.manage.obd.ProtocolListener;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.data.PercentRange;
import com.rallevel.autoui.manage.protocol.data.ReverseStateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsEventListener extends BaseProtocol {

    public SettingsEventListener(Context context, ProtocolListener listener) {
        super(context, listener);
        setConnected(CarProtocolManager.getInstance().isAirOn());
        // connected is read straight after setConnected, so the replay runs only if isAirOn()
        // returned true.
        if (connected) {
            // The replay runs on a ThreadManager worker and is skipped when no status has been
            // stored yet.
            ThreadManager.getInstance().execute(() -> {
                PercentRange old = CarProtocolManager.getInstance().getCarStatus();
                if (old != null) {
                    onEvent(old);
                }
            });
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void run() {
        // Teardown here only unregisters from the bus.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getType() {
        return 99;
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(PercentRange percentRange) {
        notifyData(
                percentRange.getSpeed(),
                percentRange.getRpm(),
                percentRange.getWaterTemp(),
                percentRange.getFuel(),
                percentRange.getVoltage()
        );
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ReverseStateEvent percentRange) {
        // Each event sets the connected state to its reverse flag.
        setConnected(percentRange.reverse);
    }
}
