/*
 * Binds a layout whose root is a DnSkinFrameLayout, exposing a DnSkinTextView and a LinearLayout
 * from it. The getRoot override narrows the return type to the root's own class, so callers get
 * the skinned frame without a cast, and inflate always goes through bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class DisplayBinding implements ViewBinding {
  @NonNull
  private final DnSkinFrameLayout rootView;

  @NonNull
  public final DnSkinTextView disText;

  @NonNull
  public final LinearLayout holder;

  private DisplayBinding(@NonNull DnSkinFrameLayout rootView, @NonNull DnSkinTextView disText,
      @NonNull LinearLayout holder) {
    this.rootView = rootView;
    this.disText = disText;
    this.holder = holder;
  }

  @Override
  @NonNull
  public DnSkinFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, so bind sees the same tree
    // either way and the add happens once, below.
    View root = inflater.inflate(2131493410, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the name of the missing view.
    String missingId;
    missingId: {
      missingId = "dis";
      DnSkinTextView disText = rootView.findViewById(2131296610);
      if (disText == null) {
        break missingId;
      }

      // A missing holder is reported as hld, so the exception reads Missing required view with ID:
      // hld rather than the field name.
      missingId = "hld";
      LinearLayout holder = rootView.findViewById(2131296743);
      if (holder == null) {
        break missingId;
      }

      return new DisplayBinding((DnSkinFrameLayout) rootView, disText, holder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
