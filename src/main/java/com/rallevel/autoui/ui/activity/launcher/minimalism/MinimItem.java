/*
 * Describes the selectable tiles of the minimalism launcher by integer id. It turns an id into a
 * labelled item, an icon resource or a view, picks which ids a device may offer, and stores the id
 * chosen for each of four slots in preferences. getAvailableItems and loadItem1Id branch on
 * DeviceConfig flags, so the same ids can behave differently between devices. Slot loads form a
 * chain: loadItem4Id resolves slots 1 to 3 first, and each later slot is moved off an id an
 * earlier slot already holds, with the replacement written back. Null or unknown ids fall through
 * to the id 100 case in every lookup.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism;

import android.app.Activity;
import android.os.Build;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.AmapPluginItem;
import com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.DvrItem;
import com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.GroupPageView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.CarPanelItem;
import com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.MusicPanelItem;
import com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.PairPageView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.NavItem;
import com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.PipMenuItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.RecentAppsPage;

import java.util.ArrayList;
import java.util.List;

/**
 * Identity is the id alone; the label is only what getName reports.
 */
public class MinimItem implements NamedItem {

    /**
     * Nothing here checks that the id lies in 100..111; createItem and the constructor accept any
     * value.
     */
    private final int itemId;
    private final String label;

    public MinimItem(String label, int itemId) {
        this.label = label;
        this.itemId = itemId;
    }

    public int getItemId() {
        return itemId;
    }

    /**
     * Two items with the same id but different labels are equal, which matches hashCode returning
     * the id. For any argument that is not a MinimItem, the Object identity check applies, so the
     * result is false.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof MinimItem) {
            return this.itemId == ((MinimItem) o).itemId;
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return itemId;
    }

    @Override
    public String getName() {
        return label;
    }

    /**
     * A null id is treated as 100, which, like every id outside 101..111, returns the final
     * resource. Ids 102 to 104 share one icon, and so do 106 and 107.
     */
    public static int getIconResource(Integer itemId) {
        switch (itemId == null ? 100 : itemId) {
            case 101:
                return 2131231531;
            case 102:
            case 103:
            case 104:
                return 2131231537;
            case 105:
                return 2131231511;
            case 106:
            case 107:
                return 2131231533;
            case 108:
                return 2131231525;
            case 109:
                return 2131231523;
            case 110:
                return 2131231535;
            case 111:
                return 2131231507;
        }
        return 2131231509;
    }

    /**
     * Null becomes 100 and takes the default label. Ids 106 and 110 get the same label, yet
     * createItemView builds different views for them. Id 111 uses the fixed text "ADAS" instead of
     * a string resource.
     */
    public static MinimItem createItem(Integer itemId) {
        if (itemId == null) {
            itemId = 100;
        }
        switch (itemId) {
            case 101:
                return new MinimItem(StringResHelper.getString(2131691739), itemId);
            case 102:
                return new MinimItem(StringResHelper.getString(2131692361), itemId);
            case 103:
                return new MinimItem(StringResHelper.getString(2131692362), itemId);
            case 104:
                return new MinimItem(StringResHelper.getString(2131692363), itemId);
            case 105:
                return new MinimItem(StringResHelper.getString(2131693785), itemId);
            case 106:
            case 110:
                return new MinimItem(StringResHelper.getString(2131691794), itemId);
            case 107:
                return new MinimItem(StringResHelper.getString(2131691002), itemId);
            case 108:
                return new MinimItem(StringResHelper.getString(2131690913), itemId);
            case 109:
                return new MinimItem(StringResHelper.getString(2131690914), itemId);
            case 111:
                return new MinimItem("ADAS", itemId);
            default:
                return new MinimItem(StringResHelper.getString(2131689588), itemId);
        }
    }

    /**
     * Builds a new list on each call, in the array order shown. This is also the order the slot
     * loaders scan when they need a replacement id.
     */
    public static List<MinimItem> getAvailableItems() {
        int[] itemIds;
        // Branches are checked top to bottom and the first true flag wins, so a device reporting
        // several flags gets the earliest list.
        if(DeviceConfig.isType11()) {
            itemIds = new int[]{
                    106, 100, 101, 102,
                    105, 108, 109, 111,
            };
        } else if (DeviceConfig.isSpecialCarModel()) {
            itemIds = new int[]{
                    106, 100, 101, 102,
                    105, 108, 109,
            };
            // The developer-mode flag swaps in a list that also offers 110. On the type-two and
            // legacy paths 110 is always offered, and the type-11 list never has it.
            if (SettingsCache.getBoolean("ZDATA_DEV_MODE", false)) {
                itemIds = new int[]{
                        106, 100, 101, 102,
                        105, 108, 109, 110,
                };
            }
        } else if (DeviceConfig.isDuduOsDevice()) {
            itemIds = new int[]{
                    106, 100, 101, 102,
                    103, 104, 105, 108,
                    109, 111,
            };
            if (SettingsCache.getBoolean("ZDATA_DEV_MODE", false)) {
                itemIds = new int[]{
                        106, 100, 101, 102,
                        103, 104, 105, 108,
                        109, 110, 111,
                };
            }
        } else if (DeviceConfig.isTypeTwo()) {
            itemIds = new int[]{
                    106, 100, 101, 105, 102,
                    103, 108, 109, 107, 110
            };
        } else if (DeviceConfig.isLegacyGroup() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // This list needs Android P or later; legacy devices below P fall to the final list,
            // which lacks 106 and the 102..104 items.
            itemIds = new int[]{
                    106, 100, 101, 108,
                    109, 105, 102, 107,
                    110
            };
        } else {
            itemIds = new int[]{
                    100, 101, 105,
                    108, 109, 107, 110
            };
        }
        List<MinimItem> items = new ArrayList<>();
        for (int itemId : itemIds) {
            items.add(createItem(itemId));
        }
        return items;
    }

    public static MinimItem loadItem1() {
        return createItem(loadItem1Id());
    }

    public static void saveItem1Id(int itemId) {
        PrefUtil.putInt("SDATA_MINIM_ITEM1", itemId);
    }

    /**
     * The default applies only when nothing is stored under SDATA_MINIM_ITEM1. A stored value is
     * returned as is, even if getAvailableItems no longer lists it.
     */
    public static int loadItem1Id() {
        int defaultItem = 105;
        // The legacy group needs Android Q here, whereas getAvailableItems admits it from P. A
        // legacy device on P therefore offers 106 but keeps 105 as the slot 1 default unless the
        // other flags match.
        if (DeviceConfig.isDuduOsDevice() || DeviceConfig.isTypeTwo() || (DeviceConfig.isLegacyGroup() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
            defaultItem = 106;
        } else if (DeviceConfig.isTypeZeroFamily() && !DeviceConfig.isLegacyGroup()) {
            // Type-zero family devices outside the legacy group default to 108; every other device
            // keeps 105.
            defaultItem = 108;
        }
        return PrefUtil.getInt("SDATA_MINIM_ITEM1", defaultItem);
    }

    public static MinimItem loadItem2() {
        return createItem(loadItem2Id());
    }

    public static void saveItem2Id(int itemId) {
        PrefUtil.putInt("SDATA_MINIM_ITEM2", itemId);
    }

    /**
     * Slot 1 has priority. If slot 2's stored id (or its default 101) equals slot 1, slot 2 takes
     * the first available id that differs and writes it back, so a read can change stored
     * preferences.
     */
    public static int loadItem2Id() {
        int savedItem = PrefUtil.getInt("SDATA_MINIM_ITEM2", 101);
        int selfItem1Id = loadItem1Id();
        if (savedItem == selfItem1Id) {
            // pick the first available item that is not already used by slot 1
            for (MinimItem availableItem : getAvailableItems()) {
                int availableId = availableItem.getItemId();
                if (selfItem1Id != availableId) {
                    savedItem = availableId;
                    break;
                }
            }
            // Example: with slot 1 at 106 and slot 2 stored as 106, the type-11 list starts 106,
            // 100, so 100 is picked and saved. If every listed id equalled slot 1, the duplicate
            // would be kept and saved.
            PrefUtil.putInt("SDATA_MINIM_ITEM2", savedItem);
            return savedItem;
        }
        return savedItem;
    }

    public static MinimItem loadItem3() {
        return createItem(loadItem3Id());
    }

    public static void saveItem3Id(int itemId) {
        PrefUtil.putInt("SDATA_MINIM_ITEM3", itemId);
    }

    public static int loadItem3Id() {
        // The default is 105 on Dudu OS devices and 100 elsewhere. Slots 1 and 2 are resolved
        // first, and that may rewrite slot 2's preference.
        int savedItem = PrefUtil.getInt("SDATA_MINIM_ITEM3", DeviceConfig.isDuduOsDevice() ? 105 : 100);
        int selfItem1Id = loadItem1Id();
        int selfItem2Id = loadItem2Id();
        // Example on the final list (100, 101, 105, ...): slot 1 at 105, slot 2 at 101 and slot 3
        // stored as 105 clash. 100 is the first id free of both, so it is chosen and saved.
        if (savedItem == selfItem1Id || savedItem == selfItem2Id) {
            for (MinimItem availableItem : getAvailableItems()) {
                int availableId = availableItem.getItemId();
                if (selfItem1Id != availableId && selfItem2Id != availableId) {
                    savedItem = availableId;
                    break;
                }
            }
            PrefUtil.putInt("SDATA_MINIM_ITEM3", savedItem);
            return savedItem;
        }
        return savedItem;
    }

    public static MinimItem loadItem4() {
        return createItem(loadItem4Id());
    }

    public static void saveItem4Id(int itemId) {
        PrefUtil.putInt("SDATA_MINIM_ITEM4", itemId);
    }

    /**
     * Through the nested loaders, one slot 4 load calls loadItem1Id four times and loadItem2Id
     * three times, each re-reading preferences. The replacement is only checked against the three
     * earlier slots.
     */
    public static int loadItem4Id() {
        int savedItem = PrefUtil.getInt("SDATA_MINIM_ITEM4", 108);
        int selfItem1Id = loadItem1Id();
        int selfItem2Id = loadItem2Id();
        int selfItem3Id = loadItem3Id();
        if (savedItem == selfItem1Id || savedItem == selfItem2Id || savedItem == selfItem3Id) {
            for (MinimItem availableItem : getAvailableItems()) {
                int availableId = availableItem.getItemId();
                if (selfItem1Id != availableId && selfItem2Id != availableId && selfItem3Id != availableId) {
                    savedItem = availableId;
                    break;
                }
            }
            PrefUtil.putInt("SDATA_MINIM_ITEM4", savedItem);
            return savedItem;
        }
        return savedItem;
    }

    /**
     * Ids 102, 103, 104 and 106 all build a PipMenuItemView, which receives the id to tell them
     * apart. Id 100 and every unmatched id build a RecentAppsPage. The same controller is passed
     * to every view.
     */
    public static MinimalismItemView<?> createItemView(Activity activity, PipController pipController, int itemId) {
        MinimalismItemView<?> itemView;
        switch (itemId) {
            case 101:
                itemView = new MusicPanelItem(activity, pipController);
                break;
            case 102:
                itemView = new PipMenuItemView(activity, pipController, 102);
                break;
            case 103:
                itemView = new PipMenuItemView(activity, pipController, 103);
                break;
            case 104:
                itemView = new PipMenuItemView(activity, pipController, 104);
                break;
            case 105:
                itemView = new CarPanelItem(activity, pipController);
                break;
            case 106:
                itemView = new PipMenuItemView(activity, pipController, 106);
                break;
            case 107:
                itemView = new AmapPluginItem(activity, pipController);
                break;
            case 108:
                itemView = new PairPageView(activity, pipController);
                break;
            case 109:
                itemView = new GroupPageView(activity, pipController);
                break;
            case 110:
                itemView = new NavItem(activity, pipController);
                break;
            case 111:
                itemView = new DvrItem(activity, pipController);
                break;
            default:
                itemView = new RecentAppsPage(activity, pipController);
                break;
        }
        return itemView;
    }
}
