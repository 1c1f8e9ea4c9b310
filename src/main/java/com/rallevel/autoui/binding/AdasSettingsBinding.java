/*
 * Wraps one inflated settings layout rooted in a LinearLayout and exposes its four child views as
 * typed final fields. Both inflate overloads end in bind, which looks up each child by ID in a
 * fixed order. The object is built only when all four children are present, so no field is ever
 * null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;

public final class AdasSettingsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout adas;

  public final NDSetButton2View setNavApp;

  public final NDSetButton2Check2View setUseAdas;

  public final NDSetButton2Check2View setUseCarDis;

  private AdasSettingsBinding(LinearLayout rootView, LinearLayout adas,
      NDSetButton2View setNavApp, NDSetButton2Check2View setUseAdas,
      NDSetButton2Check2View setUseCarDis) {
    this.rootView = rootView;
    this.adas = adas;
    this.setNavApp = setNavApp;
    this.setUseAdas = setUseAdas;
    this.setUseCarDis = setUseCarDis;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdasSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdasSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout parameters and inflate
    // returns the new root itself; the view is attached by hand below.
    View root = inflater.inflate(2131493049, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdasSettingsBinding bind(View rootView) {
    String missingId;
    // Each failed lookup breaks to the single throw after the block, and a successful run returns
    // from inside it. Lookups stop at the first missing ID, so only that name is reported.
    missingId: {
      LinearLayout adas = (LinearLayout) rootView.findViewById(2131296330);
      if (adas == null) {
        missingId = "adas";
        break missingId;
      }

      NDSetButton2View setNavApp = (NDSetButton2View) rootView.findViewById(2131297808);
      if (setNavApp == null) {
        missingId = "setNavApp";
        break missingId;
      }

      NDSetButton2Check2View setUseAdas =
          (NDSetButton2Check2View) rootView.findViewById(2131297971);
      if (setUseAdas == null) {
        missingId = "setUseAdas";
        break missingId;
      }

      NDSetButton2Check2View setUseCarDis =
          (NDSetButton2Check2View) rootView.findViewById(2131297973);
      if (setUseCarDis == null) {
        missingId = "setUseCarDis";
        break missingId;
      }

      return new AdasSettingsBinding((LinearLayout) rootView, adas, setNavApp, setUseAdas,
          setUseCarDis);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
