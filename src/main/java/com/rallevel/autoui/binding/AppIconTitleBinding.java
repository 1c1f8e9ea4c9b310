/*
 * Gives typed access to a layout made of a skinned linear-layout root holding an app icon image
 * and a title text. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so every instance has passed the child lookups. bind can also wrap a hierarchy that
 * was inflated elsewhere. The fields are final, so the view references do not change once the
 * binding is built.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class AppIconTitleBinding implements ViewBinding {
   @NonNull
   private final DnSkinLinearLayout root;

   @NonNull
   public final DnSkinAppIconImageView icon;

   @NonNull
   public final DnSkinTextView title;

   private AppIconTitleBinding(@NonNull DnSkinLinearLayout root, @NonNull DnSkinAppIconImageView ivIcon,
       @NonNull DnSkinTextView tvTitle) {
      this.root = root;
      this.icon = ivIcon;
      this.title = tvTitle;
   }

   @NonNull
   @Override
   public DnSkinLinearLayout getRoot() {
      return root;
   }

   @NonNull
   public static AppIconTitleBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static AppIconTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
       boolean attachToParent) {
      // The parent is passed with attachToRoot false so the inflater can build layout params from
      // it without adding the view. The view is then added by hand only when asked. Calling this
      // with attachToParent true and a null parent throws a NullPointerException.
      View root = inflater.inflate(2131494003, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static AppIconTitleBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first missing one is reported by its binding name.
      String missingId;
      missingId: {
        // The generic findViewById casts to the declared type, so a view of another class under
        // this id throws ClassCastException here.
        DnSkinAppIconImageView ivIcon = rootView.findViewById(2131296918);
        if (ivIcon == null) {
          missingId = "ivIcon";
          break missingId;
        }

        DnSkinTextView tvTitle = rootView.findViewById(2131298620);
        if (tvTitle == null) {
          missingId = "tvTitle";
          break missingId;
        }

        // The root cast throws ClassCastException when bind gets a view that is not a
        // DnSkinLinearLayout.
        return new AppIconTitleBinding((DnSkinLinearLayout) rootView, ivIcon, tvTitle);
      }
      // Only reachable through a break, because success returns inside the block; with no icon
      // present the message ends in "ivIcon".
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
