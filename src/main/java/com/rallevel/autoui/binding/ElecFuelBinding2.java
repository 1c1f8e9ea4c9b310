/*
 * Binds a layout with a LinearLayout root that holds two SkinBydElecProgress bars, four
 * SkinTextView labels and two containers, one a SkinLinearLayout and one a plain LinearLayout.
 * inflate builds the layout and delegates to bind, which looks up the eight children in order. It
 * creates the binding only if all are found, and otherwise throws a NullPointerException with the
 * first missing name.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.skin.SkinBydElecProgress;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class ElecFuelBinding2 implements ViewBinding {
   private final LinearLayout rootView;
   public final SkinBydElecProgress pbElec;
   public final SkinBydElecProgress pbFuel;
   public final SkinTextView tvElec;
   public final SkinTextView tvElecRange;
   public final SkinTextView tvFuel;
   public final SkinTextView tvFuelRange;
   public final SkinLinearLayout vElec;
   public final LinearLayout vFuel;

   private ElecFuelBinding2(LinearLayout rootView, SkinBydElecProgress pbElec, SkinBydElecProgress pbFuel, SkinTextView tvElec, SkinTextView tvElecRange, SkinTextView tvFuel, SkinTextView tvFuelRange, SkinLinearLayout vElec, LinearLayout vFuel) {
      this.rootView = rootView;
      this.pbElec = pbElec;
      this.pbFuel = pbFuel;
      this.tvElec = tvElec;
      this.tvElecRange = tvElecRange;
      this.tvFuel = tvFuel;
      this.tvFuelRange = tvFuelRange;
      this.vElec = vElec;
      this.vFuel = vFuel;
   }

   public static ElecFuelBinding2 inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ElecFuelBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the inflater from attaching, so the returned view is the new root, not
      // the parent. Attachment is done by addView, which throws if attachToParent is true and
      // parent is null.
      View view = inflater.inflate(2131494033, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   /**
    * Checks the progress bars first, then the text views, then the containers. If tvElecRange and
    * vFuel are both missing, only tvElecRange appears in the message. Casting the root to
    * LinearLayout happens only after all eight lookups pass.
    */
   public static ElecFuelBinding2 bind(View rootView) {
      String missingId;
      lookup: {
         SkinBydElecProgress pbElec = (SkinBydElecProgress)rootView.findViewById(2131297355);
         if(pbElec != null) {
            SkinBydElecProgress pbFuel = (SkinBydElecProgress)rootView.findViewById(2131297356);
            if(pbFuel != null) {
               SkinTextView tvElec = (SkinTextView)rootView.findViewById(2131298387);
               if(tvElec != null) {
                  SkinTextView tvElecRange = (SkinTextView)rootView.findViewById(2131298389);
                  if(tvElecRange != null) {
                     SkinTextView tvFuel = (SkinTextView)rootView.findViewById(2131298406);
                     if(tvFuel != null) {
                        SkinTextView tvFuelRange = (SkinTextView)rootView.findViewById(2131298408);
                        if(tvFuelRange != null) {
                           // vElec has to be a SkinLinearLayout, whereas vFuel below accepts any
                           // LinearLayout; a view of another class under vElec's ID throws
                           // ClassCastException.
                           SkinLinearLayout vElec = (SkinLinearLayout)rootView.findViewById(2131298834);
                           if(vElec != null) {
                              LinearLayout vFuel = (LinearLayout)rootView.findViewById(2131298850);
                              if(vFuel != null) {
                                 return new ElecFuelBinding2((LinearLayout)rootView, pbElec, pbFuel, tvElec, tvElecRange, tvFuel, tvFuelRange, vElec, vFuel);
                              }

                              missingId = "vFuel";
                              break lookup;
                           }

                           missingId = "vElec";
                           break lookup;
                        }

                        missingId = "tvFuelRange";
                        break lookup;
                     }

                     missingId = "tvFuel";
                     break lookup;
                  }

                  missingId = "tvElecRange";
                  break lookup;
               }

               missingId = "tvElec";
               break lookup;
            }

            missingId = "pbFuel";
            break lookup;
         }

         missingId = "pbElec";
      }

      // Reached only through a break or by falling out after the pbElec check, so missingId is set
      // on every path here.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
