/*
 * Binds the WifiTimeCheckTypeOption setting. apply stores the pick through the static apply and
 * always returns true. values and value read the full list and the current option.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.WifiTimeCheckTypeOption;

import java.util.List;

public class PowerOptions implements OptionsProvider<WifiTimeCheckTypeOption> {

   @Override
   public boolean apply(WifiTimeCheckTypeOption wifiTimeCheckTypeOption) {
      WifiTimeCheckTypeOption.apply(wifiTimeCheckTypeOption);
      return true;
   }

   @Override
   public List<WifiTimeCheckTypeOption> values() {
      return WifiTimeCheckTypeOption.listAll();
   }

   @Override
   public WifiTimeCheckTypeOption value() {
      return WifiTimeCheckTypeOption.getCurrent();
   }
}
