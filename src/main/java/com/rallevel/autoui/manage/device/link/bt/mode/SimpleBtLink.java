/*
 * Drives a BLE light link whose scenes carry ptype 2. sendScene turns a scene model into a timed
 * series of writes, and a background EventBus handler streams index-derived levels while a type-2
 * scene is active. Two flags coordinate this: busy rejects new scenes until the scheduled steps
 * finish, and modeActive gates the index stream.
 */
package com.rallevel.autoui.manage.device.link.bt.mode;

import android.content.Context;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.forward.OpenListener;
import com.rallevel.autoui.manage.device.link.bt.BaseBtLink;
import com.rallevel.autoui.manage.model2.SFwdModel;
import com.rallevel.autoui.manage.music.data.IndexHolder;

import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SimpleBtLink extends BaseBtLink {

    /**
     * Set only by a type-2 scene and cleared by every accepted scene, so switching to type 1 or 3
     * stops the index stream.
     */
    private boolean modeActive = false;
    /**
     * True from acceptance of a scene until its last scheduled step; while it is set, further
     * scenes get a toast and are dropped.
     */
    private boolean busy = false;

    public SimpleBtLink(Context context, OpenListener listener) {
        super(context, listener);
    }

    @Override
    public void sendScene(SFwdModel model) {

        if (model == null) return;

        // Only scenes whose ptype matches getMode are handled; others are ignored silently.
        if (MiscUtils.equalsSafe(model.getPtype(), getMode())) {
            if (busy) {
                ToastManager.getInstance().showResource(2131689724);
                return;
            }
            // When the stored "ZDATA_FWD_OPEN" setting is false, nothing is sent and busy is left
            // unchanged.
            if (SettingsCache.getBoolean("ZDATA_FWD_OPEN", true)) {
                busy = true;
                modeActive = false;

                switch (model.getType()) {
                    case 1: {
                        // Type 1 sends mod, then speed, then brightness, 150 ms apart, and
                        // releases busy at 600 ms, after the last write.
                        ThreadManager.getInstance().schedule(() -> {
                            sendStepB((byte) model.getMod());
                        }, 150);

                        ThreadManager.getInstance().schedule(() -> {
                            sendStepC((byte) model.getModSpeed());
                        }, 300);

                        ThreadManager.getInstance().schedule(() -> {
                            sendStepA((byte) model.getBri());
                        }, 450);

                        ThreadManager.getInstance().schedule(() -> {
                            busy = false;
                        }, 600);
                    }
                    break;
                    case 2: {
                        // Type 2 sends nothing itself; it only enables onEvent, so busy clears at
                        // once.
                        modeActive = true;
                        busy = false;
                    }
                    break;
                    case 3: {
                        // Type 3 sends the level and then the brightness, and frees busy at 450
                        // ms.
                        ThreadManager.getInstance().schedule(() -> {
                            sendLevel(model.getCol());
                        }, 150);

                        ThreadManager.getInstance().schedule(() -> {
                            sendStepA((byte) model.getBri());
                        }, 300);

                        ThreadManager.getInstance().schedule(() -> {
                            busy = false;
                        }, 450);
                    }
                    break;
                    default: {
                        busy = false;
                    }
                }
            }
        }
    }

    // Maps the absolute index (capped at 9000) onto a 24-bit level.
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(IndexHolder index) {
        if (modeActive) {
            // Example: index -4500 gives 4500 / 9000 = 0.5, and 0xFFFFFF * 0.5 truncates to
            // 0x7FFFFF. Index 9000 gives 0xFFFFFF, and anything beyond 9000 sends -1 instead.
            int absIndex = Math.abs(index.index);
            if (absIndex > 9000) {
                sendLevel(-1);
            } else {
                sendLevel((int) (0xFFFFFF * ((1.0f * Math.abs(absIndex) / 9000))));
            }
        }
    }

    /**
     * The ptype value sendScene accepts; a subclass can override it to claim another.
     */
    public int getMode() {
        return 2;
    }

    private void sendStepA(byte data) {
        sendBytes(new byte[]{});
    }

    private void sendStepB(byte mod) {
        sendBytes(new byte[]{});
    }

    private void sendStepC(byte modSpeed) {
        sendBytes(new byte[]{});
    }

    @Override
    public UUID getServiceUuid() {
        return UUID.fromString("");
    }

    @Override
    public UUID getCharacteristicUuid() {
        return UUID.fromString("");
    }

    @Override
    public void setOpenState(boolean open) {
        sendBytes(new byte[]{});
    }

    private void sendLevel(int level) {
        sendBytes(new byte[]{});
    }
}
