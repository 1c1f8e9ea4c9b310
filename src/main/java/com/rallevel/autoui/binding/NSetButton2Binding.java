/*
 * Wraps a layout whose root is itself an NSetButton2View, with no child fields; inflate creates
 * that root and bind only checks and casts it.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;

public final class NSetButton2Binding implements ViewBinding {
  private final NSetButton2View rootView;

  private NSetButton2Binding(NSetButton2View rootView) {
    this.rootView = rootView;
  }

  @Override
  public NSetButton2View getRoot() {
    return rootView;
  }

  public static NSetButton2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NSetButton2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493241, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NSetButton2Binding bind(View rootView) {
    // Casting null would succeed silently, so this check is what stops a binding with a null root.
    // A non-null view of another type fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NSetButton2Binding((NSetButton2View) rootView);
  }
}
