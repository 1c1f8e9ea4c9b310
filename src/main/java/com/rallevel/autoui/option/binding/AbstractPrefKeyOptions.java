/*
 * Lets the user pick an installed app for a setting stored as a class string. Subclasses own the
 * storage through setKey and getKey. values builds one row per app from LauncherAppManager. apply
 * writes the picked app's clazz through setKey, and value maps the stored key back to an app row.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.option.select.AppSelectItem;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractPrefKeyOptions implements OptionsProvider<AppSelectItem> {
   /**
    * Fixed at construction, this picks the app list in values: 1 means every sorted app, and any
    * other number means only launchable ones.
    */
   private final int mode;

   public abstract void setKey(String key);
   public abstract String getKey();

   public AbstractPrefKeyOptions(int mode) {
      this.mode = mode;
   }

   @Override
   public boolean apply(AppSelectItem selectItem) {
      // Stores the clazz field, which is the same string that value later passes to getApp to find
      // the current row.
      setKey(selectItem.getAppInfo().clazz);

      return true;
   }

   @Override
   public List<AppSelectItem> values() {
      List<AppSelectItem> items = new ArrayList<>();
      int showMode = mode;
      List<AppInfo> appList;
      // mode 1 lists all sorted apps, otherwise only launchable ones
      if(showMode == 1) {
         // Copying the manager's list means the loop below walks a snapshot of it.
         appList = new ArrayList<>(LauncherAppManager.getInstance().getSortedApps());
      }else{
         appList = new ArrayList<>(LauncherAppManager.getInstance().getSortedLaunchableApps());
      }
      for (AppInfo appInfo : appList) {
          items.add(new AppSelectItem(appInfo));
      }

      return items;
   }

   @Override
   public AppSelectItem value() {
      String pkg = getKey();
      AppInfo appInfo = LauncherAppManager.getInstance().getApp(pkg);
      // A stored key with no matching app gives null, so callers must handle the case where no
      // current pick exists.
      if (appInfo != null) {
         return new AppSelectItem(appInfo);
      }else{
         return null;
      }
   }
}
