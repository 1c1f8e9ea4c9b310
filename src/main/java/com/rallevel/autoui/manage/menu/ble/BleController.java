/*
 * Base for controllers whose keys arrive over Bluetooth LE. The constructor builds a BleClient
 * from the subclass's service and characteristic UUIDs and registers for bus events. A ten-second
 * tick connects the client, and each connection change toggles the enabled state and then reads
 * the notify characteristic, whose first byte goes out through sendKey. An hourly tick repeats
 * that read.
 */
package com.rallevel.autoui.manage.menu.ble;

import android.content.Context;

import app.ble.client.BleClient;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.monitor.event.HourlyEvent;
import com.rallevel.autoui.manage.monitor.event.TenSecondEvent;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.menu2.BaseController;
import com.rallevel.autoui.manage.menu2.ControlCallback;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BleController extends BaseController implements BleClient.Callback {

    /**
     * Last connection state seen, so repeated callbacks with the same value are ignored.
     */
    private boolean connected = false;

    protected BleClient bleClient;

    public BleController(Context context, ControlCallback target) {
        super(context, target);

        // Runs from the constructor, so subclass UUID getters are called before subclass fields
        // are set and must not depend on them.
        init();

    }

    /**
     * Returns early unless in BLE mode, enabled and given exactly two UUIDs, with the service
     * first and the characteristic second.
     */
    private void subscribeNotify() {

        if (!isBleMode()) {
            return;
        }

        if (!enabled)
            return;

        UUID[] uuids = getNotifyUuids();

        if (uuids == null || uuids.length != 2)
            return;

        bleClient.read(new BleClient.GattTarget() {
            @Override
            public void onValue(byte[] value) {
                if (value.length > 0) {
                    sendKey(value[0]);
                }
            }

            @Override
            public UUID serviceUuid() {
                return uuids[0];
            }

            @Override
            public UUID characteristicUuid() {
                return uuids[1];
            }
        });


    }

    private void init() {
        bleClient = new BleClient(getContext(), getServiceUuids(), getCharacteristicUuids(), null) {
            @Override
            public String getAddress() {
                return PrefUtil.getString("SDATA_FK2_ADDRESS");
            }
        };

        bleClient.setAutoReconnect(true);

        bleClient.setCallback(this);


        EventBus.getDefault().register(this);
    }

    public abstract UUID[] getNotifyUuids();

    public abstract UUID[] getServiceUuids();

    public abstract UUID[] getCharacteristicUuids();


    @Override
    public void run() {
        EventBus.getDefault().unregister(this);
        bleClient.disconnect();
    }

    /**
     * Leaves the bus registration in place, so a later ten-second tick can connect again.
     */
    @Override
    public void reset() {
        if (bleClient != null) {
            bleClient.disconnect();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TenSecondEvent event) {
        // Waits until more than 7000 ms after app start, so a tick at 6500 ms is skipped even if
        // the car protocol is connected.
        if (System.currentTimeMillis() - AppEx.getInstance().getStartTime() > 7000) {
            if (CarProtocolManager.getInstance().isConnected()) {
                bleClient.connect();
            }
        }

    }

    @Override
    public void onConnectionChanged(boolean connected) {
        if (this.connected != connected) {
            this.connected = connected;

            setEnabled(connected);

            // The read is delayed 1000 ms after every change, including a disconnect, where the
            // enabled guard makes it return early.
            ThreadManager.getInstance().schedule(this::subscribeNotify, 1000);

        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(HourlyEvent event) {
        subscribeNotify();
    }
}
