/*
 * Binds an item layout rooted in an ItemFrameLayout that shows a state icon, a phone-name text and
 * a state text. inflate builds the tree and passes the root to bind. bind requires ivState,
 * tvPhonename and tvState in that order, and builds the binding only if all three are present.
 * Otherwise it throws an exception naming the first one missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class PhoneStateItemBinding implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final SkinImageView stateIcon;

  @NonNull
  public final SkinTextView phoneNameText;

  @NonNull
  public final SkinTextView stateText;

  /**
   * Each view arrives already null-checked by bind, so the public fields can be used without null
   * checks.
   */
  private PhoneStateItemBinding(@NonNull ItemFrameLayout rootView,
      @NonNull SkinImageView stateIcon, @NonNull SkinTextView phoneNameText,
      @NonNull SkinTextView stateText) {
    this.rootView = rootView;
    this.stateIcon = stateIcon;
    this.phoneNameText = phoneNameText;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes parent's layout parameters during inflation and becomes its child only
    // through addView when attachToParent is true.
    View root = inflater.inflate(2131493568, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneStateItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a failed one can be reported.
    String missingId;
    // The first failed lookup ends the block; if the icon and both texts were missing, the message
    // would read "Missing required view with ID: ivState".
    missingId: {
      missingId = "ivState";
      SkinImageView stateIcon = rootView.findViewById(2131297011);
      if (stateIcon == null) {
        break missingId;
      }

      missingId = "tvPhonename";
      SkinTextView phoneNameText = rootView.findViewById(2131298523);
      if (phoneNameText == null) {
        break missingId;
      }

      missingId = "tvState";
      SkinTextView stateText = rootView.findViewById(2131298602);
      if (stateText == null) {
        break missingId;
      }

      // The root is cast to ItemFrameLayout after the three lookups; a root of another type throws
      // ClassCastException.
      return new PhoneStateItemBinding((ItemFrameLayout) rootView, stateIcon, phoneNameText,
          stateText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
