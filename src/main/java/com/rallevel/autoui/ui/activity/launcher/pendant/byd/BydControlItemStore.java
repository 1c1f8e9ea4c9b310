/*
 * Persists, for each carId, the ordered list of car-control ids as one string in
 * PendantSharedPreUtil, with each id wrapped by DeviceConfig.bracketWrap. saveUseItems writes the
 * list and posts a BydControlEvent. loadUseItems reads it back, drops ids that fail to parse or
 * are unsupported, and appends any missing default ids. resetUseItems saves the default ids.
 * mapItemIcon translates a drawable resource id into the one BydCarControlCellView displays.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant.byd;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.repertory.sp.PendantSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarControl;
import com.rallevel.autoui.ui.activity.launcher.events.BydControlEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BydControlItemStore {

    public static void saveUseItems(List<Integer> useItems, int carId) {
        StringBuilder dataBuilder = new StringBuilder();
        // The list order is preserved in the stored string.
        for (int k : useItems) {
            dataBuilder.append(DeviceConfig.bracketWrap(k));
        }
        PendantSharedPreUtil.saveString(
                "SDATA_BYD_CAR_CONTROL_USE_ITEMS_" + carId,
                dataBuilder.toString()
        );
        // Posted only after the string has been written.
        EventBus.getDefault().post(new BydControlEvent());
    }

    public static List<Integer> loadUseItems(int carId) {
        String xx = PendantSharedPreUtil.getString(
                "SDATA_BYD_CAR_CONTROL_USE_ITEMS_" + carId
        );
        List<Integer> useItems = new ArrayList<>();
        // Needs more than two characters. The first and last characters are stripped and the rest
        // is split on "][", so parsing expects the form [a][b], and a value stored as [3][7]
        // yields "3" and "7".
        if (MiscUtils.isNotEmpty(xx) && xx.length() > 2) {
            xx = xx.substring(1, xx.length() - 1);
            for (String s : xx.split("\\]\\[")) {
                try {
                    int k = Integer.parseInt(s);
                    // Ids that parse but are not supported are dropped silently, the same as parse
                    // failures.
                    if (BydCarControl.isSupported(k)) {
                        useItems.add(k);
                    }
                } catch (Exception e) {
                    // 跳过无法解析的项
                }
            }
        }
        int[] allIds = BydCarControl.getDefaultItemIds();
        // Completion runs only when the count differs from the number of defaults. Example: stored
        // [3][7] with defaults {1,3,7} gives [3,7], size 2, so 1 is appended and [3,7,1] is
        // written back, with the stored ids first.
        if (useItems.size() != allIds.length) {
            for (int allId : allIds) {
                if (!useItems.contains(allId)) {
                    useItems.add(allId);
                }
            }
            // 补齐后只保存，不发送事件
            StringBuilder dataBuilder = new StringBuilder();
            for (int k : useItems) {
                dataBuilder.append(DeviceConfig.bracketWrap(k));
            }
            PendantSharedPreUtil.saveString(
                    "SDATA_BYD_CAR_CONTROL_USE_ITEMS_" + carId,
                    dataBuilder.toString()
            );
        }
        return useItems;
    }

    public static void resetUseItems(int carId) {
        List<Integer> useItems = new ArrayList<>();
        // Duplicate default ids are kept once, in default order.
        for (int k : BydCarControl.getDefaultItemIds()) {
            if (!useItems.contains(k)) {
                useItems.add(k);
            }
        }
        saveUseItems(useItems, carId);
    }

    public static int mapItemIcon(final int iconRes) {
        // Each listed input maps to one fixed output; any other value returns the final fallback
        // id.
        if (iconRes == 2131233716) return 2131234408;
        if (iconRes == 2131233730) return 2131234422;
        if (iconRes == 2131233702) return 2131234394;
        if (iconRes == 2131233718) return 2131234410;
        if (iconRes == 2131233732) return 2131234424;
        if (iconRes == 2131233724) return 2131234416;
        if (iconRes == 2131233734) return 2131234426;
        if (iconRes == 2131233738) return 2131234430;
        if (iconRes == 2131233744) return 2131234436;
        if (iconRes == 2131233706) return 2131234398;
        if (iconRes == 2131233742) return 2131234434;
        if (iconRes == 2131233708) return 2131234400;
        if (iconRes == 2131233684) return 2131234376;
        if (iconRes == 2131233676) return 2131234368;
        if (iconRes == 2131233680) return 2131234372;
        if (iconRes == 2131233686) return 2131234378;
        if (iconRes == 2131233688) return 2131234380;
        if (iconRes == 2131233682) return 2131234374;
        if (iconRes == 2131233678) return 2131234370;
        if (iconRes == 2131233698) return 2131234390;
        if (iconRes == 2131233712) return 2131234404;
        if (iconRes == 2131233714) return 2131234406;
        if (iconRes == 2131233728) return 2131234420;
        if (iconRes == 2131233722) return 2131234414;
        if (iconRes == 2131233720) return 2131234412;
        if (iconRes == 2131233736) return 2131234428;
        if (iconRes == 2131233696) return 2131234388;
        if (iconRes == 2131233704) return 2131234396;
        if (iconRes == 2131233726) return 2131234418;
        if (iconRes == 2131233740) return 2131234432;
        if (iconRes == 2131233710) return 2131234402;

        return 2131234392;
    }
}
