/*
 * Wraps a layout whose DnSkinRelativeLayout root holds two DnSkinImageView children. inflate
 * builds it and defers to bind, which requires both children and returns a binding exposing them,
 * or throws naming the missing one.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinRelativeLayout;

public final class FirstExplainBinding implements ViewBinding {
   private final DnSkinRelativeLayout rootView;
   public final DnSkinImageView ivFirstExplain;
   public final DnSkinImageView ivNext;

   private FirstExplainBinding(DnSkinRelativeLayout rootView, DnSkinImageView ivFirstExplain, DnSkinImageView ivNext) {
      this.rootView = rootView;
      this.ivFirstExplain = ivFirstExplain;
      this.ivNext = ivNext;
   }

   public static FirstExplainBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FirstExplainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Not attached by the inflater; the explicit addView below attaches it when asked.
      View view = inflater.inflate(2131493918, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   /**
    * ivFirstExplain is checked before ivNext, so a layout lacking both reports ivFirstExplain. The
    * root is cast to DnSkinRelativeLayout only once both are found, and a view of another class
    * there throws ClassCastException.
    */
   public static FirstExplainBinding bind(View rootView) {
      String missingId;
      lookup: {
         DnSkinImageView ivFirstExplain = (DnSkinImageView)rootView.findViewById(2131296905);
         if(ivFirstExplain != null) {
            DnSkinImageView ivNext = (DnSkinImageView)rootView.findViewById(2131296957);
            if(ivNext != null) {
               return new FirstExplainBinding((DnSkinRelativeLayout)rootView, ivFirstExplain, ivNext);
            }

            missingId = "ivNext";
            break lookup;
         }

         missingId = "ivFirstExplain";
      }

      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public DnSkinRelativeLayout getRoot() {
      return this.rootView;
   }
}
