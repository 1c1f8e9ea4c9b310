/*
 * Lists the mini cards available on this device, keeps their order and on/off state in PrefStore,
 * and builds the view for a card code. allItems sets which codes exist, fromCode gives each code
 * its label, and the load and save methods key both preferences by code, so a card's order and
 * open flag are read and written together. createPage turns a stored code back into a view.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded;

import android.app.Activity;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.ui.activity.launcher.unbounded.mini.MiniEnergyChartView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.mini.MiniMusicCard;
import com.rallevel.autoui.ui.activity.launcher.unbounded.mini.MiniTripCard;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MiniItemType implements NamedItem {
    public final String label;
    public final int code;

    public MiniItemType(String label, int code) {
        this(label, code, false);
    }

    /**
     * Codes 101 and 102 share one icon. Code 100, null (treated as 100) and any other code get the
     * other icon.
     */
    public static int iconFor(Integer code) {
        int intValue = code != null ? code : 100;
        return (intValue == 101 || intValue == 102) ? 2131232519 : 2131232521;
    }

    /**
     * Includes every card, open or not, sorted by ascending order. A card with no stored order
     * falls back to its position in allItems: on a type-two device with nothing stored, 100, 101
     * and 102 get orders 0, 1 and 2.
     */
    public static List<MiniSortedItem> loadSortedItems() {
        List<MiniSortedItem> res = new ArrayList<>();
        int index = 0;
        for (MiniItemType item : allItems()) {
            res.add(new MiniSortedItem(item, PrefStore.getInt2("SDATA_UN_MINI_ITEM_SORT_" + item.code, index), PrefStore.getBoolean2("SDATA_UN_MINI_ITEM_OPEN_" + item.code, true)));
            index++;
        }
        Collections.sort(res, (first, second) -> first.sortOrder - second.sortOrder);
        return res;
    }

    /**
     * Keeps only open cards, but index still advances past closed ones, so a card's default order
     * is its position among all cards. If every card is closed, code 100 is returned alone with
     * order 0, so the result is never empty.
     */
    public static List<MiniSortedItem> loadOpenItems() {
        List<MiniSortedItem> res = new ArrayList<>();
        int index = 0;
        for (MiniItemType item : allItems()) {
            boolean open = PrefStore.getBoolean2("SDATA_UN_MINI_ITEM_OPEN_" + item.code, true);
            if (open) {
                res.add(new MiniSortedItem(item, PrefStore.getInt2("SDATA_UN_MINI_ITEM_SORT_" + item.code, index), open));
            }
            index++;
        }
        if (res.isEmpty()) {
            res.add(new MiniSortedItem(fromCode(100), 0, true));
        } else {
            Collections.sort(res, (first, second) -> first.sortOrder - second.sortOrder);
        }
        return res;
    }

    /**
     * Stores each card's position in allItems as its order and leaves only code 100 open.
     */
    public static void saveDefaults() {
        int index = 0;
        for (MiniItemType item : allItems()) {
            PrefStore.putInt2("SDATA_UN_MINI_ITEM_SORT_" + item.code, index);
            PrefStore.putBoolean2("SDATA_UN_MINI_ITEM_OPEN_" + item.code, item.code == 100);
            index++;
        }
    }

    /**
     * Code 101 exists only on type-two devices; on other devices the list is 100 then 102.
     */
    public static List<MiniItemType> allItems() {
        int[] codes = {100, 102};
        if (DeviceConfig.isTypeTwo()) {
            codes = new int[]{100, 101, 102};
        }
        List<MiniItemType> res = new ArrayList<>();
        for (int code : codes) {
            res.add(fromCode(code));
        }
        return res;
    }

    public int getCode() {
        return this.code;
    }

    @Override
    public boolean equals(Object other) {
        // equals and hashCode both use only code, so two instances for the same code match in
        // collections even if their labels differ.
        return other instanceof MiniItemType ? this.code == ((MiniItemType) other).code : super.equals(other);
    }

    @Override
    public String getName() {
        return this.label;
    }

    @Override
    public int hashCode() {
        return this.code;
    }

    public MiniItemType(String label, int code, boolean enabled) {
        this.label = label;
        this.code = code;
    }

    public static MiniItemType fromCode(Integer code) {
        // A null code becomes 100. An unknown code still gets an item with a fallback label, and
        // that item keeps the unknown code.
        if (code == null) {
            code = 100;
        }
        if (code == 102) {
            return new MiniItemType(StringResHelper.getString(2131693592), code);
        }
        if (code == 101) {
            return new MiniItemType(StringResHelper.getString(2131689909), code);
        }
        if (code == 100) {
            return new MiniItemType(StringResHelper.getString(2131691739), code);
        }
        return new MiniItemType(StringResHelper.getString(2131691926), code);
    }

    /**
     * Writes each entry's order and open flag under its own code. Cards missing from the list keep
     * their stored values.
     */
    public static void saveSortedItems(List<MiniSortedItem> list) {
        for (MiniSortedItem entry : list) {
            PrefStore.putInt2("SDATA_UN_MINI_ITEM_SORT_" + entry.item.code, entry.sortOrder);
            PrefStore.putBoolean2("SDATA_UN_MINI_ITEM_OPEN_" + entry.item.code, entry.open);
        }
    }

    /**
     * Any code other than 102 and 101, including 100, produces MiniMusicCard.
     */
    public static UnboundedBaseView<?> createPage(Activity context, UnboundedRootView root, int code) {
        if (code == 102) {
            return new MiniTripCard(context, root);
        }
        if (code == 101) {
            return new MiniEnergyChartView(context, root);
        }
        return new MiniMusicCard(context, root);
    }

    public static class MiniSortedItem {
        public boolean open;
        public int sortOrder;
        public MiniItemType item;

        public MiniSortedItem(MiniItemType item, int sortOrder, boolean open) {
            this.item = item;
            this.sortOrder = sortOrder;
            this.open = open;
        }
    }
}
