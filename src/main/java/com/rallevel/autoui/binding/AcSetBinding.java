/*
 * Binds a settings layout rooted at a ScrollView to typed references for eleven children: two
 * NDSetSingleSelectView rows, eight NDSetCheck3View rows and one NDSetButton2Check2View row.
 * Either inflate overload builds the tree from a fixed layout resource and hands it to bind, or
 * the caller applies bind to a tree it already has. bind resolves the children in a fixed order
 * and stops at the first missing one with a NullPointerException. So an instance exists only when
 * all eleven views were found, and its public fields never need null checks.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetCheck3View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;

public final class AcSetBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  /**
   * Looked up under the id setChairLongClickType. Field names drop the set or sv prefix of their
   * layout ids, so a failure message names the id, not the field.
   */
  @NonNull
  public final NDSetSingleSelectView chairLongClickType;

  @NonNull
  public final NDSetSingleSelectView chairType;

  @NonNull
  public final NDSetCheck3View acConsoleAc;

  @NonNull
  public final NDSetCheck3View acConsoleAuto;

  @NonNull
  public final NDSetCheck3View acConsoleCycle;

  @NonNull
  public final NDSetCheck3View acConsoleHcs;

  @NonNull
  public final NDSetCheck3View acConsoleQcs;

  @NonNull
  public final NDSetCheck3View acConsoleSync;

  @NonNull
  public final NDSetCheck3View acConsoleTongfeng;

  @NonNull
  public final NDSetCheck3View acConsoleWind;

  @NonNull
  public final NDSetButton2Check2View acWindPopup;

  /**
   * This constructor is private and is called only from bind, after every argument has passed its
   * null check. That is what keeps the NonNull annotations on the fields true.
   */
  private AcSetBinding(@NonNull ScrollView root,
      @NonNull NDSetSingleSelectView chairLongClickType,
      @NonNull NDSetSingleSelectView chairType, @NonNull NDSetCheck3View acConsoleAc,
      @NonNull NDSetCheck3View acConsoleAuto, @NonNull NDSetCheck3View acConsoleCycle,
      @NonNull NDSetCheck3View acConsoleHcs, @NonNull NDSetCheck3View acConsoleQcs,
      @NonNull NDSetCheck3View acConsoleSync, @NonNull NDSetCheck3View acConsoleTongfeng,
      @NonNull NDSetCheck3View acConsoleWind,
      @NonNull NDSetButton2Check2View acWindPopup) {
    this.root = root;
    this.chairLongClickType = chairLongClickType;
    this.chairType = chairType;
    this.acConsoleAc = acConsoleAc;
    this.acConsoleAuto = acConsoleAuto;
    this.acConsoleCycle = acConsoleCycle;
    this.acConsoleHcs = acConsoleHcs;
    this.acConsoleQcs = acConsoleQcs;
    this.acConsoleSync = acConsoleSync;
    this.acConsoleTongfeng = acConsoleTongfeng;
    this.acConsoleWind = acConsoleWind;
    this.acWindPopup = acWindPopup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static AcSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so a non-null parent only provides layout params, and attaching
    // is done by addView afterwards. When attachToParent is true, parent must not be null, or
    // addView fails.
    View root = inflater.inflate(2131493031, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSetBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Before each lookup, the step records the id name in missingId, so a break exits with the
    // name of the first absent view. For example, if the first five lookups succeed and
    // svAcConsoleQcs is missing, the block breaks there and never searches for the remaining four
    // views. The error reads "Missing required view with ID: svAcConsoleQcs".
    missingId: {
      id = R.id.setChairLongClickType;
      missingId = "setChairLongClickType";
      NDSetSingleSelectView chairLongClickType = rootView.findViewById(id);
      if (chairLongClickType == null) {
        break missingId;
      }

      id = R.id.setChairType;
      missingId = "setChairType";
      NDSetSingleSelectView chairType = rootView.findViewById(id);
      if (chairType == null) {
        break missingId;
      }

      id = R.id.svAcConsoleAc;
      missingId = "svAcConsoleAc";
      NDSetCheck3View acConsoleAc = rootView.findViewById(id);
      if (acConsoleAc == null) {
        break missingId;
      }

      id = R.id.svAcConsoleAuto;
      missingId = "svAcConsoleAuto";
      NDSetCheck3View acConsoleAuto = rootView.findViewById(id);
      if (acConsoleAuto == null) {
        break missingId;
      }

      id = R.id.svAcConsoleCycle;
      missingId = "svAcConsoleCycle";
      NDSetCheck3View acConsoleCycle = rootView.findViewById(id);
      if (acConsoleCycle == null) {
        break missingId;
      }

      id = R.id.svAcConsoleHcs;
      missingId = "svAcConsoleHcs";
      NDSetCheck3View acConsoleHcs = rootView.findViewById(id);
      if (acConsoleHcs == null) {
        break missingId;
      }

      id = R.id.svAcConsoleQcs;
      missingId = "svAcConsoleQcs";
      NDSetCheck3View acConsoleQcs = rootView.findViewById(id);
      if (acConsoleQcs == null) {
        break missingId;
      }

      id = R.id.svAcConsoleSync;
      missingId = "svAcConsoleSync";
      NDSetCheck3View acConsoleSync = rootView.findViewById(id);
      if (acConsoleSync == null) {
        break missingId;
      }

      id = R.id.svAcConsoleTongfeng;
      missingId = "svAcConsoleTongfeng";
      NDSetCheck3View acConsoleTongfeng = rootView.findViewById(id);
      if (acConsoleTongfeng == null) {
        break missingId;
      }

      id = R.id.svAcConsoleWind;
      missingId = "svAcConsoleWind";
      NDSetCheck3View acConsoleWind = rootView.findViewById(id);
      if (acConsoleWind == null) {
        break missingId;
      }

      id = R.id.svAcWindPopup;
      missingId = "svAcWindPopup";
      NDSetButton2Check2View acWindPopup = rootView.findViewById(id);
      if (acWindPopup == null) {
        break missingId;
      }

      // The root must actually be a ScrollView. Any other root type makes this cast throw
      // ClassCastException.
      return new AcSetBinding((ScrollView) rootView, chairLongClickType, chairType, acConsoleAc,
          acConsoleAuto, acConsoleCycle, acConsoleHcs, acConsoleQcs, acConsoleSync,
          acConsoleTongfeng, acConsoleWind, acWindPopup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
