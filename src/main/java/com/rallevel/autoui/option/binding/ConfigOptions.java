/*
 * Binds the BydETypeOption setting. apply stores the pick through BydETypeOption.apply and always
 * returns true. values and value read the static list and current option.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.BydETypeOption;

import java.util.List;

public class ConfigOptions implements OptionsProvider<BydETypeOption> {

   @Override
   public boolean apply(BydETypeOption bydETypeOption) {
      BydETypeOption.apply(bydETypeOption);
      return true;
   }

   @Override
   public List<BydETypeOption> values() {
      return BydETypeOption.listAll();
   }

   @Override
   public BydETypeOption value() {
      return BydETypeOption.getCurrent();
   }
}
