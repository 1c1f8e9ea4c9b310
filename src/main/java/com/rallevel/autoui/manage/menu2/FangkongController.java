/*
 * Singleton that owns the active controller and switches it on start. On a ThreadManager task
 * under a lock, it stops the old controller, posts a cleared state, builds a BLE key or default
 * controller from the saved code, and reloads the key map. The shared callback relays state and
 * key codes as posts and routes key dispatch to KeyActionMapper.
 */
package com.rallevel.autoui.manage.menu2;

import android.annotation.SuppressLint;
import android.content.Context;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.manage.ContextEx;
import com.rallevel.autoui.manage.menu.item.KeyActionMapper;
import com.rallevel.autoui.manage.menu.ble.BleKeyController;
import com.rallevel.autoui.manage.menu.args.BoolArgs;
import com.rallevel.autoui.manage.menu.args.IntArgs;

public class FangkongController extends ContextEx {

    /**
     * Serializes start and stop so a switch and a reset do not overlap.
     */
    private final byte[] lock = new byte[0];

    /**
     * Volatile so isRunning sees the latest controller without taking the lock.
     */
    private volatile BaseController current;

    /**
     * Refers to state and param, which are declared below; this works because the callback only
     * runs after construction.
     */
    private final ControlCallback callback = new ControlCallback() {
        @Override
        public void updateState(boolean enable, boolean bleMode) {
            String message = "!!!!" + enable;
            FangkongController.this.postEvent(state.withFlag(Boolean.valueOf(enable)).withFlag(bleMode));
        }

        @Override
        public boolean hasKey(int keyCode) {
            return KeyActionMapper.getInstance().handleKey(keyCode);
        }

        @Override
        public void sendKey(int keyCode) {
            FangkongController.this.postEvent(param.withValue(keyCode));
        }
    };

    private final BoolArgs state = new BoolArgs();

    private final IntArgs param = new IntArgs();

    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final FangkongController INSTANCE = new FangkongController();
    }

    public static FangkongController getInstance() {
        return FangkongController.SingletonHolder.INSTANCE;
    }

    private FangkongController() {
    }

    /**
     * KeyActionMapper is initialized first because start ends with reloadActions, which needs its
     * map.
     */
    public void init(Context context) {
        long startTime = System.currentTimeMillis();

        KeyActionMapper.getInstance().init(context);

        setContext(context);

        start();

        String message = "init time:" + (System.currentTimeMillis() - startTime);
    }

    /**
     * Asynchronous, so isRunning may still report the old controller right after this returns.
     */
    public void start() {
        ThreadManager.getInstance().execute(() -> {

            synchronized (lock) {

                if (current != null) {
                    current.run();
                }

                state.withFlag(Boolean.valueOf(false)).withFlag(false);
                postEvent(state);

                int type = ControllerType.loadSavedCode();

                if (type == ControllerType.BLE_KEY_CODE) {
                    current = new BleKeyController(getContext(), callback);
                } else {
                    current = new DefaultController(getContext(), callback);
                }

                // Reads the saved code again to choose the key table.
                KeyActionMapper.getInstance().reloadActions();
            }

        });
    }

    /**
     * Only resets the current controller, which stays in place.
     */
    public void stop() {
        synchronized (lock) {
            if (current != null) {
                current.reset();
            }
        }
    }

    public boolean isRunning() {
        return current != null && current.isReady();
    }
}
