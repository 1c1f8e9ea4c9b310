/*
 * Persists the order of car-control ids as one preference string of bracketed ids. Loading parses
 * that string and drops entries that fail to parse or that BydCarControl does not support. When
 * the list's size differs from the default count, loading repairs it with default ids. Saving
 * writes the string and posts StateBarEmptyEvent so the panel rebinds.
 */
package com.rallevel.autoui.ui.popup.control.byd;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarControl;
import com.rallevel.autoui.ui.statebar.events.StateBarEmptyEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CarControlPanelStore {

    public static List<Integer> loadControlList() {
        String saveData = BydSharedPreUtil.getString("SDATA_BYD_CAR_CONTROL_USE_STATE_PANEL");

        List<Integer> buttonData = new ArrayList<>();
        if (MiscUtils.isNotEmpty(saveData) && saveData.length() > 2) {
            // Strips the outer brackets and splits on ][, so "[3][7][12]" becomes 3, 7 and 12.
            // Strings of two characters or fewer are treated as empty.
            String[] items = saveData.substring(1, saveData.length() - 1).split("\\]\\[");

            for (String item : items) {
                try {
                    int data = Integer.parseInt(item);
                    if (BydCarControl.isSupported(data)) {
                        buttonData.add(data);
                    }
                } catch (Exception e) {
                }
            }
        }

        int[] items = BydCarControl.getDefaultItemIds();
        // Repair runs only on a count mismatch. With defaults 1, 2, 3 and saved [2][9] where 9 is
        // unsupported, the list is [2], so 1 and 3 are appended to give [2, 1, 3], which is
        // written back. A list of the right size is returned as stored.
        if (buttonData.size() != items.length) {
            for (int data : items) {
                if (!buttonData.contains(data)) {
                    buttonData.add(data);
                }
            }

            StringBuilder sb = new StringBuilder();
            for (Integer data : buttonData) {
                sb.append(DeviceConfig.bracketWrap(data));
            }
            BydSharedPreUtil.saveString("SDATA_BYD_CAR_CONTROL_USE_STATE_PANEL", sb.toString());
        }

        return buttonData;
    }

    //保存控制按钮
    public static void saveControlList(List<Integer> buttonData) {
        StringBuilder sb = new StringBuilder();
        for (Integer data : buttonData) {
            sb.append(DeviceConfig.bracketWrap(data));
        }

        BydSharedPreUtil.saveString("SDATA_BYD_CAR_CONTROL_USE_STATE_PANEL", sb.toString());

        EventBus.getDefault().post(new StateBarEmptyEvent());
    }

    //重置控制按钮
    public static void resetControlList() {
        List<Integer> buttonData = new ArrayList<>();

        int[] items = BydCarControl.getDefaultItemIds();
        for (int data : items) {
            if (!buttonData.contains(data)) {
                buttonData.add(data);
            }
        }

        saveControlList(buttonData);
    }
}
