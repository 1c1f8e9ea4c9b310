/*
 * Builds the scene menu entries. fromId turns a numeric scene id into an item holding a localized
 * name, a localized subtitle and a SceneType group. listAll picks the id set for the current
 * device configuration and maps each id through fromId. Every call creates new objects, with
 * strings looked up through StringResHelper at that moment, so nothing is cached or shared between
 * calls. Items compare and hash by id alone, and isValid checks an id against the same set of ids
 * that fromId has its own case for.
 */
package com.rallevel.autoui.manage.menu;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.launcher.widget.model.GroupItem;
import com.rallevel.autoui.launcher.widget.model.SubtitledItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable once built. The group shown for the item comes from type, and the subtitle handed to
 * the widget layer is the description field.
 */
public class SceneItem implements GroupItem<SceneType>, SubtitledItem {
    private final String name;
    private final int id;
    private final String description;
    private final SceneType type;

    /**
     * Package-private; in this file only fromId calls it, which keeps each id paired with the
     * strings and type its switch case defines.
     */
    SceneItem(String name, String description, SceneType type, int id) {
        this.name = name;
        this.id = id;
        this.description = description;
        this.type = type;
    }

    /**
     * The DeviceConfig checks run in order and the first true one picks the array, so a device
     * passing isMinimModel never reaches the later branches. The returned list keeps the array
     * order, which is why 304 and 305 come before 302 on the isTypeTwo branch.
     */
    public static List<SceneItem> listAll() {
        int[] ids;
        if (DeviceConfig.isMinimModel()) {
            ids = new int[]{9998, 9999,
                    100, 101, 102,105,109,
                    103, 104,106,107,108,
                    201,202, 203, 204, 205, 206, 207, 208, 209,210,211,
                    300, 301,302,303,304,305,402};
        } else if (DeviceConfig.isSpecialCarModel()) {
            ids = new int[]{9999,
                    100, 101, 102,105,109,
                    103, 104,106,107,108,
                    202, 203, 204, 205, 206, 207, 208, 209,
                    300, 301};
        } else if (DeviceConfig.isTypeTwo()) {
            ids = new int[]{9998, 9999,
                    100, 101, 102,105,109,
                    103, 104,106,107,108,
                    201,202, 203, 204, 205, 206, 207, 208, 209,
                    300, 304,305,302,303,401};
        } else {
            ids = new int[]{9999,
                    100, 101, 102,105,109,
                    103, 104,
                    201,202, 203, 204, 205, 206, 207, 208, 209,210,211,
                    300, 301,302,303};
        }

        // Every id in the four arrays has its own case in fromId, so none of them turns into the
        // fallback item.
        List<SceneItem> item = new ArrayList<>();
        for (int id : ids) {
            item.add(SceneItem.fromId(id));
        }
        return item;
    }

    public SceneType getType() {
        return type;
    }

    @Override
    public String getSubtitle() {
        return description;
    }

    public int getId() {
        return id;
    }

    /**
     * Equality uses only id, so two items built for the same id compare equal even if their
     * strings were resolved under different device settings. For any non-SceneItem argument,
     * Object.equals is used, which holds only for the same reference and so gives false here.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof SceneItem) {
            return this.id == ((SceneItem) o).id;
        } else {
            return super.equals(o);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns the id itself, matching equals, so items work as keys in hash-based collections.
     */
    @Override
    public int hashCode() {
        return id;
    }

    /**
     * Null is rejected. The accepted ids are exactly those that fromId handles with its own case,
     * so a value passing this check never becomes the fallback item.
     */
    public static boolean isValid(Integer id) {
        if (id == null) return false;
        switch (id) {
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 300:
            case 301:
            case 302:
            case 303:
            case 304:
            case 305:
            case 201:
            case 202:
            case 203:
            case 204:
            case 205:
            case 206:
            case 207:
            case 208:
            case 209:
            case 210:
            case 211:
            case 401:
            case 402:
            case 9998:
            case 9999:
                return true;
            default:
                return false;
        }
    }

    public static SceneItem fromId(Integer id) {
        // A null id is treated as 9999.
        if (id == null) id = 9999;
        // Groups follow the id range: the 1xx ids and 9998/9999 use ID_1, the 2xx ids use ID_2,
        // the 3xx ids and 402 use ID_3, and 401 uses group 4. For example, fromId(203) gives an
        // item with id 203 and type ID_2.
        switch (id) {
            case 100:
                return new SceneItem(StringResHelper.getString(2131691364), StringResHelper.getString(2131691365), SceneType.fromId(SceneType.ID_1), id);
            case 101:
                return new SceneItem(StringResHelper.getString(2131691366), StringResHelper.getString(2131691365), SceneType.fromId(SceneType.ID_1), id);
            case 102:
                return new SceneItem(StringResHelper.getString(2131693520), StringResHelper.getString(2131693522), SceneType.fromId(SceneType.ID_1), id);
            case 300:
                return new SceneItem(StringResHelper.getString(2131693128), StringResHelper.getString(2131690145), SceneType.fromId(SceneType.ID_3), id);
            case 301:
                return new SceneItem(StringResHelper.getString(2131693132), StringResHelper.getString(2131690145), SceneType.fromId(SceneType.ID_3), id);
            case 103:
                return new SceneItem(StringResHelper.getString(2131693419), StringResHelper.getString(2131690669), SceneType.fromId(SceneType.ID_1), id);
            case 104:
                return new SceneItem(StringResHelper.getString(2131693420), StringResHelper.getString(2131690669), SceneType.fromId(SceneType.ID_1), id);
            case 201:
                return new SceneItem(StringResHelper.getString(2131693273), StringResHelper.getString(2131693274), SceneType.fromId(SceneType.ID_2), id);
            case 202:
                return new SceneItem(StringResHelper.getString(2131690561), StringResHelper.getString(2131690562), SceneType.fromId(SceneType.ID_2), id);
            case 203:
                return new SceneItem(StringResHelper.getString(2131690984), StringResHelper.getString(2131690985), SceneType.fromId(SceneType.ID_2), id);
            case 305:
                return new SceneItem(StringResHelper.getString(2131690018), StringResHelper.getString(2131693081), SceneType.fromId(SceneType.ID_3), id);
            case 304:
                return new SceneItem(StringResHelper.getString(2131690019), StringResHelper.getString(2131693081), SceneType.fromId(SceneType.ID_3), id);
            case 302:
                // The subtitle for 302 and 303 depends on the device. isTypeZeroFamily is checked
                // first, then isTypeTwo, and any other device gets the third string.
                return new SceneItem(StringResHelper.getString(2131693788), DeviceConfig.isTypeZeroFamily()?StringResHelper.getString(2131694076):(DeviceConfig.isTypeTwo() ? StringResHelper.getString(2131690930): StringResHelper.getString(2131693060)), SceneType.fromId(SceneType.ID_3), id);
            case 303:
                return new SceneItem(StringResHelper.getString(2131693790),DeviceConfig.isTypeZeroFamily()?StringResHelper.getString(2131694076):( DeviceConfig.isTypeTwo() ? StringResHelper.getString(2131690930):StringResHelper.getString(2131693060) ), SceneType.fromId(SceneType.ID_3), id);
            case 204:
                // Ids 204 to 209 carry an empty subtitle instead of a resource string.
                return new SceneItem(StringResHelper.getString(2131693997), "", SceneType.fromId(SceneType.ID_2), id);
            case 205:
                return new SceneItem(StringResHelper.getString(2131693989), "", SceneType.fromId(SceneType.ID_2), id);
            case 206:
                return new SceneItem(StringResHelper.getString(2131693993), "", SceneType.fromId(SceneType.ID_2), id);
            case 207:
                return new SceneItem(StringResHelper.getString(2131693996), "", SceneType.fromId(SceneType.ID_2), id);
            case 208:
                return new SceneItem(StringResHelper.getString(2131691859), "", SceneType.fromId(SceneType.ID_2), id);
            case 209:
                return new SceneItem(StringResHelper.getString(2131691860), "", SceneType.fromId(SceneType.ID_2), id);
            case 105:
                return new SceneItem(StringResHelper.getString(2131693597), StringResHelper.getString(2131692911), SceneType.fromId(SceneType.ID_1), id);
            case 109:
                return new SceneItem(StringResHelper.getString(2131693594), StringResHelper.getString(2131692911), SceneType.fromId(SceneType.ID_1), id);
            case 210:
                return new SceneItem(StringResHelper.getString(2131692677), StringResHelper.getString(2131690582), SceneType.fromId(SceneType.ID_2), id);
            case 211:
                return new SceneItem(StringResHelper.getString(2131692674), StringResHelper.getString(2131690582), SceneType.fromId(SceneType.ID_2), id);
            case 106:
                return new SceneItem(StringResHelper.getString(2131691657), StringResHelper.getString(2131691658), SceneType.fromId(SceneType.ID_1), id);
            case 107:
                return new SceneItem(StringResHelper.getString(2131691659), StringResHelper.getString(2131691660), SceneType.fromId(SceneType.ID_1), id);
            case 108:
                return new SceneItem(StringResHelper.getString(2131691655), StringResHelper.getString(2131691656), SceneType.fromId(SceneType.ID_1), id);
            case 401:
                // Passes the literal 4, which SceneType.fromId handles with its own case.
                return new SceneItem(StringResHelper.getString(2131690832), StringResHelper.getString(2131690834), SceneType.fromId(4), id);
            case 402:
                return new SceneItem(StringResHelper.getString(2131690832), StringResHelper.getString(2131690833), SceneType.fromId(SceneType.ID_3), id);
            case 9998:
                return new SceneItem(StringResHelper.getString(2131693172), StringResHelper.getString(2131693173), SceneType.fromId(SceneType.ID_1), id);
            case 9999:
                return new SceneItem(StringResHelper.getString(2131693179), StringResHelper.getString(2131693180), SceneType.fromId(SceneType.ID_1), id);
            default:
                // Any other id yields an item whose id is replaced by 9999, but whose name and
                // subtitle come from different resources than case 9999. Since equals looks only
                // at id, fromId(500) and fromId(9999) compare equal.
                return new SceneItem(StringResHelper.getString(2131692090), StringResHelper.getString(2131692091), SceneType.fromId(SceneType.ID_1), 9999);
        }
    }
}
