/*
 * Singleton that owns the active key-input protocol and turns its callbacks into events. init
 * stores the context and schedules refreshProtocol. On a ThreadManager worker, refreshProtocol
 * stops the old protocol, posts a powered-off state, builds a new protocol from the saved
 * ControllerType id and reloads the action map. The shared listener posts state changes and keys
 * as events and, while enabled, dispatches keys to FangkongActionManager. Swaps and stop run under
 * one lock, and the field is volatile, so getProtocol and isProtocolActive see the latest instance
 * without locking.
 */
package com.rallevel.autoui.manage.remote;

import android.annotation.SuppressLint;
import android.content.Context;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.manage.ContextEx;
import com.rallevel.autoui.manage.fangkong.action.FangkongActionManager;
import com.rallevel.autoui.manage.ble.param.BooleanBuilder;
import com.rallevel.autoui.manage.ble.param.IntegerBuilder;
import com.rallevel.autoui.manage.ble.gatt.FangkongGattDevice;
import com.rallevel.autoui.manage.keyfunction.DirectionKeyFunction;
import com.rallevel.autoui.manage.keyfunction.EmptyKeyFunction;
import com.rallevel.autoui.manage.keyfunction.KeyEventFunction;
import com.rallevel.autoui.manage.keyfunction.LogcatKeyFunction;
import com.rallevel.autoui.manage.keyfunction.MediaKeyFunction;
import com.rallevel.autoui.manage.keyfunction.TelephoneKeyFunction;
import com.rallevel.autoui.manage.keyfunction.VoiceKeyFunction;
import com.rallevel.autoui.manage.key.receiver.AdayoKeyReceiver;
import com.rallevel.autoui.manage.key.receiver.C3HardKeyReceiver;
import com.rallevel.autoui.manage.key.receiver.KeyChangedReceiver;
import com.rallevel.autoui.manage.key.receiver.KeyClickReceiver;
import com.rallevel.autoui.manage.key.receiver.McuKeyReceiver;
import com.rallevel.autoui.manage.key.receiver.NwdKeyReceiver;
import com.rallevel.autoui.manage.key.receiver.SpdKeyReceiver;

public class RemoteManager extends ContextEx {

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization runs that only once even under concurrent calls.
     */
    private static class Holder {
        @SuppressLint("StaticFieldLeak")
        final private static RemoteManager INSTANCE = new RemoteManager();
    }

    public static RemoteManager getInstance() {
        return Holder.INSTANCE;
    }

    private RemoteManager() {
    }

    /**
     * setContext must come before refreshProtocol, since the worker reads getContext to build the
     * protocol; the refresh runs later, so the protocol may still be null when init returns.
     */
    public void init(Context context) {
        long t = System.currentTimeMillis();
        FangkongActionManager.getInstance().init(context);
        this.setContext(context);
        this.refreshProtocol();

        String message = "init time:" + (System.currentTimeMillis() - t);
    }

    public void stop() {
        // Takes the lock so it cannot interleave with a swap in refreshProtocol; before the first
        // refresh has set a protocol it does nothing.
        synchronized (lock) {
            if (protocol != null) {
                protocol.reset();
            }
        }
    }

    /**
     * Empty array used only as a monitor.
     */
    private final byte[] lock = new byte[0];
    private volatile BaseProtocol protocol;
    /**
     * One listener is shared by every protocol instance, including ones already replaced by
     * refreshProtocol.
     */
    private final ControlListener listener = new ControlListener() {
        @Override
        public void onStateChanged(boolean state, boolean flag) {
            String message = "!!!!" + state;
            // powerState is one reused builder, so each post carries the same object and a
            // consumer reading it later sees the latest values.
            powerState.withBoolean(state);
            powerState.withFlag(flag);
            RemoteManager.this.postEvent(powerState);
        }

        @Override
        public boolean isKeyEnabled(int key) {
            // When disabled, keys are neither dispatched nor reported as handled, though
            // onStatusChanged still posts them.
            if (enabled) {
                return FangkongActionManager.getInstance().dispatchKeyCode(key);
            } else {
                return false;
            }
        }

        @Override
        public void onStatusChanged(int key) {
            // 复用keyState对象
            keyState.withInt(key);
            RemoteManager.this.postEvent(keyState);
            // Dispatches the key action after the event is posted; the result is discarded here.
            isKeyEnabled(key);
        }
    };

    /**
     * Starts true; setEnabled returns this for chaining.
     */
    private boolean enabled = true;
    private final BooleanBuilder powerState = new BooleanBuilder();
    private final IntegerBuilder keyState = new IntegerBuilder();

    public BaseProtocol getProtocol() {
        return protocol;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public RemoteManager setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * True only once refreshProtocol has assigned a protocol that reports ready; for BaseProtocol
     * that is its running flag.
     */
    public boolean isProtocolActive() {
        return this.protocol != null && this.protocol.isReady();
    }

    public void refreshProtocol() {
        ThreadManager.getInstance().execute(() -> {
            synchronized (lock) {
                if (this.protocol != null) {
                    // BaseProtocol's run sets running false, which notifies the listener only if
                    // it was running; the power-off event below is posted either way.
                    this.protocol.run();
                }

                powerState.withBoolean(false);
                powerState.withFlag(false);
                RemoteManager.this.postEvent(powerState);

                // Ids follow ControllerType.fromId; 0 and any unlisted id get FallbackProtocol.
                switch (ControllerType.loadSavedType()) {
                    case 1:
                        this.protocol = new FangkongGattDevice(getContext(), listener);
                        break;
                    case 2:
                        this.protocol = new SpdKeyReceiver(getContext(), listener);
                        break;
                    case 3:
                        this.protocol = new McuKeyReceiver(getContext(), listener);
                        break;
                    case 4:
                        this.protocol = new KeyChangedReceiver(getContext(), listener);
                        break;
                    case 5:
                        this.protocol = new C3HardKeyReceiver(getContext(), listener);
                        break;
                    case 6:
                        this.protocol = new KeyClickReceiver(getContext(), listener);
                        break;
                    case 7:
                        this.protocol = new NwdKeyReceiver(getContext(), listener);
                        break;
                    case 8:
                        this.protocol = new AdayoKeyReceiver(getContext(), listener);
                        break;
                    case 9:
                        this.protocol = new KeyEventFunction(getContext(), listener);
                        break;
                    case 10:
                        this.protocol = new TelephoneKeyFunction(getContext(), listener);
                        break;
                    case 11:
                        this.protocol = new LogcatKeyFunction(getContext(), listener);
                        break;
                    case 12:
                        this.protocol = new VoiceKeyFunction(getContext(), listener);
                        break;
                    case 13:
                        this.protocol = new DirectionKeyFunction(getContext(), listener);
                        break;
                    case 14:
                        this.protocol = new MediaKeyFunction(getContext(), listener);
                        break;
                    case 15:
                        this.protocol = new EmptyKeyFunction(getContext(), listener);
                        break;
                    default:
                        this.protocol = new FallbackProtocol(getContext(), listener);
                        break;
                }

                String message = "refreshProtocl:" + this.protocol;
                // Reloaded after the new protocol is set, still under the lock.
                FangkongActionManager.getInstance().reloadActionMap();
            }
        });
    }
}
