/*
 * Binds a layout with a DnSkinLinearLayout root to its DnSkinAppIconImageView and DnSkinTextView
 * children. inflate creates the view and delegates to bind, which returns a binding only when both
 * children are present and otherwise throws a NullPointerException naming the absent one.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class IconTitleBinding5 implements ViewBinding {
   private final DnSkinLinearLayout rootView;
   public final DnSkinAppIconImageView ivIcon;
   public final DnSkinTextView tvTitle;

   private IconTitleBinding5(DnSkinLinearLayout rootView, DnSkinAppIconImageView ivIcon, DnSkinTextView tvTitle) {
      this.rootView = rootView;
      this.ivIcon = ivIcon;
      this.tvTitle = tvTitle;
   }

   public static IconTitleBinding5 inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static IconTitleBinding5 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(2131494005, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   /**
    * With both children missing, the message reads Missing required view with ID: ivIcon, because
    * tvTitle is looked up only after ivIcon is found. The root cast to DnSkinLinearLayout runs
    * only after both lookups succeed.
    */
   public static IconTitleBinding5 bind(View rootView) {
      String missingId;
      lookup: {
         DnSkinAppIconImageView ivIcon = (DnSkinAppIconImageView)rootView.findViewById(2131296918);
         if(ivIcon != null) {
            DnSkinTextView tvTitle = (DnSkinTextView)rootView.findViewById(2131298620);
            if(tvTitle != null) {
               return new IconTitleBinding5((DnSkinLinearLayout)rootView, ivIcon, tvTitle);
            }

            missingId = "tvTitle";
            break lookup;
         }

         missingId = "ivIcon";
      }

      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public DnSkinLinearLayout getRoot() {
      return this.rootView;
   }
}
