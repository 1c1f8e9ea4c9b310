/*
 * Binds a small cell layout whose root is a SkinLinearLayout holding two required children, flBase
 * and tvSd. inflate creates the root, optionally attaches it to a parent, and then calls bind,
 * which checks both children before it builds the binding.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class SdCellBinding implements ViewBinding {
  private final SkinLinearLayout rootView;

  public final SkinLinearLayout flBase;

  public final SkinTextView tvSd;

  private SdCellBinding(SkinLinearLayout rootView, SkinLinearLayout flBase, SkinTextView tvSd) {
    this.rootView = rootView;
    this.flBase = flBase;
    this.tvSd = tvSd;
  }

  @Override
  public SkinLinearLayout getRoot() {
    return rootView;
  }

  public static SdCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SdCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true requires a non-null parent.
    View root = inflater.inflate(2131493703, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * flBase is checked before tvSd, so a layout missing both reports "flBase".
   */
  public static SdCellBinding bind(View rootView) {
    String missingId;
    missingId: {
      SkinLinearLayout flBase = rootView.findViewById(2131296682);
      if (flBase == null) {
        missingId = "flBase";
        break missingId;
      }

      SkinTextView tvSd = rootView.findViewById(2131298575);
      if (tvSd == null) {
        missingId = "tvSd";
        break missingId;
      }

      // The cast requires a SkinLinearLayout root; a FrameLayout root, as in the other bindings
      // here, throws ClassCastException.
      return new SdCellBinding((SkinLinearLayout) rootView, flBase, tvSd);
    }
    // missingId is set by whichever of the two checks failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
