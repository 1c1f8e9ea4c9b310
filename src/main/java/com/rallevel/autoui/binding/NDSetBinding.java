/*
 * Binds a settings layout rooted at a LinearLayout, turning a DnSkinTextView, two NDSetNumView,
 * three NDSetButton2View, an NDSetSingleSelectView and a nested LinearLayout into final fields.
 * bind checks nine ids, starting with btns, and hands the found views to the private constructor.
 * Any id not found aborts with a NullPointerException naming it. inflate always ends in bind, so
 * both paths enforce the same requirements.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetNumView;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class NDSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnSkinTextView ok;

  /**
   * svBrightness and svModSpeed share the NDSetNumView type, as svColor, svMod and svName share
   * NDSetButton2View. They differ only by the id bind resolved them from, so swapping ids in the
   * layout swaps what each field points at without any error.
   */
  @NonNull
  public final NDSetNumView svBrightness;

  @NonNull
  public final NDSetButton2View svColor;

  @NonNull
  public final NDSetButton2View svMod;

  @NonNull
  public final NDSetNumView svModSpeed;

  @NonNull
  public final NDSetButton2View svName;

  @NonNull
  public final NDSetSingleSelectView svWorkType;

  @NonNull
  public final LinearLayout vMod;

  /**
   * Private so instances come only from bind, which has already rejected every null argument.
   */
  private NDSetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btns,
      @NonNull DnSkinTextView ok, @NonNull NDSetNumView svBrightness,
      @NonNull NDSetButton2View svColor, @NonNull NDSetButton2View svMod,
      @NonNull NDSetNumView svModSpeed, @NonNull NDSetButton2View svName,
      @NonNull NDSetSingleSelectView svWorkType, @NonNull LinearLayout vMod) {
    this.rootView = rootView;
    this.ok = ok;
    this.svBrightness = svBrightness;
    this.svColor = svColor;
    this.svMod = svMod;
    this.svModSpeed = svModSpeed;
    this.svName = svName;
    this.svWorkType = svWorkType;
    this.vMod = vMod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NDSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NDSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument stays false so inflate returns the layout root; when a parent is supplied
    // it only shapes the root's layout params until addView attaches it.
    View root = inflater.inflate(2131492949, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NDSetBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // btns is looked up first, so a layout lacking it fails with "btns" before ok or any sv view
      // is searched.
      id = R.id.btns;
      missingId = "btns";
      LinearLayout btns = rootView.findViewById(id);
      if (btns == null) {
        break missingId;
      }

      id = R.id.ok;
      missingId = "ok";
      DnSkinTextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.svBrightness;
      missingId = "svBrightness";
      NDSetNumView svBrightness = rootView.findViewById(id);
      if (svBrightness == null) {
        break missingId;
      }

      id = R.id.svColor;
      missingId = "svColor";
      NDSetButton2View svColor = rootView.findViewById(id);
      if (svColor == null) {
        break missingId;
      }

      id = R.id.svMod;
      missingId = "svMod";
      NDSetButton2View svMod = rootView.findViewById(id);
      if (svMod == null) {
        break missingId;
      }

      id = R.id.svModSpeed;
      missingId = "svModSpeed";
      NDSetNumView svModSpeed = rootView.findViewById(id);
      if (svModSpeed == null) {
        break missingId;
      }

      id = R.id.svName;
      missingId = "svName";
      NDSetButton2View svName = rootView.findViewById(id);
      if (svName == null) {
        break missingId;
      }

      id = R.id.svWorkType;
      missingId = "svWorkType";
      NDSetSingleSelectView svWorkType = rootView.findViewById(id);
      if (svWorkType == null) {
        break missingId;
      }

      id = R.id.vMod;
      missingId = "vMod";
      LinearLayout vMod = rootView.findViewById(id);
      if (vMod == null) {
        break missingId;
      }

      // Root cast to LinearLayout; bind on a view of another class throws ClassCastException here,
      // after the child checks pass.
      return new NDSetBinding((LinearLayout) rootView, btns, ok, svBrightness, svColor, svMod,
          svModSpeed, svName, svWorkType, vMod);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
