/*
 * Holds typed references to the children of one settings layout whose root is a ScrollViewEx2: six
 * setting rows of four view types and one LinearLayout. You can inflate the tree through inflate,
 * which hands it to bind, or call bind directly on a tree that is already inflated. bind finds
 * every child by ID and builds the holder only when all seven are present. Otherwise it throws a
 * NullPointerException that names the first child it could not find. After construction the fields
 * never change.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2CheckView;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetSingleSelectView;

public final class CarSettingsBinding3 implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it typed as ScrollViewEx2 rather than
   * as a plain View.
   */
  private final ScrollViewEx2 rootView;

  public final NSetButton2View carColorView;

  public final NSetSingleSelectView carKjcView;

  public final NSetButton2View carNumView;

  public final NSetButton2View opacityView;

  public final NSetCheck2View openSetView;

  public final NSetButton2CheckView usePendantView;

  public final LinearLayout mainLayout;

  private CarSettingsBinding3(ScrollViewEx2 rootView, NSetButton2View carColorView,
      NSetSingleSelectView carKjcView, NSetButton2View carNumView,
      NSetButton2View opacityView, NSetCheck2View openSetView,
      NSetButton2CheckView usePendantView, LinearLayout mainLayout) {
    this.rootView = rootView;
    this.carColorView = carColorView;
    this.carKjcView = carKjcView;
    this.carNumView = carNumView;
    this.opacityView = opacityView;
    this.openSetView = openSetView;
    this.usePendantView = usePendantView;
    this.mainLayout = mainLayout;
  }

  @Override
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  public static CarSettingsBinding3 inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  public static CarSettingsBinding3 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // left false here and done by hand below, and with attachToParent true the parent must not be
    // null or addView throws.
    View root = inflater.inflate(2131493829, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required child is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  public static CarSettingsBinding3 bind(View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingId;
    // The labeled block ends either in the return, when all seven lookups succeed, or through a
    // break that skips to the throw with missingId still set. For example, if set_opacity is
    // absent, the first three lookups pass and the message reads Missing required view with ID:
    // setOpacity.
    missingId: {
      missingId = "setCarColor";
      NSetButton2View carColorView = rootView.findViewById(R.id.set_car_color);
      if (carColorView == null) {
        break missingId;
      }

      missingId = "setCarKjc";
      NSetSingleSelectView carKjcView = rootView.findViewById(R.id.set_car_kjc);
      if (carKjcView == null) {
        break missingId;
      }

      missingId = "setCarNum";
      NSetButton2View carNumView = rootView.findViewById(R.id.set_car_num);
      if (carNumView == null) {
        break missingId;
      }

      missingId = "setOpacity";
      NSetButton2View opacityView = rootView.findViewById(R.id.set_opacity);
      if (opacityView == null) {
        break missingId;
      }

      missingId = "setOpenSet";
      NSetCheck2View openSetView = rootView.findViewById(R.id.set_open_set);
      if (openSetView == null) {
        break missingId;
      }

      missingId = "setUsePendant";
      NSetButton2CheckView usePendantView = rootView.findViewById(R.id.set_use_pendant);
      if (usePendantView == null) {
        break missingId;
      }

      missingId = "vMainSet";
      LinearLayout mainLayout = rootView.findViewById(R.id.v_main_set);
      if (mainLayout == null) {
        break missingId;
      }

      // The root itself must be a ScrollViewEx2; a root of any other type makes bind throw
      // ClassCastException instead of the missing-view exception.
      return new CarSettingsBinding3((ScrollViewEx2) rootView, carColorView, carKjcView, carNumView,
          opacityView, openSetView, usePendantView, mainLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
