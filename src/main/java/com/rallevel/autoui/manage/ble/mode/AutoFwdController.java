/*
 * Forwards lighting scenes to ForwardSceneManager rather than writing frames itself. sendScene
 * remembers the last non-null scene and applies it, or applies a fixed idle scene when the setting
 * is off; setOpenState switches between those two. A one-shot task started in the constructor and
 * run() share resetTask, and whichever acts first decides whether forward mode ends up disabled or
 * enabled.
 */
package com.rallevel.autoui.manage.ble.mode;

import android.content.Context;

import com.rallevel.autoui.ForwardSceneManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.forward.ForwardProtocol;
import com.rallevel.autoui.manage.forward.OpenListener;
import com.rallevel.autoui.manage.model2.SFwdModel;

import java.util.concurrent.ScheduledFuture;

/**
 * 通过 {@link ForwardSceneManager} 下发灯光场景；关闭时下发空闲场景。
 */
public class AutoFwdController extends ForwardProtocol {

    private ScheduledFuture<?> resetTask;

    private SFwdModel lastState;

    private final SFwdModel idleState;

    public AutoFwdController(Context context, OpenListener openListener) {
        super(context, openListener);
        ForwardSceneManager.isForwardEnabled();

        // Unless run() cancels it within 500 ms, this task stores whether forward mode is enabled
        // as the active flag. It then disables forward mode if the base reports ready.
        resetTask = ThreadManager.getInstance().schedule(() -> {
            resetTask = null;
            setActive(ForwardSceneManager.isForwardEnabled());
            if (isReady()) {
                ForwardSceneManager.disableForwardMode();
            }
        }, 500L);

        idleState = new SFwdModel();
        idleState.setType(5);
        idleState.setPtype(4);
    }

    @Override
    public void sendScene(SFwdModel scene) {
        if (scene == null) {
            return;
        }
        // Stored even when the setting is off, so a later setOpenState(true) re-applies this scene
        // rather than the idle one.
        lastState = scene;

        if (SettingsCache.getBoolean("ZDATA_FWD_OPEN", true)) {
            ForwardSceneManager.applySceneConfig(scene);
        } else {
            ForwardSceneManager.applySceneConfig(idleState);
        }
    }

    @Override
    public void setOpenState(boolean open) {
        if (open) {
            ForwardSceneManager.applySceneConfig(lastState);
        } else {
            ForwardSceneManager.applySceneConfig(idleState);
        }
    }

    @Override
    public void run() {
        // The field is read into a local so that the null check and cancel act on the same
        // reference. cancel(true) stops the pending 500 ms task before it can disable forward
        // mode, and run() then enables it if active.
        ScheduledFuture<?> task = resetTask;
        if (task != null) {
            task.cancel(true);
            resetTask = null;
        }
        if (active) {
            ForwardSceneManager.enableForwardMode();
        }
    }
}
