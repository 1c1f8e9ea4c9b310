/*
 * Describes the car control tiles the launcher can place, each a value object built on demand by
 * id with three titles and an icon, and keeps the user's chosen order in one preference string.
 * The supported ids are the fixed set 1, 2, 3 and 5 to 11, and getAllItemIds, isSupported and the
 * fromId switch each list them, so they must change together. getUseItems reads the stored order
 * and repairs it, while saveUseItems and resetUseItems write it and post a BydControlEvent so
 * subscribers can reload. Items compare equal by id alone.
 */
package com.rallevel.autoui.ui.activity.launcher.hw;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.launcher.events.BydControlEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CarControlItem {

    /**
     * HwCarBaseControlView passes shortTitle to setName when control 5 turns off and altTitle when
     * it turns on; title is read only through its getter.
     */
    private final String title;
    private final String shortTitle;
    private final String altTitle;
    private final int id;
    private final int iconRes;

    /**
     * Package-private, so tiles are built only through fromId; the parameters take altTitle before
     * shortTitle, unlike the field order.
     */
    CarControlItem(String title, String altTitle, String shortTitle, int iconRes, int id) {
        this.title = title;
        this.id = id;
        this.altTitle = altTitle;
        this.iconRes = iconRes;
        this.shortTitle = shortTitle;
    }

    // saved as "[id][id]..."; missing ids are appended and the list is saved again
    public static List<Integer> getUseItems() {
        String saved = PrefUtil.getString("SDATA_BYD_CAR_CONTROL_USE_ITEMS");
        List<Integer> items = new ArrayList<>();
        // Anything of two characters or fewer, such as "[]", yields no ids. Otherwise the outer
        // brackets are cut off and the rest is split on "][", so "[3][1]" becomes "3][1" and then
        // "3" and "1".
        if (MiscUtils.isNotEmpty(saved) && saved.length() > 2) {
            String[] parts = saved.substring(1, saved.length() - 1).split("\\]\\[");
            for (String it : parts) {
                // A piece that is not a number is skipped by the empty catch, and a number outside
                // the supported set is dropped, so stale ids vanish here; duplicates are kept as
                // read.
                try {
                    int id = Integer.parseInt(it);
                    if (isSupported(id)) {
                        items.add(id);
                    }
                } catch (Exception ignore) {
                }
            }
        }
        // The stored string is rewritten only when the count differs from the full set. Example:
        // "[3][1]" gives [3, 1], then 2, 5, 6, 7, 8, 9, 10 and 11 are appended in getAllItemIds
        // order and the longer list is saved. This write goes straight to PrefUtil and posts no
        // BydControlEvent.
        if (items.size() != getAllItemIds().length) {
            for (int id : getAllItemIds()) {
                if (!items.contains(id)) {
                    items.add(id);
                }
            }

            StringBuilder adds = new StringBuilder();
            for (int id : items) {
                adds.append(DeviceConfig.bracketWrap(id));
            }

            PrefUtil.putString("SDATA_BYD_CAR_CONTROL_USE_ITEMS", adds.toString());
        }

        return items;
    }

    /**
     * Default order of all ten ids; 4 is not among them, and a new array is returned on each call.
     */
    public static int[] getAllItemIds() {
        return new int[]{1, 2, 3, 5, 6, 7, 8, 9, 10, 11};
    }

    /**
     * Saves every id in default order through saveUseItems, so unlike the repair in getUseItems
     * this also posts a BydControlEvent.
     */
    public static void resetUseItems() {
        List<Integer> itemList = new ArrayList<>();
        for (int id : getAllItemIds()) {
            if (!itemList.contains(id)) {
                itemList.add(id);
            }
        }
        saveUseItems(itemList);
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getAltTitle() {
        return altTitle;
    }

    /**
     * Equality and hashCode both rest on id alone, so two items from separate fromId calls for the
     * same id match in lists and sets; any other object falls back to identity.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CarControlItem) {
            return id == ((CarControlItem) obj).id;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return id;
    }

    /**
     * A null id is rejected before the switch, since switching on a null Integer would throw on
     * unboxing.
     */
    public static boolean isSupported(Integer id) {
        if (id == null) {
            return false;
        }
        switch (id) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                return true;
            default:
                return false;
        }
    }

    public static CarControlItem fromId(Integer id) {
        // Null becomes -1 so the switch does not unbox null; -1 is also the id the tile view uses
        // for an empty slot.
        if (id == null) {
            id = -1;
        }
        switch (id) {
            case 1:
                return new CarControlItem(StringResHelper.getString(R.string.air_purify),
                        StringResHelper.getString(R.string.cavin_filter),
                        StringResHelper.getString(R.string.cf_alt),
                        R.drawable.td_6_byd_control_air_purifier_on,
                        1);
            case 2:
                return new CarControlItem(StringResHelper.getString(R.string.sync_temp),
                        StringResHelper.getString(R.string.one_temp),
                        StringResHelper.getString(R.string.st_alt),
                        R.drawable.td_6_byd_control_sync_temp_on,
                        2);
            case 3:
                return new CarControlItem(StringResHelper.getString(R.string.mml_heating),
                        StringResHelper.getString(R.string.wal_heating),
                        StringResHelper.getString(R.string.heat_alt),
                        R.drawable.td_6_byd_control_steering_heating_on,
                        3);
            case 5:
                return new CarControlItem(StringResHelper.getString(R.string.msaaging_massage),
                        StringResHelper.getString(R.string.back_chair_solution),
                        StringResHelper.getString(R.string.engraving),
                        R.drawable.td_6_byd_control_rear_ventilation_seat_on,
                        5);
            case 6:
                return new CarControlItem(StringResHelper.getString(R.string.row_ventila),
                        StringResHelper.getString(R.string.row_table),
                        StringResHelper.getString(R.string.vn_alt),
                        R.drawable.td_6_byd_control_seat_ventilation_on,
                        6);
            case 7:
                return new CarControlItem(StringResHelper.getString(R.string.stowl_airfilter),
                        StringResHelper.getString(R.string.filter_fragrance),
                        StringResHelper.getString(R.string.af_alt),
                        R.drawable.td_6_byd_control_seat_ventilation_on,
                        7);
            // Ids 8 to 11 use one string for all three titles, so whichever title a view reads,
            // the text is the same.
            case 8:
                return new CarControlItem(StringResHelper.getString(R.string.display_gear),
                        StringResHelper.getString(R.string.display_gear),
                        StringResHelper.getString(R.string.display_gear),
                        R.drawable.td_6_byd_control_seat_ventilation_on,
                        8);
            case 9:
                return new CarControlItem(StringResHelper.getString(R.string.mode_button),
                        StringResHelper.getString(R.string.mode_button),
                        StringResHelper.getString(R.string.mode_button),
                        R.drawable.td_6_byd_control_seat_ventilation_on,
                        9);
            case 10:
                return new CarControlItem(StringResHelper.getString(R.string.start_button),
                        StringResHelper.getString(R.string.start_button),
                        StringResHelper.getString(R.string.start_button),
                        R.drawable.td_6_byd_control_seat_ventilation_on,
                        10);
            case 11:
                return new CarControlItem(StringResHelper.getString(R.string.charger_button),
                        StringResHelper.getString(R.string.charger_button),
                        StringResHelper.getString(R.string.charger_button),
                        R.drawable.td_6_byd_control_heater_on,
                        11);
        }
        // Any id without a case, such as 4, -1 or a null turned into -1, gets the no_control
        // placeholder that still carries the requested id, so equals and hashCode work on it.
        return new CarControlItem(StringResHelper.getString(R.string.no_control),
                StringResHelper.getString(R.string.no_control),
                StringResHelper.getString(R.string.no_control),
                R.drawable.td_6_byd_control_no_control,
                id);
    }

    /**
     * Writes the list in the order given, with no check against isSupported or for duplicates,
     * then posts BydControlEvent so listeners reload; getUseItems filters the result on the next
     * read.
     */
    public static void saveUseItems(List<Integer> useItems) {
        StringBuilder adds = new StringBuilder();
        for (Integer id : useItems) {
            adds.append(DeviceConfig.bracketWrap(id));
        }
        PrefUtil.putString("SDATA_BYD_CAR_CONTROL_USE_ITEMS", adds.toString());
        EventBus.getDefault().post(new BydControlEvent());
    }

}
