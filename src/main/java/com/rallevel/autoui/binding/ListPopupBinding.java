/*
 * Binds a popup layout with a FrameLayout root, a RecyclerView and a DnSkinTextView, exposed as
 * lvList and tvMsg. inflate builds the tree and optionally attaches it to a parent before handing
 * it to bind, which requires five ids to resolve: lvList, popup, tvMsg, vButton and vRoot. The
 * first id that cannot be found is named in a NullPointerException, and no instance is created.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class ListPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final DnSkinTextView tvMsg;

  private ListPopupBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView lvList,
      @NonNull CardView popup, @NonNull DnSkinTextView tvMsg, @NonNull FrameLayout vButton,
      @NonNull FrameLayout vRoot) {
    this.rootView = rootView;
    this.lvList = lvList;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added through addView only when attachToParent is
    // true, and that path needs a non-null parent.
    View root = inflater.inflate(2131493418, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so the exception names the first missing view.
    String missingId;
    missingId: {
      missingId = "lvList";
      RecyclerView lvList = rootView.findViewById(R.id.lvList);
      if (lvList == null) {
        break missingId;
      }

      missingId = "popup";
      // popup must be a CardView, because a view with this id of another class throws
      // ClassCastException on the assignment.
      CardView popup = rootView.findViewById(R.id.popup);
      if (popup == null) {
        break missingId;
      }

      missingId = "tvMsg";
      DnSkinTextView tvMsg = rootView.findViewById(R.id.tvMsg);
      if (tvMsg == null) {
        break missingId;
      }

      missingId = "vButton";
      FrameLayout vButton = rootView.findViewById(R.id.vButton);
      if (vButton == null) {
        break missingId;
      }

      missingId = "vRoot";
      FrameLayout vRoot = rootView.findViewById(R.id.vRoot);
      if (vRoot == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast to succeed.
      return new ListPopupBinding((FrameLayout) rootView, lvList, popup, tvMsg, vButton, vRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
