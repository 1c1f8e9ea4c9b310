/*
 * Connects to a BLE device at a stored address, reports whether it is reachable, and reports a
 * one-byte reading taken from it. The constructor builds the client from the subclass's
 * characteristic UUID pair and registers on the EventBus. Six-second events retry the connection
 * once the app has run over seven seconds and the car protocol is connected. A connection change
 * sets the enabled flag, reports it through sendFlag and schedules a read one second later; hourly
 * events repeat that read. run unregisters and disconnects, while reset only disconnects.
 */
package com.rallevel.autoui.manage.electric;

import android.content.Context;

import app.ble.client.BleClient;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.incar.BaseProtocol;
import com.rallevel.autoui.manage.incar.ProtocolListener;
import com.rallevel.autoui.manage.monitor.event.HourlyEvent;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class ElectricityBase extends BaseProtocol implements BleClient.Callback {

    protected BleClient bleManager;
    private boolean electricityEnabled = false;

    public ElectricityBase(Context context, ProtocolListener listener) {
        super(context, listener);
        initBle();
    }

    /**
     * Reads only while supported and connected, using the pair from getServiceUuids as the read
     * target. A pair that is null or not exactly two long skips the read. The first byte of a
     * non-empty reply goes to sendMode, and empty replies are dropped.
     */
    private void readElectricity() {
        if (isSupported() && electricityEnabled) {
            UUID[] uuids = getServiceUuids();
            if (uuids == null || uuids.length != 2) {
                return;
            }
            String text = "getElectricity:" + bleManager.read(new BleClient.GattTarget() {

                @Override
                public void onValue(byte[] data) {
                    if (data.length > 0) {
                        sendMode(data[0]);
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
    }

    public abstract UUID[] getServiceUuids();

    public abstract UUID[] getCharUuids();

    /**
     * Runs inside the base constructor, so a subclass's getCharUuids runs before that subclass's
     * own fields are set and must not rely on them. Without a two-element pair no client is
     * created and bleManager stays null.
     */
    private void initBle() {
        UUID[] uuids = getCharUuids();
        if (uuids != null && uuids.length == 2) {
            bleManager = new BleClient(getContext(), uuids[0], uuids[1], null) {

                @Override
                public String getAddress() {
                    return PrefUtil.getString("SDATA_INCAR_ADDRESS");
                }
            };
            bleManager.setAutoReconnect(true);
            bleManager.setCallback(this);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void run() {
        EventBus.getDefault().unregister(this);
        bleManager.disconnect();
    }

    @Override
    public void reset() {
        if (bleManager != null) {
            bleManager.disconnect();
        }
    }

    @Override
    public boolean isReady() {
        return electricityEnabled;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent evt) {
        if (System.currentTimeMillis() - AppEx.getInstance().getStartTime() > 7000 && CarProtocolManager.getInstance().isConnected()) {
            bleManager.connect();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(HourlyEvent evt) {
        readElectricity();
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        // Repeated reports of the same state are ignored, so sendFlag and the delayed read fire
        // once per real change.
        if (electricityEnabled == connected) {
            return;
        }
        electricityEnabled = connected;
        sendFlag(connected);
        ThreadManager.getInstance().schedule(() -> readElectricity(), 1000);
    }
}
