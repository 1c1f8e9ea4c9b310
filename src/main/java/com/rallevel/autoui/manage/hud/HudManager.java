/*
 * Singleton that owns the one live HUD protocol and swaps it when the saved controller choice
 * changes. init stores the context and calls refreshProtocol, which, on a ThreadManager worker and
 * under lock, shuts down the previous protocol with run, posts an inactive state, then builds the
 * protocol matching HudController's saved code. Every protocol reports activity through the shared
 * listener, which updates the single BoolState and hands it to postEvent. stop, isActive and
 * onModeChanged act on whichever protocol is current when they are called.
 */
package com.rallevel.autoui.manage.hud;

import android.annotation.SuppressLint;
import android.content.Context;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.ContextEx;
import com.rallevel.autoui.manage.hud.events.BoolState;
import com.rallevel.autoui.manage.hud2.HudBle1Controller;
import com.rallevel.autoui.manage.hud2.HudBle2Controller;
import com.rallevel.autoui.manage.hud2.HudConnector;
import com.rallevel.autoui.manage.hud2.NaviHudPusher;
import com.rallevel.autoui.manage.hud2.CarHudPusher;
import com.rallevel.autoui.manage.hud2.SerialHudProtocol;
import com.rallevel.autoui.manage.hud2.NavHudBleManager;
import com.rallevel.autoui.manage.hud2.WarpHudManager;

public class HudManager extends ContextEx {

    private static class HudManagerHolder {
        /**
         * Holder idiom: the instance is created when getInstance first touches this class, and
         * class initialization makes that happen once.
         */
        @SuppressLint("StaticFieldLeak")
        private static final HudManager instance = new HudManager();
    }

    public static HudManager getInstance() {
        return HudManagerHolder.instance;
    }

    /**
     * Zero-length array used only as a monitor so that protocol swaps run one at a time.
     */
    private final byte[] lock = new byte[0];
    /**
     * Volatile so readers on other threads see the newest protocol without taking lock; null until
     * the first refresh task has run.
     */
    private volatile HudProtocol current;

    /**
     * Passed to every protocol built here, so all of them report into the same stateFlag.
     */
    private final HudListener listener = new HudListener() {

        @Override
        public void onActiveChanged(boolean active) {
            stateFlag.setFlag(active);
            postEvent(stateFlag);
        }
    };

    /**
     * The same instance is changed and posted on each state change, rather than a new object per
     * change.
     */
    private final BoolState stateFlag = new BoolState();

    private HudManager() {
    }

    // Refreshes the current protocol when it belongs to the given mode
    public void onModeChanged(int mode) {
        // Reads the field once so the instanceof checks and the refresh call act on the same
        // protocol even if a swap happens meanwhile.
        HudProtocol protocol = current;
        // Mode 1 refreshes only a HudBle2Controller; modes 4 and 5, a WarpHudManager under mode 6,
        // or a mismatched protocol lead to no refresh.
        if (MiscUtils.equalsSafe(mode, 1) && protocol instanceof HudBle2Controller) {
            protocol.refresh();
            return;
        }
        if (MiscUtils.equalsSafe(mode, 2) && protocol instanceof HudBle1Controller) {
            protocol.refresh();
            return;
        }
        if (MiscUtils.equalsSafe(mode, 3) && protocol instanceof CarHudPusher) {
            protocol.refresh();
            return;
        }
        if (MiscUtils.equalsSafe(mode, 6) && protocol instanceof NavHudBleManager) {
            protocol.refresh();
            return;
        }
        if (MiscUtils.equalsSafe(mode, 7) && protocol instanceof HudConnector) {
            protocol.refresh();
            return;
        }
    }

    public void init(Context context) {
        long t = System.currentTimeMillis();

        // The context must be set before refreshProtocol, because the task passes getContext() to
        // each protocol constructor.
        setContext(context);
        refreshProtocol();
        String message = "init time:" + (System.currentTimeMillis() - t);

    }

    public void stop() {
        // Calls reset but keeps the protocol as current; a later refreshProtocol still calls run
        // on it before replacing it.
        if (current != null) {
            current.reset();
        }
    }

    public HudProtocol getProtocol() {

        return current;
    }


    public boolean isActive() {
        // False before the first protocol exists; otherwise whatever the current protocol's
        // isReady reports.
        if (current != null) {
            return current.isReady();
        }
        return false;
    }


    public void refreshProtocol() {

        // Runs asynchronously, so current may still be the old protocol right after this method
        // returns.
        ThreadManager.getInstance().execute(() -> {
            synchronized (lock) {
                if (null != current) {
                    // HudProtocol.run clears active, which fires onActiveChanged(false) through
                    // the listener if the protocol was active.
                    current.run();
                }

                // Posts false unconditionally, so observers see inactive even when there was no
                // previous protocol or it was already inactive.
                stateFlag.setFlag(false);
                postEvent(stateFlag);

                // Codes follow HudController.fromCode: a saved 3 builds a CarHudPusher, while 0 or
                // any unknown code builds a DefaultHud.
                int curId = HudController.loadSavedId();
                switch (curId) {
                    case 1:
                        current = new HudBle2Controller(getContext(), listener);
                        break;
                    case 2:
                        current = new HudBle1Controller(getContext(), listener);
                        break;
                    case 3:
                        current = new CarHudPusher(getContext(), listener);
                        break;
                    case 4:
                        current = new NaviHudPusher(getContext(), listener);
                        break;
                    case 5:
                        current = new SerialHudProtocol(getContext(), listener);
                        break;
                    case 6:
                        // Code 6 picks its class from the cached ZDATA_DJ_HUD_MODE setting, read
                        // again at each refresh.
                        if (SettingsCache.getBoolean("ZDATA_DJ_HUD_MODE", false)) {
                            current = new NavHudBleManager(getContext(), listener);
                        } else {
                            current = new WarpHudManager(getContext(), listener);
                        }
                        break;
                    case 7:
                        current = new HudConnector(getContext(), listener);
                        break;
                    default:
                        current = new DefaultHud(getContext(), listener);
                        break;
                }
            }
            String message = "refreshProtocl:" + current;
        });
    }


}
