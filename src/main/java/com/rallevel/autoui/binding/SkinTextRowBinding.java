/*
 * Binds the SkinTextView of a row layout whose root is a SkinLinearLayout. bind first requires a
 * SkinLinearLayout under its ID and then the text view, and it throws a NullPointerException
 * naming the first one that is missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class SkinTextRowBinding implements ViewBinding {
  private final SkinLinearLayout rootView;

  public final SkinTextView tvWd;

  private SkinTextRowBinding(SkinLinearLayout rootView, SkinLinearLayout flBase,
      SkinTextView tvWd) {
    this.rootView = rootView;
    this.tvWd = tvWd;
  }

  @Override
  public SkinLinearLayout getRoot() {
    return rootView;
  }

  public static SkinTextRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkinTextRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate hands back the row root itself, which bind needs as its
    // starting point.
    View root = inflater.inflate(2131494035, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SkinTextRowBinding bind(View rootView) {
    String missingId;
    missingId: {
      // This lookup uses the same numeric ID as flBase in SkinImageFrameBinding, but here the view
      // must be a SkinLinearLayout or the cast throws.
      SkinLinearLayout flBase = (SkinLinearLayout) rootView.findViewById(2131296682);
      if (flBase == null) {
        missingId = "flBase";
        break missingId;
      }

      SkinTextView tvWd = (SkinTextView) rootView.findViewById(2131298660);
      if (tvWd == null) {
        missingId = "tvWd";
        break missingId;
      }

      return new SkinTextRowBinding((SkinLinearLayout) rootView, flBase, tvWd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
