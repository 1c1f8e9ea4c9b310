/*
 * Wraps a layout whose root is a ScrollView and keeps direct references to four of its child
 * views. The two inflate methods build the view tree from one fixed layout resource and hand it to
 * bind. bind looks up each child by resource ID in a fixed order and creates the instance only
 * when every one is present. Callers then read the public final fields instead of searching the
 * tree again. getRoot returns the outer view, ready to be placed in a window or container.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;

public final class CellPendantBinding implements ViewBinding {
   /**
    * Kept private and reached only through getRoot, whose return type is narrowed to ScrollView so
    * callers need no cast.
    */
   private final ScrollView rootView;
   public final LinearLayout cellsLayout;
   public final NDSetButton2View setCarPendantLeft;
   public final NDSetButton2View setCarPendantRight;
   public final NDSetButton2Check2View setUsePendant;

   private CellPendantBinding(ScrollView rootView, LinearLayout cellsLayout, NDSetButton2View setCarPendantLeft, NDSetButton2View setCarPendantRight, NDSetButton2Check2View setUsePendant) {
      this.rootView = rootView;
      this.cellsLayout = cellsLayout;
      this.setCarPendantLeft = setCarPendantLeft;
      this.setCarPendantRight = setCarPendantRight;
      this.setUsePendant = setUsePendant;
   }

   public static CellPendantBinding inflate(LayoutInflater inflater) {
      // A null parent with attachToParent false means the inflated root gets no layout params from
      // a container and is not added to anything.
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static CellPendantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The inflater is always given false, so parent only supplies layout params and the explicit
      // addView below does the attaching. When attachToParent is true, parent must be non-null or
      // addView throws NullPointerException.
      View view = inflater.inflate(2131492989, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ScrollView getRoot() {
      return this.rootView;
   }

   public static CellPendantBinding bind(View view) {
      // findViewById searches the given view and all its descendants, so a null result means no
      // view in the tree carries this ID. The cast runs first, so a view with this ID but another
      // type throws ClassCastException, not the missing-view error.
      LinearLayout cellsLayout = (LinearLayout)view.findViewById(2131296531);
      String missingId;
      if (cellsLayout != null) {
         NDSetButton2View setCarPendantLeft = (NDSetButton2View)view.findViewById(2131297604);
         if (setCarPendantLeft != null) {
            NDSetButton2View setCarPendantRight = (NDSetButton2View)view.findViewById(2131297605);
            if (setCarPendantRight != null) {
               NDSetButton2Check2View setUsePendant = (NDSetButton2Check2View)view.findViewById(2131297982);
               if (setUsePendant != null) {
                  // The root passed in must itself be a ScrollView; any other root type throws
                  // ClassCastException even when all four children were found.
                  return new CellPendantBinding((ScrollView)view, cellsLayout, setCarPendantLeft, setCarPendantRight, setUsePendant);
               }

               missingId = "setUsePendant";
            } else {
               missingId = "setCarPendantRight";
            }
         } else {
            missingId = "setCarPendantLeft";
         }
      } else {
         missingId = "cells";
      }

      // Only the first missing view in lookup order is reported, and later IDs are never searched.
      // The name is the layout ID, not the field name: a missing cellsLayout gives "Missing
      // required view with ID: cells".
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
