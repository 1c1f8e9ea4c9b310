/*
 * Binds a LinearLayout-rooted layout with one required child LinearLayout, vPostion. inflate
 * creates the tree and bind resolves that child, so getRoot and vPostion are both non-null on any
 * instance.
 */
package com.rallevel.autoui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class PositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vPostion;

  private PositionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vPostion) {
    this.rootView = rootView;
    this.vPostion = vPostion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493631, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionBinding bind(@NonNull View rootView) {
    // With only one view to find, bind throws directly and needs no labeled block or missingId
    // variable.
    LinearLayout vPostion = rootView.findViewById(2131298997);
    if (vPostion == null) {
      throw new NullPointerException("Missing required view with ID: "
      .concat("vPostion"));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException even though vPostion
    // was found.
    return new PositionBinding((LinearLayout) rootView, vPostion);
  }
}
