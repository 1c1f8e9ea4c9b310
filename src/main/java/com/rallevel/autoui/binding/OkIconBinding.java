/*
 * Inflates the ok_icon layout, or takes a tree already inflated from it, and exposes an ImageView
 * and a DnSkinTextView under a LinearLayout root. bind looks up IDs iv and tvOk in that order,
 * throws on the first missing one, and the constructor stores them as icon and okText.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class OkIconBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so another root class throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final DnSkinTextView okText;

  private OkIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull DnSkinTextView tvOk) {
    this.rootView = rootView;
    this.icon = iv;
    this.okText = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root, not parent; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ok_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkIconBinding bind(@NonNull View rootView) {
    int id;
    String idName;
    // Leaves the block with the name of the first missing view.
    missingId: {
      // A layout with neither view reports iv, the first ID checked.
      id = R.id.iv;
      idName = "iv";
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvOk;
      idName = "tvOk";
      DnSkinTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new OkIconBinding((LinearLayout) rootView, iv, tvOk);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
