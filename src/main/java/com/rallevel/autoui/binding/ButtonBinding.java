/*
 * Binds a layout made of a FrameLayout root holding one skinned text view, found by the id btn.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class ButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final DnSkinTextView button;

  private ButtonBinding(@NonNull FrameLayout root, @NonNull DnSkinTextView button) {
    this.root = root;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so it returns this layout's root. When attachToParent is
    // true the view is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(2131493192, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so that a missing view can be reported.
    String missingId;
    // With a single lookup, the error message can only name btn. On success the root is cast to
    // FrameLayout.
    missingId: {
      missingId = "btn";
      DnSkinTextView button = rootView.findViewById(R.id.btn);
      if (button == null) {
        break missingId;
      }

      return new ButtonBinding((FrameLayout) rootView, button);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
