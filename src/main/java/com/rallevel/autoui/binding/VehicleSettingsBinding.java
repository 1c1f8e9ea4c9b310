/*
 * Binds a layout with a ScrollViewEx2 root to five children: two NSetCheck2View toggles, two
 * NSetButton2View rows and one LinearLayout. inflate creates the layout and passes it to bind,
 * which finds the children in order. It builds the binding only when all five are present, and
 * otherwise throws a NullPointerException that names the first missing one.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View;

public final class VehicleSettingsBinding implements ViewBinding {
   private final ScrollViewEx2 rootView;
   public final NSetCheck2View humidityVehicle;
   public final LinearLayout mi2;
   public final NSetButton2View setIncar;
   public final NSetButton2View setIncarBtSelect;
   public final NSetCheck2View tempVehicle;

   private VehicleSettingsBinding(ScrollViewEx2 rootView, NSetCheck2View humidityVehicle, LinearLayout mi2, NSetButton2View setIncar, NSetButton2View setIncarBtSelect, NSetCheck2View tempVehicle) {
      this.rootView = rootView;
      this.humidityVehicle = humidityVehicle;
      this.mi2 = mi2;
      this.setIncar = setIncar;
      this.setIncarBtSelect = setIncarBtSelect;
      this.tempVehicle = tempVehicle;
   }

   public static VehicleSettingsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static VehicleSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The inflater itself never attaches; attachToParent true needs a non-null parent, since
      // addView is then called on it.
      View view = inflater.inflate(2131493890, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   /**
    * Lookups run humidityVehicle, mi2, setIncar, setIncarBtSelect, tempVehicle. With mi2 and
    * tempVehicle both absent, the message names mi2, since checks stop at the first miss.
    */
   public static VehicleSettingsBinding bind(View rootView) {
      String missingId;
      lookup: {
         NSetCheck2View humidityVehicle = (NSetCheck2View)rootView.findViewById(2131296756);
         if(humidityVehicle != null) {
            LinearLayout mi2 = (LinearLayout)rootView.findViewById(2131297250);
            if(mi2 != null) {
               NSetButton2View setIncar = (NSetButton2View)rootView.findViewById(2131297718);
               if(setIncar != null) {
                  NSetButton2View setIncarBtSelect = (NSetButton2View)rootView.findViewById(2131297720);
                  if(setIncarBtSelect != null) {
                     NSetCheck2View tempVehicle = (NSetCheck2View)rootView.findViewById(2131298223);
                     if(tempVehicle != null) {
                        // The root is cast to ScrollViewEx2 only here, so a root of another class
                        // throws ClassCastException after all five children were found.
                        return new VehicleSettingsBinding((ScrollViewEx2)rootView, humidityVehicle, mi2, setIncar, setIncarBtSelect, tempVehicle);
                     }

                     missingId = "tempVehicle";
                     break lookup;
                  }

                  missingId = "setIncarBtSelect";
                  break lookup;
               }

               missingId = "setIncar";
               break lookup;
            }

            missingId = "mi2";
            break lookup;
         }

         missingId = "humidityVehicle";
      }

      // Only reached after a miss; a full match returns from inside the block before this line.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public ScrollViewEx2 getRoot() {
      return this.rootView;
   }
}
