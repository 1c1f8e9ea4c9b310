/*
 * Binds a status-bar layout rooted in a StateBarViewBgLayout to twenty-five typed child views:
 * five BydAcStateView items, AC minus, plus and temperature views, three base buttons, five dock
 * icons, two side LinearLayouts, a center layout and three SkinView dividers. inflate builds the
 * tree and passes the root to bind. bind looks up every child by ID and throws, naming the first
 * missing one, before any instance exists. Field names often differ from the IDs, so the mapping
 * in bind decides which view each field holds.
 */
package com.rallevel.autoui.binding;

import android.annotation.SuppressLint;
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

@SuppressLint("NonConstantResourceId")
public final class StatebarBinding3 implements ViewBinding {
  @NonNull
  private final StateBarViewBgLayout rootView;

  /**
   * ac1 to ac5 hold the views found under "ivAc1" to "ivAc5".
   */
  @NonNull
  public final BydAcStateView ac1;

  @NonNull
  public final BydAcStateView ac2;

  @NonNull
  public final BydAcStateView ac3;

  @NonNull
  public final BydAcStateView ac4;

  @NonNull
  public final BydAcStateView ac5;

  /**
   * acMinus1 and acMinus2 hold the views found under "ivAcJian1" and "ivAcJian2".
   */
  @NonNull
  public final SkinImageView acMinus1;

  @NonNull
  public final SkinImageView acMinus2;

  /**
   * acPlus1 and acPlus2 hold the views found under "ivAcJia1" and "ivAcJia2".
   */
  @NonNull
  public final SkinImageView acPlus1;

  @NonNull
  public final SkinImageView acPlus2;

  /**
   * acTemp1 and acTemp2 hold the text views found under "tvAcTemp1" and "tvAcTemp2".
   */
  @NonNull
  public final SkinTextView acTemp1;

  @NonNull
  public final SkinTextView acTemp2;

  /**
   * baseBack, baseHome and baseTask come from "ivBaseBack", "ivBaseHome" and "ivBaseTask".
   */
  @NonNull
  public final SkinImageView baseBack;

  @NonNull
  public final SkinImageView baseHome;

  @NonNull
  public final SkinImageView baseTask;

  /**
   * dockBtn1 to dockBtn5 hold the views found under "btnDock1" to "btnDock5".
   */
  @NonNull
  public final NbSkinStatebarAppIconImageView dockBtn1;

  @NonNull
  public final NbSkinStatebarAppIconImageView dockBtn2;

  @NonNull
  public final NbSkinStatebarAppIconImageView dockBtn3;

  @NonNull
  public final NbSkinStatebarAppIconImageView dockBtn4;

  @NonNull
  public final NbSkinStatebarAppIconImageView dockBtn5;

  /**
   * btnLeft and btnRight come from "vBtnLeft" and "vBtnRight".
   */
  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final LinearLayout btnRight;

  /**
   * Bound from ID "vCenter".
   */
  @NonNull
  public final StateBarViewBgLinearLayout center;

  /**
   * Bound from ID "ivTopLine".
   */
  @NonNull
  public final SkinView topLine;

  /**
   * jiange1 and jiange2 come from "vJiange1" and "vJiange2".
   */
  @NonNull
  public final SkinView jiange1;

  @NonNull
  public final SkinView jiange2;

  /**
   * Parameter order groups views by role and differs from bind's lookup order; many neighbours
   * share a type (five BydAcStateView, seven SkinImageView, five dock icons), so a reordered call
   * would still compile yet wire the wrong views.
   */
  private StatebarBinding3(@NonNull StateBarViewBgLayout rootView, @NonNull BydAcStateView ac1,
      @NonNull BydAcStateView ac2, @NonNull BydAcStateView ac3, @NonNull BydAcStateView ac4,
      @NonNull BydAcStateView ac5, @NonNull SkinImageView acMinus1, @NonNull SkinImageView acMinus2,
      @NonNull SkinImageView acPlus1, @NonNull SkinImageView acPlus2, @NonNull SkinTextView acTemp1,
      @NonNull SkinTextView acTemp2, @NonNull SkinImageView baseBack,
      @NonNull SkinImageView baseHome, @NonNull SkinImageView baseTask,
      @NonNull NbSkinStatebarAppIconImageView btnDock1,
      @NonNull NbSkinStatebarAppIconImageView btnDock2,
      @NonNull NbSkinStatebarAppIconImageView btnDock3,
      @NonNull NbSkinStatebarAppIconImageView btnDock4,
      @NonNull NbSkinStatebarAppIconImageView btnDock5, @NonNull LinearLayout btnLeft,
      @NonNull LinearLayout btnRight, @NonNull StateBarViewBgLinearLayout center,
      @NonNull SkinView ivTopLine, @NonNull SkinView vJiange1, @NonNull SkinView vJiange2) {
    this.rootView = rootView;
    this.ac1 = ac1;
    this.ac2 = ac2;
    this.ac3 = ac3;
    this.ac4 = ac4;
    this.ac5 = ac5;
    this.acMinus1 = acMinus1;
    this.acMinus2 = acMinus2;
    this.acPlus1 = acPlus1;
    this.acPlus2 = acPlus2;
    this.acTemp1 = acTemp1;
    this.acTemp2 = acTemp2;
    this.baseBack = baseBack;
    this.baseHome = baseHome;
    this.baseTask = baseTask;
    // Dock parameters arrive named btnDock and are stored as dockBtn; ivTopLine and the vJiange
    // parameters are likewise stored under shorter names below.
    this.dockBtn1 = btnDock1;
    this.dockBtn2 = btnDock2;
    this.dockBtn3 = btnDock3;
    this.dockBtn4 = btnDock4;
    this.dockBtn5 = btnDock5;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.center = center;
    this.topLine = ivTopLine;
    this.jiange1 = vJiange1;
    this.jiange2 = vJiange2;
  }

  @Override
  @NonNull
  public StateBarViewBgLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatebarBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatebarBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493993, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatebarBinding3 bind(@NonNull View rootView) {
    String id;
    // Lookups run in alphabetical order of ID name, and id is set before each one, so the throw
    // reports the first gap in that order: with "ivAc3" and "tvAcTemp1" both absent, the message
    // names "ivAc3".
    missingId: {
      id = "btnDock1";
      NbSkinStatebarAppIconImageView btnDock1 = rootView.findViewById(2131296438);
      if (btnDock1 == null) {
        break missingId;
      }
      id = "btnDock2";
      NbSkinStatebarAppIconImageView btnDock2 = rootView.findViewById(2131296439);
      if (btnDock2 == null) {
        break missingId;
      }
      id = "btnDock3";
      NbSkinStatebarAppIconImageView btnDock3 = rootView.findViewById(2131296440);
      if (btnDock3 == null) {
        break missingId;
      }
      id = "btnDock4";
      NbSkinStatebarAppIconImageView btnDock4 = rootView.findViewById(2131296441);
      if (btnDock4 == null) {
        break missingId;
      }
      id = "btnDock5";
      NbSkinStatebarAppIconImageView btnDock5 = rootView.findViewById(2131296442);
      if (btnDock5 == null) {
        break missingId;
      }
      id = "ivAc1";
      BydAcStateView ac1 = rootView.findViewById(2131296804);
      if (ac1 == null) {
        break missingId;
      }
      id = "ivAc2";
      BydAcStateView ac2 = rootView.findViewById(2131296805);
      if (ac2 == null) {
        break missingId;
      }
      id = "ivAc3";
      BydAcStateView ac3 = rootView.findViewById(2131296806);
      if (ac3 == null) {
        break missingId;
      }
      id = "ivAc4";
      BydAcStateView ac4 = rootView.findViewById(2131296807);
      if (ac4 == null) {
        break missingId;
      }
      id = "ivAc5";
      BydAcStateView ac5 = rootView.findViewById(2131296808);
      if (ac5 == null) {
        break missingId;
      }
      // The "Jia" IDs feed the acPlus fields and the "Jian" IDs further down feed the acMinus
      // fields.
      id = "ivAcJia1";
      SkinImageView acPlus1 = rootView.findViewById(2131296811);
      if (acPlus1 == null) {
        break missingId;
      }
      id = "ivAcJia2";
      SkinImageView acPlus2 = rootView.findViewById(2131296812);
      if (acPlus2 == null) {
        break missingId;
      }
      id = "ivAcJian1";
      SkinImageView acMinus1 = rootView.findViewById(2131296814);
      if (acMinus1 == null) {
        break missingId;
      }
      id = "ivAcJian2";
      SkinImageView acMinus2 = rootView.findViewById(2131296815);
      if (acMinus2 == null) {
        break missingId;
      }
      id = "ivBaseBack";
      SkinImageView baseBack = rootView.findViewById(2131296831);
      if (baseBack == null) {
        break missingId;
      }
      id = "ivBaseHome";
      SkinImageView baseHome = rootView.findViewById(2131296832);
      if (baseHome == null) {
        break missingId;
      }
      id = "ivBaseTask";
      SkinImageView baseTask = rootView.findViewById(2131296834);
      if (baseTask == null) {
        break missingId;
      }
      id = "ivTopLine";
      SkinView ivTopLine = rootView.findViewById(2131297030);
      if (ivTopLine == null) {
        break missingId;
      }
      id = "tvAcTemp1";
      SkinTextView acTemp1 = rootView.findViewById(2131298310);
      if (acTemp1 == null) {
        break missingId;
      }
      id = "tvAcTemp2";
      SkinTextView acTemp2 = rootView.findViewById(2131298311);
      if (acTemp2 == null) {
        break missingId;
      }
      id = "vBtnLeft";
      LinearLayout btnLeft = rootView.findViewById(2131298752);
      if (btnLeft == null) {
        break missingId;
      }
      id = "vBtnRight";
      LinearLayout btnRight = rootView.findViewById(2131298753);
      if (btnRight == null) {
        break missingId;
      }
      id = "vCenter";
      StateBarViewBgLinearLayout center = rootView.findViewById(2131298775);
      if (center == null) {
        break missingId;
      }
      id = "vJiange1";
      SkinView vJiange1 = rootView.findViewById(2131298872);
      if (vJiange1 == null) {
        break missingId;
      }
      id = "vJiange2";
      SkinView vJiange2 = rootView.findViewById(2131298873);
      if (vJiange2 == null) {
        break missingId;
      }
      // Arguments follow the constructor's role-grouped order, not the lookup order above; the
      // cast requires the root to be a StateBarViewBgLayout or it throws ClassCastException.
      return new StatebarBinding3((StateBarViewBgLayout) rootView, ac1, ac2, ac3, ac4, ac5,
          acMinus1, acMinus2, acPlus1, acPlus2, acTemp1, acTemp2, baseBack, baseHome, baseTask,
          btnDock1, btnDock2, btnDock3, btnDock4, btnDock5, btnLeft, btnRight, center, ivTopLine,
          vJiange1, vJiange2);
    }
    // Reached only when some lookup returned null, so a binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
