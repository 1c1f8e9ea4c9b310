/*
 * Binds a LauncherAnimMode setting for one of two sides, and the side is chosen once at
 * construction. apply stores the pick for that side, then posts a SettingIntJ event on the default
 * EventBus. value reads the current mode for the same side.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.LauncherAnimMode;
import com.rallevel.autoui.ui.activity.set.event.SettingIntJ;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BooleanOptions implements OptionsProvider<LauncherAnimMode> {

   /**
    * True selects the left-side setting in both apply and value, and false the right. Both methods
    * branch on this one field, so the value shown always matches the side that was saved.
    */
   private final boolean enabled;

   public BooleanOptions(boolean isLeft) {
      enabled = isLeft;
   }

   @Override
   public boolean apply(LauncherAnimMode selectItem) {
      if (enabled){
         LauncherAnimMode.applyLeft(selectItem);
      }else {
         LauncherAnimMode.applyRight(selectItem);
      }
      EventBus.getDefault().post(new SettingIntJ(6));
      return true;
   }

   @Override
   public List<LauncherAnimMode> values() {
      return LauncherAnimMode.all();
   }

   @Override
   public LauncherAnimMode value() {
      if (enabled){
         return LauncherAnimMode.currentLeft();
      }else {
         return LauncherAnimMode.currentRight();
      }
   }
}
