/*
 * Collects the views of a settings layout whose root is a plain ScrollView: a LinearLayout, a
 * DnSkinTextView and nine NSetItemView rows. inflate builds the tree from a fixed resource and
 * delegates to bind, which resolves all eleven children by ID in declaration order. bind returns
 * the holder only if every lookup succeeds. Otherwise it throws a NullPointerException carrying
 * the name recorded for the first lookup that returned null. The fields are final and are assigned
 * once, in the private constructor.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class LocationSettingsBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot callers can use scrolling methods without a cast.
   */
  private final ScrollView rootView;

  public final LinearLayout locationLayout;

  /**
   * bind looks this view up through the constant set_frist_speed_type, so the layout must declare
   * the ID with exactly that spelling.
   */
  public final NSetItemView fristSpeedTypeView;

  public final NSetItemView loadCompatibleView;

  public final NSetItemView locationDelayView;

  public final NSetItemView locationDelayTimeView;

  public final NSetItemView speed1View;

  public final NSetItemView speed2View;

  public final NSetItemView speed3View;

  public final NSetItemView speedQujianView;

  public final NSetItemView speedUnitView;

  public final DnSkinTextView locationTitleView;

  /**
   * The parameter order mirrors the lookup order in bind. The nine NSetItemView parameters share
   * one type, so swapping two at the call site would still compile and silently bind the wrong
   * rows.
   */
  private LocationSettingsBinding(ScrollView rootView,
      LinearLayout locationLayout, NSetItemView fristSpeedTypeView,
      NSetItemView loadCompatibleView, NSetItemView locationDelayView,
      NSetItemView locationDelayTimeView, NSetItemView speed1View,
      NSetItemView speed2View, NSetItemView speed3View,
      NSetItemView speedQujianView, NSetItemView speedUnitView,
      DnSkinTextView locationTitleView) {
    this.rootView = rootView;
    this.locationLayout = locationLayout;
    this.fristSpeedTypeView = fristSpeedTypeView;
    this.loadCompatibleView = loadCompatibleView;
    this.locationDelayView = locationDelayView;
    this.locationDelayTimeView = locationDelayTimeView;
    this.speed1View = speed1View;
    this.speed2View = speed2View;
    this.speed3View = speed3View;
    this.speedQujianView = speedQujianView;
    this.speedUnitView = speedUnitView;
    this.locationTitleView = locationTitleView;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static LocationSettingsBinding inflate(LayoutInflater inflater) {
    // Shortcut for a detached root: a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static LocationSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams to the new root; it is attached below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(2131493941, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LocationSettingsBinding bind(View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingId;
    // For example, a layout that has location_base but lacks set_frist_speed_type breaks on the
    // second lookup and produces Missing required view with ID: setFristSpeedType.
    missingId: {
      missingId = "locationBase";
      LinearLayout locationLayout = rootView.findViewById(R.id.location_base);
      if (locationLayout == null) {
        break missingId;
      }

      missingId = "setFristSpeedType";
      NSetItemView fristSpeedTypeView = rootView.findViewById(R.id.set_frist_speed_type);
      if (fristSpeedTypeView == null) {
        break missingId;
      }

      missingId = "setLoadCompatible";
      NSetItemView loadCompatibleView = rootView.findViewById(R.id.set_load_compatible);
      if (loadCompatibleView == null) {
        break missingId;
      }

      missingId = "setLocationDelay";
      NSetItemView locationDelayView = rootView.findViewById(R.id.set_location_delay);
      if (locationDelayView == null) {
        break missingId;
      }

      missingId = "setLocationDelayTime";
      NSetItemView locationDelayTimeView = rootView.findViewById(R.id.set_location_delay_time);
      if (locationDelayTimeView == null) {
        break missingId;
      }

      missingId = "setSpeed1";
      NSetItemView speed1View = rootView.findViewById(R.id.set_speed1);
      if (speed1View == null) {
        break missingId;
      }

      missingId = "setSpeed2";
      NSetItemView speed2View = rootView.findViewById(R.id.set_speed2);
      if (speed2View == null) {
        break missingId;
      }

      missingId = "setSpeed3";
      NSetItemView speed3View = rootView.findViewById(R.id.set_speed3);
      if (speed3View == null) {
        break missingId;
      }

      missingId = "setSpeedQujian";
      NSetItemView speedQujianView = rootView.findViewById(R.id.set_speed_qujian);
      if (speedQujianView == null) {
        break missingId;
      }

      missingId = "setSpeedUnit";
      NSetItemView speedUnitView = rootView.findViewById(R.id.set_speed_unit);
      if (speedUnitView == null) {
        break missingId;
      }

      missingId = "tvLocationTitle";
      DnSkinTextView locationTitleView = rootView.findViewById(R.id.tv_location_title);
      if (locationTitleView == null) {
        break missingId;
      }

      // The cast accepts a ScrollView or any subclass of it; a root of any other type throws
      // ClassCastException.
      return new LocationSettingsBinding((ScrollView) rootView, locationLayout,
          fristSpeedTypeView, loadCompatibleView, locationDelayView, locationDelayTimeView,
          speed1View, speed2View, speed3View, speedQujianView, speedUnitView, locationTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
