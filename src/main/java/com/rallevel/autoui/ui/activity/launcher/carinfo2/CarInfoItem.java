/*
 * Describes a car-data item the launcher can show, and manages the ordered lists of item ids kept
 * in preferences. Ids at or above 2000 are resolved through StateManager, and lower ids through a
 * fixed table of resource strings and units; createItem and isValidItemId apply the same split.
 * loadItems parses a bracketed id string, drops ids that isValidItemId rejects, appends any
 * default id still missing and writes the completed list back. saveItemsAndNotify and resetItems
 * write a list and then either run a callback or post a layout or theme event. Items compare and
 * hash by id alone.
 */
package com.rallevel.autoui.ui.activity.launcher.carinfo2;

import app.warp.codec.ArrayUtil;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.console.impl.duduos.state.StateManager;
import com.rallevel.autoui.manage.console.impl.duduos.state.StatusInfo;
import com.rallevel.autoui.repertory.sp.PendantSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.events.LayoutEvent;
import com.rallevel.autoui.ui.activity.launcher.events.ThemeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Immutable value: every field is public and final and is set once by the five-argument
 * constructor.
 */
public class CarInfoItem {
    /**
     * Sole key for equals and hashCode. createItem uses 0 for its placeholder item, and for ids at
     * or above 2000 this holds the StatusInfo level rather than the requested id.
     */
    public final int id;
    public final String name;
    public final String title;
    public final String label;
    /**
     * Unit strings for the value. Every call in this class passes an array, empty when no unit
     * applies, so callers here get no null.
     */
    public final String[] units;


    /**
     * Shorthand used for placeholders: title repeats label and units is an empty array.
     */
    CarInfoItem(int id, String name, String label) {
        this(id, name, label, label, new String[0]);
    }

    /**
     * Maps a StateManager level to its unit strings, some with several alternatives. Any level not
     * listed yields an empty array rather than null, so createItem can pass the result straight to
     * the constructor.
     */
    private static String[] unitsFor(int id) {
        switch (id) {
            case 2116:
                return new String[]{"%"};
            case 2117:
                return new String[]{"Kpa"};
            case 2119:
                return new String[]{"°"};
            case 3102:
                return new String[]{"L", "gal"};
            case 2122:
            case 2123:
                return new String[]{"°"};
            case 4007:
                return new String[]{"A"};
            case 4008:
                return new String[]{"V"};
            case 2001:
                return new String[]{"RPM"};
            case 2002:
            case 2013:
            case 2014:
                return new String[]{"km/h", "mph"};
            case 2003:
            case 2005:
            case 2006:
                return new String[]{"°", "°C", "°F", "℃", "℉"};
            case 2004:
                return new String[]{"V"};
            case 2007:
            case 2008:
            case 2009:
            case 2010:
                return new String[]{"km", "Miles"};
            case 2011:
            case 2012:
            case 2015:
            case 2016:
                return new String[]{"L/100km", "km/L", "mpg(UK)", "mpg(US)", "L/h", "gal/h", "miles/gal", "miles/gal", "mpg"};
            case 2017:
            case 2018:
                return new String[]{"L", "gal"};
            case 2023:
            case 2027:
                return new String[]{"°", "°C", "°F", "℃", "℉"};
            case 2024:
            case 2025:
                return new String[]{"L/100km", "km/L", "mpg(UK)", "mpg(US)", "L/h", "gal/h", "miles/gal", "miles/gal", "mpg"};
            case 2026:
            case 2028:
                return new String[]{"%"};
            case 2031:
                return new String[]{"%"};
            case 2032:
            case 2033:
                return new String[]{"km", "Miles"};
            case 2034:
                return new String[]{"L/100km", "km/L", "mpg(UK)", "mpg(US)", "L/h", "gal/h", "miles/gal", "miles/gal", "mpg"};
            default:
                return new String[]{};
        }
    }

    /**
     * Builds the display item for a stored id. It returns a placeholder with id 0, using one
     * shared resource string as name and label, when the id is null, unknown, or has no
     * StateManager status yet.
     */
    public static CarInfoItem createItem(Integer id) {
        if (id == null) {
            return new CarInfoItem(0, StringResHelper.getString(2131690808), StringResHelper.getString(2131690808));
        }
        if (isDuduOsId(id)) {
            final StatusInfo info = StateManager.getInstance().getStatus(id);
            // A missing status triggers a StateManager refresh and yields the placeholder for now,
            // so a later call for the same id can succeed once the status has loaded.
            if (info == null) {
                StateManager.getInstance().refresh();
                return new CarInfoItem(0, StringResHelper.getString(2131690808), StringResHelper.getString(2131690808));
            }
            String lb = info.label;
            // The name prefixes a resource string to the label, and the label also serves as the
            // title. Both the item id and the unit lookup use info.level.
            String tt = StringResHelper.getString(2131689987) + info.label;
            return new CarInfoItem(info.level, tt, lb, lb, unitsFor(info.level));
        } else {
            // Fixed ids below 2000: each case gives a resource-string name, one resource string
            // used as both label and title, and a single unit (none for 1903). Some of those units
            // are themselves resource strings.
            switch (id) {
                case 1002: {
                    String ct = StringResHelper.getString(2131692644);
                    return new CarInfoItem(id, StringResHelper.getString(2131692031), ct, ct, new String[]{"RPM"});
                }
                case 1003: {
                    String ct = StringResHelper.getString(2131692046);
                    return new CarInfoItem(id, StringResHelper.getString(2131692045), ct, ct, new String[]{"V"});
                }
                case 1004: {
                    String ct = StringResHelper.getString(2131693918);
                    return new CarInfoItem(id, StringResHelper.getString(2131692047), ct, ct, new String[]{"°C"});
                }
                case 1005: {
                    String ct = StringResHelper.getString(2131692055);
                    return new CarInfoItem(id, StringResHelper.getString(2131692029), ct, ct, new String[]{"%"});
                }
                case 1006: {
                    String ct = StringResHelper.getString(2131693505);
                    return new CarInfoItem(id, StringResHelper.getString(2131692037), ct, ct, new String[]{"%"});
                }
                case 1007: {
                    String ct = StringResHelper.getString(2131689576);
                    return new CarInfoItem(id, StringResHelper.getString(2131692016), ct, ct, new String[]{"g/s"});
                }
                case 1008: {
                    String ct = StringResHelper.getString(2131691053);
                    return new CarInfoItem(id, StringResHelper.getString(2131692026), ct, ct, new String[]{"°C"});
                }
                case 1009: {
                    String ct = StringResHelper.getString(2131691052);
                    return new CarInfoItem(id, StringResHelper.getString(2131692025), ct, ct, new String[]{"kPa"});
                }
                case 1010: {
                    String ct = StringResHelper.getString(2131690792);
                    return new CarInfoItem(id, StringResHelper.getString(2131692023), ct, ct, new String[]{"L/100km"});
                }
                case 1011: {
                    String ct = StringResHelper.getString(2131689727);
                    return new CarInfoItem(id, StringResHelper.getString(2131692018), ct, ct, new String[]{"kPa"});
                }
                case 1012: {
                    String ct = StringResHelper.getString(2131689633);
                    return new CarInfoItem(id, StringResHelper.getString(2131692017), ct, ct, new String[]{"°C"});
                }
                case 1013: {
                    String ct = StringResHelper.getString(2131693528);
                    return new CarInfoItem(id, StringResHelper.getString(2131692038), ct, ct, new String[]{"°"});
                }
                case 1014: {
                    String ct = StringResHelper.getString(2131689500);
                    return new CarInfoItem(id, StringResHelper.getString(2131692015), ct, ct, new String[]{"%"});
                }
                case 1015: {
                    String ct = StringResHelper.getString(2131692053);
                    return new CarInfoItem(id, StringResHelper.getString(2131692028), ct, ct, new String[]{"kPa"});
                }
                case 1016: {
                    String ct = StringResHelper.getString(2131690624);
                    return new CarInfoItem(id, StringResHelper.getString(2131692022), ct, ct, new String[]{"%"});
                }
                case 1101: {
                    String rawText = StringResHelper.getString(2131693392);
                    // For 1101 and 1102 the name is a bracketed resource string followed by the
                    // text, as in [prefix]text, while label and title keep the bare text.
                    return new CarInfoItem(id, "[" + StringResHelper.getString(2131690025) + "]" + rawText, rawText, rawText, new String[]{"°C"});
                }
                case 1102: {
                    String rawText = StringResHelper.getString(2131691016);
                    return new CarInfoItem(id, "[" + StringResHelper.getString(2131690025) + "]" + rawText, rawText, rawText, new String[]{"°"});
                }
                case 1900: {
                    String open = StringResHelper.getString(2131689938);
                    // 1900 uses one string for name, label and title alike.
                    return new CarInfoItem(id, open, open, open, new String[]{"km/h"});
                }
                case 1902: {
                    String open = StringResHelper.getString(2131691634);
                    return new CarInfoItem(id, StringResHelper.getString(2131691633), open, open, new String[]{"km"});
                }
                case 1903: {
                    String open = StringResHelper.getString(2131689802);
                    return new CarInfoItem(id, StringResHelper.getString(2131693156), open, open, new String[]{});
                }
                case 1904: {
                    String open = StringResHelper.getString(2131691170);
                    return new CarInfoItem(id, StringResHelper.getString(2131691579), open, open, new String[]{"km/h"});
                }
                case 1905: {
                    String open = StringResHelper.getString(2131691167);
                    return new CarInfoItem(id, StringResHelper.getString(2131689758), open, open, new String[]{"km/h"});
                }
                case 1906: {
                    String open = StringResHelper.getString(2131693554);
                    return new CarInfoItem(id, StringResHelper.getString(2131693555), open, open, new String[]{"km"});
                }
                case 1907: {
                    String open = StringResHelper.getString(2131693567);
                    return new CarInfoItem(id, StringResHelper.getString(2131693568), open, open, new String[]{StringResHelper.getString(2131691000)});
                }
                case 1908: {
                    String open = StringResHelper.getString(2131689756);
                    return new CarInfoItem(id, StringResHelper.getString(2131689760), open, open, new String[]{"km"});
                }
                case 1909: {
                    String open = StringResHelper.getString(2131691138);
                    return new CarInfoItem(id, StringResHelper.getString(2131689759), open, open, new String[]{StringResHelper.getString(2131693087)});
                }
                case 1910: {
                    String open = StringResHelper.getString(2131693575);
                    return new CarInfoItem(id, StringResHelper.getString(2131693582), open, open, new String[]{StringResHelper.getString(2131693527)});
                }
                case 1911:
                    return new CarInfoItem(id, StringResHelper.getString(2131693581), StringResHelper.getString(2131693580), StringResHelper.getString(2131693580), new String[]{StringResHelper.getString(2131691000)});
                // Any other id below 2000 falls back to the placeholder with id 0; these are the
                // same ids that isValidItemId rejects.
                default: {
                    return new CarInfoItem(0, StringResHelper.getString(2131690808), StringResHelper.getString(2131690808));
                }
            }
        }
    }

    /**
     * Argument order puts label before title. The factory calls pass the same string for both, so
     * they do not depend on that order.
     */
    CarInfoItem(int id, String name, String label, String title, String[] units) {
        this.units = units;
        this.title = title;
        this.label = label;
        this.name = name;
        this.id = id;
    }

    // Ids from 2000 up are served by the StateManager
    public static boolean isDuduOsId(int id) {
        return id >= 2000;
    }

    @Override
    public boolean equals(Object o) {
        // Two items are equal exactly when their ids match, so any two placeholders (id 0) are
        // equal. For a non-CarInfoItem argument, Object.equals compares identity, which is false
        // here.
        if (o instanceof CarInfoItem) return id == ((CarInfoItem) o).id;
        return super.equals(o);
    }


    @Override
    public int hashCode() {
        // The id doubles as the hash, which keeps hashCode consistent with equals.
        return id;
    }


    /**
     * Mirrors createItem's split: null is rejected, and ids at or above 2000 are checked by
     * StateManager.checkIndex. Below 2000 only the 28 fixed ids that have a createItem case pass;
     * for example, 1001 and 1901 return false.
     */
    public static boolean isValidItemId(Integer itemId) {
        if (itemId == null) {
            return false;
        }
        if (isDuduOsId(itemId)) {
            return StateManager.getInstance().checkIndex(itemId);
        }
        switch (itemId) {
            case 1101:
            case 1102:
            case 1900:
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
                break;
            default:
                return false;
        }
        return true;
    }

    public static List<Integer> loadCarItemsForIndex(int index) {
        // Each index gets its own key, e.g. index 2 reads SDATA_LS_CAR_INFO_USE_ITEMS2, and reads
        // go through PendantSharedPreUtil instead of PrefUtil.
        return loadItems("SDATA_LS_CAR_INFO_USE_ITEMS" + index, true);
    }

    public static List<Integer> loadUnCarItems() {
        return loadItems("SDATA_UN_CAR_INFO_USE_ITEMS", false);
    }

    public static List<Integer> loadMinimGcarItems() {
        return loadItems("SDATA_MINIM_GCAR_INFO_USE_ITEMS", false);
    }

    public static List<Integer> loadMinimCarItems() {
        return loadItems("SDATA_MINIM_CAR_INFO_USE_ITEMS", false);
    }

    public static List<Integer> loadLsCarItems() {
        return loadItems("SDATA_LS_CAR_INFO_USE_ITEMS", false);
    }

    /**
     * isZPref picks the store for both the read and any write-back: PendantSharedPreUtil when
     * true, PrefUtil otherwise.
     */
    public static List<Integer> loadItems(String settingName, boolean isZPref) {
        String text = isZPref ? PendantSharedPreUtil.getString(settingName) : PrefUtil.getString(settingName);

        List<Integer> result = new ArrayList<>();
        // The text is read as [id][id]...: stripping the first and last characters and splitting
        // on ][ yields the id strings. Text of two characters or fewer leaves the list empty.
        if (MiscUtils.isNotEmpty(text) && text.length() > 2) {
            String[] sz = text.substring(1, text.length() - 1).split("\\]\\[");
            for (String s : sz) {
                String stringId = s;
                // Entries that do not parse as integers are skipped silently, as are parsed ids
                // that isValidItemId rejects.
                try {
                    int id = Integer.parseInt(stringId);
                    if (isValidItemId(id)) {
                        result.add(id);
                    }

                } catch (Exception ignore) {
                }
            }
        }

        int[] all = defaultItemIds();

        // Append missing default ids and store the completed list
        if (result.size() != all.length) {
            for (int b : all) {
                // The stored ids keep the user's order, and the defaults only fill in after them.
                if (!result.contains(b)) {
                    result.add(b);
                }
            }
            StringBuilder sb = new StringBuilder();
            for (Integer id : result) {
                sb.append(DeviceConfig.bracketWrap(id));
            }

            if (isZPref) {
                PendantSharedPreUtil.saveString(settingName, sb.toString());
            } else {
                PrefUtil.putString(settingName, sb.toString());
            }
        }
        return result;
    }

    /**
     * Fixed ids in their default display order, combined through ArrayUtil.merge with whatever ids
     * StateManager reports. A null from getIds counts as none.
     */
    private static int[] defaultItemIds() {
        int[] carIds = StateManager.getInstance().getIds();
        if (carIds == null) carIds = new int[]{};
        int[] all = ArrayUtil.merge(new int[]{
                        1900, 1902, 1903, 1904, 1905, 1911, 1906, 1907, 1908, 1909, 1910,
                        1002, 1003, 1004, 1005, 1006, 1007, 1008, 1009, 1010, 1011, 1012, 1013, 1014, 1015, 1016,
                        1101, 1102
                },
                carIds
        );
        return all;
    }

    public static void saveItems(List<Integer> items, String settingName, boolean isZPref) {
        saveItemsAndNotify(items, settingName, isZPref, null);
    }

    /**
     * Serializes the ids with DeviceConfig.bracketWrap, whose output must match the ][ split that
     * loadItems uses to read them back, then saves to the store that isZPref selects.
     */
    public static void saveItemsAndNotify(List<Integer> items, String settingName, boolean isZPref, Runnable callback) {
        StringBuilder sb = new StringBuilder();
        for (Integer id : items) {
            sb.append(DeviceConfig.bracketWrap(id));
        }

        if (isZPref) {
            PendantSharedPreUtil.saveString(settingName, sb.toString());
            // A non-null callback replaces the event. Only when it is null is a LayoutEvent
            // (pendant store) or a ThemeEvent (PrefUtil store) posted.
            if (callback != null) {
                callback.run();
            } else {
                EventBus.getDefault().post(new LayoutEvent());
            }
        } else {
            PrefUtil.putString(settingName, sb.toString());
            if (callback != null) {
                callback.run();
            } else {
                EventBus.getDefault().post(new ThemeEvent());
            }
        }
    }

    /**
     * Discards the current list and saves the default ids. The contains check drops any id that
     * appears twice in the merged defaults, keeping its first position.
     */
    public static void resetItems(String settingName, boolean isZPref, Runnable callback) {
        List<Integer> result = new ArrayList<>();
        int[] all = defaultItemIds();

        for (int b : all) {
            if (!result.contains(b)) {
                result.add(b);
            }
        }

        saveItemsAndNotify(result, settingName, isZPref, callback);
    }

    /**
     * Passes a null callback, so saveItemsAndNotify still posts the LayoutEvent or ThemeEvent for
     * the chosen store.
     */
    public static void resetItemsQuietly(String settingName, boolean isZPref) {
        resetItems(settingName, isZPref, null);
    }


}
