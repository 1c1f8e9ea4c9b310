/*
 * Wraps a layout whose root is a ScrollView and binds four child views: one NDSetButton2CheckView
 * and three NDSetButton2Check2View. inflate creates the tree from a fixed layout resource and
 * passes it to bind, which finds each child by ID in a set order. bind fails fast with a
 * NullPointerException naming the first absent view. The public final fields then give direct
 * access, and getRoot returns the outer view.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2CheckView;

public final class HomeWidgetBinding implements ViewBinding {
   private final ScrollView rootView;
   public final NDSetButton2CheckView setAllowHomeLoop;
   public final NDSetButton2Check2View setItem2clickGoApp;
   public final NDSetButton2Check2View setWidgetChangeButton;
   public final NDSetButton2Check2View setWidgetChangeUseAnim;

   private HomeWidgetBinding(ScrollView rootView, NDSetButton2CheckView setAllowHomeLoop, NDSetButton2Check2View setItem2clickGoApp, NDSetButton2Check2View setWidgetChangeButton, NDSetButton2Check2View setWidgetChangeUseAnim) {
      this.rootView = rootView;
      this.setAllowHomeLoop = setAllowHomeLoop;
      this.setItem2clickGoApp = setItem2clickGoApp;
      this.setWidgetChangeButton = setWidgetChangeButton;
      this.setWidgetChangeUseAnim = setWidgetChangeUseAnim;
   }

   public static HomeWidgetBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static HomeWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the inflater from attaching the view itself; parent, if given, only
      // shapes the layout params. Attaching happens on the next lines, and it needs a non-null
      // parent.
      View view = inflater.inflate(2131493015, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      // Every inflate path ends in bind, so a layout missing any required child fails here, at
      // inflation time.
      return bind(view);
   }

   @Override
   public ScrollView getRoot() {
      return this.rootView;
   }

   public static HomeWidgetBinding bind(View view) {
      // This is the first of four lookups. A null here stops the chain at once, and the three
      // later views are never searched.
      NDSetButton2CheckView setAllowHomeLoop = (NDSetButton2CheckView)view.findViewById(2131297509);
      String missingId;
      if (setAllowHomeLoop != null) {
         NDSetButton2Check2View setItem2clickGoApp = (NDSetButton2Check2View)view.findViewById(2131297724);
         if (setItem2clickGoApp != null) {
            NDSetButton2Check2View setWidgetChangeButton = (NDSetButton2Check2View)view.findViewById(2131298018);
            if (setWidgetChangeButton != null) {
               NDSetButton2Check2View setWidgetChangeUseAnim = (NDSetButton2Check2View)view.findViewById(2131298019);
               if (setWidgetChangeUseAnim != null) {
                  // The cast needs the root to be a ScrollView. A view of another type throws
                  // ClassCastException after all four children were already found.
                  return new HomeWidgetBinding((ScrollView)view, setAllowHomeLoop, setItem2clickGoApp, setWidgetChangeButton, setWidgetChangeUseAnim);
               }

               missingId = "setWidgetChangeUseAnim";
            } else {
               missingId = "setWidgetChangeButton";
            }
         } else {
            missingId = "setItem2clickGoApp";
         }
      } else {
         missingId = "setAllowHomeLoop";
      }

      // Example: if setAllowHomeLoop and setItem2clickGoApp are found but setWidgetChangeButton is
      // not, the message is "Missing required view with ID: setWidgetChangeButton".
      // setWidgetChangeUseAnim is never looked up in that case.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
