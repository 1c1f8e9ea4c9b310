/*
 * Process-wide singleton that owns the active LED protocol and the scene scheduler.
 * refreshProtocol swaps the protocol on a worker thread under a lock. It picks the BLE controller
 * when the stored controller id is 1 and the skin controller otherwise. The protocol reports
 * open-state changes through listener, and these are republished as a FlagBuilder event. The
 * scheduler pushes scenes only while the protocol is ready. isConnected, isOpen and sceneList give
 * false or empty answers while no protocol exists.
 */
package com.rallevel.autoui.manage.led;

import android.annotation.SuppressLint;
import android.content.Context;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.ContextEx;
import com.rallevel.autoui.manage.led.event.FlagBuilder;
import com.rallevel.autoui.manage.led.event.SwitchOption;
import com.rallevel.autoui.manage.led.protocol.BleLedController;
import com.rallevel.autoui.manage.model2.SLedModel;

import java.util.ArrayList;
import java.util.List;

public class LedManager extends ContextEx {

    private LedProtocol protocol;

    private final byte[] lock = new byte[0];
    /**
     * Reuses the single led event object, updating its flag before each post.
     */
    private final LedListener listener = new LedListener() {

        @Override
        public void onStateChanged(boolean opened) {
            led.withFlag(opened);
            postEvent(led);
        }
    };

    private final FlagBuilder led = new FlagBuilder();

    /**
     * Created together with the manager, so its constructor registers it on the EventBus for the
     * manager's lifetime. Only the selected model's brightness reaches the protocol.
     */
    private final LedScheduler scene = new LedScheduler() {

        @Override
        protected boolean canRefresh() {
            if (protocol == null) {
                return false;
            }
            return protocol.isReady();
        }

        @Override
        protected void onSceneSelected(SLedModel model) {
            if (protocol != null) {
                protocol.setSelectedId(model.getBrightness());
            }
        }
    };

    private LedManager() {

    }

    public static LedManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Only status 1 acts, and only when the current protocol is the BLE controller. The check is
     * handed to ThreadManager rather than run on the caller's thread.
     */
    public void onTrigger(int status) {
        ThreadManager.getInstance().execute(() -> {
            if (status == 1) {
                if (protocol instanceof BleLedController) {
                    protocol.onReady();
                }
            }
        });
    }

    public List<Integer> sceneList() {
        if (protocol == null) {
            return new ArrayList<>();
        }
        return protocol.getSceneList();
    }

    public boolean isConnected() {
        if (protocol == null) {
            return false;
        }
        return protocol.isConnected();
    }

    public boolean isOpen() {
        if (protocol != null) {
            return protocol.isReady();
        }
        return false;
    }

    public void setCurrentScene(SLedModel model) {
        scene.setOverride(model);
    }

    public void resetScene() {
        scene.clearParams();
        scene.refreshScene();
    }

    public void init(Context context) {
        long current = System.currentTimeMillis();
        setContext(context);
        refreshProtocol();
        long duration = System.currentTimeMillis() - current;
        String text = "init time:" + duration;
    }

    public void refreshProtocol() {
        ThreadManager.getInstance().execute(() -> {
            // The old protocol is shut down with run before the new one is built. A closed state
            // is posted first, so listeners see the closed state before the new protocol reports
            // its own.
            synchronized (lock) {
                if (protocol != null) {
                    protocol.run();
                }
                led.withFlag(false);
                postEvent(led);
                if (LedController.loadControllerId() != 1) {
                    protocol = new SkinLedController(getContext(), listener);
                } else {
                    protocol = new BleLedController(getContext(), listener);
                }
                String text = "refreshProtocl:" + protocol;
            }
        });
    }

    public SLedModel currentScene() {
        // Skin controllers have no scene, so null is returned for them. Otherwise the default
        // scene id goes to resolveScene with code 100, the base scene slot.
        if (protocol == null || protocol instanceof SkinLedController) {
            return null;
        }
        int sceneId = protocol.getDefaultScene();
        return scene.resolveScene(sceneId, 100);
    }

    public void stopProtocol() {
        if (protocol != null) {
            protocol.reset();
        }
    }

    public void setOpen(boolean opened) {
        // The choice is saved and announced before the readiness check. It therefore persists even
        // when the protocol is not ready and only a toast is shown.
        SettingsCache.putBoolean("ZDATA_LED_OPEN", opened);
        postEvent(new SwitchOption(opened));
        if (protocol == null || !protocol.isReady()) {
            ToastManager.getInstance().showResource(R.string.ns_63);
            return;
        }
        protocol.setPower(opened);
    }

    private static class InstanceHolder {

        @SuppressLint("StaticFieldLeak")
        private static final LedManager instance = new LedManager();

    }

}
