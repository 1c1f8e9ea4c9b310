/*
 * Maps integer action ids to labelled ClickAction values and stores the ids chosen for tap and
 * long press in preferences. fromId turns an id into a label from a string resource, and
 * getClickAction and getLongClickAction feed the stored ids through it. Equality and hashing use
 * only the id, so separately built instances for the same id match, which lets an entry from
 * getAllActions be compared with the stored selection.
 */
package com.rallevel.autoui.popup2;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class ClickAction implements NamedItem {
    private final String label;
    private final int actionId;


    ClickAction(String label, int actionId) {
        this.label = label;
        this.actionId = actionId;
    }

    public int getId() {
        return actionId;
    }

    @Override
    public String getName() {
        return label;
    }

    /**
     * A null id becomes 0. Ids outside 1..11 keep their own value but take the restart-app label,
     * so fromId(42) has id 42 and that default label.
     */
    public static ClickAction fromId(Integer id) {
        if (id == null) {
            id = 0;
        }
        switch (id) {
            case 1:
                return new ClickAction(StringResHelper.getString(R.string.popup_launch_car_app), id);
            case 2:
                return new ClickAction(StringResHelper.getString(R.string.restart_accessibility), id);
            case 3:
                return new ClickAction(StringResHelper.getString(R.string.popup_launch_app_1), id);
            case 4:
                return new ClickAction(StringResHelper.getString(R.string.popup_launch_app_2), id);
            case 5:
                return new ClickAction(StringResHelper.getString(R.string.menu_reload_app_tips), id);
            case 6:
                return new ClickAction(StringResHelper.getString(R.string.quick_menu_collection), id);
            case 7:
                return new ClickAction(StringResHelper.getString(R.string.quick_menu_recent), id);
            case 8:
                return new ClickAction(StringResHelper.getString(R.string.quick_menu_home), id);
            case 9:
                return new ClickAction(StringResHelper.getString(R.string.msg_pull_left_task), id);
            case 10:
                return new ClickAction(StringResHelper.getString(R.string.msg_pull_right_task), id);
            case 11:
                return new ClickAction(StringResHelper.getString(R.string.open_strategy_assistant), id);
            default:
                return new ClickAction(StringResHelper.getString(R.string.popup_restart_app), id);
        }

    }

    /**
     * A null id is stored as 0, the same default readClickId returns when nothing is stored.
     */
    public static void saveClickId(Integer id) {
        if (id == null) {
            id = 0;
        }
        PrefUtil.putInt("SDATA_BAIDIAN_POPUP_CLICK", id);
    }

    /**
     * A null id is stored as 1, the same default readLongClickId uses, so long press differs from
     * tap out of the box.
     */
    public static void saveLongClickId(Integer id) {
        if (id == null) {
            id = 1;
        }
        PrefUtil.putInt("SDATA_BAIDIAN_POPUP_LONG_CLICK", id);
    }

    public static ClickAction getClickAction() {
        return fromId(readClickId());
    }

    public static ClickAction getLongClickAction() {
        return fromId(readLongClickId());
    }

    @Override
    public int hashCode() {
        return actionId;
    }

    @Override
    public boolean equals(Object obj) {
        // Only the id is compared; labels are ignored.
        if (obj instanceof ClickAction) {
            return this.actionId == ((ClickAction) obj).actionId;
        }
        return super.equals(obj);
    }

    /**
     * A null action is ignored and leaves the stored id as it was.
     */
    public static void saveLongClickAction(ClickAction action) {
        if (action != null) {
            saveLongClickId(action.getId());
        }
    }

    public static void saveClickAction(ClickAction action) {
        if (action != null) {
            saveClickId(action.getId());
        }
    }


    public static List<ClickAction> getAllActions() {
        // The array order is the list order, so 0 comes first and 2 comes after 3 and 4.
        int[] ids = {0, 1, 3, 4, 2, 5, 6, 7, 8, 9, 10, 11};
        List<ClickAction> list = new ArrayList<>();
        for (int id : ids) {
            list.add(fromId(id));
        }
        return list;
    }

    public static int readClickId() {
        return PrefUtil.getInt("SDATA_BAIDIAN_POPUP_CLICK", 0);
    }

    public static int readLongClickId() {
        return PrefUtil.getInt("SDATA_BAIDIAN_POPUP_LONG_CLICK", 1);
    }


}
