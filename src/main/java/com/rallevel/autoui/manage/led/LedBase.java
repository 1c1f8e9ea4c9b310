/*
 * Base for LED devices reached over BLE at the address stored in preferences. The constructor
 * builds an auto-reconnecting client from the subclass's service, characteristic and notify UUIDs,
 * wraps it in a CommandQueue and registers on the EventBus. Every ten-second event asks the client
 * to connect again. Connection changes become the protocol's opened state. run unregisters and
 * disconnects, whereas reset only disconnects and keeps the EventBus registration.
 */
package com.rallevel.autoui.manage.led;

import android.content.Context;

import app.ble.client.BleClient;
import app.ble.client.CommandQueue;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.monitor.event.TenSecondEvent;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class LedBase extends LedProtocol implements BleClient.Callback {

    protected BleClient ledManager;
    protected CommandQueue ledWrapper;

    public LedBase(Context context, LedListener ledListener) {
        super(context, ledListener);
        initLed();
    }

    /**
     * Called from the constructor, so the abstract UUID getters run before subclass fields are
     * initialised and must not return values held in those fields.
     */
    private void initLed() {
        ledManager = new BleClient(getContext(), getServiceUuid(), getCharUuid(), getNotifyUuid()) {

            @Override
            public String getAddress() {
                return PrefUtil.getString("SDATA_LED_ADDRESS");
            }
        };
        ledManager.setCallback(this);
        ledManager.setAutoReconnect(true);
        ledWrapper = new CommandQueue(ledManager);
        EventBus.getDefault().register(this);
    }

    public abstract UUID getServiceUuid();

    public abstract UUID getCharUuid();

    public abstract UUID getNotifyUuid();

    @Override
    public void onConnectionChanged(boolean connected) {
        setOpened(connected);
    }

    @Override
    public void run() {
        EventBus.getDefault().unregister(this);
        ledManager.disconnect();
    }

    @Override
    public void reset() {
        if (ledManager != null) {
            ledManager.disconnect();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TenSecondEvent evt) {
        ledManager.connect();
    }

}
