/*
 * Wraps an inflated layout whose root is a ScrollView and exposes eleven NSetItemView children as
 * final fields. Both inflate overloads inflate the layout resource and pass the root to bind. bind
 * looks each child up by ID in a fixed order and calls the private constructor only when every
 * lookup succeeds. The first null lookup ends the chain, and bind throws a NullPointerException
 * naming that view, so a returned instance never holds a null field. getRoot hands back the same
 * view bind received.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public final class AcConsoleBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; bind casts the passed view to ScrollView, so
   * any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Filled from the view bind looks up under the name setChairLongClickType, so a failed lookup
   * for this field reports that name, not chairPopupItem.
   */
  @NonNull
  public final NSetItemView chairPopupItem;

  /**
   * Filled from the lookup named setChairType, which is the name a failure message reports for
   * this field.
   */
  @NonNull
  public final NSetItemView chairHeatingItem;

  @NonNull
  public final NSetItemView acAcItem;

  @NonNull
  public final NSetItemView acAutoItem;

  @NonNull
  public final NSetItemView acCycleItem;

  @NonNull
  public final NSetItemView acHcsItem;

  @NonNull
  public final NSetItemView acQcsItem;

  @NonNull
  public final NSetItemView acSyncItem;

  /**
   * Filled from the lookup named svAcConsoleTongfeng; search failure messages for that spelling,
   * not this field name.
   */
  @NonNull
  public final NSetItemView acTengfengItem;

  @NonNull
  public final NSetItemView acWindItem;

  @NonNull
  public final NSetItemView windRankPopupItem;

  /**
   * Only bind calls this. All eleven views share one type, so a swapped argument would still
   * compile and silently wire the wrong view to a field; keep the argument order in bind matched
   * to these parameters.
   */
  private AcConsoleBinding(@NonNull ScrollView rootView,
      @NonNull NSetItemView chairLongClickType, @NonNull NSetItemView chairType,
      @NonNull NSetItemView svAcConsoleAc, @NonNull NSetItemView svAcConsoleAuto,
      @NonNull NSetItemView svAcConsoleCycle, @NonNull NSetItemView svAcConsoleHcs,
      @NonNull NSetItemView svAcConsoleQcs, @NonNull NSetItemView svAcConsoleSync,
      @NonNull NSetItemView svAcConsoleTongfeng, @NonNull NSetItemView svAcConsoleWind,
      @NonNull NSetItemView svAcWindPopup) {
    this.rootView = rootView;
    this.chairPopupItem = chairLongClickType;
    this.chairHeatingItem = chairType;
    this.acAcItem = svAcConsoleAc;
    this.acAutoItem = svAcConsoleAuto;
    this.acCycleItem = svAcConsoleCycle;
    this.acHcsItem = svAcConsoleHcs;
    this.acQcsItem = svAcConsoleQcs;
    this.acSyncItem = svAcConsoleSync;
    this.acTengfengItem = svAcConsoleTongfeng;
    this.acWindItem = svAcConsoleWind;
    this.windRankPopupItem = svAcWindPopup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens below instead, so attachToParent true needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(2131493953, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcConsoleBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; after a break it names the missing one.
    String missingId;
    missingId: {
      // Lookups run top to bottom and stop at the first miss. For example, with both setChairType
      // and svAcConsoleWind absent, the message ends in setChairType only.
      missingId = "setChairLongClickType";
      NSetItemView chairLongClickType = (NSetItemView) rootView.findViewById(2131297610);
      if (chairLongClickType == null) {
        break missingId;
      }

      missingId = "setChairType";
      NSetItemView chairType = (NSetItemView) rootView.findViewById(2131297614);
      if (chairType == null) {
        break missingId;
      }

      missingId = "svAcConsoleAc";
      NSetItemView svAcConsoleAc = (NSetItemView) rootView.findViewById(2131298103);
      if (svAcConsoleAc == null) {
        break missingId;
      }

      missingId = "svAcConsoleAuto";
      NSetItemView svAcConsoleAuto = (NSetItemView) rootView.findViewById(2131298104);
      if (svAcConsoleAuto == null) {
        break missingId;
      }

      missingId = "svAcConsoleCycle";
      NSetItemView svAcConsoleCycle = (NSetItemView) rootView.findViewById(2131298105);
      if (svAcConsoleCycle == null) {
        break missingId;
      }

      missingId = "svAcConsoleHcs";
      NSetItemView svAcConsoleHcs = (NSetItemView) rootView.findViewById(2131298106);
      if (svAcConsoleHcs == null) {
        break missingId;
      }

      missingId = "svAcConsoleQcs";
      NSetItemView svAcConsoleQcs = (NSetItemView) rootView.findViewById(2131298107);
      if (svAcConsoleQcs == null) {
        break missingId;
      }

      missingId = "svAcConsoleSync";
      NSetItemView svAcConsoleSync = (NSetItemView) rootView.findViewById(2131298108);
      if (svAcConsoleSync == null) {
        break missingId;
      }

      missingId = "svAcConsoleTongfeng";
      NSetItemView svAcConsoleTongfeng = (NSetItemView) rootView.findViewById(2131298109);
      if (svAcConsoleTongfeng == null) {
        break missingId;
      }

      missingId = "svAcConsoleWind";
      NSetItemView svAcConsoleWind = (NSetItemView) rootView.findViewById(2131298110);
      if (svAcConsoleWind == null) {
        break missingId;
      }

      missingId = "svAcWindPopup";
      NSetItemView svAcWindPopup = (NSetItemView) rootView.findViewById(2131298111);
      if (svAcWindPopup == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast still requires the layout root
      // to be a ScrollView.
      return new AcConsoleBinding((ScrollView) rootView, chairLongClickType, chairType,
          svAcConsoleAc, svAcConsoleAuto, svAcConsoleCycle, svAcConsoleHcs, svAcConsoleQcs,
          svAcConsoleSync, svAcConsoleTongfeng, svAcConsoleWind, svAcWindPopup);
    }
    // Only a break reaches this line, so missingId always holds the name of the lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
