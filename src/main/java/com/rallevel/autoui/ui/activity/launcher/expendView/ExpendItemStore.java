package com.rallevel.autoui.ui.activity.launcher.expendView;

import android.app.Activity;
import android.widget.FrameLayout;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.cards.CardHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The cards of the expanded strip (the launcher cards, without the edit card) and their stored
 * order and shown state. The views come from LauncherItem.createItemView.
 */
public enum ExpendItemStore {
    NAV(LauncherItem.NAV), MUSIC(LauncherItem.MUSIC), APPS(LauncherItem.APPS), TIME(LauncherItem.TIME),
    WEATHER(LauncherItem.WEATHER), BTPHONE(LauncherItem.BTPHONE), BYD_ENERGY(LauncherItem.BYD_ENERGY),
    INFO(LauncherItem.INFO), MSG(LauncherItem.MSG), SENSOR(LauncherItem.SENSOR), COMPASS(LauncherItem.COMPASS),
    MODE(LauncherItem.MODE), MINI_APPS(LauncherItem.MINI_APPS), PERSION(LauncherItem.PERSION),
    QJ360(LauncherItem.QJ360), HLD(LauncherItem.HLD), HLD_MINI(LauncherItem.HLD_MINI),
    HW_CONTROL(LauncherItem.HW_CONTROL), BYD_CONTROL(LauncherItem.BYD_CONTROL), BYD_INFO(LauncherItem.BYD_INFO),
    ENERGY_FLOW(LauncherItem.ENERGY_FLOW), LS_INFO(LauncherItem.LS_INFO), CAR_INFO(LauncherItem.CAR_INFO),
    CAR_STATUS(LauncherItem.CAR_STATUS), CAR_INFO_PAPER(LauncherItem.CAR_INFO_PAPER);

    private static final String PREFIX = "SDATA_EXPEND_ITEM_";

    public final LauncherItem item;
    public final int id;
    public final String label;

    ExpendItemStore(LauncherItem item) {
        this.item = item;
        this.id = item.code;
        this.label = item.title;
    }

    /** Null for an id that is no expand card. */
    public static ExpendItemStore fromId(int id) {
        for (ExpendItemStore s : values()) {
            if (s.id == id) return s;
        }
        return null;
    }

    public static int getIconRes(ExpendItemStore key) {
        return LauncherItem.getIconRes(key == null ? null : key.item);
    }

    public static FrameLayout createView(Activity activity, int id, CardHost host) {
        return LauncherItem.createItemView(activity, fromId(id).item, host);
    }

    /** All cards in stored order, shown and hidden. */
    private static List<ExpendItem> load() {
        List<ExpendItem> items = new ArrayList<>();
        for (ExpendItemStore s : values()) {
            items.add(new ExpendItem(s, PrefUtil.getBoolean(PREFIX + "OPEN_" + s.id, true),
                    PrefUtil.getInt(PREFIX + "SORT_" + s.id, s.ordinal())));
        }
        // Stable, so equal orders keep the declaration order.
        Collections.sort(items, (o1, o2) -> o1.order - o2.order);
        return items;
    }

    private static List<ExpendItem> filter(boolean checked) {
        List<ExpendItem> items = new ArrayList<>();
        for (ExpendItem item : load()) {
            if (item.checked == checked) items.add(item);
        }
        return items;
    }

    /** The cards the strip shows. */
    public static List<ExpendItem> getItems() {
        return filter(true);
    }

    public static List<ExpendItem> getShownItems() {
        return filter(true);
    }

    public static List<ExpendItem> getHiddenItems() {
        return filter(false);
    }

    public static void saveItems(List<ExpendItem> items) {
        for (ExpendItem item : items) {
            PrefUtil.putInt(PREFIX + "SORT_" + item.id, item.order);
            PrefUtil.putBoolean(PREFIX + "OPEN_" + item.id, item.checked);
        }
    }

    public static void resetItems() {
        for (ExpendItemStore s : values()) {
            PrefUtil.putInt(PREFIX + "SORT_" + s.id, s.ordinal());
            PrefUtil.putBoolean(PREFIX + "OPEN_" + s.id, true);
        }
    }
}
