/*
 * Holds the single NDSetSingleSelectColorView found inside a layout rooted in a LinearLayout,
 * created either by inflating that layout or by binding an existing view tree.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectColorView;

public final class ColorSelectBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final NDSetSingleSelectColorView color;

  private ColorSelectBinding(LinearLayout rootView,
      NDSetSingleSelectColorView color) {
    this.rootView = rootView;
    this.color = color;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ColorSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ColorSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the parent, if any, only shapes
    // its layout parameters.
    View root = inflater.inflate(2131492942, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ColorSelectBinding bind(View rootView) {
    String missingId;
    // With only one required child, the exception message can only ever name color.
    missingId: {
      NDSetSingleSelectColorView color =
          (NDSetSingleSelectColorView) rootView.findViewById(2131296562);
      if (color == null) {
        missingId = "color";
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayout.
      return new ColorSelectBinding((LinearLayout) rootView, color);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
