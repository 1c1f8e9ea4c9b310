/*
 * Wraps a dialog layout whose root is a DnSkinLinearLayout and binds two DnSkinTextView buttons
 * and a CBRatingBar. inflate builds the tree from one fixed layout resource and passes it to bind.
 * bind checks four IDs in order and builds the instance only when all are present. Otherwise it
 * throws a NullPointerException naming the first absent view.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.ratingbar.CBRatingBar;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class RatingDialogBinding2 implements ViewBinding {
   private final DnSkinLinearLayout rootView;
   public final DnSkinTextView cancelView;
   public final DnSkinTextView okView;
   public final CBRatingBar starRatingBar;

   private RatingDialogBinding2(DnSkinLinearLayout rootView, LinearLayout buttonsLayout, DnSkinTextView cancelView, DnSkinTextView okView, CBRatingBar starRatingBar) {
      this.rootView = rootView;
      this.cancelView = cancelView;
      this.okView = okView;
      this.starRatingBar = starRatingBar;
   }

   public static RatingDialogBinding2 inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static RatingDialogBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing false means parent only supplies layout params; attaching is done explicitly below
      // and needs a non-null parent.
      View view = inflater.inflate(2131493043, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public DnSkinLinearLayout getRoot() {
      return this.rootView;
   }

   public static RatingDialogBinding2 bind(View view) {
      // Lookups stop at the first null. Example: if cancelView is absent, neither okView nor
      // starRatingBar is searched, and the message ends with "cancel".
      LinearLayout buttonsLayout = (LinearLayout)view.findViewById(2131296503);
      String missingId;
      if (buttonsLayout != null) {
         DnSkinTextView cancelView = (DnSkinTextView)view.findViewById(2131296515);
         if (cancelView != null) {
            DnSkinTextView okView = (DnSkinTextView)view.findViewById(2131297330);
            if (okView != null) {
               CBRatingBar starRatingBar = (CBRatingBar)view.findViewById(2131297399);
               if (starRatingBar != null) {
                  // Unlike the other dialog binding, the root here must be a DnSkinLinearLayout. A
                  // plain LinearLayout root throws ClassCastException even though every child was
                  // found.
                  return new RatingDialogBinding2((DnSkinLinearLayout)view, buttonsLayout, cancelView, okView, starRatingBar);
               }

               missingId = "rbStar";
            } else {
               missingId = "ok";
            }
         } else {
            missingId = "cancel";
         }
      } else {
         missingId = "btns";
      }

      // Names are layout IDs: a missing starRatingBar is reported as "rbStar" and the buttons
      // container as "btns".
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
