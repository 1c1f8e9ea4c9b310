/*
 * Lists the launcher panels for the current mode, keeps their order and open state in PrefStore,
 * and builds the view for a panel code. allItems picks the codes, fromCode gives each a label,
 * isAvailable checks whether a stored code fits the current mode, and createPage turns a code into
 * its view. Both preferences are keyed by code, so a panel whose code is in both mode lists keeps
 * its settings when minisize mode changes.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded;

import android.app.Activity;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.ui.activity.launcher.unbounded.carstatus.UnboundedPageM;
import com.rallevel.autoui.ui.activity.launcher.unbounded.carstatus.CarStatusView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.carstatus.UnboundedPageL;
import com.rallevel.autoui.ui.activity.launcher.unbounded.carstatus.LyricPanel;
import com.rallevel.autoui.ui.activity.launcher.unbounded.carstatus.MusicCardPanel;
import com.rallevel.autoui.ui.activity.launcher.unbounded.carstatus.UnboundedPanel;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnboundedItem implements NamedItem {
    public final String label;
    public final int code;
    /**
     * Set to true only by fromCode for code 102; the two-argument constructor passes false.
     */
    public final boolean enabled;

    public UnboundedItem(String label, int code) {
        this(label, code, false);
    }

    /**
     * Null is treated as 100. Code 100 and any unmatched code share the last icon.
     */
    public static int iconFor(Integer code) {
        int intValue = code != null ? code : 100;
        if (intValue == 105) {
            return 2131231531;
        }
        if (intValue == 104) {
            return 2131232513;
        }
        if (intValue == 103) {
            return 2131232515;
        }
        if (intValue == 102) {
            return 2131231535;
        }
        if (intValue == 101) {
            return 2131232517;
        }
        return 2131232511;
    }

    /**
     * Returns every panel for the current mode, open or not, sorted by ascending order. A panel
     * with no stored order falls back to its index in allItems: outside minisize mode, 102 gets 0,
     * 100 gets 1, and so on up to 104 at 4.
     */
    public static List<SortedItem> loadSortedItems() {
        List<SortedItem> res = new ArrayList<>();
        int index = 0;
        for (UnboundedItem item : allItems()) {
            res.add(new SortedItem(item, PrefStore.getInt2("SDATA_UN_ITEM_SORT_" + item.code, index), PrefStore.getBoolean2("SDATA_UN_ITEM_OPEN_" + item.code, true)));
            index++;
        }
        Collections.sort(res, (first, second) -> first.sortOrder - second.sortOrder);
        return res;
    }

    /**
     * Returns only open panels, but index counts closed ones too, so default orders match
     * loadSortedItems. If every panel is closed, code 100 is returned alone with order 0, so at
     * least one panel is shown.
     */
    public static List<SortedItem> loadOpenItems() {
        List<SortedItem> res = new ArrayList<>();
        int index = 0;
        for (UnboundedItem item : allItems()) {
            boolean open = PrefStore.getBoolean2("SDATA_UN_ITEM_OPEN_" + item.code, true);
            if (open) {
                res.add(new SortedItem(item, PrefStore.getInt2("SDATA_UN_ITEM_SORT_" + item.code, index), open));
            }
            index++;
        }
        if (res.isEmpty()) {
            res.add(new SortedItem(fromCode(100), 0, true));
        } else {
            Collections.sort(res, (first, second) -> first.sortOrder - second.sortOrder);
        }
        return res;
    }

    public static void saveDefaults() {
        int index = 0;
        for (UnboundedItem item : allItems()) {
            PrefStore.putInt2("SDATA_UN_ITEM_SORT_" + item.code, index);
            // By default only 100, 101 and 102 are open; 103, 104 and 105 start closed.
            PrefStore.putBoolean2("SDATA_UN_ITEM_OPEN_" + item.code, item.code == 100 || item.code == 102 || item.code == 101);
            index++;
        }
    }

    /**
     * Minisize mode replaces 103 with 105. The other four codes, and their order, are the same in
     * both modes.
     */
    public static List<UnboundedItem> allItems() {
        int[] codes = {102, 100, 101, 103, 104};
        if (DeviceConfig.isMinisizeEnabled()) {
            codes = new int[]{102, 100, 101, 104, 105};
        }
        List<UnboundedItem> res = new ArrayList<>();
        for (int code : codes) {
            res.add(fromCode(code));
        }
        return res;
    }

    /**
     * Same two lists with code 0 in front; fromCode gives code 0 the fallback label.
     */
    public static List<UnboundedItem> allItemsWithNone() {
        int[] codes = {0, 102, 100, 101, 103, 104};
        if (DeviceConfig.isMinisizeEnabled()) {
            codes = new int[]{0, 102, 100, 101, 104, 105};
        }
        List<UnboundedItem> res = new ArrayList<>();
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
        return other instanceof UnboundedItem ? this.code == ((UnboundedItem) other).code : super.equals(other);
    }

    @Override
    public String getName() {
        return this.label;
    }

    @Override
    public int hashCode() {
        return this.code;
    }

    public UnboundedItem(String label, int code, boolean enabled) {
        this.enabled = enabled;
        this.label = label;
        this.code = code;
    }

    public static UnboundedItem fromCode(Integer code) {
        // Unlike iconFor, which treats null as 100, a null code here becomes 101.
        if (code == null) {
            code = 101;
        }
        if (code == 105) {
            return new UnboundedItem(StringResHelper.getString(2131691739), code);
        }
        if (code == 104) {
            return new UnboundedItem(StringResHelper.getString(2131690063), code);
        }
        if (code == 103) {
            return new UnboundedItem(StringResHelper.getString(2131691756), code);
        }
        if (code == 102) {
            // Code 102 is the only code built with enabled set to true.
            return new UnboundedItem(StringResHelper.getString(2131691794), code, true);
        }
        if (code == 101) {
            return new UnboundedItem(StringResHelper.getString(2131693637), code);
        }
        if (code == 100) {
            return new UnboundedItem(StringResHelper.getString(2131689588), code);
        }
        return new UnboundedItem(StringResHelper.getString(2131691926), code);
    }

    /**
     * Matches allItemsWithNone: 105 only in minisize mode, 103 only outside it, and 0, 100, 101,
     * 102 and 104 always. Any other code returns false.
     */
    public static boolean isAvailable(int code) {
        if (code == 105) {
            return DeviceConfig.isMinisizeEnabled();
        }
        if (code == 103) {
            return !DeviceConfig.isMinisizeEnabled();
        }
        if (code == 104 || code == 102 || code == 101 || code == 100) {
            return true;
        }
        return code == 0;
    }

    /**
     * Writes each entry's order and open flag under its own code. Panels missing from the list
     * keep their stored values.
     */
    public static void saveSortedItems(List<SortedItem> list) {
        for (SortedItem entry : list) {
            PrefStore.putInt2("SDATA_UN_ITEM_SORT_" + entry.item.code, entry.sortOrder);
            PrefStore.putBoolean2("SDATA_UN_ITEM_OPEN_" + entry.item.code, entry.open);
        }
    }

    /**
     * Any code not matched here, including 100 and 0, gets UnboundedPageL.
     */
    public static UnboundedControllerBaseView<?> createPage(Activity context, UnboundedController root, int code) {
        if (code == 105) {
            return new MusicCardPanel(context, root);
        }
        if (code == 104) {
            return new UnboundedPageM(context, root);
        }
        if (code == 103) {
            return new LyricPanel(context, root);
        }
        if (code == 102) {
            return new UnboundedPanel(context, root);
        }
        if (code == 101) {
            return new CarStatusView(context, root);
        }
        return new UnboundedPageL(context, root);
    }

    /**
     * The fields are public and mutable, and saveSortedItems writes back whatever values they hold
     * when it is called.
     */
    public static class SortedItem {
        public boolean open;
        public int sortOrder;
        public UnboundedItem item;

        public SortedItem(UnboundedItem item, int sortOrder, boolean open) {
            this.item = item;
            this.sortOrder = sortOrder;
            this.open = open;
        }
    }
}
