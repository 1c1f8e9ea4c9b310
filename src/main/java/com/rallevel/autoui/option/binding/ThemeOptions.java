/*
 * Binds the ChairPopupMode setting. apply stores the pick and always returns true. values and
 * value read ChairPopupMode's full list and current mode.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.ChairPopupMode;

import java.util.List;

public class ThemeOptions implements OptionsProvider<ChairPopupMode> {

   @Override
   public boolean apply(ChairPopupMode selectItem) {
      ChairPopupMode.apply(selectItem);
      return true;
   }

   @Override
   public List<ChairPopupMode> values() {
      return ChairPopupMode.all();
   }

   @Override
   public ChairPopupMode value() {
      return ChairPopupMode.current();
   }
}
