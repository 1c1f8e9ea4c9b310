/*
 * Binds a selection form layout rooted at a LinearLayout with cancel and ok text views and three
 * NDSetButton2View rows. Both inflate overloads delegate to bind, which requires six children
 * including a btns LinearLayout. The constructor receives btns but assigns it to no field, so the
 * layout must contain it for binding to succeed even though callers cannot reach it through this
 * holder.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class SelectAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnSkinTextView cancelText;

  @NonNull
  public final DnSkinTextView okText;

  @NonNull
  public final NDSetButton2View nameView;

  @NonNull
  public final NDSetButton2View selectActivityView;

  @NonNull
  public final NDSetButton2View selectAppView;

  /**
   * Three parameters share the type NDSetButton2View, so their order must match the argument list
   * in bind or a row field would hold the wrong view.
   */
  private SelectAppBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btns,
      @NonNull DnSkinTextView cancel, @NonNull DnSkinTextView ok,
      @NonNull NDSetButton2View svName, @NonNull NDSetButton2View svSelectActivity,
      @NonNull NDSetButton2View svSelectApp) {
    this.rootView = rootView;
    this.cancelText = cancel;
    this.okText = ok;
    this.nameView = svName;
    this.selectActivityView = svSelectActivity;
    this.selectAppView = svSelectApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching stays under the flag below; a true flag with a null
    // parent fails in addView.
    View root = inflater.inflate(2131493042, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAppBinding bind(@NonNull View rootView) {
    // Each step records the name reported if its view is missing.
    String missingId;
    // btns is checked first, so a layout lacking it fails with a message ending in btns before
    // cancel, ok or any row is searched.
    missingId: {
      missingId = "btns";
      LinearLayout btns = rootView.findViewById(R.id.btns);
      if (btns == null) {
        break missingId;
      }

      missingId = "cancel";
      DnSkinTextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "ok";
      DnSkinTextView ok = rootView.findViewById(R.id.ok);
      if (ok == null) {
        break missingId;
      }

      missingId = "svName";
      NDSetButton2View svName = rootView.findViewById(R.id.sv_name);
      if (svName == null) {
        break missingId;
      }

      missingId = "svSelectActivity";
      NDSetButton2View svSelectActivity = rootView.findViewById(R.id.sv_select_activity);
      if (svSelectActivity == null) {
        break missingId;
      }

      missingId = "svSelectApp";
      NDSetButton2View svSelectApp = rootView.findViewById(R.id.sv_select_app);
      if (svSelectApp == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a view that is not a
      // LinearLayout.
      return new SelectAppBinding((LinearLayout) rootView, btns, cancel, ok, svName,
          svSelectActivity, svSelectApp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
