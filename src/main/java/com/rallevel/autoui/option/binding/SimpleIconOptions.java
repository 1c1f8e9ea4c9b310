/*
 * Offers the available launcher modes, each with a picture: mode id 2 gets the classic background,
 * and every other id gets the header background. value reads the current LauncherMode.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;

import java.util.List;

public class SimpleIconOptions implements IconOptionsProvider<LauncherMode>{

   @Override
   public List<LauncherMode> values() {
      return LauncherMode.listAvailableModes();
   }

   @Override
   public int getIconRes(LauncherMode launcherMode) {
      if (launcherMode.getModeId() == 2) {
         return R.drawable.img_classic_background;
      } else {
         return R.drawable.img_hearder_background;
      }
   }

   @Override
   public LauncherMode value() {
      return LauncherMode.current();
   }

   @Override
   public boolean apply(LauncherMode bili) {
      return true;
   }
}
