/*
 * Binds a layout whose LinearLayout root holds two settings views, and exposes typed references to
 * them. Callers either use an inflate overload, which creates the tree and passes it to bind, or
 * call bind on a view that is already inflated. bind looks up both children and builds the binding
 * only when both are present.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;

import androidx.viewbinding.ViewBinding;

public final class FullLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NDSetButton2Check2View fullLayout;

  @NonNull
  public final NDSetSingleSelectView layout;

  private FullLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NDSetButton2Check2View fullLayout, @NonNull NDSetSingleSelectView layout) {
    this.rootView = rootView;
    this.fullLayout = fullLayout;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, so whoever
    // adds it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; the parent, if given, only
    // supplies layout parameters. Attaching happens just below, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(2131493039, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records its view's ID name, which is reported if the view is missing.
    String idName;
    missingId: {
      idName = "setFullLayout";
      NDSetButton2Check2View fullLayout = rootView.findViewById(2131297686);
      if (fullLayout == null) {
        break missingId;
      }

      idName = "setLayout";
      NDSetSingleSelectView layout = rootView.findViewById(2131297745);
      if (layout == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new FullLayoutBinding((LinearLayout) rootView, fullLayout, layout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
