/*
 * Binds the ScreenCornerType setting. apply saves the pick and always returns true. values and
 * value read ScreenCornerType's full list and its current selection.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.ui.popup.screenCorner.ScreenCornerType;

import java.util.List;

public class CornerOptions implements OptionsProvider<ScreenCornerType> {

   @Override
   public boolean apply(ScreenCornerType selectItem) {
      ScreenCornerType.saveSelection(selectItem);
      return true;
   }

   @Override
   public List<ScreenCornerType> values() {
      return ScreenCornerType.getAll();
   }

   @Override
   public ScreenCornerType value() {
      return ScreenCornerType.getCurrent();
   }
}
