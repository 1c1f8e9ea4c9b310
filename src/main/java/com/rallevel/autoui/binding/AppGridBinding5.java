/*
 * Wraps one inflated layout whose root is an ItemFrameLayout holding four SkinAppItemView children
 * and two FrameLayout children, so callers get typed fields instead of doing their own lookups.
 * Either inflate overload builds the view tree and then hands it to bind, which resolves every
 * child once. The constructor only stores what bind found, so a binding is never created with a
 * null field.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinAppItemView;

public final class AppGridBinding5 implements ViewBinding {
   private final ItemFrameLayout rootView;
   /**
    * Filled from the lookup reported as "app1". appItem8, appItem9 and appItem12 follow as app2,
    * app3 and app4, and appRow1 and appRow2 follow as root1 and root2.
    */
   public final SkinAppItemView appItem7;
   public final SkinAppItemView appItem8;
   public final SkinAppItemView appItem9;
   public final SkinAppItemView appItem12;
   public final FrameLayout appRow1;
   public final FrameLayout appRow2;

   private AppGridBinding5(ItemFrameLayout rootView, SkinAppItemView app1View, SkinAppItemView app2View, SkinAppItemView app3View, SkinAppItemView app4View, FrameLayout root1Layout, FrameLayout root2Layout) {
      this.rootView = rootView;
      this.appItem7 = app1View;
      this.appItem8 = app2View;
      this.appItem9 = app3View;
      this.appItem12 = app4View;
      this.appRow1 = root1Layout;
      this.appRow2 = root2Layout;
   }

   public static AppGridBinding5 inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static AppGridBinding5 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the inflater can build matching layout params. Attaching is
      // left to the next step, so bind always receives the inflated layout's own root rather than
      // the parent.
      View view = inflater.inflate(2131493606, parent, false);
      // With attachToParent true and a null parent, addView throws a NullPointerException.
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ItemFrameLayout getRoot() {
      return this.rootView;
   }

   public static AppGridBinding5 bind(View view) {
      String missingId;
      // Each lookup runs only if the one before it succeeded, so on a failure the label break
      // reports the first missing child in this order. For example, if app1 and app2 resolve but
      // the third lookup returns null, the message ends with "app3".
      missing: {
         SkinAppItemView app1View = (SkinAppItemView)view.findViewById(2131296350);
         if(app1View != null) {
            SkinAppItemView app2View = (SkinAppItemView)view.findViewById(2131296354);
            if(app2View != null) {
               SkinAppItemView app3View = (SkinAppItemView)view.findViewById(2131296355);
               if(app3View != null) {
                  SkinAppItemView app4View = (SkinAppItemView)view.findViewById(2131296356);
                  if(app4View != null) {
                     FrameLayout root1Layout = (FrameLayout)view.findViewById(2131297423);
                     if(root1Layout != null) {
                        FrameLayout root2Layout = (FrameLayout)view.findViewById(2131297426);
                        if(root2Layout != null) {
                           // The root cast throws ClassCastException if the layout's top view is
                           // not an ItemFrameLayout.
                           return new AppGridBinding5((ItemFrameLayout)view, app1View, app2View, app3View, app4View, root1Layout, root2Layout);
                        }

                        missingId = "root2";
                        break missing;
                     }

                     missingId = "root1";
                     break missing;
                  }

                  missingId = "app4";
                  break missing;
               }

               missingId = "app3";
               break missing;
            }

            missingId = "app2";
            break missing;
         }

         missingId = "app1";
      }

      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
