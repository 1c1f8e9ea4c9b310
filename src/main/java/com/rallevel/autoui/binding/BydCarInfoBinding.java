/*
 * Binds a form rooted in a LinearLayout that holds an ok text view and four NDSetNumView controls.
 * Callers either inflate the layout, which feeds its root to bind, or call bind directly on an
 * existing view. bind finds six children by id, including a btns container, and throws a
 * NullPointerException naming the first one absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetNumView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class BydCarInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Found under the label ok, and a missing view is reported with that label.
   */
  public final DnSkinTextView okView;

  public final NDSetNumView elecWarnView;

  public final NDSetNumView fuelWarnView;

  public final NDSetNumView powerWarnView;

  public final NDSetNumView revWarnView;

  private BydCarInfoBinding(LinearLayout rootView, LinearLayout btns,
      DnSkinTextView okView, NDSetNumView elecWarnView,
      NDSetNumView fuelWarnView, NDSetNumView powerWarnView,
      NDSetNumView revWarnView) {
    this.rootView = rootView;
    this.okView = okView;
    this.elecWarnView = elecWarnView;
    this.fuelWarnView = fuelWarnView;
    this.powerWarnView = powerWarnView;
    this.revWarnView = revWarnView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BydCarInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BydCarInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root. When
    // attachToParent is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(2131492984, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BydCarInfoBinding bind(View rootView) {
    String missingId;
    // The labelled block stands in for nested ifs: any break jumps past the return to the throw
    // below and carries whichever label was assigned last. For example, it carries
    // setBydCarInfoFuelWarn when only the fuel lookup fails.
    missingId: {
      missingId = "btns";
      LinearLayout btns = rootView.findViewById(2131296503);
      if (btns == null) {
        break missingId;
      }

      missingId = "ok";
      DnSkinTextView okView = rootView.findViewById(2131297330);
      if (okView == null) {
        break missingId;
      }

      missingId = "setBydCarInfoElecWarn";
      NDSetNumView elecWarnView = rootView.findViewById(2131297577);
      if (elecWarnView == null) {
        break missingId;
      }

      missingId = "setBydCarInfoFuelWarn";
      NDSetNumView fuelWarnView = rootView.findViewById(2131297578);
      if (fuelWarnView == null) {
        break missingId;
      }

      missingId = "setBydCarInfoPowerWarn";
      NDSetNumView powerWarnView = rootView.findViewById(2131297580);
      if (powerWarnView == null) {
        break missingId;
      }

      missingId = "setBydCarInfoRevWarn";
      NDSetNumView revWarnView = rootView.findViewById(2131297581);
      if (revWarnView == null) {
        break missingId;
      }

      return new BydCarInfoBinding((LinearLayout) rootView, btns, okView, elecWarnView,
          fuelWarnView, powerWarnView, revWarnView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
