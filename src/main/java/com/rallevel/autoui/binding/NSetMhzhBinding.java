/*
 * Binds a short settings page with a ScrollViewEx2 root, one NSetButton2CheckView and one
 * NSetButton2View. The inflate overloads build the tree and pass it to bind. bind looks up the
 * check view first, then the button view, and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2CheckView;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;

public final class NSetMhzhBinding implements ViewBinding {
  @NonNull
  private final ScrollViewEx2 rootView;

  @NonNull
  public final NSetButton2CheckView mhzhUseCheck;

  @NonNull
  public final NSetButton2View appsView;

  private NSetMhzhBinding(@NonNull ScrollViewEx2 rootView,
      @NonNull NSetButton2CheckView mhzhUseCheck, @NonNull NSetButton2View appsView) {
    this.rootView = rootView;
    this.mhzhUseCheck = mhzhUseCheck;
    this.appsView = appsView;
  }

  @Override
  @NonNull
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  @NonNull
  public static NSetMhzhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NSetMhzhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(2131493837, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NSetMhzhBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId holds the name of the current lookup; a null result breaks out with it, so the
    // exception reports the first missing view.
    missingId: {
      missingId = "setMhzhUse";
      NSetButton2CheckView mhzhUseCheck = rootView.findViewById(2131297789);
      if (mhzhUseCheck == null) {
        break missingId;
      }

      missingId = "svApps";
      NSetButton2View appsView = rootView.findViewById(2131298120);
      if (appsView == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollViewEx2; any other root type throws
      // ClassCastException.
      return new NSetMhzhBinding((ScrollViewEx2) rootView, mhzhUseCheck, appsView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
