/*
 * Describes the BYD car-control tiles. fromCode maps an integer code to a title, subtitle, unit
 * and icon resource, and isSupported decides which codes the current drive mode allows. Three
 * preference keys each hold an ordered list of codes as a string of bracketed ids. loadItems
 * parses one of these lists, drops unsupported or unparsable entries, appends missing defaults
 * from getDefaultItemIds and writes the result back. saveItems and resetItems overwrite a key and
 * post a BydControlEvent, and the get, save and reset wrappers each fix the key for one list.
 */
package com.rallevel.autoui.ui.activity.launcher.byd;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.setting.BydDriveMode;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.byd.command.CarFeatureFlags;
import com.rallevel.autoui.ui.activity.launcher.events.BydControlEvent;
import app.warp.codec.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Value type whose identity is the code alone, so two instances built by fromCode with the same
 * code are equal.
 */
public class BydCarControl {

    /**
     * Control id, and the only input to equals and hashCode. It holds the value fromCode switched
     * on, including codes that fell through to the default branch.
     */
    private final int code;
    private final String title;
    private final String subtitle;
    private final String unit;
    /**
     * Drawable resource id chosen in fromCode. Several codes share one: 30, 40 and 41 all pass the
     * same icon id.
     */
    private final int iconRes;

    /**
     * Package-private, so callers outside this package get instances only through fromCode, which
     * supplies every argument.
     */
    BydCarControl(String title, String subtitle, String unit, int icon, int code) {
        this.title = title;
        this.subtitle = subtitle;
        this.code = code;
        this.iconRes = icon;
        this.unit = unit;
    }

    /**
     * Returns the stored main list after loadItems filters it. When its length differs from the
     * default list, loadItems also tops it up with the missing defaults.
     */
    public static List<Integer> getUseItems() {
        return loadItems("SDATA_BYD_CAR_CONTROL_USE_ITEMS");
    }

    public static List<Integer> getUseMinimItems() {
        return loadItems("SDATA_BYD_CAR_CONTROL_USE_MINIM");
    }

    public static List<Integer> getUnCarControlItems() {
        return loadItems("SDATA_UN_BYD_CAR_CONTROL");
    }

    /**
     * Default order for every list. DM mode inserts 37 after 36, and the other modes omit it.
     */
    public static int[] getDefaultItemIds() {
        int[] defaultItems;
        if (BydDriveMode.isDmMode()) {
            defaultItems = new int[]{
                    10, 11, 18, 12, 13, 14, 15,
                    18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29,
                    30, 31, 32, 33, 34, 35, 36, 37,
                    39, 40, 41, 42, 43
            };
        } else {
            // 非 DM 车型不含 37
            defaultItems = new int[]{
                    10, 11, 18, 12, 13, 14, 15,
                    18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29,
                    30, 31, 32, 33, 34, 35, 36,
                    39, 40, 41, 42, 43
            };
        }
        // ArrayUtil.concat joins the mode list with either {38} or an empty array. As a result, 38
        // is the last default only while CarFeatureFlags.isEnabled() is true.
        return ArrayUtil.concat(defaultItems, CarFeatureFlags.isEnabled() ? new int[]{38} : new int[0]);
    }

    /**
     * Each reset writes the default list under its key through resetItems, which also posts a
     * BydControlEvent.
     */
    public static void resetUseItems() {
        resetItems("SDATA_BYD_CAR_CONTROL_USE_ITEMS");
    }

    public static void resetUseMinimItems() {
        resetItems("SDATA_BYD_CAR_CONTROL_USE_MINIM");
    }

    public static void resetUnCarControlItems() {
        resetItems("SDATA_UN_BYD_CAR_CONTROL");
    }

    public String getUnit() {
        return unit;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public boolean equals(Object obj) {
        // Two controls compare by code only. Any other type falls back to Object identity, which
        // is false for a distinct object.
        if (obj instanceof BydCarControl) return code == ((BydCarControl) obj).code;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Returns the code itself so that it agrees with equals: equal codes give equal hashes.
        return code;
    }

    // 判断控制项在当前车型下是否可用
    public static boolean isSupported(Integer code) {
        // null is rejected before the switch, because switching on a null Integer would throw on
        // unboxing.
        if (code == null) return false;
        switch (code) {
            // Codes 16 and 17 are not listed, so loadItems drops them from stored lists even
            // though fromCode can build them. 38 is accepted here whether or not CarFeatureFlags
            // is enabled.
            case 10: case 11: case 12: case 13: case 14: case 15:
            case 18: case 19: case 20: case 21: case 22: case 23: case 24: case 25: case 26: case 27: case 28: case 29:
            case 30: case 31: case 32: case 33: case 34: case 35: case 36:
            case 38: case 39: case 40: case 41: case 42: case 43:
                return true;
            case 37:
                // 仅 DM 车型可用
                return BydDriveMode.isDmMode();
            default:
                return false;
        }
    }

    public static BydCarControl fromCode(Integer code) {
        // A null code is treated as 10. Code 10 has no case of its own, so like any unknown code
        // it takes the default branch, which still keeps the given code.
        if (code == null) code = 10;
        switch (code) {

            case 11:
                return new BydCarControl(StringResHelper.getString(2131689504), StringResHelper.getString(2131692204), StringResHelper.getString(2131690236), 2131233716, code);

            case 12:
                return new BydCarControl(StringResHelper.getString(2131689503), StringResHelper.getString(2131692203), StringResHelper.getString(2131690235), 2131233730, code);

            case 13:
                return new BydCarControl(StringResHelper.getString(2131692155), StringResHelper.getString(2131690921), StringResHelper.getString(2131690193), 2131233702, code);

            case 14:
                return new BydCarControl(StringResHelper.getString(2131690923), StringResHelper.getString(2131692158), StringResHelper.getString(2131690211), 2131233718, code);

            case 15:
                return new BydCarControl(StringResHelper.getString(2131690922), StringResHelper.getString(2131692157), StringResHelper.getString(2131690210), 2131233732, code);

            case 16:
                return new BydCarControl(StringResHelper.getString(2131690163), StringResHelper.getString(2131692127), StringResHelper.getString(2131690203), 2131233724, code);

            case 17:
                return new BydCarControl(StringResHelper.getString(2131690164), StringResHelper.getString(2131692128), StringResHelper.getString(2131690204), 2131233734, code);

            case 18:
                // Codes 18, 31, 35, 36 and 39 pass one string resource as title, subtitle and
                // unit.
                return new BydCarControl(StringResHelper.getString(2131690115), StringResHelper.getString(2131690115), StringResHelper.getString(2131690115), 2131233742, code);

            case 19:
                return new BydCarControl(StringResHelper.getString(2131690086), StringResHelper.getString(2131692122), StringResHelper.getString(2131690200), 2131233738, code);

            case 20:
                return new BydCarControl(StringResHelper.getString(2131690103), StringResHelper.getString(2131692123), StringResHelper.getString(2131690201), 2131233744, code);

            case 21:
                return new BydCarControl(StringResHelper.getString(2131690104), StringResHelper.getString(2131692124), StringResHelper.getString(2131690202), 2131233706, code);

            case 22:
                return new BydCarControl(StringResHelper.getString(2131690013), StringResHelper.getString(2131692120), StringResHelper.getString(2131690199), 2131233708, code);

            case 23:
                return new BydCarControl(StringResHelper.getString(2131689567), StringResHelper.getString(2131692097), StringResHelper.getString(2131690189), 2131233684, code);

            case 24:
                return new BydCarControl(StringResHelper.getString(2131689542), StringResHelper.getString(2131692118), StringResHelper.getString(2131690198), 2131233676, code);

            case 25:
                return new BydCarControl(StringResHelper.getString(2131690770), StringResHelper.getString(2131692148), StringResHelper.getString(2131690208), 2131233680, code);

            case 26:
                return new BydCarControl(StringResHelper.getString(2131692504), StringResHelper.getString(2131692179), StringResHelper.getString(2131690227), 2131233686, code);

            case 27:
                return new BydCarControl(StringResHelper.getString(2131689573), StringResHelper.getString(2131692101), StringResHelper.getString(2131690191), 2131233688, code);

            case 28:
                return new BydCarControl(StringResHelper.getString(2131689571), StringResHelper.getString(2131692100), StringResHelper.getString(2131692099), 2131233682, code);

            case 29:
                return new BydCarControl(StringResHelper.getString(2131689543), StringResHelper.getString(2131692096), StringResHelper.getString(2131690188), 2131233678, code);

            case 30:
                return new BydCarControl(StringResHelper.getString(2131694011), StringResHelper.getString(2131694010), StringResHelper.getString(2131690193), 2131233704, code);

            case 31:
                return new BydCarControl(StringResHelper.getString(2131690237), StringResHelper.getString(2131690237), StringResHelper.getString(2131690237), 2131233726, code);

            case 32:
                return new BydCarControl(StringResHelper.getString(2131690234), StringResHelper.getString(2131690238), StringResHelper.getString(2131690195), 2131233698, code);

            case 33:
                return new BydCarControl(StringResHelper.getString(2131690620), StringResHelper.getString(2131690622), StringResHelper.getString(2131690621), 2131233712, code);

            case 34:
                return new BydCarControl(StringResHelper.getString(2131692501), StringResHelper.getString(2131692178), StringResHelper.getString(2131690226), 2131233728, code);

            case 35:
                return new BydCarControl(StringResHelper.getString(2131692177), StringResHelper.getString(2131692177), StringResHelper.getString(2131692177), 2131233722, code);

            case 36:
                return new BydCarControl(StringResHelper.getString(2131690225), StringResHelper.getString(2131690225), StringResHelper.getString(2131690225), 2131233720, code);

            case 37:
                return new BydCarControl(StringResHelper.getString(2131692923), StringResHelper.getString(2131692960), StringResHelper.getString(2131692960), 2131233736, code);

            case 38:
                return new BydCarControl(StringResHelper.getString(2131690783), StringResHelper.getString(2131694013), StringResHelper.getString(2131694013), 2131233740, code);

            case 39:
                return new BydCarControl(StringResHelper.getString(2131692140), StringResHelper.getString(2131692140), StringResHelper.getString(2131692140), 2131233710, code);

            case 40:
                return new BydCarControl(StringResHelper.getString(2131694069), StringResHelper.getString(2131694068), StringResHelper.getString(2131694068), 2131233704, code);

            case 41:
                return new BydCarControl(StringResHelper.getString(2131690787), StringResHelper.getString(2131690786), StringResHelper.getString(2131690787), 2131233704, code);

            case 42:
                return new BydCarControl(StringResHelper.getString(2131694067), StringResHelper.getString(2131694066), StringResHelper.getString(2131694066), 2131233718, code);

            case 43:
                return new BydCarControl(StringResHelper.getString(2131690785), StringResHelper.getString(2131690784), StringResHelper.getString(2131690784), 2131233718, code);

            default:
                // Default entry. A code such as 99 gets this text and icon but keeps code 99, so
                // it does not equal the object built for 10.
                return new BydCarControl(StringResHelper.getString(2131689592), StringResHelper.getString(2131692126), StringResHelper.getString(2131690193), 2131233700, code);

        }
    }

    public static void saveUnCarControlItems(List<Integer> items) {
        saveItems(items, "SDATA_UN_BYD_CAR_CONTROL");
    }

    /**
     * Parses a stored list such as "[12][38][10]". Cutting the outer brackets leaves
     * "12][38][10]", and splitting on "][" gives 12, 38 and 10 in stored order.
     */
    public static List<Integer> loadItems(String key) {
        String sc = PrefUtil.getString(key);
        List<Integer> items = new ArrayList<>();
        // 存储格式为 [id][id]...
        if (MiscUtils.isNotEmpty(sc) && sc.length() > 2) {
            for (String s : sc.substring(1, sc.length() - 1).split("\\]\\[")) {
                // A piece that is not an integer is skipped silently. A parsed code is kept only
                // if isSupported accepts it in the current drive mode, so 37 is dropped outside DM
                // mode. Repeated codes are not merged here.
                try {
                    int code = Integer.parseInt(s);
                    if (isSupported(code)) {
                        items.add(code);
                    }
                } catch (Exception ignored) {
                }
            }
        }

        int[] defaultIds = getDefaultItemIds();
        // When the count differs from the default list, each default not yet present is appended
        // after the stored entries, and the whole list is written back under the same key without
        // posting an event. For example, stored "[12][10]" keeps 12 then 10 at the front, followed
        // by the remaining defaults in default order.
        if (items.size() != defaultIds.length) {
            for (int ic : defaultIds) {
                if (!items.contains(ic)) {
                    items.add(ic);
                }
            }
            StringBuilder sb = new StringBuilder();
            for (Integer integer : items) {
                // Each code is wrapped with DeviceConfig.bracketWrap and the results are
                // concatenated for storage under the key.
                sb.append(DeviceConfig.bracketWrap(integer));
            }
            PrefUtil.putString(key, sb.toString());
        }

        return items;
    }

    public static void saveUseItems(List<Integer> items) {
        saveItems(items, "SDATA_BYD_CAR_CONTROL_USE_ITEMS");
    }

    /**
     * Overwrites the key with items in the given order, with no support check or dedupe. It then
     * posts a BydControlEvent on the default EventBus for its subscribers.
     */
    public static void saveItems(List<Integer> items, String key) {
        StringBuilder sb = new StringBuilder();
        for (Integer integer : items) {
            sb.append(DeviceConfig.bracketWrap(integer));
        }
        PrefUtil.putString(key, sb.toString());
        EventBus.getDefault().post(new BydControlEvent());
    }

    public static void saveUseMinimItems(List<Integer> items) {
        saveItems(items, "SDATA_BYD_CAR_CONTROL_USE_MINIM");
    }

    /**
     * Builds the defaults in order, keeping only the first occurrence of any repeated id. It then
     * saves them through saveItems, which posts the event.
     */
    public static void resetItems(String key) {
        List<Integer> items = new ArrayList<>();
        for (int ic : getDefaultItemIds()) {
            if (!items.contains(ic)) {
                items.add(ic);
            }
        }
        saveItems(items, key);
    }
}
