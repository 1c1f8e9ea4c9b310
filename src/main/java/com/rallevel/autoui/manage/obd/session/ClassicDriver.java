/*
 * Base for controllers driven through a SimpleBleClient. It mirrors the client's state into
 * BaseProtocol. On each six-second tick, after the first seven seconds and while the car protocol
 * is connected, it asks the client to maintain its connection. Subclasses create the client; run
 * disconnects it and unregisters from the EventBus.
 */
package com.rallevel.autoui.manage.obd.session;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.debug.DebugOverlay;
import com.rallevel.autoui.manage.obd.BaseProtocol;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ble.client.BleClient;
import ble.client.SimpleBleClient;

public abstract class ClassicDriver extends BaseProtocol implements BleClient.Listener {

    protected SimpleBleClient client;
    private boolean active;

    protected ClassicDriver() {
        super(null, null);
    }

    @Override
    public void onStateChanged(boolean connected) {
        // Only transitions are passed on, so a repeated state report changes nothing.
        if (this.active != connected) {
            this.active = connected;
            setConnected(connected);
            DebugOverlay.logIfActive(1, "state:" + connected);
        }
    }

    @Override
    public void run() {
        super.run();
        EventBus.getDefault().unregister(this);
        if (client != null) {
            client.disconnect();
        }
    }

    @Override
    public void reset() {
        // A subclass must have created the client first.
        client.disconnect();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent event) {
        if (System.currentTimeMillis() - AppEx.getInstance().getStartTime() > 7000) {
            if (CarProtocolManager.getInstance().isConnected() && client != null) {
                client.maintainConnection();
            }
        }
    }
}
