/*
 * Inflates or wraps a list-item layout and finds its state icon, phone-name text and state text
 * once, so callers reach them through final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which checks the required child views in a fixed order and fails on the
 * first one absent. getRoot hands back the same root view that bind received.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class CarAppItemBinding implements androidx.viewbinding.ViewBinding {
   private final ItemFrameLayout rootView;

   public final SkinImageView stateIcon;

   public final SkinTextView phoneNameText;

   public final SkinTextView stateText;

   private CarAppItemBinding(final ItemFrameLayout rootView, final SkinImageView stateIcon,
       final SkinTextView phoneNameText, final SkinTextView stateText) {
      this.rootView = rootView;
      this.stateIcon = stateIcon;
      this.phoneNameText = phoneNameText;
      this.stateText = stateText;
   }

   public static CarAppItemBinding inflate(final LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static CarAppItemBinding inflate(final LayoutInflater inflater,
       final ViewGroup parent, final boolean attachToParent) {
      // The inflater is always told not to attach, so the new root only takes layout params from
      // parent when one is given; attaching is done by hand below. If attachToParent is true,
      // parent must not be null, since addView is called on it directly.
      View root = inflater.inflate(2131493548, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @Override
   public ItemFrameLayout getRoot() {
      return rootView;
   }

   public static CarAppItemBinding bind(final View rootView) {
      int id;
      // Name of the first required view that could not be found.
      String missingId;
      missingId: {
        id = R.id.ivState;
        SkinImageView stateIcon = rootView.findViewById(id);
        if (stateIcon == null) {
          missingId = "ivState";
          break missingId;
        }

        id = R.id.tvPhonename;
        SkinTextView phoneNameText = rootView.findViewById(id);
        if (phoneNameText == null) {
          missingId = "tvPhonename";
          break missingId;
        }

        id = R.id.tvState;
        SkinTextView stateText = rootView.findViewById(id);
        if (stateText == null) {
          missingId = "tvState";
          break missingId;
        }

        // The cast requires the bound view itself to be an ItemFrameLayout; any other root type
        // throws ClassCastException even when all three children exist.
        return new CarAppItemBinding((ItemFrameLayout) rootView, stateIcon, phoneNameText, stateText);
      }
      // Reached only through a break: for example, a layout lacking tvPhonename fails with
      // "Missing required view with ID: tvPhonename", and tvState is never looked up.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
