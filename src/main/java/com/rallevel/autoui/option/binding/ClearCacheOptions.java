/*
 * Binds the ControllerType setting. apply saves the pick first and then has ForwardManager refresh
 * its protocol. values and value read ControllerType's full list and current type.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.manage.forward.ControllerType;
import com.rallevel.autoui.manage.forward.ForwardManager;

import java.util.List;

public class ClearCacheOptions implements OptionsProvider<ControllerType> {

   @Override
   public boolean apply(ControllerType selectItem) {
      ControllerType.saveType(selectItem);
      ForwardManager.getInstance().refreshProtocol();
      return true;
   }

   @Override
   public List<ControllerType> values() {
      return ControllerType.allTypes();
   }

   @Override
   public ControllerType value() {
      return ControllerType.current();
   }
}
