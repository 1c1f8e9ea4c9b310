/*
 * Exposes eleven child views of a layout whose root is a ScrollViewEx2 as final fields. Callers
 * either call inflate, which builds the layout and hands the new tree to bind, or call bind on a
 * tree they already have. bind fetches every child before calling the private constructor, so no
 * instance is built with a null field. The first absent child ends the call with a
 * NullPointerException instead.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetSingleSelectView;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.xlsyn.light.R;

public final class BydSettingsBinding2 implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is the same view that bind received, cast to
   * ScrollViewEx2.
   */
  private final ScrollViewEx2 rootView;

  /**
   * Filled from the child whose id is byd, so the field and id names differ.
   */
  public final LinearLayout bydLayout;

  public final NSetCheck2View setHbxControl;

  public final NSetCheck2View setLoseGps;

  /**
   * Filled from the child whose id is setOpenAppWidgetTrans; search the layout for that id, not
   * for this field name.
   */
  public final NDSetButton2View checkPermissionItem;

  public final NSetSingleSelectView setRight;

  public final NSetButton2View setRunCar;

  public final NSetButton2View setStopCar;

  /**
   * Filled from the child whose id is setStopCarHandle, which is also the name a missing-view
   * error reports.
   */
  public final NSetSingleSelectView bydItem;

  public final NSetCheck2View setSwitchOpen;

  public final NSetCheck2View setTcControl;

  public final NSetCheck2View setWinFollow;

  /**
   * Private, so instances come only from bind, which passes views in lookup order after each has
   * passed a null check.
   */
  private BydSettingsBinding2(ScrollViewEx2 rootView, LinearLayout byd,
      NSetCheck2View setHbxControl, NSetCheck2View setLoseGps,
      NDSetButton2View setOpenAppWidgetTrans, NSetSingleSelectView setRight,
      NSetButton2View setRunCar, NSetButton2View setStopCar,
      NSetSingleSelectView setStopCarHandle, NSetCheck2View setSwitchOpen,
      NSetCheck2View setTcControl, NSetCheck2View setWinFollow) {
    this.rootView = rootView;
    this.bydLayout = byd;
    this.setHbxControl = setHbxControl;
    this.setLoseGps = setLoseGps;
    this.checkPermissionItem = setOpenAppWidgetTrans;
    this.setRight = setRight;
    this.setRunCar = setRunCar;
    this.setStopCar = setStopCar;
    this.bydItem = setStopCarHandle;
    this.setSwitchOpen = setSwitchOpen;
    this.setTcControl = setTcControl;
    this.setWinFollow = setWinFollow;
  }

  @Override
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root into
   * a hierarchy.
   */
  public static BydSettingsBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BydSettingsBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, because with true LayoutInflater.inflate would return the
    // parent rather than the new view, and bind needs the new view. A non-null parent still lends
    // its layout parameters to the inflated root.
    View root = inflater.inflate(2131493880, parent, false);
    // A true flag needs a non-null parent; the one-argument overload pairs its null parent with
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BydSettingsBinding2 bind(View rootView) {
    // The first required child view that is not found is reported by name.
    int id;
    String missingId;
    missingId: {
      // Each step stores the id it looks up. On a miss it sets missingId and breaks out of the
      // labeled block, so later children are not looked up.
      id = R.id.byd;
      LinearLayout byd = rootView.findViewById(id);
      if (byd == null) {
        missingId = "byd";
        break missingId;
      }

      id = R.id.setHbxControl;
      NSetCheck2View setHbxControl = rootView.findViewById(id);
      if (setHbxControl == null) {
        missingId = "setHbxControl";
        break missingId;
      }

      id = R.id.setLoseGps;
      NSetCheck2View setLoseGps = rootView.findViewById(id);
      if (setLoseGps == null) {
        missingId = "setLoseGps";
        break missingId;
      }

      id = R.id.setOpenAppWidgetTrans;
      NDSetButton2View setOpenAppWidgetTrans = rootView.findViewById(id);
      if (setOpenAppWidgetTrans == null) {
        missingId = "setOpenAppWidgetTrans";
        break missingId;
      }

      id = R.id.setRight;
      NSetSingleSelectView setRight = rootView.findViewById(id);
      if (setRight == null) {
        missingId = "setRight";
        break missingId;
      }

      id = R.id.setRunCar;
      NSetButton2View setRunCar = rootView.findViewById(id);
      if (setRunCar == null) {
        missingId = "setRunCar";
        break missingId;
      }

      id = R.id.setStopCar;
      NSetButton2View setStopCar = rootView.findViewById(id);
      if (setStopCar == null) {
        missingId = "setStopCar";
        break missingId;
      }

      id = R.id.setStopCarHandle;
      NSetSingleSelectView setStopCarHandle = rootView.findViewById(id);
      if (setStopCarHandle == null) {
        missingId = "setStopCarHandle";
        break missingId;
      }

      id = R.id.setSwitchOpen;
      NSetCheck2View setSwitchOpen = rootView.findViewById(id);
      if (setSwitchOpen == null) {
        missingId = "setSwitchOpen";
        break missingId;
      }

      id = R.id.setTcControl;
      NSetCheck2View setTcControl = rootView.findViewById(id);
      if (setTcControl == null) {
        missingId = "setTcControl";
        break missingId;
      }

      id = R.id.setWinFollow;
      NSetCheck2View setWinFollow = rootView.findViewById(id);
      if (setWinFollow == null) {
        missingId = "setWinFollow";
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // the root is not a ScrollViewEx2.
      return new BydSettingsBinding2((ScrollViewEx2) rootView, byd, setHbxControl, setLoseGps,
          setOpenAppWidgetTrans, setRight, setRunCar, setStopCar, setStopCarHandle, setSwitchOpen,
          setTcControl, setWinFollow);
    }
    // Only a break reaches this line, so missingId is always set; a layout without setRunCar, for
    // example, yields Missing required view with ID: setRunCar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
