/*
 * Describes the car data items a launcher panel can show, and keeps ordered lists of chosen item
 * ids in preferences, one list per key. Each item is an id with a long name, a short name and a
 * unit. fromId turns an id into its display strings, and isValidItem accepts exactly the ids
 * fromId has a case for. loadItemIds parses a stored list, drops unknown ids, tops the list up
 * with the default ids and writes it back when its length changed. resetItems and saveItemIds
 * write lists in the same format and then notify either a callback or the event bus.
 */
package com.rallevel.autoui.ui.activity.launcher.carinfo;

import app.warp.codec.ArrayUtil;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.console.impl.duduos.state.StateManager;
import com.rallevel.autoui.ui.activity.launcher.events.ThemeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Immutable value for one item; its identity is the id alone, as equals and hashCode show.
 */
public class CarInfoItem {
    /**
     * Unit suffix shown after the value; it is empty for items built with the three-argument
     * constructor.
     */
    public final String unit;
    public final String shortName;
    public final String name;
    /**
     * Item id from the fixed sets below, or 0 for the placeholder that fromId returns for a null
     * or unknown id.
     */
    public final int id;

    CarInfoItem(int id, String name, String shortName, String unit) {
        this.unit = unit;
        this.shortName = shortName;
        this.name = name;
        this.id = id;
    }

    CarInfoItem(int id, String name, String shortName) {
        this(id, name, shortName, "");
    }

    /**
     * True for 1900 and for 1902 through 1911 (1901 is not among them); a null id gives false.
     */
    public static boolean isCarInfoItem(Integer id) {
        if (id == null) {
            return false;
        }
        switch (id) {
            case 1900:
            case 1902:
            case 1903:
            case 1904:
            case 1905:
            case 1906:
            case 1907:
            case 1908:
            case 1909:
            case 1910:
            case 1911:
                return true;
            default:
                return false;
        }
    }

    /**
     * Accepts exactly the ids that fromId has a case for, so any id that passes maps to a real
     * item rather than the placeholder; loadItemIds uses this to drop unknown ids from stored
     * lists.
     */
    public static boolean isValidItem(Integer id) {
        if (id == null) {
            return false;
        }
        switch (id) {
            case 1002:
            case 1003:
            case 1004:
            case 1005:
            case 1006:
            case 1007:
            case 1008:
            case 1009:
            case 1010:
            case 1011:
            case 1012:
            case 1013:
            case 1014:
            case 1015:
            case 1016:
            case 1101:
            case 1102:

            case 1900:

            case 1902:
            case 1903:
            case 1904:
            case 1905:
            case 1906:
            case 1907:
            case 1908:
            case 1909:
            case 1910:
            case 1911:
                return true;
        }
        return false;
    }

    /**
     * Each of these three loaders uses its own preference key, so the three lists are stored,
     * defaulted and rewritten independently.
     */
    public static List<Integer> loadCarItems() {
        return loadItemIds("SDATA_MINIM_CAR_INFO_USE_ITEMS");
    }

    public static List<Integer> loadMinimGcarItems() {
        return loadItemIds("SDATA_MINIM_GCAR_INFO_USE_ITEMS");
    }

    public static List<Integer> loadUnCarItems() {
        return loadItemIds("SDATA_UN_CAR_INFO_USE_ITEMS");
    }

    /**
     * The stored value must look like [a][b][c]. The first and last characters are cut off and the
     * rest is split on "][", so "[1002][x][1003]" gives 1002 and 1003, and x is skipped because
     * parsing it fails.
     */
    public static List<Integer> loadItemIds(String sdkey) {
        String string = PrefUtil.getString(sdkey);
        List<Integer> ret = new ArrayList<>();
        // An empty value, or one of two characters or fewer such as "[]", holds no ids here, so
        // the result becomes the defaults alone.
        if (MiscUtils.isNotEmpty(string) && string.length() > 2) {
            String[] split = string.substring(1, string.length() - 1).split("\\]\\[");
            for (String s : split) {
                try {
                    int parse = Integer.parseInt(s);
                    // Ids that fromId does not know are dropped here; this shrinks the list and so
                    // triggers the rewrite below.
                    if (isValidItem(parse)) {
                        ret.add(parse);
                    }
                } catch (Exception e) {
                    // skip entries that are not numbers
                }
            }
        }
        int[] defaultItemIds = getDefaultItemIds();

        // Only the count is compared. With no gear ids there are 28 defaults, so a stored list of
        // two valid default ids gets the 26 missing ones appended after it in default order and is
        // saved back. A list of 28 is returned untouched, and the stored order always comes first.
        if (ret.size() != defaultItemIds.length) {
            for (int id : defaultItemIds) {
                if (!ret.contains(id)) {
                    ret.add(id);
                }
            }
            // The rebuilt string uses the same bracketWrap joining as saveItemIds, so the next
            // load parses what is written here.
            StringBuilder mid = new StringBuilder();
            for (Integer integer : ret) {
                mid.append(DeviceConfig.bracketWrap(integer));
            }
            PrefUtil.putString(sdkey, mid.toString());
        }
        return ret;
    }

    /**
     * The defaults are the gear ids reported by StateManager, passed first to ArrayUtil.concat,
     * followed by the fixed 19xx, 10xx and 11xx ids. A null from getIds becomes an empty array, so
     * only the fixed 28 remain.
     */
    private static int[] getDefaultItemIds() {
        int[] gear = StateManager.getInstance().getIds();
        if (gear == null) {
            gear = new int[0];
        }

        return ArrayUtil.concat(gear, new int[]{
                1900, 1902, 1903, 1904, 1905, 1911, 1906, 1907, 1908, 1909, 1910,

                1002, 1003, 1004, 1005, 1006, 1007, 1008, 1009, 1010, 1011, 1012, 1013, 1014, 1015, 1016,

                1101, 1102});
    }

    /**
     * Restores the default list for the key and, because no callback is passed, posts a
     * ThemeEvent.
     */
    public static void resetItems(String sdkey) {
        resetItems(sdkey, null);
    }

    public static void resetItems(String sdkey, Runnable callBack) {
        // Duplicates are removed because the gear ids from StateManager are joined to the fixed
        // list unchecked and could repeat one of its ids.
        List<Integer> ret = new ArrayList<>();
        for (int i : getDefaultItemIds()) {
            if (!ret.contains(i)) {
                ret.add(i);
            }
        }
        saveItemIds(ret, sdkey, callBack);
    }


    public static void saveItemIds(List<Integer> newList, String sdkey) {
        saveItemIds(newList, sdkey, null);
    }

    /**
     * Writes the list in the bracketed form that loadItemIds parses, keeping its order and not
     * checking the ids; validation happens only on the next load.
     */
    public static void saveItemIds(List<Integer> newList, String sdkey, Runnable callBack) {
        StringBuilder mid = new StringBuilder();
        for (Integer integer : newList) {
            mid.append(DeviceConfig.bracketWrap(integer));
        }
        PrefUtil.putString(sdkey, mid.toString());
        // Exactly one notification follows a save: with no callback, a ThemeEvent goes to the
        // default EventBus so subscribers can refresh; otherwise only the callback runs.
        if (callBack == null) {
            EventBus.getDefault().post(new ThemeEvent());
        } else {
            callBack.run();
        }
    }

    /**
     * Builds a fresh item from string resources on each call. A null or unknown id gives a
     * placeholder with id 0, the same string as name and short name, and an empty unit.
     */
    public static CarInfoItem fromId(Integer id) {
        if (id == null) {
            return new CarInfoItem(0, StringResHelper.getString(2131690808), StringResHelper.getString(2131690808));
        }
        switch (id) {
            case 1101: {
                String value = StringResHelper.getString(2131693392);
                String typeName = StringResHelper.getString(2131690025);
                // For 1101 and 1102 the long name is the type name in brackets followed by the
                // value name, while the short name is the value name alone.
                return new CarInfoItem(id, "[" + typeName + "]" + value, value, "°C");
            }
            case 1102: {
                String value = StringResHelper.getString(2131691016);
                String typeName = StringResHelper.getString(2131690025);
                return new CarInfoItem(id, "[" + typeName + "]" + value, value, "°");
            }
            case 1002: {
                String value = StringResHelper.getString(2131692644);
                return new CarInfoItem(id, StringResHelper.getString(2131692031), value, "RPM");
            }
            case 1003: {
                String value = StringResHelper.getString(2131692046);
                return new CarInfoItem(id, StringResHelper.getString(2131692045), value, "V");
            }
            case 1004: {
                String value = StringResHelper.getString(2131693918);
                // The temperature unit is read from TemperatureUnit.symbol() when the item is
                // built, so an item made before the setting changes keeps the old symbol; 1008
                // does the same.
                return new CarInfoItem(id, StringResHelper.getString(2131692047), value, TemperatureUnit.symbol());
            }
            case 1005: {
                String value = StringResHelper.getString(2131692055);
                return new CarInfoItem(id, StringResHelper.getString(2131692029), value, "%");
            }
            case 1006: {
                String value = StringResHelper.getString(2131693505);
                return new CarInfoItem(id, StringResHelper.getString(2131692037), value, "%");
            }
            case 1007: {
                String value = StringResHelper.getString(2131689576);
                return new CarInfoItem(id, StringResHelper.getString(2131692016), value, "g/s");
            }
            case 1008: {
                String value = StringResHelper.getString(2131691053);
                return new CarInfoItem(id, StringResHelper.getString(2131692026), value, TemperatureUnit.symbol());
            }
            case 1009: {
                String value = StringResHelper.getString(2131691052);
                return new CarInfoItem(id, StringResHelper.getString(2131692025), value, "kPa");
            }
            case 1010: {
                String value = StringResHelper.getString(2131690792);
                return new CarInfoItem(id, StringResHelper.getString(2131692023), value, "L");
            }
            case 1011: {
                String value = StringResHelper.getString(2131689727);
                return new CarInfoItem(id, StringResHelper.getString(2131692018), value, "kPa");
            }
            case 1012: {
                String value = StringResHelper.getString(2131689633);
                return new CarInfoItem(id, StringResHelper.getString(2131692017), value, "°C");
            }
            case 1013: {
                String value = StringResHelper.getString(2131693528);
                return new CarInfoItem(id, StringResHelper.getString(2131692038), value, "°C");
            }
            case 1014: {
                String value = StringResHelper.getString(2131689500);
                return new CarInfoItem(id, StringResHelper.getString(2131692015), value, "%");
            }
            case 1015: {
                String value = StringResHelper.getString(2131692053);
                return new CarInfoItem(id, StringResHelper.getString(2131692028), value, "kPa");
            }
            case 1016: {
                String value = StringResHelper.getString(2131690624);
                return new CarInfoItem(id, StringResHelper.getString(2131692022), value, "%");
            }

            case 1900: {
                String value = StringResHelper.getString(2131693127);
                // Here the long and short names are the same string and the unit is empty.
                return new CarInfoItem(id, value, value, "");
            }
            case 1902: {
                String value = StringResHelper.getString(2131691168);
                return new CarInfoItem(id, StringResHelper.getString(2131691632), value, "km");
            }
            case 1903: {
                String value = StringResHelper.getString(2131689802);
                return new CarInfoItem(id, StringResHelper.getString(2131693156), value, "");
            }
            case 1904: {
                String value = StringResHelper.getString(2131691170);
                return new CarInfoItem(id, StringResHelper.getString(2131691579), value, "km/h");
            }
            case 1905: {
                String value = StringResHelper.getString(2131691167);
                return new CarInfoItem(id, StringResHelper.getString(2131689758), value, "km/h");
            }
            case 1906: {
                String value = StringResHelper.getString(2131693554);
                return new CarInfoItem(id, StringResHelper.getString(2131693555), value, "km");
            }
            case 1907: {
                String value = StringResHelper.getString(2131693567);
                return new CarInfoItem(id, StringResHelper.getString(2131693568), value, "");
            }
            case 1908: {
                String value = StringResHelper.getString(2131689756);
                return new CarInfoItem(id, StringResHelper.getString(2131689760), value, "km");
            }
            case 1909: {
                String value = StringResHelper.getString(2131691138);
                return new CarInfoItem(id, StringResHelper.getString(2131689759), value, "");
            }

            // Unlike the others, the unit for 1910 comes from a string resource rather than a
            // literal.
            case 1910: {
                String value = StringResHelper.getString(2131693575);
                return new CarInfoItem(id, StringResHelper.getString(2131693582),
                        value, StringResHelper.getString(2131693527));
            }
            // The three-argument constructor leaves the unit empty.
            case 1911: {
                return new CarInfoItem(id, StringResHelper.getString(2131693581),
                        StringResHelper.getString(2131693580));
            }
            default: {
                return new CarInfoItem(0, StringResHelper.getString(2131690808), StringResHelper.getString(2131690808));
            }

        }
    }

    /**
     * Equality is by id alone, so two items built for one id match even if their strings differ.
     * For any object that is not a CarInfoItem, Object.equals compares references and so gives
     * false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CarInfoItem) {
            return id == ((CarInfoItem) obj).id;
        }
        return super.equals(obj);
    }

    /**
     * Consistent with equals, the id itself is the hash, so items in hash sets or map keys
     * collapse by id.
     */
    @Override
    public int hashCode() {
        return id;
    }
}
