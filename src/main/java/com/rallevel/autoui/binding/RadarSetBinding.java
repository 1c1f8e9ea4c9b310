/*
 * Binds a scrolling settings page of six rows: four NDSetButton2Check2View rows, one NDSetNumView
 * and one NDSetButton2View. The layout is inflated unattached, added to the parent only on
 * request, and passed to bind. bind resolves each row in order and builds the binding only when
 * all six are present, otherwise it throws naming the first missing ID.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetNumView;

import androidx.viewbinding.ViewBinding;

public final class RadarSetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NDSetButton2Check2View fkConsole360;

  @NonNull
  public final NDSetNumView radarMaxDis;

  @NonNull
  public final NDSetButton2Check2View radarPopupUseDebug;

  @NonNull
  public final NDSetButton2Check2View useRadarSpeak;

  @NonNull
  public final NDSetButton2View useReverseRadarConfig;

  @NonNull
  public final NDSetButton2Check2View useReverseRadarDis;

  private RadarSetBinding(@NonNull ScrollView rootView,
      @NonNull NDSetButton2Check2View fkConsole360, @NonNull NDSetNumView radarMaxDis,
      @NonNull NDSetButton2Check2View radarPopupUseDebug,
      @NonNull NDSetButton2Check2View useRadarSpeak, @NonNull NDSetButton2View useReverseRadarConfig,
      @NonNull NDSetButton2Check2View useReverseRadarDis) {
    this.rootView = rootView;
    this.fkConsole360 = fkConsole360;
    this.radarMaxDis = radarMaxDis;
    this.radarPopupUseDebug = radarPopupUseDebug;
    this.useRadarSpeak = useRadarSpeak;
    this.useReverseRadarConfig = useReverseRadarConfig;
    this.useReverseRadarDis = useReverseRadarDis;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(2131492985, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarSetBinding bind(@NonNull View rootView) {
    // Each lookup first records its view's ID name, which is reported if the view is missing.
    String idName;
    // The lookups stop at the first missing row. If setRadarMaxDis and setUseRadarSpeak were both
    // absent, only setRadarMaxDis would be reported.
    missingId: {
      idName = "setFkConsole360";
      NDSetButton2Check2View fkConsole360 = rootView.findViewById(2131297679);
      if (fkConsole360 == null) {
        break missingId;
      }

      idName = "setRadarMaxDis";
      NDSetNumView radarMaxDis = rootView.findViewById(2131297873);
      if (radarMaxDis == null) {
        break missingId;
      }

      idName = "setRadarPopupUseDebug";
      NDSetButton2Check2View radarPopupUseDebug = rootView.findViewById(2131297874);
      if (radarPopupUseDebug == null) {
        break missingId;
      }

      idName = "setUseRadarSpeak";
      NDSetButton2Check2View useRadarSpeak = rootView.findViewById(2131297984);
      if (useRadarSpeak == null) {
        break missingId;
      }

      idName = "setUseReverseRadarConfig";
      NDSetButton2View useReverseRadarConfig = rootView.findViewById(2131297985);
      if (useReverseRadarConfig == null) {
        break missingId;
      }

      idName = "setUseReverseRadarDis";
      NDSetButton2Check2View useReverseRadarDis = rootView.findViewById(2131297986);
      if (useReverseRadarDis == null) {
        break missingId;
      }

      // The root must be a ScrollView, or the cast throws. Four arguments share
      // NDSetButton2Check2View, so reordering them would compile but attach the wrong rows to the
      // fields.
      return new RadarSetBinding((ScrollView) rootView, fkConsole360, radarMaxDis,
          radarPopupUseDebug, useRadarSpeak, useReverseRadarConfig, useReverseRadarDis);
    }
    // The exception reports the ID name recorded last before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
