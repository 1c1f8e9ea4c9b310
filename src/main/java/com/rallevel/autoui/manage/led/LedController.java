/*
 * Describes the selectable LED controller types and persists which one is active. Each instance
 * carries a display name and a subtitle looked up from string resources by id. The chosen id is
 * stored in preferences under one key, which loadControllerId reads and saveControllerId writes.
 */
package com.rallevel.autoui.manage.led;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.launcher.widget.model.SubtitledItem;

import java.util.ArrayList;
import java.util.List;

public class LedController implements NamedItem, SubtitledItem {
    private final String name;
    private final int id;
    private final String hint;

    LedController(String name, int id, String hint) {
        this.name = name;
        this.id = id;
        this.hint = hint;
    }

    public static LedController loadCurrent() {
        return forId(loadControllerId());
    }

    public static int loadControllerId() {
        return PrefUtil.getInt("SDATA_LED_CONTROLLER", 0);
    }

    public static List<LedController> listControllers() {
        List<LedController> items = new ArrayList<>();
        // Only ids 0 and 1 are offered, in that order.
        for (int x : new int[]{0, 1}) {
            items.add(forId(x));
        }
        return items;
    }

    public int getId() {
        return id;
    }

    @Override
    public String getSubtitle() {
        return hint;
    }

    /**
     * Equality rests on id alone, matching hashCode, so two instances built separately for the
     * same id compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LedController) {
            return this.id == ((LedController) obj).id;
        }
        return super.equals(obj);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return id;
    }

    /**
     * Null is treated as 0. Id 1 gets its own name and subtitle. Every other id, such as 0 or 5,
     * gets the other pair but keeps its own id, so forId(5).getId() is 5.
     */
    public static LedController forId(Integer id) {
        if (id == null) {
            id = 0;
        }
        if (id != 1) {
            return new LedController(StringResHelper.getString(2131691924),
                    id, StringResHelper.getString(2131691919));
        }
        return new LedController(StringResHelper.getString(2131691464),
                id, StringResHelper.getString(2131691465));
    }

    /**
     * Null stores 0, the same fallback that loadControllerId uses when nothing is stored.
     */
    public static void saveControllerId(Integer id) {
        if (id == null) {
            id = 0;
        }
        PrefUtil.putInt("SDATA_LED_CONTROLLER", id);
    }

    /**
     * A null controller leaves the stored id unchanged.
     */
    public static void saveController(LedController controller) {
        if (controller != null) {
            saveControllerId(controller.getId());
        }
    }
}
