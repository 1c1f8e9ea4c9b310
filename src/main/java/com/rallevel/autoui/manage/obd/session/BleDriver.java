/*
 * Base for BLE controllers. Subclasses supply the service, write and notify UUIDs and handle
 * finished commands. This class builds a RequestClient around them, forwards its connection state
 * to BaseProtocol and asks the client to connect on each six-second tick. It registers on the
 * EventBus when created and unregisters in run, so an instance keeps receiving ticks until it is
 * run.
 */
package com.rallevel.autoui.manage.obd.session;

import android.content.Context;

import app.ble.client.BleClient;
import app.ble.client.Command;
import app.ble.client.RequestClient;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.debug.DebugOverlay;
import com.rallevel.autoui.manage.obd.BaseProtocol;
import com.rallevel.autoui.manage.obd.ProtocolListener;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BleDriver extends BaseProtocol implements BleClient.Callback {
    protected RequestClient client;
    private boolean active = false;

    public BleDriver(Context context, ProtocolListener listener) {
        super(context, listener);
        EventBus.getDefault().register(this);
    }

    public abstract UUID getServiceUuid();

    public abstract UUID getWriteUuid();

    public abstract UUID getNotifyUuid();

    /**
     * Does nothing until startClient has created the client.
     */
    public void runTask(Command task) {
        DebugOverlay.logIfActive(1, "runTask:" + task.getClass().getSimpleName());
        if (client != null) {
            client.sendCommand(task);
        }
    }

    public void sendCommand(String command) {
        if (client != null) {
            client.onResponse(command);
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
        client.disconnect();
    }

    protected String getAddress() {
        return PrefUtil.getString("SDATA_OBD_ADDRESS");
    }

    /**
     * A subclass must call this before runTask, connect ticks or reset have a client to act on.
     * Finished commands come back through handleTaskResult, and the device address is read from
     * preferences each time the client asks.
     */
    protected void startClient() {
        client = new RequestClient(getContext(), getServiceUuid(), getWriteUuid(), getNotifyUuid()) {
            @Override
            public void onCommandFinished(Command task) {
                BleDriver.this.handleTaskResult(task);
            }

            @Override
            public String getAddress() {
                return BleDriver.this.getAddress();
            }
        };
        client.setCallback(this);
        client.setAutoReconnect(true);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent event) {
        // Skips ticks in the first seven seconds after app start and while the car protocol
        // reports no connection.
        if (System.currentTimeMillis() - AppEx.getInstance().getStartTime() > 7000) {
            if (CarProtocolManager.getInstance().isConnected() && client != null) {
                client.connect();
            }
        }
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        // The active flag filters repeated client reports before they reach setConnected.
        if (this.active != connected) {
            this.active = connected;
            setConnected(connected);
            DebugOverlay.logIfActive(1, "state:" + connected);
        }
    }

    public abstract void handleTaskResult(Command task);
}
