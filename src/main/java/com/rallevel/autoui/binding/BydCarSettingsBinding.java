/*
 * Binds an inflated view tree whose root is a ScrollViewEx2 and exposes seven child setting views
 * as public final fields. Both inflate overloads build the tree from a layout resource and pass
 * the root to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when every lookup succeeds. Otherwise it throws a NullPointerException that names the id string
 * of the first failed lookup. A caller therefore gets either a fully populated binding or an
 * exception, never one with some fields left null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetSingleSelectView;

import androidx.viewbinding.ViewBinding;

public final class BydCarSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ScrollViewEx2, so this always has the
   * root's real type.
   */
  @NonNull
  private final ScrollViewEx2 rootView;

  @NonNull
  public final NSetSingleSelectView bydCarControlNum;

  @NonNull
  public final NSetCheck2View bydCarControlShowTitle;

  @NonNull
  public final NSetSingleSelectView bydCarInfoNum;

  @NonNull
  public final NSetCheck2View bydCarInfoUseObd;

  @NonNull
  public final NSetButton2View bydCarInfoWarn;

  @NonNull
  public final NSetCheck2View bydEnergyLineToLeft;

  @NonNull
  public final NSetCheck2View winFollow;

  /**
   * The constructor is private and called only from bind, after bind has checked every argument
   * for null, so the fields need no further checks.
   */
  private BydCarSettingsBinding(@NonNull ScrollViewEx2 rootView,
      @NonNull NSetSingleSelectView bydCarControlNum, @NonNull NSetCheck2View bydCarControlShowTitle,
      @NonNull NSetSingleSelectView bydCarInfoNum, @NonNull NSetCheck2View bydCarInfoUseObd,
      @NonNull NSetButton2View bydCarInfoWarn, @NonNull NSetCheck2View bydEnergyLineToLeft,
      @NonNull NSetCheck2View winFollow) {
    this.rootView = rootView;
    this.bydCarControlNum = bydCarControlNum;
    this.bydCarControlShowTitle = bydCarControlShowTitle;
    this.bydCarInfoNum = bydCarInfoNum;
    this.bydCarInfoUseObd = bydCarInfoUseObd;
    this.bydCarInfoWarn = bydCarInfoWarn;
    this.bydEnergyLineToLeft = bydEnergyLineToLeft;
    this.winFollow = winFollow;
  }

  @Override
  @NonNull
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  @NonNull
  public static BydCarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BydCarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view; the addView below does the attaching. attachToParent true therefore
    // needs a non-null parent, because parent.addView is called on it directly.
    View root = inflater.inflate(2131493840, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BydCarSettingsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that a break leaves it holding the name of the lookup that
    // just failed. For example, if the third view is absent, the message ends in setBydCarInfoNum.
    String missingId;
    missingId: {
      missingId = "setBydCarControlNum";
      // The reported names carry a set prefix that the field names lack. To find a failing view,
      // search for setBydCarControlNum rather than bydCarControlNum.
      NSetSingleSelectView bydCarControlNum = (NSetSingleSelectView) rootView.findViewById(2131297575);
      if (bydCarControlNum == null) {
        break missingId;
      }

      missingId = "setBydCarControlShowTitle";
      NSetCheck2View bydCarControlShowTitle = (NSetCheck2View) rootView.findViewById(2131297576);
      if (bydCarControlShowTitle == null) {
        break missingId;
      }

      missingId = "setBydCarInfoNum";
      NSetSingleSelectView bydCarInfoNum = (NSetSingleSelectView) rootView.findViewById(2131297579);
      if (bydCarInfoNum == null) {
        break missingId;
      }

      missingId = "setBydCarInfoUseObd";
      NSetCheck2View bydCarInfoUseObd = (NSetCheck2View) rootView.findViewById(2131297582);
      if (bydCarInfoUseObd == null) {
        break missingId;
      }

      missingId = "setBydCarInfoWarn";
      NSetButton2View bydCarInfoWarn = (NSetButton2View) rootView.findViewById(2131297583);
      if (bydCarInfoWarn == null) {
        break missingId;
      }

      missingId = "setBydEnergyLineToLeft";
      NSetCheck2View bydEnergyLineToLeft = (NSetCheck2View) rootView.findViewById(2131297588);
      if (bydEnergyLineToLeft == null) {
        break missingId;
      }

      missingId = "setWinFollow";
      NSetCheck2View winFollow = (NSetCheck2View) rootView.findViewById(2131298022);
      if (winFollow == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root cast throws
      // ClassCastException instead if the view passed to bind is not a ScrollViewEx2.
      return new BydCarSettingsBinding((ScrollViewEx2) rootView, bydCarControlNum,
          bydCarControlShowTitle, bydCarInfoNum, bydCarInfoUseObd, bydCarInfoWarn,
          bydEnergyLineToLeft, winFollow);
    }
    // Only the first missing view is reported, because the lookups after a failed one never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
