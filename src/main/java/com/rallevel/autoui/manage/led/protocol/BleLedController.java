/*
 * Talks to a Bluetooth LED controller through ledWrapper, queueing frames built by
 * LedCommandBuilder and parsing notifications in onData. On each connection change, all loading
 * state is cleared; on connect, power is sent and then onReady applies follow-light brightness and
 * asks for the first eight program keys. Each 0x35 response records which keys arrived and which
 * hold data, then requests up to eight still-missing keys. Once all 60 keys are seen,
 * saveLoadedScenes syncs the scene store on a background thread. Night-mode and sync events from
 * EventBus re-send the brightness and the selected id.
 */
package com.rallevel.autoui.manage.led.protocol;

import android.content.Context;

import app.warp.codec.BleByteUtil;
import app.warp.codec.ByteUtils;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.manage.daynight.NightModeEvent;
import com.rallevel.autoui.manage.led.LedBase;
import com.rallevel.autoui.manage.led.LedController;
import com.rallevel.autoui.manage.led.LedListener;
import com.rallevel.autoui.manage.led.LedSceneUtils;
import com.rallevel.autoui.manage.led.event.SceneChangedEvent;
import com.rallevel.autoui.manage.store.SceneStore;
import com.rallevel.autoui.manage.model2.SLedModel;
import com.rallevel.autoui.manage.sync.event.SyncEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleLedController extends LedBase {

    /**
     * Keys whose 20 data bytes were not all zero. The list is filled from onData and read and
     * cleared by the background save, hence the synchronized list.
     */
    protected List<Integer> validIds = Collections.synchronizedList(new ArrayList<Integer>());

    /**
     * Number of 0x35 responses parsed since the last connection change.
     */
    private int receiveCount = 0;

    /**
     * Keys seen so far, stored plus one so they run 1 to 60, like the requests built by
     * buildPgmCommand.
     */
    public List<Integer> receivedIds = Collections.synchronizedList(new ArrayList<Integer>());

    /**
     * Last non-null id passed to setSelectedId, kept so a SyncEvent can send it again; null until
     * then.
     */
    private Integer selectedId = null;

    /**
     * 构造函数
     *
     * @param context
     * @param listener
     */
    public BleLedController(Context context, LedListener listener) {
        super(context, listener);
    }


    /**
     * 保存新的场景列表
     */
    private void saveLoadedScenes() {
        // Matches the stored scenes of the active controller against validIds, using each record's
        // brightness as its key. Records whose key is no longer valid are removed by mark, valid
        // keys with no record are saved as new records with ptype 1, and existing matches are left
        // alone. For example, stored 2 and 4 with valid 4 and 6 removes 2 and adds 6.
        String msg = "loadSceneSuccess：" + sceneList;

        ThreadManager.getInstance().execute(() -> {
            int controllerId = LedController.loadControllerId();

            List<SLedModel> list = LedSceneUtils.listScenesByController(controllerId);

            Map<Integer, SLedModel> idMap = new HashMap<>();
            Set<Integer> existIdSet = new HashSet<>();
            for (SLedModel item : list) {
                idMap.put(item.getBrightness(), item);
                existIdSet.add(item.getBrightness());
            }
            for (Integer id : validIds) {
                idMap.remove(id);
            }

            for (SLedModel itemToRemove : idMap.values()) {
                SceneStore.removeId("", itemToRemove.getMark());
            }

            for (Integer id : validIds) {
                if (!existIdSet.contains(id)) {
                    SLedModel item = new SLedModel();
                    item.setBrightness(id);
                    item.setPtype(1);
                    SceneStore.save(item);
                }
            }

            // The valid keys then join the scene list, the controller counts as connected and
            // listeners are told. validIds is emptied last because the steps above read it.
            sceneList.addAll(validIds);
            connected = true;
            EventBus.getDefault().post(new SceneChangedEvent());
            validIds.clear();
        });

    }

    /**
     * Sends a brightness only when following is on in preferences and the controller is opened.
     * Night uses SDATA_LED_LIGHT_NIGHT with default 7; day uses SDATA_LED_LIGHT_DAY with default
     * 15.
     */
    private void applyFollowLight() {
        boolean follow = PrefUtil.getBoolean("SDATA_LED_FOLLOW", false);
        if (follow && opened) {
            boolean nightMode = DayNightManager.getInstance().isNightMode();
            if (nightMode) {
                int level = PrefUtil.getInt("SDATA_LED_LIGHT_NIGHT", 7);
                ledWrapper.enqueue(LedCommandBuilder.buildLightCommand(level));
            } else {
                int level = PrefUtil.getInt("SDATA_LED_LIGHT_DAY", 15);
                ledWrapper.enqueue(LedCommandBuilder.buildLightCommand(level));
            }
        }
    }


    @Override
    public void onData(byte[] value) {
        // Frames shorter than 11 bytes are dropped before any index is read.
        if (value == null || value.length < 11) {
            return;
        }
        short beginning = BleByteUtil.toShort(value[1], value[0]);
        int cmdType = BleByteUtil.toShort(value[5], value[4]);
        // A frame is accepted only when its first two bytes read 0x55AA, bytes 2 and 3 are 0xFF,
        // and the total length equals the value in bytes 4 and 5 plus 6. For example, a value of
        // 60 needs a 66-byte frame.
        if (beginning == 0x55AA && value[2] == (byte) 0xFF && value[3] == (byte) 0xFF
                && value.length == (cmdType + 6)) {
            short seq = BleByteUtil.toShort(value[7], value[6]);
            short checkSum = 0;
            // the last two bytes hold the checksum of all bytes before them
            for (int i = 0; i < (value.length - 2); i++) {
                checkSum += (value[i] & 0xFF);
            }
            if (BleByteUtil.toShort(value[value.length - 1], value[value.length - 2]) == checkSum) {
                if (value[10] == 0x00) {
                    String msg = "bleReceiveMessage set success:" + seq;
                } else if (value[10] == 0x35 && value.length > 11) {
                    // The byte after 0x35 sets where the first entry starts: 0x81 puts it at 13,
                    // 0x82 at 14, and anything else at 12.
                    int offset;
                    if (LedCommandBuilder.toUnsigned(value[11]) == 0x81)
                        offset = 13;
                    else if (LedCommandBuilder.toUnsigned(value[11]) == 0x82)
                        offset = 14;
                    else
                        offset = 12;
                    // each entry is a key byte followed by 20 data bytes
                    while ((offset += 21) < value.length) {
                        // The loop adds 21 before testing, so the old offset is the entry start.
                        // With offset 12 and a 60-byte frame, entries start at 12 and 33, and the
                        // third test, 75 against 60, ends the loop.
                        int key = (value[offset - 21]);
                        byte[] validMsg = new byte[20];
                        System.arraycopy(value, (offset - 21) + 1, validMsg, 0, 20);
                        // An entry counts as valid unless all 20 data bytes are zero, but its key
                        // is marked as received either way.
                        if (!MiscUtils.equalsSafe("0000000000000000000000000000000000000000", ByteUtils.toHexString(validMsg).replace(" ", ""))) {
                            this.validIds.add(key);
                        }
                        this.receivedIds.add(key + 1);
                    }
                    this.receiveCount++;

                    // stop requesting after ten responses
                    if (receiveCount > 10) {
                        return;
                    }
                    // The save runs when exactly 60 keys have been recorded, which is the count of
                    // keys 1 to 60 requested below.
                    if (this.receivedIds.size() == 60) {
                        saveLoadedScenes();
                        return;
                    }
                    try {
                        // Otherwise this asks for the lowest missing keys, at most eight per
                        // request. For example, with 1 to 8 and 10 received, the next request is 9
                        // and 11 to 17.
                        List<Byte> missingIds = new ArrayList<>();
                        for (int i = 1; i <= 60; i++) {
                            if (!this.receivedIds.contains(i))
                                missingIds.add((byte) i);
                            if (missingIds.size() >= 8)
                                break;
                        }
                        byte[] request = new byte[missingIds.size()];
                        for (int j = 0; j < request.length; j++)
                            request[j] = missingIds.get(j);
                        ledWrapper.enqueue(LedCommandBuilder.buildPgmCommand(request));
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    @Override
    public void setPower(boolean b) {
        ledWrapper.enqueue(LedCommandBuilder.buildPowerCommand(b));
    }

    @Override
    public void onReady() {
        // The base class handles readiness first. Then brightness is sent and keys 1 to 8 are
        // requested, which buildPgmCommand turns into 0 to 7 on the wire.
        super.onReady();
        applyFollowLight();
        ledWrapper.enqueue(LedCommandBuilder.buildPgmCommand(new byte[]{1, 2, 3, 4, 5, 6, 7, 8}));
    }

    @Override
    public UUID getServiceUuid() {
        return UUID.fromString("");
    }

    @Override
    public UUID getCharUuid() {
        return UUID.fromString("");
    }

    @Override
    public UUID getNotifyUuid() {
        return UUID.fromString("");
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(NightModeEvent event) {
        applyFollowLight();
    }

    /**
     * Re-sends the last selected id; does nothing before setSelectedId has received a non-null
     * value.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SyncEvent event) {
        if (selectedId != null) {
            ledWrapper.enqueue(LedCommandBuilder.buildShowIdCommand(selectedId));
        }
    }

    @Override
    public void onConnectionChanged(boolean state) {
        super.onConnectionChanged(state);
        String msg = "bleConnectState:" + state;

        // Loading state is reset on both connect and disconnect, so a new session counts from
        // zero. Only a connect sends power, taken from ZDATA_LED_OPEN with true as default, and
        // starts loading again.
        sceneList.clear();
        validIds.clear();
        receivedIds.clear();
        receiveCount = 0;
        connected = false;

        if (state) {
            setPower(SettingsCache.getBoolean("ZDATA_LED_OPEN", true));
            onReady();
        }
    }

    @Override
    public void setSelectedId(Integer selectedId) {
        // Null leaves the remembered id unchanged and sends nothing.
        if (selectedId != null) {
            this.selectedId = selectedId;
            this.ledWrapper.enqueue(LedCommandBuilder.buildShowIdCommand(this.selectedId));
        }
    }

    @Override
    public int getDefaultScene() {
        return 1;
    }
}
