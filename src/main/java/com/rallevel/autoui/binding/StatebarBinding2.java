/*
 * Binds a status bar layout rooted at a StateBarViewBgLayout and exposes twenty-one child views.
 * These are app icon image views, BydAcStateView instances, skinned images, texts and plain views,
 * two LinearLayout rows and a StateBarViewBgLinearLayout. inflate creates the layout and passes
 * its root to bind. bind looks up every child in declaration order and throws a
 * NullPointerException naming the first one that is absent. The SkinImageView, SkinTextView and
 * SkinView classes used here come from the duduSkin2 package, not from the duduSkin package of the
 * same-named classes in SimuAdasBinding.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.statebar.NbSkinStatebarAppIconImageView;
import com.rallevel.autoui.ui.statebar.StateBarViewBgLayout;
import com.rallevel.autoui.ui.statebar.StateBarViewBgLinearLayout;
import com.rallevel.autoui.ui.statebar.newStatebar.view.BydAcStateView;
import com.torlarex.libs.duduSkin2.view.SkinImageView;
import com.torlarex.libs.duduSkin2.view.SkinTextView;
import com.torlarex.libs.duduSkin2.view.SkinView;

import androidx.viewbinding.ViewBinding;

public final class StatebarBinding2 implements ViewBinding {
  @NonNull
  private final StateBarViewBgLayout rootView;

  /**
   * btnDock1 to btnDock3 are checked first in bind, in numeric order, so a missing dock view is
   * reported before any other absence.
   */
  @NonNull
  public final NbSkinStatebarAppIconImageView btnDock1;

  @NonNull
  public final NbSkinStatebarAppIconImageView btnDock2;

  @NonNull
  public final NbSkinStatebarAppIconImageView btnDock3;

  /**
   * bind casts each of ivAc1 to ivAc3 straight to BydAcStateView, so the layout must use that
   * class at those ids or the cast throws ClassCastException.
   */
  @NonNull
  public final BydAcStateView ivAc1;

  @NonNull
  public final BydAcStateView ivAc2;

  @NonNull
  public final BydAcStateView ivAc3;

  /**
   * The Jia and Jian views come in two numbered pairs, all of them SkinImageView from the
   * duduSkin2 package.
   */
  @NonNull
  public final SkinImageView ivAcJia1;

  @NonNull
  public final SkinImageView ivAcJia2;

  @NonNull
  public final SkinImageView ivAcJian1;

  @NonNull
  public final SkinImageView ivAcJian2;

  @NonNull
  public final SkinImageView ivBaseBack;

  @NonNull
  public final SkinImageView ivBaseHome;

  @NonNull
  public final SkinImageView ivBaseTask;

  /**
   * Despite its iv prefix this is a SkinView, not an image view, and bind casts the lookup to
   * SkinView.
   */
  @NonNull
  public final SkinView ivTopLine;

  @NonNull
  public final SkinTextView tvAcTemp1;

  @NonNull
  public final SkinTextView tvAcTemp2;

  /**
   * Typed as plain LinearLayout, unlike vCenter, which bind casts to StateBarViewBgLinearLayout.
   */
  @NonNull
  public final LinearLayout vBtnLeft;

  @NonNull
  public final LinearLayout vBtnRight;

  @NonNull
  public final StateBarViewBgLinearLayout vCenter;

  /**
   * vJiange1 and vJiange2 are the last two lookups in bind, so they are reached only when all
   * nineteen earlier views exist.
   */
  @NonNull
  public final SkinView vJiange1;

  @NonNull
  public final SkinView vJiange2;

  /**
   * Only bind calls this constructor, after all twenty-one lookups return non-null, so each field
   * holds a view that is non-null.
   */
  private StatebarBinding2(@NonNull StateBarViewBgLayout rootView,
      @NonNull NbSkinStatebarAppIconImageView btnDock1,
      @NonNull NbSkinStatebarAppIconImageView btnDock2,
      @NonNull NbSkinStatebarAppIconImageView btnDock3, @NonNull BydAcStateView ivAc1,
      @NonNull BydAcStateView ivAc2, @NonNull BydAcStateView ivAc3, @NonNull SkinImageView ivAcJia1,
      @NonNull SkinImageView ivAcJia2, @NonNull SkinImageView ivAcJian1,
      @NonNull SkinImageView ivAcJian2, @NonNull SkinImageView ivBaseBack,
      @NonNull SkinImageView ivBaseHome, @NonNull SkinImageView ivBaseTask,
      @NonNull SkinView ivTopLine, @NonNull SkinTextView tvAcTemp1,
      @NonNull SkinTextView tvAcTemp2, @NonNull LinearLayout vBtnLeft,
      @NonNull LinearLayout vBtnRight, @NonNull StateBarViewBgLinearLayout vCenter,
      @NonNull SkinView vJiange1, @NonNull SkinView vJiange2) {
    this.rootView = rootView;
    this.btnDock1 = btnDock1;
    this.btnDock2 = btnDock2;
    this.btnDock3 = btnDock3;
    this.ivAc1 = ivAc1;
    this.ivAc2 = ivAc2;
    this.ivAc3 = ivAc3;
    this.ivAcJia1 = ivAcJia1;
    this.ivAcJia2 = ivAcJia2;
    this.ivAcJian1 = ivAcJian1;
    this.ivAcJian2 = ivAcJian2;
    this.ivBaseBack = ivBaseBack;
    this.ivBaseHome = ivBaseHome;
    this.ivBaseTask = ivBaseTask;
    this.ivTopLine = ivTopLine;
    this.tvAcTemp1 = tvAcTemp1;
    this.tvAcTemp2 = tvAcTemp2;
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
  public static StatebarBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatebarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; when attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(2131493989, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatebarBinding2 bind(@NonNull View rootView) {
    // Each lookup records its view name for the error thrown when a view is missing.
    String missingId;
    missing: {
      // Each lookup searches rootView and its descendants. A null result leaves the labeled block
      // at once, so later views are never looked up.
      missingId = "btnDock1";
      NbSkinStatebarAppIconImageView btnDock1 =
          (NbSkinStatebarAppIconImageView) rootView.findViewById(2131296438);
      if (btnDock1 == null) {
        break missing;
      }

      missingId = "btnDock2";
      NbSkinStatebarAppIconImageView btnDock2 =
          (NbSkinStatebarAppIconImageView) rootView.findViewById(2131296439);
      if (btnDock2 == null) {
        break missing;
      }

      missingId = "btnDock3";
      NbSkinStatebarAppIconImageView btnDock3 =
          (NbSkinStatebarAppIconImageView) rootView.findViewById(2131296440);
      if (btnDock3 == null) {
        break missing;
      }

      missingId = "ivAc1";
      BydAcStateView ivAc1 = (BydAcStateView) rootView.findViewById(2131296804);
      if (ivAc1 == null) {
        break missing;
      }

      missingId = "ivAc2";
      BydAcStateView ivAc2 = (BydAcStateView) rootView.findViewById(2131296805);
      if (ivAc2 == null) {
        break missing;
      }

      missingId = "ivAc3";
      BydAcStateView ivAc3 = (BydAcStateView) rootView.findViewById(2131296806);
      if (ivAc3 == null) {
        break missing;
      }

      missingId = "ivAcJia1";
      SkinImageView ivAcJia1 = (SkinImageView) rootView.findViewById(2131296811);
      if (ivAcJia1 == null) {
        break missing;
      }

      missingId = "ivAcJia2";
      SkinImageView ivAcJia2 = (SkinImageView) rootView.findViewById(2131296812);
      if (ivAcJia2 == null) {
        break missing;
      }

      missingId = "ivAcJian1";
      SkinImageView ivAcJian1 = (SkinImageView) rootView.findViewById(2131296814);
      if (ivAcJian1 == null) {
        break missing;
      }

      missingId = "ivAcJian2";
      SkinImageView ivAcJian2 = (SkinImageView) rootView.findViewById(2131296815);
      if (ivAcJian2 == null) {
        break missing;
      }

      missingId = "ivBaseBack";
      SkinImageView ivBaseBack = (SkinImageView) rootView.findViewById(2131296831);
      if (ivBaseBack == null) {
        break missing;
      }

      missingId = "ivBaseHome";
      SkinImageView ivBaseHome = (SkinImageView) rootView.findViewById(2131296832);
      if (ivBaseHome == null) {
        break missing;
      }

      missingId = "ivBaseTask";
      SkinImageView ivBaseTask = (SkinImageView) rootView.findViewById(2131296834);
      if (ivBaseTask == null) {
        break missing;
      }

      missingId = "ivTopLine";
      SkinView ivTopLine = (SkinView) rootView.findViewById(2131297030);
      if (ivTopLine == null) {
        break missing;
      }

      missingId = "tvAcTemp1";
      SkinTextView tvAcTemp1 = (SkinTextView) rootView.findViewById(2131298310);
      if (tvAcTemp1 == null) {
        break missing;
      }

      missingId = "tvAcTemp2";
      SkinTextView tvAcTemp2 = (SkinTextView) rootView.findViewById(2131298311);
      if (tvAcTemp2 == null) {
        break missing;
      }

      missingId = "vBtnLeft";
      LinearLayout vBtnLeft = (LinearLayout) rootView.findViewById(2131298752);
      if (vBtnLeft == null) {
        break missing;
      }

      missingId = "vBtnRight";
      LinearLayout vBtnRight = (LinearLayout) rootView.findViewById(2131298753);
      if (vBtnRight == null) {
        break missing;
      }

      missingId = "vCenter";
      StateBarViewBgLinearLayout vCenter =
          (StateBarViewBgLinearLayout) rootView.findViewById(2131298775);
      if (vCenter == null) {
        break missing;
      }

      missingId = "vJiange1";
      SkinView vJiange1 = (SkinView) rootView.findViewById(2131298872);
      if (vJiange1 == null) {
        break missing;
      }

      missingId = "vJiange2";
      SkinView vJiange2 = (SkinView) rootView.findViewById(2131298873);
      if (vJiange2 == null) {
        break missing;
      }

      // The layout root must be a StateBarViewBgLayout; any other root class throws
      // ClassCastException at this cast.
      return new StatebarBinding2((StateBarViewBgLayout) rootView, btnDock1, btnDock2, btnDock3,
          ivAc1, ivAc2, ivAc3, ivAcJia1, ivAcJia2, ivAcJian1, ivAcJian2, ivBaseBack, ivBaseHome,
          ivBaseTask, ivTopLine, tvAcTemp1, tvAcTemp2, vBtnLeft, vBtnRight, vCenter, vJiange1,
          vJiange2);
    }
    // This line is reached only through a break, so missingId names the view whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
