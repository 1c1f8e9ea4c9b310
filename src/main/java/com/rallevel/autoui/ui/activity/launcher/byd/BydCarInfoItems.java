/*
 * Describes the car-information items. fromCode maps a code to a title, subtitle, hint, short unit
 * and unit, and isSupported limits codes to those of the current drive mode: DM, fuel-only or the
 * remaining mode. Ordered code lists are stored as bracketed-id strings, in PrefUtil or, for
 * pendant slots, in PendantSharedPreUtil. loadItems parses a list, drops what the mode does not
 * support, appends missing defaults and writes the result back to the same store. saveItems and
 * resetItems overwrite a list and then post a PaperEvent or WidgetEvent, or run a supplied
 * Runnable in place of the event.
 */
package com.rallevel.autoui.ui.activity.launcher.byd;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.setting.BydDriveMode;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.repertory.sp.PendantSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.events.WidgetEvent;
import com.rallevel.autoui.ui.activity.launcher.events.PaperEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Value object keyed by code alone; equals and hashCode ignore every text field.
 */
public class BydCarInfoItems {

    /**
     * Item id, and the only field compared by equals and returned by hashCode.
     */
    private final int code;
    private final String title;
    private final String subtitle;
    private final String unit;

    /**
     * Same as the subtitle unless the six-argument constructor supplies a separate hint.
     */
    private final String hint;

    /**
     * Compact unit. The four-argument constructor sets it equal to unit, while code 10, for
     * example, passes "L" here against "L/100km" for unit.
     */
    private final String shortUnit;

    /**
     * Shortest form: hint copies subtitle and shortUnit copies unit.
     */
    BydCarInfoItems(String title, String subtitle, String unit, int code) {
        this(title, subtitle, subtitle, unit, unit, code);
    }

    /**
     * Hint copies subtitle, while shortUnit and unit are given separately, as for code 17 ("kWh"
     * versus "kW·h/100km").
     */
    BydCarInfoItems(String title, String subtitle, String shortUnit, String unit, int code) {
        this(title, subtitle, subtitle, shortUnit, unit, code);
    }

    /**
     * Full form that every other constructor chains into; it stores each argument unchanged.
     */
    BydCarInfoItems(String title, String subtitle, String hint, String shortUnit, String unit, int code) {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.shortUnit = shortUnit;
        this.unit = unit;
        this.code = code;
    }

    /**
     * These four lists are read from PrefUtil; only getSlotItems reads the pendant store.
     */
    public static List<Integer> getBydCarInfoItems() {
        return loadItems("SDATA_BYD_CAR_INFO_USE_ITEMS", false);
    }

    public static List<Integer> getMinimCarInfoItems() {
        return loadItems("SDATA_MINIM_CAR_INFO_USE_ITEMS", false);
    }

    public static List<Integer> getMinimGCarInfoItems() {
        return loadItems("SDATA_MINIM_GCAR_INFO_USE_ITEMS", false);
    }

    public static List<Integer> getUnCarInfoItems() {
        return loadItems("SDATA_UN_CAR_INFO_USE_ITEMS", false);
    }

    /**
     * Per-mode default order. Each array holds exactly the codes isSupported accepts in that mode:
     * 36 for DM, 25 for fuel-only and 27 otherwise. Each ends with the 19xx group followed by 1101
     * and 1102.
     */
    private static int[] getDefaultItemIds() {
        if (BydDriveMode.isDmMode()) {
            return new int[]{
                    1900, 6, 1, 2, 17, 18, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 19, 4, 20, 21, 22, 23, 25, 24,
                    1902, 1903, 1904, 1905, 1911, 1906, 1907, 1908, 1909, 1910, 1101, 1102
            };
        } else if (BydDriveMode.isFuelOnlyMode()) {
            return new int[]{
                    1900, 6, 1, 2, 18, 7, 9, 10, 11, 14, 16, 19, 4,
                    1902, 1903, 1904, 1905, 1911, 1906, 1907, 1908, 1909, 1910, 1101, 1102
            };
        } else {
            return new int[]{
                    1900, 6, 8, 9, 12, 17, 13, 15, 16, 19, 4, 20, 21, 22, 23,
                    1902, 1903, 1904, 1905, 1911, 1906, 1907, 1908, 1909, 1910, 1101, 1102
            };
        }
    }

    public String getUnit() {
        return unit;
    }

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getHint() {
        return hint;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BydCarInfoItems) return code == ((BydCarInfoItems) obj).code;
        return super.equals(obj);
    }

    public String getShortUnit() {
        return shortUnit;
    }

    @Override
    public int hashCode() {
        return code;
    }

    // 判断信息项在当前车型下是否可用
    public static boolean isSupported(Integer code) {
        // null returns false before any switch, because switching on a null Integer would throw on
        // unboxing.
        if (code == null) return false;
        // Mode is checked first, so one code can be accepted in one mode and rejected in another.
        // For example, 24 and 25 pass only under DM, 1 and 2 under DM or fuel-only, and 12 under
        // DM or the remaining mode.
        if (BydDriveMode.isDmMode()) {
            // A switch with no matching case falls through to the next switch. Reaching the end of
            // the branch returns false.
            switch (code) {
                case 1: case 2: case 4: case 1900: case 1101: case 1102:
                    return true;
                case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 13: case 14: case 15:
                case 16: case 17: case 18: case 19: case 20: case 21: case 22: case 23: case 24: case 25:
                    return true;
            }
            switch (code) {
                case 1902: case 1903: case 1904: case 1905: case 1906:
                case 1907: case 1908: case 1909: case 1910: case 1911:
                    return true;
            }
            return false;
        } else if (BydDriveMode.isFuelOnlyMode()) {
            switch (code) {
                case 1: case 2: case 4: case 14: case 16: case 1900: case 1101: case 1102:
                    return true;
                case 6: case 7: case 9: case 10: case 11: case 18: case 19:
                    return true;
            }
            switch (code) {
                case 1902: case 1903: case 1904: case 1905: case 1906:
                case 1907: case 1908: case 1909: case 1910: case 1911:
                    return true;
            }
            return false;
        } else {
            switch (code) {
                case 4: case 6: case 1900:
                    return true;
            }
            switch (code) {
                case 8: case 9: case 12: case 13: case 1101: case 1102:
                    return true;
            }
            switch (code) {
                case 15: case 16: case 17:
                case 19: case 20: case 21: case 22: case 23:
                    return true;
            }
            switch (code) {
                case 1902: case 1903: case 1904: case 1905: case 1906:
                case 1907: case 1908: case 1909: case 1910: case 1911:
                    return true;
            }
            return false;
        }
    }

    public static BydCarInfoItems fromCode(Integer code) {
        // A null code becomes 9, which has no case, so it takes the default branch and keeps code
        // 9.
        if (code == null) {
            code = 9;
        }
        switch (code) {

            case 1:
                return new BydCarInfoItems(StringResHelper.getString(2131692644), StringResHelper.getString(2131692644), "R/m", code);

            case 2:
                return new BydCarInfoItems(StringResHelper.getString(2131693918), StringResHelper.getString(2131693918), TemperatureUnit.degreeSymbol, code);

            case 4:
                return new BydCarInfoItems(StringResHelper.getString(2131693789), StringResHelper.getString(2131690076), "KW", code);

            // The braces give name its own scope, so 1101 and 1102 can declare a local with the
            // same name in this switch.
            case 1900: {
                String name = StringResHelper.getString(2131689938);
                return new BydCarInfoItems(name, name, "", code);
            }

            case 6:
                return new BydCarInfoItems(StringResHelper.getString(2131690837), StringResHelper.getString(2131690838), "", code);

            case 7:
                return new BydCarInfoItems(StringResHelper.getString(2131692539), StringResHelper.getString(2131692055), StringResHelper.getString(2131692540), "%", "%", code);

            case 8:
                return new BydCarInfoItems(StringResHelper.getString(2131692543), StringResHelper.getString(2131690603), "%", code);

            case 1101: {
                String name = StringResHelper.getString(2131693392);
                String prefix = StringResHelper.getString(2131690025);
                // The title is the prefix in brackets followed by the name: prefix P and name N
                // give "[P]N". The subtitle is the name alone.
                return new BydCarInfoItems("[" + prefix + "]" + name, name, "°C", code);
            }

            case 1102: {
                String name = StringResHelper.getString(2131691016);
                String prefix = StringResHelper.getString(2131690025);
                return new BydCarInfoItems("[" + prefix + "]" + name, name, "°", code);
            }

            case 10:
                // Six-argument form: the third string becomes the hint, "L" the short unit and
                // "L/100km" the full unit.
                return new BydCarInfoItems(StringResHelper.getString(2131690793), StringResHelper.getString(2131693553), StringResHelper.getString(2131690794), "L", "L/100km", code);

            case 11:
                return new BydCarInfoItems(StringResHelper.getString(2131690973), StringResHelper.getString(2131693552), StringResHelper.getString(2131690974), "L", "L", code);

            case 12:
                return new BydCarInfoItems(StringResHelper.getString(2131692428), StringResHelper.getString(2131693562), StringResHelper.getString(2131693563), "kWh", "kW·h/100km", code);

            case 13:
                return new BydCarInfoItems(StringResHelper.getString(2131690975), StringResHelper.getString(2131693558), "kWh", code);

            case 14:
                return new BydCarInfoItems(StringResHelper.getString(2131693484), StringResHelper.getString(2131693483), StringResHelper.getString(2131693485), "L", "L", code);

            case 15:
                return new BydCarInfoItems(StringResHelper.getString(2131693495), StringResHelper.getString(2131693495), "kWh", code);

            case 16:
                return new BydCarInfoItems(StringResHelper.getString(2131693491), StringResHelper.getString(2131693491), "km", code);

            case 17:
                return new BydCarInfoItems(StringResHelper.getString(2131691847), StringResHelper.getString(2131692511), "kWh", "kW·h/100km", code);

            case 18:
                return new BydCarInfoItems(StringResHelper.getString(2131691845), StringResHelper.getString(2131692510), StringResHelper.getString(2131691846), "L", "L/100km", code);

            case 19:
                return new BydCarInfoItems(StringResHelper.getString(2131690075), StringResHelper.getString(2131690075), "°", code);

            case 20:
                return new BydCarInfoItems(StringResHelper.getString(2131691637), StringResHelper.getString(2131689798), "V", code);

            case 21:
                return new BydCarInfoItems(StringResHelper.getString(2131691635), StringResHelper.getString(2131689797), TemperatureUnit.degreeSymbol, code);

            case 22:
                return new BydCarInfoItems(StringResHelper.getString(2131691576), StringResHelper.getString(2131689798), "V", code);

            case 23:
                return new BydCarInfoItems(StringResHelper.getString(2131691574), StringResHelper.getString(2131689797), TemperatureUnit.degreeSymbol, code);

            case 24:
                // Codes 24 and 25 pass literal text instead of string resources, so
                // StringResHelper is not involved for them.
                return new BydCarInfoItems("纯电里程", "EV里程", "km", code);

            case 25:
                return new BydCarInfoItems("混动里程", "HEV里程", "km", code);

            case 1902:
                return new BydCarInfoItems(StringResHelper.getString(2131691633), StringResHelper.getString(2131691634), "km", code);

            case 1903:
                return new BydCarInfoItems(StringResHelper.getString(2131693156), StringResHelper.getString(2131689802), "", code);

            case 1904:
                return new BydCarInfoItems(StringResHelper.getString(2131691579), StringResHelper.getString(2131691170), "km/h", code);

            case 1905:
                return new BydCarInfoItems(StringResHelper.getString(2131689758), StringResHelper.getString(2131691167), "km/h", code);

            case 1906:
                return new BydCarInfoItems(StringResHelper.getString(2131693555), StringResHelper.getString(2131693554), "km", code);

            case 1907:
                return new BydCarInfoItems(StringResHelper.getString(2131693568), StringResHelper.getString(2131693567), StringResHelper.getString(2131691000), code);

            case 1908:
                return new BydCarInfoItems(StringResHelper.getString(2131689760), StringResHelper.getString(2131689756), "km", code);

            case 1909:
                return new BydCarInfoItems(StringResHelper.getString(2131689759), StringResHelper.getString(2131691138), StringResHelper.getString(2131693087), code);

            case 1910:
                return new BydCarInfoItems(StringResHelper.getString(2131693582), StringResHelper.getString(2131693575), StringResHelper.getString(2131693527), code);

            case 1911:
                return new BydCarInfoItems(StringResHelper.getString(2131693581), StringResHelper.getString(2131693580), StringResHelper.getString(2131691000), code);

            default:
                // Default entry. Any unknown code gets this text but keeps its own code, so
                // equality still follows that code.
                return new BydCarInfoItems(StringResHelper.getString(2131693554), StringResHelper.getString(2131693554), "KM", code);

        }
    }

    /**
     * Pendant slot lists use the base key with the slot number appended; slot 2, for example,
     * reads "SDATA_BYD_CAR_INFO_USE_ITEMS2" from the pendant store.
     */
    public static List<Integer> getSlotItems(int slot) {
        return loadItems("SDATA_BYD_CAR_INFO_USE_ITEMS" + slot, true);
    }

    /**
     * pendant selects PendantSharedPreUtil over PrefUtil for both the read and any write-back.
     */
    public static List<Integer> loadItems(String key, boolean pendant) {
        String sc = pendant
                ? PendantSharedPreUtil.getString(key)
                : PrefUtil.getString(key);

        List<Integer> items = new ArrayList<>();
        // 存储格式为 [id][id]...
        if (MiscUtils.isNotEmpty(sc) && sc.length() > 2) {
            // Stored form "[1900][6][4]" loses its outer brackets to become "1900][6][4]", and
            // splitting on "][" gives 1900, 6 and 4 in stored order.
            for (String s : sc.substring(1, sc.length() - 1).split("\\]\\[")) {
                try {
                    int code = Integer.parseInt(s);
                    // Unparsable pieces are skipped silently, and codes the current mode rejects
                    // are dropped. After a mode change, the next load therefore trims stored
                    // lists.
                    if (isSupported(code)) items.add(code);
                } catch (Exception ignored) {
                }
            }
        }

        int[] defaultIds = getDefaultItemIds();
        // The supported set equals the default list, so a stored list holding each default once
        // has the same length and is returned as stored. Otherwise the missing defaults are
        // appended in default order and the list is written back to its own store without posting
        // an event. For example, in fuel-only mode a stored "[4][6]" becomes 4, 6 and then the
        // other 23 defaults.
        if (items.size() != defaultIds.length) {
            for (int ic : defaultIds) {
                if (!items.contains(ic)) {
                    items.add(ic);
                }
            }
            StringBuilder sb = new StringBuilder();
            for (Integer integer : items) {
                sb.append(DeviceConfig.bracketWrap(integer));
            }
            if (pendant) {
                PendantSharedPreUtil.saveString(key, sb.toString());
            } else {
                PrefUtil.putString(key, sb.toString());
            }
        }

        return items;
    }

    public static void saveItems(List<Integer> items, String key, boolean pendant) {
        saveItems(items, key, pendant, null);
    }

    /**
     * Writes items to the chosen store as given, without a support check or dedupe. If before is
     * null, it then posts PaperEvent for the pendant store or WidgetEvent for PrefUtil. Otherwise
     * it runs before in place of the event, still after the write.
     */
    public static void saveItems(List<Integer> items, String key, boolean pendant, Runnable before) {
        StringBuilder sb = new StringBuilder();
        for (Integer integer : items) {
            sb.append(DeviceConfig.bracketWrap(integer));
        }

        if (pendant) {
            PendantSharedPreUtil.saveString(key, sb.toString());
            if (before == null) {
                EventBus.getDefault().post(new PaperEvent());
            } else {
                before.run();
            }
        } else {
            PrefUtil.putString(key, sb.toString());
            if (before == null) {
                EventBus.getDefault().post(new WidgetEvent());
            } else {
                before.run();
            }
        }
    }

    /**
     * Saves the mode's default list, skipping any repeated id, and passes before through so the
     * caller can replace the event.
     */
    public static void resetItems(String key, boolean pendant, Runnable before) {
        List<Integer> items = new ArrayList<>();
        for (int ic : getDefaultItemIds()) {
            if (!items.contains(ic)) {
                items.add(ic);
            }
        }
        saveItems(items, key, pendant, before);
    }

    /**
     * Passes a null Runnable, so the store's usual event is posted after the reset.
     */
    public static void resetItems(String key, boolean pendant) {
        resetItems(key, pendant, null);
    }
}
