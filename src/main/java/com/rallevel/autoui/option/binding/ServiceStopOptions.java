/*
 * Binds the HudController setting. apply saves the pick first, then has HudManager refresh its
 * protocol. values and value read HudController's full list and current controller.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.manage.hud.HudController;
import com.rallevel.autoui.manage.hud.HudManager;

import java.util.List;

public class ServiceStopOptions implements OptionsProvider<HudController> {

   @Override
   public boolean apply(HudController selectItem) {
      HudController.saveSelection(selectItem);
      HudManager.getInstance().refreshProtocol();
      return true;
   }

   @Override
   public List<HudController> values() {
      return HudController.getAll();
   }

   @Override
   public HudController value() {
      return HudController.current();
   }
}
