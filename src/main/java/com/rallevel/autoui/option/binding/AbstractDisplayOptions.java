/*
 * Supplies the choice list for a WidgetTypeOption setting from WidgetTypeOption.all(), and leaves
 * apply and value to subclasses.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.launcher.widget.option.WidgetTypeOption;

import java.util.List;

public abstract class AbstractDisplayOptions implements OptionsProvider<WidgetTypeOption>{

   @Override
   public List<WidgetTypeOption> values() {
      return WidgetTypeOption.all();
   }
}
