/*
 * Defines the selectable menu entries, each with a name, a subtitle, an owning MenuGroup and an
 * integer id; forId builds one from its id using StringResHelper strings. isKnownId decides which
 * ids are valid, and some of them depend on DeviceConfig.isTypeTwo(). getItemId2 produces the
 * ordered list for the current device branch by passing a fixed id array through forId. As in
 * MenuGroup, equality and hashing use only the id, so items can be matched in sets or lists by id
 * alone.
 */
package com.rallevel.autoui.manage.menu;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.GroupItem;
import com.rallevel.autoui.launcher.widget.model.SubtitledItem;

import java.util.ArrayList;
import java.util.List;

public class MenuItem implements GroupItem<MenuGroup>, SubtitledItem {

    private final String name;
    private final String description;
    private final int itemId;
    /**
     * Set only by forId: 100–105 and 108 map to group 1, 201–208 to group 2, 300–303 to group 4,
     * 106, 107, 400 and 401 to group 5, and 2000–2002 to group 6.
     */
    private final MenuGroup group;

    MenuItem(String name, String description, MenuGroup group, int itemId) {
        this.name = name;
        this.description = description;
        this.itemId = itemId;
        this.group = group;
    }

    public MenuGroup getGroup() {
        return group;
    }

    @Override
    public String getSubtitle() {
        return description;
    }

    public int getItemId() {
        return itemId;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returning the id keeps hashCode consistent with equals, which also compares only the id.
     */
    @Override
    public int hashCode() {
        return itemId;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MenuItem) {
            return this.itemId == ((MenuItem) o).itemId;
        }
        return super.equals(o);
    }

    /**
     * Returns true for the ungated ids. For 207 and 208 it returns true only when isTypeTwo() is
     * false; for 106, 107 and 2000–2002 only when it is true. Null and every other id give false.
     * These sets match the two arrays in getItemId2 exactly, so for example 207 counts as known
     * only on the branch whose list contains it.
     */
    public static boolean isKnownId(Integer itemId) {
        if (itemId == null) return false;
        switch (itemId.intValue()) {
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 108:
            case 400:
            case 401:
            case 201:
            case 202:
            case 203:
            case 204:
            case 205:
            case 206:
            case 300:
            case 301:
            case 302:
            case 303:
                return true;
            case 207:
            case 208:
                return !DeviceConfig.isTypeTwo();
            case 106:
            case 107:
                return DeviceConfig.isTypeTwo();
            case 2000:
                return DeviceConfig.isTypeTwo();
            case 2001:
                return DeviceConfig.isTypeTwo();
            case 2002:
                return DeviceConfig.isTypeTwo();
            default:
                return false;
        }
    }

    /**
     * A null id becomes 100. An unknown id hits the default branch, which returns item 100 with an
     * empty subtitle instead of the subtitle case 100 sets. forId itself never consults isKnownId
     * or isTypeTwo(), so it builds gated items such as 2000 whatever the device type.
     */
    public static MenuItem forId(Integer itemId) {
        if (itemId == null) {
            itemId = 100;
        }
        switch (itemId) {
            case 100:
                return new MenuItem(StringResHelper.getString(2131692106), StringResHelper.getString(2131692125), MenuGroup.forId(1), itemId);
            case 101:
                return new MenuItem(StringResHelper.getString(2131689767), StringResHelper.getString(2131692589), MenuGroup.forId(1), itemId);
            case 102:
                return new MenuItem(StringResHelper.getString(2131692199), StringResHelper.getString(2131692221), MenuGroup.forId(1), itemId);
            case 103: {
                // Case 103 appends one bracketed label to its base name, giving the form
                // base[label]; the description is looked up separately.
                String auto = StringResHelper.getString(2131691663);
                return new MenuItem(StringResHelper.getString(2131690661) + "[" + auto + "]", StringResHelper.getString(2131690662), MenuGroup.forId(1), itemId);
            }

            // Cases 104, 105 and 108 use the same two bracketed labels and the same description
            // string, so their names take the form base[left][right] and differ only in the base
            // string.
            case 104: {
                String left = StringResHelper.getString(2131691666);
                String right = StringResHelper.getString(2131691671);
                return new MenuItem(StringResHelper.getString(2131690674) + "[" + left + "][" + right + "]", StringResHelper.getString(2131690676), MenuGroup.forId(1), itemId);
            }
            case 106:
                return new MenuItem(StringResHelper.getString(2131692129), "", MenuGroup.forId(5), itemId);
            case 107: {
                return new MenuItem(StringResHelper.getString(2131690196), StringResHelper.getString(2131691854), MenuGroup.forId(5), itemId);
            }
            case 108: {
                String left = StringResHelper.getString(2131691666);
                String right = StringResHelper.getString(2131691671);
                return new MenuItem(StringResHelper.getString(2131690672) + "[" + left + "][" + right + "]", StringResHelper.getString(2131690676), MenuGroup.forId(1), itemId);
            }
            case 105: {
                String left = StringResHelper.getString(2131691666);
                String right = StringResHelper.getString(2131691671);
                return new MenuItem(StringResHelper.getString(2131690673) + "[" + left + "][" + right + "]", StringResHelper.getString(2131690676), MenuGroup.forId(1), itemId);
            }
            case 400:
                return new MenuItem(StringResHelper.getString(2131692165), StringResHelper.getString(2131692166), MenuGroup.forId(5), itemId);
            case 401:
                return new MenuItem(StringResHelper.getString(2131690213), StringResHelper.getString(2131690214), MenuGroup.forId(5), itemId);
            case 201:

                // For 201 to 204 the subtitle stays empty when DeviceConfig.isDuduOsDevice() is
                // true and is otherwise one shared string. Each case declares its own local (l01
                // to l04) because cases without braces share one switch scope, where a repeated
                // name would not compile.
                String l01 = "";
                if (!DeviceConfig.isDuduOsDevice())
                    l01 = StringResHelper.getString(2131691849);
                return new MenuItem(StringResHelper.getString(2131691044), l01, MenuGroup.forId(2), itemId);
            case 202:
                String l02 = "";
                if (!DeviceConfig.isDuduOsDevice())
                    l02 = StringResHelper.getString(2131691849);
                return new MenuItem(StringResHelper.getString(2131690521), l02, MenuGroup.forId(2), itemId);
            case 203:
                String l03 = "";
                if (!DeviceConfig.isDuduOsDevice())
                    l03 = StringResHelper.getString(2131691849);
                return new MenuItem(StringResHelper.getString(2131691045), l03, MenuGroup.forId(2), itemId);
            case 204:
                String l04 = "";
                if (!DeviceConfig.isDuduOsDevice())
                    l04 = StringResHelper.getString(2131691849);
                return new MenuItem(StringResHelper.getString(2131690522), l04, MenuGroup.forId(2), itemId);
            case 205:
                return new MenuItem(StringResHelper.getString(2131692550), StringResHelper.getString(2131692574), MenuGroup.forId(2), itemId);
            case 206:
                return new MenuItem(StringResHelper.getString(2131692381), StringResHelper.getString(2131692382), MenuGroup.forId(2), itemId);
            case 207:
                return new MenuItem(StringResHelper.getString(2131693603), "", MenuGroup.forId(2), itemId);
            case 208:
                return new MenuItem(StringResHelper.getString(2131693601), "", MenuGroup.forId(2), itemId);

            // Ids 300 to 303 have distinct names but share one description string.
            case 300:
                return new MenuItem(StringResHelper.getString(2131689956), StringResHelper.getString(2131689953), MenuGroup.forId(4), itemId);
            case 301:
                return new MenuItem(StringResHelper.getString(2131689955), StringResHelper.getString(2131689953), MenuGroup.forId(4), itemId);
            case 302:
                return new MenuItem(StringResHelper.getString(2131689957), StringResHelper.getString(2131689953), MenuGroup.forId(4), itemId);
            case 303:
                return new MenuItem(StringResHelper.getString(2131689954), StringResHelper.getString(2131689953), MenuGroup.forId(4), itemId);
            // Ids 2000 to 2002 are the only members of group 6, and isKnownId accepts them only
            // when isTypeTwo() is true.
            case 2000:
                return new MenuItem(StringResHelper.getString(2131692880), StringResHelper.getString(2131692890), MenuGroup.forId(6), itemId);
            case 2001:
                return new MenuItem(StringResHelper.getString(2131692217), StringResHelper.getString(2131692208), MenuGroup.forId(6), itemId);
            case 2002:
                return new MenuItem(StringResHelper.getString(2131692379), StringResHelper.getString(2131691854), MenuGroup.forId(6), itemId);
            default:
                return new MenuItem(StringResHelper.getString(2131692106), "", MenuGroup.forId(1), 100);
        }
    }

    /**
     * Builds a new list on every call, and every entry's strings are looked up again through
     * forId.
     */
    public static List<MenuItem> getItemId2() {
        int[] items;
        if (DeviceConfig.isTypeTwo()) {
            // Display order here is not numeric. The type-two list puts 2000 and 2001 right after
            // 100–108, then 300–303, 400, 401, 205, 206 and 201–204, and ends with 2002. The other
            // list leaves out 106, 107 and 2000–2002 and places 207 and 208 before 201.
            items = new int[]{100, 101, 102, 103, 104, 105, 106, 107, 108, 2000, 2001, 300, 301, 302, 303, 400, 401, 205, 206, 201, 202, 203, 204, 2002};
        } else {
            items = new int[]{100, 101, 102, 103, 104, 105, 108, 300, 301, 302, 303, 400, 401, 205, 206, 207, 208, 201, 202, 203, 204};
        }
        List<MenuItem> item2List = new ArrayList<>();
        for (int id : items) {
            item2List.add(MenuItem.forId(id));
        }
        return item2List;
    }
}
