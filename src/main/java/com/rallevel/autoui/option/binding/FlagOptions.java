/*
 * Binds the ChairVentMode setting. apply stores the pick and always returns true. values and value
 * read ChairVentMode's full list and current mode.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.ChairVentMode;

import java.util.List;

public class FlagOptions implements OptionsProvider<ChairVentMode> {
   @Override
   public boolean apply(ChairVentMode option) {
      ChairVentMode.apply(option);
      return true;
   }

   @Override
   public List<ChairVentMode> values() {
      return ChairVentMode.all();
   }

   @Override
   public ChairVentMode value() {
      return ChairVentMode.current();
   }
}
