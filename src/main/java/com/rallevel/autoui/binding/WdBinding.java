/*
 * Binds a layout whose root is a SkinLinearLayout and exposes two required children, the
 * SkinLinearLayout flBase and the SkinTextView tvWd. Both inflate overloads end in bind, which
 * looks up flBase then tvWd and throws NullPointerException with the first missing field name.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class WdBinding implements ViewBinding {
  @NonNull
  private final SkinLinearLayout rootView;

  /**
   * Same type as the root, but resolved by the fl_base ID through findViewById rather than taken
   * from the root.
   */
  @NonNull
  public final SkinLinearLayout flBase;

  @NonNull
  public final SkinTextView tvWd;

  private WdBinding(@NonNull SkinLinearLayout rootView, @NonNull SkinLinearLayout flBase,
      @NonNull SkinTextView tvWd) {
    this.rootView = rootView;
    this.flBase = flBase;
    this.tvWd = tvWd;
  }

  @Override
  @NonNull
  public SkinLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; addView below does so only when attachToParent is true.
    View root = inflater.inflate(2131493708, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WdBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its binding name.
    int id;
    String missingId;
    missingId: {
      id = R.id.fl_base;
      missingId = "flBase";
      SkinLinearLayout flBase = rootView.findViewById(id);
      if (flBase == null) {
        break missingId;
      }

      id = R.id.tv_wd;
      missingId = "tvWd";
      SkinTextView tvWd = rootView.findViewById(id);
      if (tvWd == null) {
        break missingId;
      }

      // The root cast requires a SkinLinearLayout; another root type throws ClassCastException.
      return new WdBinding((SkinLinearLayout) rootView, flBase, tvWd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
