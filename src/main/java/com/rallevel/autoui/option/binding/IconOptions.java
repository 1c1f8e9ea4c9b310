/*
 * Offers the TripItemOpenType choices, each with an icon. apply and value go through
 * TripItemOpenType's static apply and current. The icon lookup is also exposed as the public
 * static iconResOf, so code without a provider instance can use the same mapping.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.setting.TripItemOpenType;

import java.util.List;

public class IconOptions implements IconOptionsProvider<TripItemOpenType> {

   @Override
   public List<TripItemOpenType> values() {
      return TripItemOpenType.all();
   }

   @Override
   public int getIconRes(TripItemOpenType option) {
      return iconResOf(option);
   }

   public static int iconResOf(TripItemOpenType option) {
      // Values 1, 2 and 3 get drawables. Any other value returns 0, which is Android's null
      // resource id, not a drawable.
      switch (option.getValue()) {
         case 1:
            return R.drawable.img_fuel_gauge;
         case 2:
            return R.drawable.img_map;
         case 3:
            return R.drawable.img_rac;
         default:
            return 0;
      }
   }

   @Override
   public boolean apply(TripItemOpenType tripItemOpenType) {
      TripItemOpenType.apply(tripItemOpenType);
      return true;
   }

   @Override
   public TripItemOpenType value() {
      return TripItemOpenType.current();
   }
}
