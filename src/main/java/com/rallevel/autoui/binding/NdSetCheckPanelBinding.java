/*
 * Binds a scroll view of four settings rows: three NDSetCheck3View rows and one NDSetButton2View
 * row. inflate forwards the inflated tree to bind, which verifies the rows in order and builds the
 * instance only when all are found. Callers then reach each row through a typed field.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetCheck3View;

import androidx.viewbinding.ViewBinding;

public final class NdSetCheckPanelBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final NDSetCheck3View awinhFollow;

  @NonNull
  public final NDSetCheck3View awinoFollow;

  @NonNull
  public final NDSetButton2View statePanel;

  @NonNull
  public final NDSetCheck3View winvFollow;

  private NdSetCheckPanelBinding(@NonNull ScrollView root, @NonNull NDSetCheck3View awinhFollow,
      @NonNull NDSetCheck3View awinoFollow, @NonNull NDSetButton2View statePanel,
      @NonNull NDSetCheck3View winvFollow) {
    this.root = root;
    this.awinhFollow = awinhFollow;
    this.awinoFollow = awinoFollow;
    this.statePanel = statePanel;
    this.winvFollow = winvFollow;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static NdSetCheckPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NdSetCheckPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent provide layout params only. The manual addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(2131492991, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NdSetCheckPanelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its binding name.
    String missingId;
    missingId: {
      // Failure messages keep the id names, so an absent first row reports "setAwinhFollowState".
      NDSetCheck3View awinhFollow = rootView.findViewById(2131297540);
      if (awinhFollow == null) {
        missingId = "setAwinhFollowState";
        break missingId;
      }

      NDSetCheck3View awinoFollow = rootView.findViewById(2131297541);
      if (awinoFollow == null) {
        missingId = "setAwinoFollowState";
        break missingId;
      }

      // Unlike the other three rows, this one must be an NDSetButton2View, or the implicit cast
      // throws ClassCastException.
      NDSetButton2View statePanel = rootView.findViewById(2131297908);
      if (statePanel == null) {
        missingId = "setStatePanelBydControl";
        break missingId;
      }

      NDSetCheck3View winvFollow = rootView.findViewById(2131298023);
      if (winvFollow == null) {
        missingId = "setWinvFollowState";
        break missingId;
      }

      // The three check rows share a type, so their argument order must follow the constructor's
      // parameters.
      return new NdSetCheckPanelBinding((ScrollView) rootView, awinhFollow, awinoFollow,
          statePanel, winvFollow);
    }
    // Only the first missing row is reported, because later lookups are skipped after a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
