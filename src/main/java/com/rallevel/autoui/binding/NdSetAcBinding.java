/*
 * Inflates the nd_set_ac layout, or takes a tree already inflated from it, and exposes six
 * NDSetButton2View controls under a ScrollView root. Both inflate overloads end in bind, which
 * finds root2 and then the six buttons in a fixed order and stops at the first missing ID. An
 * instance is built only when all seven lookups succeed, so its fields are never null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;

public final class NdSetAcBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ScrollView, so a layout with another root
   * class throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NDSetButton2View setAcAuto;

  @NonNull
  public final NDSetButton2View setAcHcs;

  @NonNull
  public final NDSetButton2View setAcPower;

  @NonNull
  public final NDSetButton2View setAcQcs;

  @NonNull
  public final NDSetButton2View setAcTongfeng;

  @NonNull
  public final NDSetButton2View setAcXunhuan;

  /**
   * All six button parameters share one type, so a reordered argument list in bind still compiles
   * but puts views in the wrong fields; keep the parameter order, the assignments and the call
   * aligned.
   */
  private NdSetAcBinding(@NonNull ScrollView rootView, @NonNull LinearLayout root2,
      @NonNull NDSetButton2View setAcAuto,
      @NonNull NDSetButton2View setAcHcs, @NonNull NDSetButton2View setAcPower,
      @NonNull NDSetButton2View setAcQcs, @NonNull NDSetButton2View setAcTongfeng,
      @NonNull NDSetButton2View setAcXunhuan) {
    this.rootView = rootView;
    this.setAcAuto = setAcAuto;
    this.setAcHcs = setAcHcs;
    this.setAcPower = setAcPower;
    this.setAcQcs = setAcQcs;
    this.setAcTongfeng = setAcTongfeng;
    this.setAcXunhuan = setAcXunhuan;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NdSetAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NdSetAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root, not parent; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.nd_set_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NdSetAcBinding bind(@NonNull View rootView) {
    int id;
    String idName;
    // Leaves the block with the name of the first missing view.
    missingId: {
      // root2 is looked up first, so a layout missing both root2 and a button reports root2.
      id = R.id.root2;
      idName = "root2";
      LinearLayout root2 = rootView.findViewById(id);
      if (root2 == null) {
        break missingId;
      }

      id = R.id.setAcAuto;
      idName = "setAcAuto";
      // findViewById takes its type from the variable; a view under this ID that is not an
      // NDSetButton2View throws ClassCastException here rather than taking the missing-view path.
      NDSetButton2View setAcAuto = rootView.findViewById(id);
      if (setAcAuto == null) {
        break missingId;
      }

      id = R.id.setAcHcs;
      idName = "setAcHcs";
      NDSetButton2View setAcHcs = rootView.findViewById(id);
      if (setAcHcs == null) {
        break missingId;
      }

      id = R.id.setAcPower;
      idName = "setAcPower";
      NDSetButton2View setAcPower = rootView.findViewById(id);
      if (setAcPower == null) {
        break missingId;
      }

      id = R.id.setAcQcs;
      idName = "setAcQcs";
      NDSetButton2View setAcQcs = rootView.findViewById(id);
      if (setAcQcs == null) {
        break missingId;
      }

      id = R.id.setAcTongfeng;
      idName = "setAcTongfeng";
      NDSetButton2View setAcTongfeng = rootView.findViewById(id);
      if (setAcTongfeng == null) {
        break missingId;
      }

      id = R.id.setAcXunhuan;
      idName = "setAcXunhuan";
      NDSetButton2View setAcXunhuan = rootView.findViewById(id);
      if (setAcXunhuan == null) {
        break missingId;
      }

      return new NdSetAcBinding((ScrollView) rootView, root2, setAcAuto, setAcHcs, setAcPower,
          setAcQcs, setAcTongfeng, setAcXunhuan);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
