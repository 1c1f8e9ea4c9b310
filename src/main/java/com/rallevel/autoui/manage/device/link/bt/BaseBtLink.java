/*
 * Base class for links that forward data to a BLE peripheral. The constructor builds a BleClient
 * from the subclass's UUID getters and points it at the address stored under "SDATA_FWD_ADDRESS".
 * It then registers the instance for connection callbacks and EventBus events. A periodic event
 * triggers connect attempts, and each connection change flips the active flag and may call the
 * onConnected hook. Outgoing bytes go to the client through sendBytes, and run tears the link down
 * by unregistering and disconnecting.
 */
package com.rallevel.autoui.manage.device.link.bt;

import android.content.Context;

import app.warp.codec.ByteUtils;
import app.ble.client.BleClient;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.debug.DebugOverlay;
import com.rallevel.autoui.manage.forward.ForwardProtocol;
import com.rallevel.autoui.manage.forward.OpenListener;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseBtLink extends ForwardProtocol implements BleClient.Callback {

    protected BleClient connection;
    private boolean connected = false;

    public BaseBtLink(Context context, OpenListener listener) {
        super(context, listener);
        // initConnection runs inside the super constructor, so subclass overrides of the UUID
        // getters execute before the subclass's own field initializers and must not depend on its
        // fields.
        initConnection();
    }

    private void initConnection() {
        connection = new BleClient(getContext(), getServiceUuid(), getSecondaryUuid(), getCharacteristicUuid()) {
            @Override
            public String getAddress() {
                // The preference is read each time the client asks for the address, not captured
                // once here.
                return PrefUtil.getString("SDATA_FWD_ADDRESS");
            }
        };

        connection.setCallback(this);

        // Registration also covers @Subscribe methods declared in subclasses, such as
        // SimpleBtLink's index handler; run is the matching unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        // Repeated reports of the same state are ignored, so setActive, onConnected and the log
        // fire once per transition.
        if (this.connected != connected) {
            this.connected = connected;
            setActive(connected);
            if (connected) {
                onConnected();
            }
            DebugOverlay.logIfActive(2, "state:" + connected);
        }
    }

    /**
     * Hook called only on a transition to connected; ProtocolBtLink overrides it.
     */
    protected void onConnected() {
    }

    public abstract UUID getServiceUuid();

    /**
     * Null unless overridden; the value goes straight into the BleClient constructor.
     */
    public UUID getSecondaryUuid() {
        return null;
    }

    public abstract UUID getCharacteristicUuid();

    public void sendBytes(byte[] sendBytes) {
        DebugOverlay.logIfActive(2, "send:" + ByteUtils.toHexString(sendBytes));
        connection.write(sendBytes);
    }

    @Override
    public void run() {
        EventBus.getDefault().unregister(this);
        connection.disconnect();
    }

    @Override
    public void reset() {
        // Unlike run, reset only disconnects and keeps the EventBus registration, so later events
        // can connect again.
        if (connection != null) connection.disconnect();
    }

    // Reconnects periodically once the app has been up for a while and the car protocol is connected.
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent sixSecondEvent) {
        // Both conditions must hold: more than 7000 ms since the app's recorded start time and a
        // connected car protocol; otherwise the event does nothing.
        if ((System.currentTimeMillis() - AppEx.getInstance().getStartTime()) > 7000 && CarProtocolManager.getInstance().isConnected()) {
            connection.connect();
        }
    }

    @Override
    public void onData(byte[] data) {
        DebugOverlay.logIfActive(2, "receive:" + ByteUtils.toHexString(data));
    }
}
