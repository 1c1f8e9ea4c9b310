/*
 * Binds the ControllerOption setting. apply saves the pick, then has ProtocolManager refresh its
 * protocol, in that order. values and value read ControllerOption's full list and current option.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.manage.incar.ControllerOption;
import com.rallevel.autoui.manage.incar.ProtocolManager;

import java.util.List;

public class DuduOsOptions implements OptionsProvider<ControllerOption> {

   @Override
   public boolean apply(ControllerOption selectItem) {
      ControllerOption.saveSelected(selectItem);
      ProtocolManager.getInstance().refreshProtocol();
      return true;
   }

   @Override
   public List<ControllerOption> values() {
      return ControllerOption.listAll();
   }

   @Override
   public ControllerOption value() {
      return ControllerOption.getCurrent();
   }
}
