/*
 * Turns R.layout.adas_root into typed references. inflate builds the view tree and passes it to
 * bind. bind requires the one child id, rootAdas, and exposes it as adasRoot. If that child is
 * absent, bind throws a NullPointerException naming it, so a returned binding never holds a null
 * view.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.view.AutoFitWidthFrameLayout;

public final class AdasRootBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AutoFitWidthFrameLayout adasRoot;

  private AdasRootBinding(FrameLayout rootView, AutoFitWidthFrameLayout rootAdas) {
    this.rootView = rootView;
    this.adasRoot = rootAdas;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AdasRootBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdasRootBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater, so parent only supplies layout params here;
    // attaching happens by hand below, and true with a null parent throws there.
    View root = inflater.inflate(R.layout.adas_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdasRootBinding bind(View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.rootAdas;
      AutoFitWidthFrameLayout rootAdas = rootView.findViewById(id);
      if (rootAdas == null) {
        missingId = "rootAdas";
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a root that is not a FrameLayout fails
      // with ClassCastException rather than the missing-view message.
      return new AdasRootBinding((FrameLayout) rootView, rootAdas);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
