/*
 * Binds a scrolling panel, giving typed access to three NDSetButton2Check2View rows. bind first
 * looks up a LinearLayout with id root2 and then the three rows, throwing a NullPointerException
 * that names the first id it cannot find. Only when all four exist does it cast the root to
 * ScrollView and build the binding.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;

public final class NDSetCheckBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The three row fields are named differently from the layout ids they are read from, so use the
   * ids in bind when editing the layout.
   */
  @NonNull
  public final NDSetButton2Check2View allowDuduWinCheck;

  @NonNull
  public final NDSetButton2Check2View bydDoorBackCheck;

  @NonNull
  public final NDSetButton2Check2View yuancheLauncherCheck;

  /**
   * The arguments are positional and the three row parameters share one type, so swapping two of
   * them in bind still compiles but binds fields to the wrong rows.
   */
  private NDSetCheckBinding(@NonNull ScrollView rootView, @NonNull LinearLayout root2,
      @NonNull NDSetButton2Check2View allowDuduWinCheck,
      @NonNull NDSetButton2Check2View bydDoorBackCheck,
      @NonNull NDSetButton2Check2View yuancheLauncherCheck) {
    this.rootView = rootView;
    this.allowDuduWinCheck = allowDuduWinCheck;
    this.bydDoorBackCheck = bydDoorBackCheck;
    this.yuancheLauncherCheck = yuancheLauncherCheck;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NDSetCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NDSetCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(2131492981, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NDSetCheckBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by name.
    String idName;
    missingId: {
      // root2 is looked up before the rows, so a tree missing both root2 and a row fails with ID
      // root2.
      idName = "root2";
      LinearLayout root2 = rootView.findViewById(R.id.root2);
      if (root2 == null) {
        break missingId;
      }

      idName = "setBydAllowDuduUseWin";
      NDSetButton2Check2View allowDuduWinCheck = rootView.findViewById(R.id.setBydAllowDuduUseWin);
      if (allowDuduWinCheck == null) {
        break missingId;
      }

      idName = "setBydDOpenBack";
      NDSetButton2Check2View bydDoorBackCheck = rootView.findViewById(R.id.setBydDOpenBack);
      if (bydDoorBackCheck == null) {
        break missingId;
      }

      idName = "setOpenYuancheLauncher";
      NDSetButton2Check2View yuancheLauncherCheck = rootView.findViewById(R.id.setOpenYuancheLauncher);
      if (yuancheLauncherCheck == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new NDSetCheckBinding((ScrollView) rootView, root2, allowDuduWinCheck,
          bydDoorBackCheck, yuancheLauncherCheck);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
