/*
 * Base for BLE remotes that turns GATT values into key presses. The constructor builds a BleClient
 * from the subclass's write and notify UUIDs, with auto-reconnect turned on and the address read
 * from preferences, then registers for its callback and EventBus. A SixSecondEvent connects once
 * the app has run over seven seconds and the car protocol is connected. A connection change
 * updates the running flag and, a second later, reads the service characteristic and sends its
 * first byte as a key; HourlyEvent repeats that read.
 */
package com.rallevel.autoui.manage.ble.gatt;

import android.content.Context;

import app.ble.client.BleClient;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.remote.BaseProtocol;
import com.rallevel.autoui.manage.remote.ControlListener;
import com.rallevel.autoui.manage.monitor.event.HourlyEvent;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AbstractGattDevice extends BaseProtocol implements BleClient.Callback {

    /**
     * Must return exactly two entries, service at index 0 and characteristic at index 1, or
     * subscribeNotify skips the read.
     */
    public abstract UUID[] getServiceUuids();

    public abstract UUID[] getWriteUuids();

    public abstract UUID[] getNotifyUuids();

    protected BleClient bleClient;

    /**
     * initClient calls the abstract UUID getters from here, before any subclass constructor body
     * runs, so overrides must not rely on subclass fields.
     */
    public AbstractGattDevice(Context context, ControlListener controlListener) {
        super(context, controlListener);
        initClient();
    }

    @Override
    public void run() {
        EventBus.getDefault().unregister(this);
        bleClient.disconnect();
    }

    /**
     * Only disconnects; the EventBus registration stays, so a later SixSecondEvent can connect
     * again.
     */
    @Override
    public void reset() {
        BleClient client = this.bleClient;
        if (client != null) {
            client.disconnect();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent event) {
        // Example: an event 6000 ms after start is ignored, while one at 12000 ms connects if the
        // car protocol reports connected.
        long time = System.currentTimeMillis() - AppEx.getInstance().getStartTime();
        if (time > 7000L && CarProtocolManager.getInstance().isConnected()) {
            bleClient.connect();
        }
    }

    private void initClient() {
        bleClient = new BleClient(getContext(), getWriteUuids(), getNotifyUuids(), null) {
            @Override
            public String getAddress() {
                return PrefUtil.getString("SDATA_FANGKONG_ADDRESS");
            }
        };
        bleClient.setAutoReconnect(true);
        bleClient.setCallback(this);

        EventBus.getDefault().register(this);
    }

    private boolean connected = false;

    @Override
    public void onConnectionChanged(boolean isConnected) {
        // Repeated callbacks with the same state are dropped, so setRunning and the delayed read
        // fire only on a change; since connected starts false, an initial false report is dropped
        // too.
        if (connected != isConnected) {
            connected = isConnected;
            setRunning(isConnected);
            startNotifyDelay();
        }
    }

    private void startNotifyDelay() {
        ThreadManager.getInstance().schedule(() -> subscribeNotify(), 1000L);
    }

    private void subscribeNotify() {
        if (!isKeyInterceptEnabled()) return;
        if (!running) return;

        UUID[] uuids = getServiceUuids();
        if (uuids == null || uuids.length != 2) return;

        bleClient.read(new BleClient.GattTarget() {
            @Override
            public void onValue(byte[] data) {
                if (data.length > 0) {
                    AbstractGattDevice.this.sendKey(data[0]);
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

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(HourlyEvent event) {
        subscribeNotify();
    }
}
