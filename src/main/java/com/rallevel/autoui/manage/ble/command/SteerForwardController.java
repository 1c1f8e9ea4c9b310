/*
 * Drives a light over one Bluetooth characteristic by writing short byte frames. setOpenState
 * writes fixed on/off frames, and sendScene picks a level frame, a colour frame or streaming mode
 * by scene type. While streaming is on, onEvent turns each IndexHolder event into a colour frame.
 * Two flags are shared across these paths: streaming gates onEvent, and busy makes sendScene
 * reject new scenes until a delayed task clears it.
 */
package com.rallevel.autoui.manage.ble.command;

import android.content.Context;
import android.graphics.Color;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.forward.OpenListener;
import com.rallevel.autoui.manage.device.link.bt.BaseBtLink;
import com.rallevel.autoui.manage.music.data.IndexHolder;
import com.rallevel.autoui.manage.model2.SFwdModel;

import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通过蓝牙特征值发送灯光指令；流式模式下按事件数值实时发送颜色。
 */
public class SteerForwardController extends BaseBtLink {

    private static final byte[] ON_CMD = {(byte) 0xCC, 0x23, 0x33};
    private static final byte[] OFF_CMD = {(byte) 0xCC, 0x24, 0x33};

    public SteerForwardController(Context context, OpenListener openListener) {
        super(context, openListener);
    }

    private boolean streaming = false;// 是否流式发送
    /**
     * Set when a scene is accepted, and cleared by a task scheduled at 300 ms, after the 150 ms
     * delayed send has run. While it is set, sendScene shows a toast and drops the incoming scene.
     */
    private boolean busy = false;//  是否正在发送

    @Override
    public UUID getServiceUuid() {
        return UUID.fromString("0000ffd5-0000-1000-8000-00805f9b34fb");
    }

    @Override
    public UUID getCharacteristicUuid() {
        return UUID.fromString("0000ffd9-0000-1000-8000-00805f9b34fb");
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(IndexHolder event) {
        // The sign of the index is dropped, so -4500 and 4500 give the same colour.
        if (streaming) {
            int ia = Math.abs(event.index);
            if (ia > 9000) {
                sendColorCmd(0xFFFFFF);
            } else {
                float level = Math.abs(ia);
                // The magnitude is scaled linearly onto the whole 24-bit range 0..0xFFFFFF, not
                // onto one channel. Index 4500 gives 0.5 * 16777215 = 8388607 = 0x7FFFFF, which
                // sendColorCmd splits into red 0x7F, green 0xFF, blue 0xFF. Anything above 9000 is
                // capped at white.
                int color = (int) ((level / 9000.0f) * 16777215.0f);
                sendColorCmd(color);
            }
        }
    }

    private void sendLevelCmd(int id, int level) {
        // Levels outside 0..30 are replaced by 10, so 45 is sent as 10. The id keeps only its low
        // 8 bits when cast to a byte.
        if (level < 0 || level > 30) {
            level = 10;
        }
        byte bl = (byte) (level & 0xFF);
        byte bid = (byte) id;
        byte[] msg = {(byte) 0xBB, bid, bl, 0x44};
        sendBytes(msg);
    }

    private void sendColorCmd(int argb) {
        // Color.red/green/blue read bits 16-23, 8-15 and 0-7, so any alpha byte in the argument
        // never reaches the frame.
        byte cr = (byte) Color.red(argb);
        byte cg = (byte) Color.green(argb);
        byte cb = (byte) Color.blue(argb);
        byte[] msg = {(byte) 0x78, cr, cg, cb, (byte) 0x00, (byte) 0xF0, (byte) 0xEE};

        sendBytes(msg);
    }

    @Override
    public void setOpenState(boolean open) {
        sendBytes(open ? ON_CMD : OFF_CMD);
    }

    @Override
    public void sendScene(SFwdModel fwdScene) {
        if (fwdScene == null) {
            return;
        }
        if (busy) {
            ToastManager.getInstance().showResource(2131689724);
            return;
        }

        // When this setting is off (it defaults to on), the scene is ignored entirely, and
        // streaming and busy keep their previous values.
        if (SettingsCache.getBoolean("ZDATA_FWD_OPEN", true)) {
            // Every accepted scene first stops streaming, so only a type 2 scene leaves onEvent
            // sending colours.
            streaming = false;
            busy = true;
            switch (fwdScene.getType()) {
                case 1:
                    // The level frame goes out 150 ms later on the thread manager, and busy stays
                    // set until the 300 ms task, so a second scene within that window is rejected.
                    ThreadManager.getInstance().schedule(() -> {
                        sendLevelCmd(fwdScene.getMod(), fwdScene.getModSpeed());
                    }, 150L);
                    ThreadManager.getInstance().schedule(() -> {
                        busy = false;
                    }, 300L);
                    break;
                case 2:
                    // Streaming has no delayed send to wait for, so busy is released at once.
                    streaming = true;
                    busy = false;
                    break;
                case 3:
                    ThreadManager.getInstance().schedule(() -> {
                        sendColorCmd(fwdScene.getCol());
                    }, 150L);
                    ThreadManager.getInstance().schedule(() -> {
                        busy = false;
                    }, 300L);
                    break;
                // Unknown types send nothing and release busy immediately, so the next scene is
                // not blocked.
                default:
                    busy = false;
                    break;
            }
        }
    }
}
