/*
 * Wraps the led_setings layout: a ScrollViewEx2 root with nine child views, made up of six
 * NSetButton2View buttons, two NSetCheck2View checks and a LinearLayout. bind fetches each by ID
 * in a fixed order and constructs the holder only when all are found; otherwise it throws
 * NullPointerException with the first missing name. Both inflate overloads end in bind.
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
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View;

public final class LedSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollViewEx2 rootView;

  @NonNull
  public final NSetButton2View setBtSelect;

  @NonNull
  public final NSetButton2View setLed;

  @NonNull
  public final NSetButton2View setLight;

  @NonNull
  public final NSetButton2View setScene;

  /**
   * svOpen and useQucik are the only check views; if their IDs point at a view of another type,
   * bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final NSetCheck2View svOpen;

  @NonNull
  public final NSetButton2View svSceneList;

  @NonNull
  public final NSetButton2View useExplainLed;

  @NonNull
  public final NSetCheck2View useQucik;

  @NonNull
  public final LinearLayout vSet;

  /**
   * Six parameters share NSetButton2View, so any swap among them compiles; keep bind's call in
   * this exact order.
   */
  private LedSettingsBinding(@NonNull ScrollViewEx2 rootView,
      @NonNull NSetButton2View setBtSelect, @NonNull NSetButton2View setLed,
      @NonNull NSetButton2View setLight, @NonNull NSetButton2View setScene,
      @NonNull NSetCheck2View svOpen, @NonNull NSetButton2View svSceneList,
      @NonNull NSetButton2View useExplainLed, @NonNull NSetCheck2View useQucik,
      @NonNull LinearLayout vSet) {
    this.rootView = rootView;
    this.setBtSelect = setBtSelect;
    this.setLed = setLed;
    this.setLight = setLight;
    this.setScene = setScene;
    this.svOpen = svOpen;
    this.svSceneList = svSceneList;
    this.useExplainLed = useExplainLed;
    this.useQucik = useQucik;
    this.vSet = vSet;
  }

  @Override
  @NonNull
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  @NonNull
  public static LedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind casts, not
    // parent.
    View root = inflater.inflate(R.layout.led_setings, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    String missingId;
    missingId: {
      // The order of these checks decides which name is reported when several views are missing.
      missingId = "setBtSelect";
      NSetButton2View setBtSelect = rootView.findViewById(R.id.set_bt_select);
      if (setBtSelect == null) {
        break missingId;
      }

      missingId = "setLed";
      NSetButton2View setLed = rootView.findViewById(R.id.set_led);
      if (setLed == null) {
        break missingId;
      }

      missingId = "setLight";
      NSetButton2View setLight = rootView.findViewById(R.id.set_light);
      if (setLight == null) {
        break missingId;
      }

      missingId = "setScene";
      NSetButton2View setScene = rootView.findViewById(R.id.set_scene);
      if (setScene == null) {
        break missingId;
      }

      missingId = "svOpen";
      NSetCheck2View svOpen = rootView.findViewById(R.id.sv_open);
      if (svOpen == null) {
        break missingId;
      }

      missingId = "svSceneList";
      NSetButton2View svSceneList = rootView.findViewById(R.id.sv_sceneList);
      if (svSceneList == null) {
        break missingId;
      }

      missingId = "useExplainLed";
      NSetButton2View useExplainLed = rootView.findViewById(R.id.use_explainLed);
      if (useExplainLed == null) {
        break missingId;
      }

      missingId = "useQucik";
      NSetCheck2View useQucik = rootView.findViewById(R.id.use_qucik);
      if (useQucik == null) {
        break missingId;
      }

      missingId = "vSet";
      LinearLayout vSet = rootView.findViewById(R.id.v_set);
      if (vSet == null) {
        break missingId;
      }

      // A root that is not a ScrollViewEx2 throws ClassCastException here.
      return new LedSettingsBinding((ScrollViewEx2) rootView, setBtSelect, setLed, setLight,
          setScene, svOpen, svSceneList, useExplainLed, useQucik, vSet);
    }
    // For example, with set_led and v_set both missing, the message ends in setLed, the earlier of
    // the two lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
