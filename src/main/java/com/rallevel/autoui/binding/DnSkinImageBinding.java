/*
 * Wraps a FrameLayout root that holds one skinned image view, reachable through the iv field once
 * bind has found it by ID.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;

public final class DnSkinImageBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final DnSkinImageView iv;

  private DnSkinImageBinding(FrameLayout rootView, DnSkinImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DnSkinImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DnSkinImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root by itself; the check below adds it only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(2131494007, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DnSkinImageBinding bind(View rootView) {
    String missingId;
    missingId: {
      // A missing iv ends the block with a NullPointerException that names it; a view of another
      // class under that ID throws ClassCastException instead.
      DnSkinImageView iv = (DnSkinImageView) rootView.findViewById(2131296799);
      if (iv == null) {
        missingId = "iv";
        break missingId;
      }

      return new DnSkinImageBinding((FrameLayout) rootView, iv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
