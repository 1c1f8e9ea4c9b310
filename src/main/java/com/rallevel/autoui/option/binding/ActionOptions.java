/*
 * Binds the BydDriveMode setting to an option list. values and value read BydDriveMode's full list
 * and current mode. apply hands the pick to BydDriveMode.apply and always reports success.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.BydDriveMode;

import java.util.List;

public class ActionOptions implements OptionsProvider<BydDriveMode>{
   @Override
   public boolean apply(BydDriveMode bydDriveMode) {
      BydDriveMode.apply(bydDriveMode);
      return true;
   }

   @Override
   public List<BydDriveMode> values() {
      return BydDriveMode.getAll();
   }

   @Override
   public BydDriveMode value() {
      return BydDriveMode.getCurrent();
   }
}
