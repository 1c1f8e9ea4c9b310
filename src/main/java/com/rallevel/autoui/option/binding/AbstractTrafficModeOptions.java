/*
 * Supplies the choice list for a CarFeatureItem setting from CarFeatureItem.getAllItems(), and
 * leaves apply and value to subclasses.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.manage.byd.command.CarFeatureItem;

import java.util.List;

public abstract class AbstractTrafficModeOptions implements OptionsProvider<CarFeatureItem>{

   @Override
   public List<CarFeatureItem> values() {
      return CarFeatureItem.getAllItems();
   }
}
