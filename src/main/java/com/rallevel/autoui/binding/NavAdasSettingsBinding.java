/*
 * Gives typed access to a settings layout rooted in a LinearLayout: an NDSetButton2View, an
 * NDSetSingleSelectView, two NDSetButton2Check2View instances and a LinearLayout. bind looks up
 * the five IDs in the order listed. It either returns a fully populated instance or throws a
 * NullPointerException that names the first absent view. Both inflate overloads delegate to bind
 * after inflating.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;

public final class NavAdasSettingsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final NDSetButton2View setNavApp;

  public final NDSetSingleSelectView setPluginMode;

  public final NDSetButton2Check2View setUseAdas;

  public final NDSetButton2Check2View setUseCarDis;

  public final LinearLayout vAdas;

  private NavAdasSettingsBinding(LinearLayout rootView,
      NDSetButton2View setNavApp, NDSetSingleSelectView setPluginMode,
      NDSetButton2Check2View setUseAdas,
      NDSetButton2Check2View setUseCarDis, LinearLayout vAdas) {
    this.rootView = rootView;
    this.setNavApp = setNavApp;
    this.setPluginMode = setPluginMode;
    this.setUseAdas = setUseAdas;
    this.setUseCarDis = setUseCarDis;
    this.vAdas = vAdas;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NavAdasSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NavAdasSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new root rather than the parent, so bind
    // below always receives the layout's own root view.
    View root = inflater.inflate(2131492969, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static NavAdasSettingsBinding bind(View rootView) {
    String missingId;
    missingId: {
      // setNavApp, setUseAdas and setUseCarDis are looked up with the same numeric IDs and view
      // classes as in AdasSettingsBinding.
      NDSetButton2View setNavApp = (NDSetButton2View) rootView.findViewById(2131297808);
      if (setNavApp == null) {
        missingId = "setNavApp";
        break missingId;
      }

      NDSetSingleSelectView setPluginMode =
          (NDSetSingleSelectView) rootView.findViewById(2131297854);
      if (setPluginMode == null) {
        missingId = "setPluginMode";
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

      // The order of these checks decides which name the exception reports when several views are
      // absent: vAdas is reported only if all four earlier lookups succeeded.
      LinearLayout vAdas = (LinearLayout) rootView.findViewById(2131298704);
      if (vAdas == null) {
        missingId = "vAdas";
        break missingId;
      }

      return new NavAdasSettingsBinding((LinearLayout) rootView, setNavApp, setPluginMode,
          setUseAdas, setUseCarDis, vAdas);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
