/*
 * Binds a layout rooted at a StateBarViewBgLayout to twenty-one children: three
 * NbSkinStatebarAppIconImageView, six BydAcStateView, five SkinImageView, three SkinView, a
 * SkinTextView, two LinearLayout and a StateBarViewBgLinearLayout. The skin classes come from the
 * duduSkin2 package. inflate loads the layout and calls bind. bind resolves every child by id in
 * declaration order and either returns a fully populated binding or throws a NullPointerException
 * naming the first id not found.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.statebar.NbSkinStatebarAppIconImageView;
import com.rallevel.autoui.ui.statebar.StateBarViewBgLayout;
import com.rallevel.autoui.ui.statebar.StateBarViewBgLinearLayout;
import com.rallevel.autoui.ui.statebar.newStatebar.view.BydAcStateView;
import com.torlarex.libs.duduSkin2.view.SkinImageView;
import com.torlarex.libs.duduSkin2.view.SkinTextView;
import com.torlarex.libs.duduSkin2.view.SkinView;
import com.xlsyn.light.R;

public final class StatebarBinding implements ViewBinding {
  /**
   * rootView keeps the StateBarViewBgLayout type, so callers of getRoot need no further cast.
   */
  @NonNull
  private final StateBarViewBgLayout rootView;

  /**
   * btnDock1 to btnDock3 are bound by id alone; bind checks only that each id resolves to a
   * NbSkinStatebarAppIconImageView, not where it sits in the layout.
   */
  @NonNull
  public final NbSkinStatebarAppIconImageView btnDock1;

  @NonNull
  public final NbSkinStatebarAppIconImageView btnDock2;

  @NonNull
  public final NbSkinStatebarAppIconImageView btnDock3;

  /**
   * ivAc1 to ivAc6 are six BydAcStateView found by separate ids; each field reads whatever view
   * the layout gives that id, so the numbering follows the ids and nothing else.
   */
  @NonNull
  public final BydAcStateView ivAc1;

  @NonNull
  public final BydAcStateView ivAc2;

  @NonNull
  public final BydAcStateView ivAc3;

  @NonNull
  public final BydAcStateView ivAc4;

  @NonNull
  public final BydAcStateView ivAc5;

  @NonNull
  public final BydAcStateView ivAc6;

  /**
   * These skin classes are the duduSkin2 ones; MusicPlayerBinding imports same-named classes from
   * duduSkin instead.
   */
  @NonNull
  public final SkinImageView ivAcJia;

  @NonNull
  public final SkinImageView ivAcJian;

  @NonNull
  public final SkinImageView ivBaseBack;

  @NonNull
  public final SkinImageView ivBaseHome;

  @NonNull
  public final SkinImageView ivBaseTask;

  @NonNull
  public final SkinView ivTopLine;

  @NonNull
  public final SkinTextView tvAcTemp;

  @NonNull
  public final LinearLayout vBtnLeft;

  @NonNull
  public final LinearLayout vBtnRight;

  /**
   * vCenter is typed StateBarViewBgLinearLayout, so a plain LinearLayout with id vCenter in the
   * layout would fail at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final StateBarViewBgLinearLayout vCenter;

  @NonNull
  public final SkinView vJiange1;

  @NonNull
  public final SkinView vJiange2;

  /**
   * Twenty-two positional parameters, the first being the root. Many neighbours share a type, so
   * the order must match the call at the end of bind or views land in the wrong fields without a
   * compile error.
   */
  private StatebarBinding(@NonNull StateBarViewBgLayout rootView,
      @NonNull NbSkinStatebarAppIconImageView btnDock1,
      @NonNull NbSkinStatebarAppIconImageView btnDock2,
      @NonNull NbSkinStatebarAppIconImageView btnDock3, @NonNull BydAcStateView ivAc1,
      @NonNull BydAcStateView ivAc2, @NonNull BydAcStateView ivAc3, @NonNull BydAcStateView ivAc4,
      @NonNull BydAcStateView ivAc5, @NonNull BydAcStateView ivAc6, @NonNull SkinImageView ivAcJia,
      @NonNull SkinImageView ivAcJian, @NonNull SkinImageView ivBaseBack,
      @NonNull SkinImageView ivBaseHome, @NonNull SkinImageView ivBaseTask,
      @NonNull SkinView ivTopLine, @NonNull SkinTextView tvAcTemp,
      @NonNull LinearLayout vBtnLeft, @NonNull LinearLayout vBtnRight,
      @NonNull StateBarViewBgLinearLayout vCenter, @NonNull SkinView vJiange1,
      @NonNull SkinView vJiange2) {
    this.rootView = rootView;
    this.btnDock1 = btnDock1;
    this.btnDock2 = btnDock2;
    this.btnDock3 = btnDock3;
    this.ivAc1 = ivAc1;
    this.ivAc2 = ivAc2;
    this.ivAc3 = ivAc3;
    this.ivAc4 = ivAc4;
    this.ivAc5 = ivAc5;
    this.ivAc6 = ivAc6;
    this.ivAcJia = ivAcJia;
    this.ivAcJian = ivAcJian;
    this.ivBaseBack = ivBaseBack;
    this.ivBaseHome = ivBaseHome;
    this.ivBaseTask = ivBaseTask;
    this.ivTopLine = ivTopLine;
    this.tvAcTemp = tvAcTemp;
    this.vBtnLeft = vBtnLeft;
    this.vBtnRight = vBtnRight;
    this.vCenter = vCenter;
    this.vJiange1 = vJiange1;
    this.vJiange2 = vJiange2;
  }

  @Override
  @NonNull
  public StateBarViewBgLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the returned root lacks parent-derived
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachment is left to the addView below, so the
    // method keeps returning the binding of the layout root.
    View root = inflater.inflate(2131493988, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatebarBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // One labeled block covers all twenty-one lookups, and missingId is set just before each
    // findViewById, so a break reports exactly the child that failed. For example, if tvAcTemp is
    // absent the message ends in tvAcTemp and vBtnLeft through vJiange2 are not searched.
    missingId: {
      id = R.id.btnDock1;
      missingId = "btnDock1";
      NbSkinStatebarAppIconImageView btnDock1 = rootView.findViewById(id);
      if (btnDock1 == null) {
        break missingId;
      }

      id = R.id.btnDock2;
      missingId = "btnDock2";
      NbSkinStatebarAppIconImageView btnDock2 = rootView.findViewById(id);
      if (btnDock2 == null) {
        break missingId;
      }

      id = R.id.btnDock3;
      missingId = "btnDock3";
      NbSkinStatebarAppIconImageView btnDock3 = rootView.findViewById(id);
      if (btnDock3 == null) {
        break missingId;
      }

      id = R.id.ivAc1;
      missingId = "ivAc1";
      BydAcStateView ivAc1 = rootView.findViewById(id);
      if (ivAc1 == null) {
        break missingId;
      }

      id = R.id.ivAc2;
      missingId = "ivAc2";
      BydAcStateView ivAc2 = rootView.findViewById(id);
      if (ivAc2 == null) {
        break missingId;
      }

      id = R.id.ivAc3;
      missingId = "ivAc3";
      BydAcStateView ivAc3 = rootView.findViewById(id);
      if (ivAc3 == null) {
        break missingId;
      }

      id = R.id.ivAc4;
      missingId = "ivAc4";
      BydAcStateView ivAc4 = rootView.findViewById(id);
      if (ivAc4 == null) {
        break missingId;
      }

      id = R.id.ivAc5;
      missingId = "ivAc5";
      BydAcStateView ivAc5 = rootView.findViewById(id);
      if (ivAc5 == null) {
        break missingId;
      }

      id = R.id.ivAc6;
      missingId = "ivAc6";
      BydAcStateView ivAc6 = rootView.findViewById(id);
      if (ivAc6 == null) {
        break missingId;
      }

      id = R.id.ivAcJia;
      missingId = "ivAcJia";
      SkinImageView ivAcJia = rootView.findViewById(id);
      if (ivAcJia == null) {
        break missingId;
      }

      id = R.id.ivAcJian;
      missingId = "ivAcJian";
      SkinImageView ivAcJian = rootView.findViewById(id);
      if (ivAcJian == null) {
        break missingId;
      }

      id = R.id.ivBaseBack;
      missingId = "ivBaseBack";
      SkinImageView ivBaseBack = rootView.findViewById(id);
      if (ivBaseBack == null) {
        break missingId;
      }

      id = R.id.ivBaseHome;
      missingId = "ivBaseHome";
      SkinImageView ivBaseHome = rootView.findViewById(id);
      if (ivBaseHome == null) {
        break missingId;
      }

      id = R.id.ivBaseTask;
      missingId = "ivBaseTask";
      SkinImageView ivBaseTask = rootView.findViewById(id);
      if (ivBaseTask == null) {
        break missingId;
      }

      id = R.id.ivTopLine;
      missingId = "ivTopLine";
      SkinView ivTopLine = rootView.findViewById(id);
      if (ivTopLine == null) {
        break missingId;
      }

      id = R.id.tvAcTemp;
      missingId = "tvAcTemp";
      SkinTextView tvAcTemp = rootView.findViewById(id);
      if (tvAcTemp == null) {
        break missingId;
      }

      id = R.id.vBtnLeft;
      missingId = "vBtnLeft";
      LinearLayout vBtnLeft = rootView.findViewById(id);
      if (vBtnLeft == null) {
        break missingId;
      }

      id = R.id.vBtnRight;
      missingId = "vBtnRight";
      LinearLayout vBtnRight = rootView.findViewById(id);
      if (vBtnRight == null) {
        break missingId;
      }

      id = R.id.vCenter;
      missingId = "vCenter";
      StateBarViewBgLinearLayout vCenter = rootView.findViewById(id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.vJiange1;
      missingId = "vJiange1";
      SkinView vJiange1 = rootView.findViewById(id);
      if (vJiange1 == null) {
        break missingId;
      }

      id = R.id.vJiange2;
      missingId = "vJiange2";
      SkinView vJiange2 = rootView.findViewById(id);
      if (vJiange2 == null) {
        break missingId;
      }

      // The root cast runs last, so a root of another class passes every child check and then
      // fails with ClassCastException here.
      return new StatebarBinding((StateBarViewBgLayout) rootView, btnDock1, btnDock2, btnDock3,
          ivAc1, ivAc2, ivAc3, ivAc4, ivAc5, ivAc6, ivAcJia, ivAcJian, ivBaseBack, ivBaseHome,
          ivBaseTask, ivTopLine, tvAcTemp, vBtnLeft, vBtnRight, vCenter, vJiange1, vJiange2);
    }
    // Only a break reaches this line; String.concat appends the recorded name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
