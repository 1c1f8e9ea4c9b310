/*
 * Binds a FrameLayout-rooted card layout and exposes only its list container, while bind still
 * requires popup and vRoot to be present. inflate returns the new view detached unless
 * attachToParent requests addView, and bind looks up list, popup and vRoot in turn, throwing
 * NullPointerException with the first missing field name.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.xlsyn.light.R;

public final class ListCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be a DnSkinLinearLayout; the type findViewById infers makes a mismatch throw
   * ClassCastException during bind.
   */
  @NonNull
  public final DnSkinLinearLayout list;

  private ListCardBinding(@NonNull FrameLayout rootView, @NonNull DnSkinLinearLayout list,
      @NonNull CardView popup, @NonNull FrameLayout vRoot) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493436, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its binding name.
    int id;
    String missingId;
    missingId: {
      id = R.id.list;
      missingId = "list";
      DnSkinLinearLayout list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // popup must be a CardView and vRoot a FrameLayout for bind to succeed, though only list and
      // the root are exposed afterwards.
      id = R.id.popup;
      missingId = "popup";
      CardView popup = rootView.findViewById(id);
      if (popup == null) {
        break missingId;
      }

      id = R.id.v_root;
      missingId = "vRoot";
      FrameLayout vRoot = rootView.findViewById(id);
      if (vRoot == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ListCardBinding((FrameLayout) rootView, list, popup, vRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
