/*
 * Gives typed access to a FrameLayout-rooted layout holding an inner FrameLayout and a plain View.
 * The inflate overloads hand the new tree to bind, which requires both children and throws a
 * NullPointerException naming the first one absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class BatteryAnimBinding7 implements ViewBinding {
   private final FrameLayout rootView;
   public final FrameLayout animLayout;
   /**
    * Kept as a plain View, so no cast is applied and any view type under that id is accepted.
    */
   public final View batteryView;

   private BatteryAnimBinding7(FrameLayout rootView, FrameLayout animLayout, View batteryView) {
      this.rootView = rootView;
      this.animLayout = animLayout;
      this.batteryView = batteryView;
   }

   public static BatteryAnimBinding7 inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static BatteryAnimBinding7 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(2131493552, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }

   public static BatteryAnimBinding7 bind(View view) {
      String missingId;
      missing: {
         FrameLayout animLayout = (FrameLayout)view.findViewById(2131298707);
         if(animLayout != null) {
            View batteryView = view.findViewById(2131298721);
            if(batteryView != null) {
               return new BatteryAnimBinding7((FrameLayout)view, animLayout, batteryView);
            }

            // Reached only when the first lookup succeeded, so this name is reported only when
            // just the second child is absent.
            missingId = "vBattery";
            break missing;
         }

         missingId = "vAnim";
      }

      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
