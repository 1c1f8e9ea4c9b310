/*
 * Stores a BydFwdColor pick as its integer id under a preference key given at construction. value
 * reads that id back, using the constructor's default when nothing is saved.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.manage.ble.mode.BydFwdColor;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;

import java.util.List;

public class PrefIntOptions implements OptionsProvider<BydFwdColor> {

   private String key;
   private int defaultValue;

   public PrefIntOptions(String key, int defaultValue) {
      this.key = key;
      this.defaultValue = defaultValue;
   }

   @Override
   public boolean apply(BydFwdColor bydFwdColor) {
      BydSharedPreUtil.saveInteger(key, bydFwdColor.getId());
      return true;
   }

   @Override
   public List<BydFwdColor> values() {
      return BydFwdColor.all();
   }

   @Override
   public BydFwdColor value() {
      // Maps the stored id, or defaultValue, back to a color through fromId, which matches the
      // getId() that apply writes.
      return BydFwdColor.fromId(BydSharedPreUtil.getInteger(key, defaultValue));
   }
}
