/*
 * Binds a ScrollView-rooted settings layout: a LinearLayout under set, a check row under
 * setFollowLight and two NDSetNumView rows under setLightDay and setLightNight. inflate builds the
 * tree and passes its root to bind. bind requires all four IDs to resolve, in that order, before
 * it constructs the binding.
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

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetNumView;
import com.xlsyn.light.R;

public final class NDSetLightBinding implements ViewBinding {
  /**
   * getRoot returns this ScrollView, so callers that attach the binding's root attach the
   * scrolling container. contentLayout is a LinearLayout found inside it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NDSetButton2Check2View followLightView;

  @NonNull
  public final NDSetNumView lightDayView;

  @NonNull
  public final NDSetNumView lightNightView;

  private NDSetLightBinding(@NonNull ScrollView rootView, @NonNull LinearLayout contentLayout,
      @NonNull NDSetButton2Check2View followLightView, @NonNull NDSetNumView lightDayView,
      @NonNull NDSetNumView lightNightView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.followLightView = followLightView;
    this.lightDayView = lightDayView;
    this.lightNightView = lightNightView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NDSetLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NDSetLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the ScrollView itself. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(2131493008, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NDSetLightBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one leaves the block with its ID name.
    int id;
    String missingId;
    missingId: {
      id = R.id.set;
      missingId = "set";
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.setFollowLight;
      missingId = "setFollowLight";
      NDSetButton2Check2View followLightView = rootView.findViewById(id);
      if (followLightView == null) {
        break missingId;
      }

      id = R.id.setLightDay;
      missingId = "setLightDay";
      NDSetNumView lightDayView = rootView.findViewById(id);
      if (lightDayView == null) {
        break missingId;
      }

      id = R.id.setLightNight;
      missingId = "setLightNight";
      NDSetNumView lightNightView = rootView.findViewById(id);
      if (lightNightView == null) {
        break missingId;
      }

      // lightDayView and lightNightView share NDSetNumView. setLightDay must stay before
      // setLightNight in this call, or the two fields would swap silently.
      return new NDSetLightBinding((ScrollView) rootView, contentLayout, followLightView,
          lightDayView, lightNightView);
    }
    // Example: a layout lacking only setLightNight fails at the last check, after three successful
    // lookups, and the message ends in setLightNight.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
