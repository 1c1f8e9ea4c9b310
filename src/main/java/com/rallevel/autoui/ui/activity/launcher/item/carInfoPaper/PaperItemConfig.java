/*
 * Decides which launcher items the car info paper may show on this device, and keeps each item's
 * position and on/off flag in preferences keyed by the item's code. getVisibleItems picks the
 * candidate set. The two load methods read the stored sort and open values for that set, falling
 * back to the item's itemOrder and to shown, and sort ascending by position. resetItems and
 * saveItems write the same keys back.
 */
package com.rallevel.autoui.ui.activity.launcher.item.carInfoPaper;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.AppShortcutItem;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PaperItemConfig {

  /**
   * Checks run in the order Minim, special car, BYD, so a device that matches more than one gets
   * the first matching list. A device that matches none gets an empty array, so both load methods
   * return empty lists and resetItems writes nothing. The shu and non-shu branches pick the same
   * lists, so a change meant for both must be made in both.
   */
  public static LauncherItem[] getVisibleItems() {
    LauncherItem[] visibleItems;
    if (DeviceConfig.isShuModel()) {
      if (DeviceConfig.isMinimModel()) {
        visibleItems = new LauncherItem[]{
            LauncherItem.CAR_INFO,
            LauncherItem.CAR_STATUS,
            LauncherItem.ENERGY_FLOW,
            LauncherItem.LS_INFO
        };
      } else if (DeviceConfig.isSpecialCarModel()) {
        visibleItems = new LauncherItem[]{
            LauncherItem.CAR_INFO,
            LauncherItem.CAR_STATUS,
            LauncherItem.LS_INFO,
        };
      } else if (DeviceInfo.isByd()) {
        visibleItems = new LauncherItem[]{
            LauncherItem.CAR_INFO,
            LauncherItem.CAR_STATUS,
            LauncherItem.ENERGY_FLOW,
            LauncherItem.BYD_ENERGY,
            LauncherItem.BYD_INFO
        };
      } else {
        visibleItems = new LauncherItem[0];
      }
    } else {
      if (DeviceConfig.isMinimModel()) {
        visibleItems = new LauncherItem[]{
            LauncherItem.CAR_INFO,
            LauncherItem.CAR_STATUS,
            LauncherItem.ENERGY_FLOW,
            LauncherItem.LS_INFO
        };
      } else if (DeviceConfig.isSpecialCarModel()) {
        visibleItems = new LauncherItem[]{
            LauncherItem.CAR_INFO,
            LauncherItem.CAR_STATUS,
            LauncherItem.LS_INFO,
        };
      } else if (DeviceInfo.isByd()) {
        visibleItems = new LauncherItem[]{
            LauncherItem.CAR_INFO,
            LauncherItem.CAR_STATUS,
            LauncherItem.ENERGY_FLOW,
            LauncherItem.BYD_ENERGY,
            LauncherItem.BYD_INFO
        };
      } else {
        visibleItems = new LauncherItem[0];
      }
    }
    return visibleItems;
  }

  public static List<AppShortcutItem> loadItemsSorted() {
    List<AppShortcutItem> appShortcutItems = new ArrayList<>();
    for (LauncherItem item : getVisibleItems()) {
      appShortcutItems.add(new AppShortcutItem(
          item,
          PrefUtil.getInt("SDATA_LAUNCHER_ITEM_PAPER_SORT_" + item.code, item.itemOrder),
          PrefUtil.getBoolean("SDATA_LAUNCHER_ITEM_PAPER_OPEN_" + item.code, true)
      ));
    }
    // Sorts ascending by stored position. Collections.sort is stable, so items with equal
    // positions keep their getVisibleItems order. Example: stored CAR_INFO 3 and CAR_STATUS 1 puts
    // CAR_STATUS first.
    Collections.sort(appShortcutItems, (o1, o2) -> o1.sort - o2.sort);
    return appShortcutItems;
  }

  public static List<AppShortcutItem> loadOpenItemsSorted() {
    List<AppShortcutItem> appShortcutItems = new ArrayList<>();
    for (LauncherItem item : getVisibleItems()) {
      // Items switched off are dropped before sorting, so the result holds only shown items, and
      // the open value passed on is always true.
      boolean open = PrefUtil.getBoolean("SDATA_LAUNCHER_ITEM_PAPER_OPEN_" + item.code, true);
      if (open) {
        appShortcutItems.add(new AppShortcutItem(
            item,
            PrefUtil.getInt("SDATA_LAUNCHER_ITEM_PAPER_SORT_" + item.code, item.itemOrder),
            open
        ));
      }
    }
    Collections.sort(appShortcutItems, (o1, o2) -> o1.sort - o2.sort);
    return appShortcutItems;
  }

  /**
   * Restores defaults only for the items visible now; keys of items outside that set keep whatever
   * was stored.
   */
  public static void resetItems() {
    for (LauncherItem item : getVisibleItems()) {
      PrefUtil.putInt("SDATA_LAUNCHER_ITEM_PAPER_SORT_" + item.code, item.itemOrder);

      PrefUtil.putBoolean("SDATA_LAUNCHER_ITEM_PAPER_OPEN_" + item.code, true);
    }
  }

  /**
   * Stores the sort and open values exactly as given for every item in the list, whether or not it
   * is in the visible set; positions are not renumbered here.
   */
  public static void saveItems(List<AppShortcutItem> appShortcutItems) {
    for (AppShortcutItem item : appShortcutItems) {
      PrefUtil.putInt("SDATA_LAUNCHER_ITEM_PAPER_SORT_" + item.item.code, item.sort);
      PrefUtil.putBoolean("SDATA_LAUNCHER_ITEM_PAPER_OPEN_" + item.item.code, item.open);
    }
  }
}
