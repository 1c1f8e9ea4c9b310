/*
 * Binds the car_info_settings layout, a ScrollView root holding five setting controls, to typed
 * fields. The inflate methods inflate the layout and pass its root to bind, or callers bind an
 * existing root directly. bind checks each id in order and throws with the first missing view's
 * name; otherwise it builds the binding.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;

public final class CarInfoSettingsBinding implements ViewBinding {
  private final ScrollView rootView;

  public final NDSetButton2Check2View carInfoObdFirst;

  public final NDSetSingleSelectView headOpen;

  public final NDSetButton2Check2View paperBgAutoHandle;

  public final NDSetSingleSelectView timeOpen;

  public final NDSetButton2Check2View useMax;

  /**
   * Private, so only bind creates instances, always with all five views non-null.
   */
  private CarInfoSettingsBinding(ScrollView rootView,
      NDSetButton2Check2View carInfoObdFirst,
      NDSetSingleSelectView headOpen, NDSetButton2Check2View paperBgAutoHandle,
      NDSetSingleSelectView timeOpen, NDSetButton2Check2View useMax) {
    this.rootView = rootView;
    this.carInfoObdFirst = carInfoObdFirst;
    this.headOpen = headOpen;
    this.paperBgAutoHandle = paperBgAutoHandle;
    this.timeOpen = timeOpen;
    this.useMax = useMax;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static CarInfoSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; passing false to the inflater makes it
   * return the root itself for bind.
   */
  public static CarInfoSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_info_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if set_paper_bg_auto_handle is missing, the first two lookups succeed and the throw
   * reports "setPaperBgAutoHandle"; set_time_open and set_use_max are never checked.
   */
  public static CarInfoSettingsBinding bind(View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingName;
    missingId: {
      missingName = "carInfoObdFirst";
      NDSetButton2Check2View carInfoObdFirst = rootView.findViewById(R.id.car_info_obd_first);
      if (carInfoObdFirst == null) {
        break missingId;
      }

      // Reported names follow the resource ids ("setHeadOpen" from set_head_open), while the
      // fields drop the prefix (headOpen), so an error message does not match a field name.
      missingName = "setHeadOpen";
      NDSetSingleSelectView headOpen = rootView.findViewById(R.id.set_head_open);
      if (headOpen == null) {
        break missingId;
      }

      missingName = "setPaperBgAutoHandle";
      NDSetButton2Check2View paperBgAutoHandle = rootView.findViewById(R.id.set_paper_bg_auto_handle);
      if (paperBgAutoHandle == null) {
        break missingId;
      }

      missingName = "setTimeOpen";
      NDSetSingleSelectView timeOpen = rootView.findViewById(R.id.set_time_open);
      if (timeOpen == null) {
        break missingId;
      }

      missingName = "setUseMax";
      NDSetButton2Check2View useMax = rootView.findViewById(R.id.set_use_max);
      if (useMax == null) {
        break missingId;
      }

      // The cast accepts any ScrollView subclass; any other root type throws a ClassCastException
      // here, after all five lookups have passed.
      return new CarInfoSettingsBinding((ScrollView) rootView, carInfoObdFirst, headOpen,
          paperBgAutoHandle, timeOpen, useMax);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
