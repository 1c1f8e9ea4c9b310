/*
 * Binds a bar whose root is a StateBarViewBgLayout and holds twenty-three typed children: five ac
 * state views, two plus and two minus image views, back, home and task image views, two separators
 * and a top line, two side layouts, a center layout, three dock icon views and two temperature
 * text views. inflate builds the tree and hands it to bind. bind looks every child up in id order,
 * from btnDock1 first to vJiange2 last, throwing on the first absent id. It then calls the
 * constructor, whose parameter order differs from that lookup order.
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
import com.rallevel.autoui.ui.statebar.NbSkinStatebarAppIconImageView;
import com.rallevel.autoui.ui.statebar.StateBarViewBgLayout;
import com.rallevel.autoui.ui.statebar.StateBarViewBgLinearLayout;
import com.rallevel.autoui.ui.statebar.newStatebar.view.BydAcStateView;
import com.torlarex.libs.duduSkin2.view.SkinImageView;
import com.torlarex.libs.duduSkin2.view.SkinTextView;
import com.torlarex.libs.duduSkin2.view.SkinView;

public final class StateBarDockBinding implements ViewBinding {
  @NonNull
  private final StateBarViewBgLayout rootView;

  /**
   * The five state fields are read from ids ivAc1 to ivAc5 in matching order.
   */
  @NonNull
  public final BydAcStateView acState1;

  @NonNull
  public final BydAcStateView acState2;

  @NonNull
  public final BydAcStateView acState3;

  @NonNull
  public final BydAcStateView acState4;

  @NonNull
  public final BydAcStateView acState5;

  /**
   * acMinus1 and acMinus2 come from ivAcJian1 and ivAcJian2, while acPlus1 and acPlus2 come from
   * ivAcJia1 and ivAcJia2. The two id stems differ by one letter, so check which is which when
   * editing the layout.
   */
  @NonNull
  public final SkinImageView acMinus1;

  @NonNull
  public final SkinImageView acMinus2;

  @NonNull
  public final SkinImageView acPlus1;

  @NonNull
  public final SkinImageView acPlus2;

  /**
   * Read from ivBaseBack, ivBaseHome and ivBaseTask respectively.
   */
  @NonNull
  public final SkinImageView baseBack;

  @NonNull
  public final SkinImageView baseHome;

  @NonNull
  public final SkinImageView baseTask;

  /**
   * jiangeOne and jiangeTwo come from vJiange1 and vJiange2; topLine comes from ivTopLine.
   */
  @NonNull
  public final SkinView jiangeOne;

  @NonNull
  public final SkinView jiangeTwo;

  @NonNull
  public final SkinView topLine;

  /**
   * leftButton comes from vBtnLeft, rightButton from vBtnRight and centerLayout from vCenter.
   */
  @NonNull
  public final LinearLayout leftButton;

  @NonNull
  public final LinearLayout rightButton;

  @NonNull
  public final StateBarViewBgLinearLayout centerLayout;

  /**
   * dockButton1 to dockButton3 come from btnDock1 to btnDock3.
   */
  @NonNull
  public final NbSkinStatebarAppIconImageView dockButton1;

  @NonNull
  public final NbSkinStatebarAppIconImageView dockButton2;

  @NonNull
  public final NbSkinStatebarAppIconImageView dockButton3;

  /**
   * tempText1 and tempText2 come from tvAcTemp1 and tvAcTemp2.
   */
  @NonNull
  public final SkinTextView tempText1;

  @NonNull
  public final SkinTextView tempText2;

  /**
   * Parameters run states, minus, plus, base buttons, separators, top line, side and center
   * layouts, dock buttons, temperatures. Many neighbours share a type, so swapping acMinus1 and
   * acPlus1 at the call in bind still compiles but wires the wrong views.
   */
  private StateBarDockBinding(@NonNull StateBarViewBgLayout rootView,
      @NonNull BydAcStateView acState1, @NonNull BydAcStateView acState2,
      @NonNull BydAcStateView acState3, @NonNull BydAcStateView acState4,
      @NonNull BydAcStateView acState5, @NonNull SkinImageView acMinus1,
      @NonNull SkinImageView acMinus2, @NonNull SkinImageView acPlus1,
      @NonNull SkinImageView acPlus2, @NonNull SkinImageView baseBack,
      @NonNull SkinImageView baseHome, @NonNull SkinImageView baseTask, @NonNull SkinView jiangeOne,
      @NonNull SkinView jiangeTwo, @NonNull SkinView topLine,
      @NonNull LinearLayout leftButton, @NonNull LinearLayout rightButton,
      @NonNull StateBarViewBgLinearLayout centerLayout,
      @NonNull NbSkinStatebarAppIconImageView dockButton1,
      @NonNull NbSkinStatebarAppIconImageView dockButton2,
      @NonNull NbSkinStatebarAppIconImageView dockButton3,
      @NonNull SkinTextView tempText1,
      @NonNull SkinTextView tempText2) {
    this.rootView = rootView;
    this.acState1 = acState1;
    this.acState2 = acState2;
    this.acState3 = acState3;
    this.acState4 = acState4;
    this.acState5 = acState5;
    this.acMinus1 = acMinus1;
    this.acMinus2 = acMinus2;
    this.acPlus1 = acPlus1;
    this.acPlus2 = acPlus2;
    this.baseBack = baseBack;
    this.baseHome = baseHome;
    this.baseTask = baseTask;
    this.jiangeOne = jiangeOne;
    this.jiangeTwo = jiangeTwo;
    this.topLine = topLine;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.centerLayout = centerLayout;
    this.dockButton1 = dockButton1;
    this.dockButton2 = dockButton2;
    this.dockButton3 = dockButton3;
    this.tempText1 = tempText1;
    this.tempText2 = tempText2;

  }

  /**
   * Returns the root typed as StateBarViewBgLayout, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public StateBarViewBgLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateBarDockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateBarDockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; passing true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(2131493992, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateBarDockBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by name.
    String idName;
    // Example: if the tree lacks both ivAc3 and vCenter, ivAc3 is checked first. The message names
    // ivAc3, and the lookups after it never run.
    missingId: {
      idName = "btnDock1";
      NbSkinStatebarAppIconImageView dockButton1 = rootView.findViewById(R.id.btnDock1);
      if (dockButton1 == null) {
        break missingId;
      }

      idName = "btnDock2";
      NbSkinStatebarAppIconImageView dockButton2 = rootView.findViewById(R.id.btnDock2);
      if (dockButton2 == null) {
        break missingId;
      }

      idName = "btnDock3";
      NbSkinStatebarAppIconImageView dockButton3 = rootView.findViewById(R.id.btnDock3);
      if (dockButton3 == null) {
        break missingId;
      }

      idName = "ivAc1";
      BydAcStateView acState1 = rootView.findViewById(R.id.ivAc1);
      if (acState1 == null) {
        break missingId;
      }

      idName = "ivAc2";
      BydAcStateView acState2 = rootView.findViewById(R.id.ivAc2);
      if (acState2 == null) {
        break missingId;
      }

      idName = "ivAc3";
      BydAcStateView acState3 = rootView.findViewById(R.id.ivAc3);
      if (acState3 == null) {
        break missingId;
      }

      idName = "ivAc4";
      BydAcStateView acState4 = rootView.findViewById(R.id.ivAc4);
      if (acState4 == null) {
        break missingId;
      }

      idName = "ivAc5";
      BydAcStateView acState5 = rootView.findViewById(R.id.ivAc5);
      if (acState5 == null) {
        break missingId;
      }

      idName = "ivAcJia1";
      SkinImageView acPlus1 = rootView.findViewById(R.id.ivAcJia1);
      if (acPlus1 == null) {
        break missingId;
      }

      idName = "ivAcJia2";
      SkinImageView acPlus2 = rootView.findViewById(R.id.ivAcJia2);
      if (acPlus2 == null) {
        break missingId;
      }

      idName = "ivAcJian1";
      SkinImageView acMinus1 = rootView.findViewById(R.id.ivAcJian1);
      if (acMinus1 == null) {
        break missingId;
      }

      idName = "ivAcJian2";
      SkinImageView acMinus2 = rootView.findViewById(R.id.ivAcJian2);
      if (acMinus2 == null) {
        break missingId;
      }

      idName = "ivBaseBack";
      SkinImageView baseBack = rootView.findViewById(R.id.ivBaseBack);
      if (baseBack == null) {
        break missingId;
      }

      idName = "ivBaseHome";
      SkinImageView baseHome = rootView.findViewById(R.id.ivBaseHome);
      if (baseHome == null) {
        break missingId;
      }

      idName = "ivBaseTask";
      SkinImageView baseTask = rootView.findViewById(R.id.ivBaseTask);
      if (baseTask == null) {
        break missingId;
      }

      idName = "ivTopLine";
      SkinView topLine = rootView.findViewById(R.id.ivTopLine);
      if (topLine == null) {
        break missingId;
      }

      idName = "tvAcTemp1";
      SkinTextView tempText1 = rootView.findViewById(R.id.tvAcTemp1);
      if (tempText1 == null) {
        break missingId;
      }

      idName = "tvAcTemp2";
      SkinTextView tempText2 = rootView.findViewById(R.id.tvAcTemp2);
      if (tempText2 == null) {
        break missingId;
      }

      idName = "vBtnLeft";
      LinearLayout leftButton = rootView.findViewById(R.id.vBtnLeft);
      if (leftButton == null) {
        break missingId;
      }

      idName = "vBtnRight";
      LinearLayout rightButton = rootView.findViewById(R.id.vBtnRight);
      if (rightButton == null) {
        break missingId;
      }

      idName = "vCenter";
      StateBarViewBgLinearLayout centerLayout = rootView.findViewById(R.id.vCenter);
      if (centerLayout == null) {
        break missingId;
      }

      idName = "vJiange1";
      SkinView jiangeOne = rootView.findViewById(R.id.vJiange1);
      if (jiangeOne == null) {
        break missingId;
      }

      idName = "vJiange2";
      SkinView jiangeTwo = rootView.findViewById(R.id.vJiange2);
      if (jiangeTwo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order above. The cast
      // throws ClassCastException if the root is not a StateBarViewBgLayout, even after all
      // twenty-three lookups succeeded.
      return new StateBarDockBinding((StateBarViewBgLayout) rootView, acState1, acState2, acState3,
          acState4, acState5, acMinus1, acMinus2, acPlus1, acPlus2, baseBack, baseHome, baseTask,
          jiangeOne, jiangeTwo, topLine, leftButton, rightButton, centerLayout, dockButton1,
          dockButton2,dockButton3, tempText1, tempText2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
