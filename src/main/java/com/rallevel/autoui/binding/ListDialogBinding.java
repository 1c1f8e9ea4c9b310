/*
 * Collects a dialog layout's RecyclerView list and its three text actions under a LinearLayout
 * root. Either inflate overload produces the tree and forwards its root to bind. bind finds
 * lvList, tvCancel, tvMoren and tvSave in that order and constructs the binding once all four are
 * present. Otherwise it throws NullPointerException naming the first absent one.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class ListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView found under lvList; the binding only holds the reference and sets no adapter
   * or layout manager on it.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final DnSkinTextView cancelText;

  @NonNull
  public final DnSkinTextView defaultText;

  @NonNull
  public final DnSkinTextView saveText;

  private ListDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listView,
      @NonNull DnSkinTextView cancelText, @NonNull DnSkinTextView defaultText,
      @NonNull DnSkinTextView saveText) {
    this.rootView = rootView;
    this.listView = listView;
    this.cancelText = cancelText;
    this.defaultText = defaultText;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not parent, goes to bind. parent may still
    // shape the root's layout params, and addView attaches the root only when requested.
    View root = inflater.inflate(2131493412, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one leaves the block with its ID name.
    int id;
    String missingId;
    missingId: {
      id = R.id.lvList;
      missingId = "lvList";
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      missingId = "tvCancel";
      DnSkinTextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvMoren;
      missingId = "tvMoren";
      DnSkinTextView defaultText = rootView.findViewById(id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.tvSave;
      missingId = "tvSave";
      DnSkinTextView saveText = rootView.findViewById(id);
      if (saveText == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, and the four views are passed in the order they
      // were looked up.
      return new ListDialogBinding((LinearLayout) rootView, listView, cancelText, defaultText,
          saveText);
    }
    // Example: a layout missing only tvSave passes the first three checks and throws with a
    // message ending in tvSave.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
