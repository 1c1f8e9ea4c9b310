/*
 * Lets the user choose a text-to-speech engine app. values gathers the installed plugin apps, plus
 * two hard-coded engine packages when they are present. apply stores the pick's clazz under
 * SDATA_DUDUTTS_CLAZZ and restarts TtsManager. value turns the stored string back into a row, or
 * gives null.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.select.AppSelectItem;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.tts.TtsManager;

import java.util.ArrayList;
import java.util.List;

public class TtsEngineOptions implements OptionsProvider<AppSelectItem>{

   @Override
   public boolean apply(AppSelectItem selectItem) {
      // The saved string is what value later reads back. TtsManager is reset before refreshEngine
      // is called.
      PrefUtil.putString("SDATA_DUDUTTS_CLAZZ", selectItem.getAppInfo().clazz);
      TtsManager.getInstance().reset();
      TtsManager.getInstance().refreshEngine();
      return true;
   }

   @Override
   public List<AppSelectItem> values() {
      List<AppSelectItem> items = new ArrayList<>();
      // TTS plugins first, then supported third-party engines if installed
      for (AppInfo appInfo : new ArrayList<>(LauncherAppManager.getInstance().getSortedApps())) {
         // Only apps whose clazz begins with the plugin prefix qualify. The list is a copy, so the
         // loop walks a snapshot of the manager's apps.
         if (appInfo.clazz.startsWith("com.rallevel.ttsplugin")) {
            items.add(new AppSelectItem(appInfo));
         }
      }

      // The two fixed engines are built as fresh AppInfo rows instead of being looked up in
      // LauncherAppManager. Each one is added only when AppUtils finds its package installed.
      if (AppUtils.hasPackage("com.xiaomi.mibrain.speech")) {
         items.add(new AppSelectItem(new AppInfo(StringResHelper.getString(2131694024),
               "com.xiaomi.mibrain.speech", 1)));
      }
      if (AppUtils.hasPackage("org.nobody.multitts")) {
         items.add(new AppSelectItem(new AppInfo("MultiTTS", "org.nobody.multitts", 1)));
      }

      return items;
   }

   @Override
   public AppSelectItem value() {
      String savePackage = PrefUtil.getString("SDATA_DUDUTTS_CLAZZ");
      // The two fixed packages are matched first. If the saved one is no longer installed, the
      // method returns null without trying LauncherAppManager. For example, a saved
      // org.nobody.multitts gives null after that package is removed.
      if (MiscUtils.equalsSafe("com.xiaomi.mibrain.speech", savePackage)) {
         if (AppUtils.hasPackage("com.xiaomi.mibrain.speech")) {
            return new AppSelectItem(new AppInfo(
                 StringResHelper.getString(2131694024),
               "com.xiaomi.mibrain.speech", 1));
         }
      } else if (MiscUtils.equalsSafe("org.nobody.multitts", savePackage)) {
         if (AppUtils.hasPackage("org.nobody.multitts")) {
            return new AppSelectItem(new AppInfo("MultiTTS", "org.nobody.multitts", 1));
         }
      } else {
         AppInfo appInfo = LauncherAppManager.getInstance().getApp(savePackage);
         if (appInfo != null) {
            return new AppSelectItem(appInfo);
         }
      }
      return null;
   }
}
