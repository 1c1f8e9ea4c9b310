/*
 * Binds the TopTimeOpenType setting. apply stores the pick and always returns true. values and
 * value read TopTimeOpenType's full list and current type.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.TopTimeOpenType;

import java.util.List;

public class SimpleToggleOptions implements OptionsProvider<TopTimeOpenType> {

   @Override
   public boolean apply(TopTimeOpenType topTimeOpenType) {
      TopTimeOpenType.apply(topTimeOpenType);
      return true;
   }

   @Override
   public List<TopTimeOpenType> values() {
      return TopTimeOpenType.all();
   }

   @Override
   public TopTimeOpenType value() {
      return TopTimeOpenType.current();
   }
}
