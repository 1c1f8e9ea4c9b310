/*
 * Offers the available launcher modes with a preview picture for each. apply saves the pick as the
 * current LauncherMode, and value reads it back.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;

import java.util.List;

public class IconBadgeOptions implements IconOptionsProvider<LauncherMode> {

   @Override
   public List<LauncherMode> values() {
      return LauncherMode.listAvailableModes();
   }

   @Override
   public int getIconRes(LauncherMode launcherMode) {
      // Mode ids 2, 3, 4, 5, 6 and 7 each map to their own drawable, for example 6 gives
      // img_bsd_004_1. Any other id, such as 1, falls through to img_hearder_background. The ids
      // are distinct, so the order of the checks does not matter.
      if (launcherMode.getModeId() == 2) {
         return R.drawable.img_classic_background;
      } else if (launcherMode.getModeId() == 3) {
         return R.drawable.img_grid_background;
      } else if (launcherMode.getModeId() == 5) {
         return R.drawable.img_maps_background;
      } else if (launcherMode.getModeId() == 6) {
         return R.drawable.img_bsd_004_1;
      } else if (launcherMode.getModeId() == 7) {
         return R.drawable.img_automotive_background;
      } else if (launcherMode.getModeId() == 4) {
         return R.drawable.img_night_black_slider;
      } else {
         return R.drawable.img_hearder_background;
      }
   }

   @Override
   public boolean apply(LauncherMode launcherMode) {
      LauncherMode.saveCurrent(launcherMode);
      return true;
   }

   @Override
   public LauncherMode value() {
      return LauncherMode.current();
   }
}
