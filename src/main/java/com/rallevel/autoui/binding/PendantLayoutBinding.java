/*
 * Wraps a layout with a FrameLayout root and two LinearLayout children, left and right, exposing
 * them once inflate or bind has checked that both exist.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;

public final class PendantLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout pendantLeft;

  @NonNull
  public final LinearLayout pendantRight;

  /**
   * Only bind constructs this, after both lookups succeed.
   */
  private PendantLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout pendantLeft,
      @NonNull LinearLayout pendantRight) {
    this.rootView = rootView;
    this.pendantLeft = pendantLeft;
    this.pendantRight = pendantRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout's own root.
    View root = inflater.inflate(2131493751, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendantLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name, which is reported if the view is missing.
    int id;
    String missingName;
    missingId: {
      // pendant_left is checked first, so if both are absent the message names "pendantLeft".
      id = R.id.pendant_left;
      missingName = "pendantLeft";
      LinearLayout pendantLeft = rootView.findViewById(id);
      if (pendantLeft == null) {
        break missingId;
      }

      id = R.id.pendant_right;
      missingName = "pendantRight";
      LinearLayout pendantRight = rootView.findViewById(id);
      if (pendantRight == null) {
        break missingId;
      }

      // Assumes the root is a FrameLayout; otherwise the cast throws ClassCastException.
      return new PendantLayoutBinding((FrameLayout) rootView, pendantLeft, pendantRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
