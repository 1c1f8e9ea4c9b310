/*
 * Binds a settings layout rooted at a ScrollView holding two NDSetNumView children, stored as
 * itemOpacity and pendantOpacity. inflate creates the tree and delegates to bind, which finds both
 * children in order and throws if either is absent, so neither field is null on a built instance.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetNumView;

public final class NumSettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NDSetNumView itemOpacity;

  @NonNull
  public final NDSetNumView pendantOpacity;

  private NumSettingBinding(@NonNull ScrollView rootView, @NonNull NDSetNumView itemOpacity,
      @NonNull NDSetNumView pendantOpacity) {
    this.rootView = rootView;
    this.itemOpacity = itemOpacity;
    this.pendantOpacity = pendantOpacity;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NumSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params here; attaching is a separate addView that
    // requires a non-null parent.
    View root = inflater.inflate(2131492988, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumSettingBinding bind(@NonNull View rootView) {
    // Each step records the name reported if its view is missing.
    String missingId;
    // Reported names keep the set prefix of the ids, so a missing set_pendant_opacity gives a
    // message ending in setPendantOpacity. The item lookup runs first, so when both are missing
    // only setItemOpacity is reported.
    missingId: {
      missingId = "setItemOpacity";
      NDSetNumView itemOpacity = rootView.findViewById(R.id.set_item_opacity);
      if (itemOpacity == null) {
        break missingId;
      }

      missingId = "setPendantOpacity";
      NDSetNumView pendantOpacity = rootView.findViewById(R.id.set_pendant_opacity);
      if (pendantOpacity == null) {
        break missingId;
      }

      // Both children share the type NDSetNumView, so the argument order must match the
      // constructor parameters; the root cast fails with ClassCastException on a non-ScrollView.
      return new NumSettingBinding((ScrollView) rootView, itemOpacity, pendantOpacity);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
