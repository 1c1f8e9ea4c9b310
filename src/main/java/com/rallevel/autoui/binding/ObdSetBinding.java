/*
 * Maps a settings layout rooted in a ScrollViewEx2 to typed fields: four NSetButton2View rows, one
 * NSetNumView and two LinearLayout groups. Either inflate the layout through inflate, which then
 * calls bind, or pass an existing tree to bind. bind checks seven ids in order and throws
 * NullPointerException naming the first absent view; otherwise every field is non-null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetNumView;

public final class ObdSetBinding implements ViewBinding {
  @NonNull
  private final ScrollViewEx2 rootView;

  /**
   * Field names differ from the ids: obdInfo comes from ble_obd_info and obdCustomize from
   * bleobd_customize, and error messages use the id-based names.
   */
  @NonNull
  public final NSetButton2View obdInfo;

  @NonNull
  public final NSetButton2View obdCustomize;

  @NonNull
  public final NSetButton2View setObd;

  @NonNull
  public final NSetButton2View setObdBtSelect;

  /**
   * Bound from svWarnYouliang; the only NSetNumView in this layout.
   */
  @NonNull
  public final NSetNumView warnYouliang;

  @NonNull
  public final LinearLayout set;

  @NonNull
  public final LinearLayout set2;

  /**
   * Private so that every instance passes through bind's null checks.
   */
  private ObdSetBinding(@NonNull ScrollViewEx2 rootView, @NonNull NSetButton2View obdInfo,
      @NonNull NSetButton2View obdCustomize, @NonNull NSetButton2View setObd,
      @NonNull NSetButton2View setObdBtSelect, @NonNull NSetNumView warnYouliang,
      @NonNull LinearLayout set, @NonNull LinearLayout set2) {
    this.rootView = rootView;
    this.obdInfo = obdInfo;
    this.obdCustomize = obdCustomize;
    this.setObd = setObd;
    this.setObdBtSelect = setObdBtSelect;
    this.warnYouliang = warnYouliang;
    this.set = set;
    this.set2 = set2;
  }

  @Override
  @NonNull
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ObdSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a layout-params source here; attaching is done separately so the inflated
    // root, not the parent, is returned and handed to bind.
    View root = inflater.inflate(2131493892, parent, false);
    // Passing true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObdSetBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name, which is reported if the view is missing.
    int id;
    String missingName;
    // Each failed check breaks to the throw after this block; getting through all seven returns
    // the binding.
    missingId: {
      id = R.id.ble_obd_info;
      missingName = "bleObdInfo";
      NSetButton2View bleObdInfo = rootView.findViewById(id);
      if (bleObdInfo == null) {
        break missingId;
      }

      id = R.id.bleobd_customize;
      missingName = "bleobdCustomize";
      NSetButton2View bleobdCustomize = rootView.findViewById(id);
      if (bleobdCustomize == null) {
        break missingId;
      }

      id = R.id.setObd;
      missingName = "setObd";
      NSetButton2View setObd = rootView.findViewById(id);
      if (setObd == null) {
        break missingId;
      }

      id = R.id.setObdBtSelect;
      missingName = "setObdBtSelect";
      NSetButton2View setObdBtSelect = rootView.findViewById(id);
      if (setObdBtSelect == null) {
        break missingId;
      }

      id = R.id.svWarnYouliang;
      missingName = "svWarnYouliang";
      NSetNumView svWarnYouliang = rootView.findViewById(id);
      if (svWarnYouliang == null) {
        break missingId;
      }

      id = R.id.v_set;
      missingName = "vSet";
      LinearLayout vSet = rootView.findViewById(id);
      if (vSet == null) {
        break missingId;
      }

      id = R.id.v_set_2;
      missingName = "vSet2";
      LinearLayout vSet2 = rootView.findViewById(id);
      if (vSet2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ScrollViewEx2.
      return new ObdSetBinding((ScrollViewEx2) rootView, bleObdInfo, bleobdCustomize, setObd,
          setObdBtSelect, svWarnYouliang, vSet, vSet2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
