/*
 * Binds a layout rooted at a ScrollView that holds three NSetItemView rows. inflate builds the
 * tree and passes its root to bind, which looks up each row by id and either constructs the
 * binding or throws with the first missing id.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public final class NSetShellBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NSetItemView setUseShell;

  @NonNull
  public final NSetItemView setUseShellSdk;

  /**
   * Looked up under the id setUseShellState but stored under the shorter name useShellState, so
   * searching the code for the id name will not find this field.
   */
  @NonNull
  public final NSetItemView useShellState;

  private NSetShellBinding(@NonNull ScrollView rootView, @NonNull NSetItemView setUseShell,
      @NonNull NSetItemView setUseShellSdk, @NonNull NSetItemView setUseShellState) {
    this.rootView = rootView;
    this.setUseShell = setUseShell;
    this.setUseShellSdk = setUseShellSdk;
    this.useShellState = setUseShellState;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NSetShellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NSetShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the layout's own root. Attachment, when
    // requested, is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(2131493908, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NSetShellBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is reassigned before each lookup, so a break leaves it naming the row that failed.
    // For example, it ends as "setUseShellSdk" when setUseShell exists but the second row does
    // not.
    missing: {
      missingId = "setUseShell";
      NSetItemView setUseShell = rootView.findViewById(R.id.setUseShell);
      if (setUseShell == null) {
        break missing;
      }

      missingId = "setUseShellSdk";
      NSetItemView setUseShellSdk = rootView.findViewById(R.id.setUseShellSdk);
      if (setUseShellSdk == null) {
        break missing;
      }

      missingId = "setUseShellState";
      NSetItemView setUseShellState = rootView.findViewById(R.id.setUseShellState);
      if (setUseShellState == null) {
        break missing;
      }

      // Requires the layout's top view to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new NSetShellBinding((ScrollView) rootView, setUseShell, setUseShellSdk,
          setUseShellState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
