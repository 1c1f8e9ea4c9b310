/*
 * Wraps a settings layout rooted in a ScrollViewEx2: six NSetButton2View rows, three LinearLayout
 * containers and one plain View found under view_place_hold. inflate creates the tree from a fixed
 * resource and calls bind. bind resolves the ten children in order and builds the holder, or
 * throws a NullPointerException with the name of the first child that returned null. Once an
 * instance exists, every public field is final and non-null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;

public final class PipSettingsBinding4 implements ViewBinding {
  private final ScrollViewEx2 rootView;

  public final NSetButton2View openPipView;

  public final NSetButton2View pipFloatView;

  /**
   * vPipDip1View through vPipDip4View come from set_v_pip_dip1 through set_v_pip_dip4, in that
   * order. pipDipLayout, pipDipLayout1 and pipDipLayout2 map to v_pip_dip_layout,
   * v_pip_dip_layout1 and v_pip_dip_layout2.
   */
  public final NSetButton2View vPipDip1View;

  public final NSetButton2View vPipDip2View;

  public final NSetButton2View vPipDip3View;

  public final NSetButton2View vPipDip4View;

  public final LinearLayout pipDipLayout;

  public final LinearLayout pipDipLayout1;

  public final LinearLayout pipDipLayout2;

  /**
   * Typed as a plain View, so any widget type under view_place_hold passes bind.
   */
  public final View placeholderView;

  private PipSettingsBinding4(ScrollViewEx2 rootView,
      NSetButton2View openPipView, NSetButton2View pipFloatView,
      NSetButton2View vPipDip1View, NSetButton2View vPipDip2View,
      NSetButton2View vPipDip3View, NSetButton2View vPipDip4View,
      LinearLayout pipDipLayout, LinearLayout pipDipLayout1,
      LinearLayout pipDipLayout2, View placeholderView) {
    this.rootView = rootView;
    this.openPipView = openPipView;
    this.pipFloatView = pipFloatView;
    this.vPipDip1View = vPipDip1View;
    this.vPipDip2View = vPipDip2View;
    this.vPipDip3View = vPipDip3View;
    this.vPipDip4View = vPipDip4View;
    this.pipDipLayout = pipDipLayout;
    this.pipDipLayout1 = pipDipLayout1;
    this.pipDipLayout2 = pipDipLayout2;
    this.placeholderView = placeholderView;
  }

  @Override
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  public static PipSettingsBinding4 inflate(LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static PipSettingsBinding4 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the root's LayoutParams; the root is not yet
    // added to it.
    View root = inflater.inflate(2131493859, parent, false);
    // An attachToParent of true needs a non-null parent, and the root is added before bind
    // verifies its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PipSettingsBinding4 bind(View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingId;
    // For example, a layout missing set_v_pip_dip3 passes the first four lookups, breaks with
    // missingId set to setVPipDip3, and never searches the four children after it.
    missingId: {
      missingId = "setOpenPip";
      NSetButton2View openPipView = rootView.findViewById(R.id.set_open_pip);
      if (openPipView == null) {
        break missingId;
      }

      missingId = "setPipFloat";
      NSetButton2View pipFloatView = rootView.findViewById(R.id.set_pip_float);
      if (pipFloatView == null) {
        break missingId;
      }

      missingId = "setVPipDip1";
      NSetButton2View vPipDip1View = rootView.findViewById(R.id.set_v_pip_dip1);
      if (vPipDip1View == null) {
        break missingId;
      }

      missingId = "setVPipDip2";
      NSetButton2View vPipDip2View = rootView.findViewById(R.id.set_v_pip_dip2);
      if (vPipDip2View == null) {
        break missingId;
      }

      missingId = "setVPipDip3";
      NSetButton2View vPipDip3View = rootView.findViewById(R.id.set_v_pip_dip3);
      if (vPipDip3View == null) {
        break missingId;
      }

      missingId = "setVPipDip4";
      NSetButton2View vPipDip4View = rootView.findViewById(R.id.set_v_pip_dip4);
      if (vPipDip4View == null) {
        break missingId;
      }

      missingId = "vPipDipLayout";
      LinearLayout pipDipLayout = rootView.findViewById(R.id.v_pip_dip_layout);
      if (pipDipLayout == null) {
        break missingId;
      }

      missingId = "vPipDipLayout1";
      LinearLayout pipDipLayout1 = rootView.findViewById(R.id.v_pip_dip_layout1);
      if (pipDipLayout1 == null) {
        break missingId;
      }

      missingId = "vPipDipLayout2";
      LinearLayout pipDipLayout2 = rootView.findViewById(R.id.v_pip_dip_layout2);
      if (pipDipLayout2 == null) {
        break missingId;
      }

      // This is the last required child; reaching the return means all ten lookups found a view.
      missingId = "viewPlaceHold";
      View placeholderView = rootView.findViewById(R.id.view_place_hold);
      if (placeholderView == null) {
        break missingId;
      }

      // The root must be a ScrollViewEx2; any other root type throws ClassCastException rather
      // than the missing-view exception.
      return new PipSettingsBinding4((ScrollViewEx2) rootView, openPipView, pipFloatView,
          vPipDip1View, vPipDip2View, vPipDip3View, vPipDip4View, pipDipLayout, pipDipLayout1,
          pipDipLayout2, placeholderView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
