/*
 * Binds the status bar layout, whose root is a StateBarViewBgLayout, to twenty-one child views
 * held in final public fields. inflate creates the layout and passes its root to bind, which looks
 * the children up by ID in a fixed order. bind throws a NullPointerException naming the first ID
 * it cannot find. The image, text and plain skin views use the classes imported from the duduSkin2
 * view package, so the layout must declare those types or subclasses under the IDs bind reads.
 * Otherwise the assignments fail with ClassCastException. The root is cast to StateBarViewBgLayout
 * only after all lookups pass.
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

/**
 * 状态栏的ViewBinding
 * 实现ViewBinding接口，管理状态栏视图组件的绑定
 * 包括Dock图标、空调状态视图、按钮、文本等UI组件的绑定
 */
public final class StateBarViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to StateBarViewBgLayout.
   */
  @NonNull
  private final StateBarViewBgLayout rootView;

  /**
   * dock1Icon to dock3Icon are bound from btnDock1 to btnDock3.
   */
  @NonNull
  public final NbSkinStatebarAppIconImageView dock1Icon;

  @NonNull
  public final NbSkinStatebarAppIconImageView dock2Icon;

  @NonNull
  public final NbSkinStatebarAppIconImageView dock3Icon;

  @NonNull
  public final BydAcStateView ac1View;

  @NonNull
  public final BydAcStateView ac2View;

  @NonNull
  public final BydAcStateView ac3View;

  /**
   * acPlus1Image and acPlus2Image are bound from ivAcJia1 and ivAcJia2. acMinus1Image and
   * acMinus2Image are bound from ivAcJian1 and ivAcJian2.
   */
  @NonNull
  public final SkinImageView acPlus1Image;

  @NonNull
  public final SkinImageView acPlus2Image;

  @NonNull
  public final SkinImageView acMinus1Image;

  @NonNull
  public final SkinImageView acMinus2Image;

  /**
   * backImage, homeImage and taskImage are bound from ivBaseBack, ivBaseHome and ivBaseTask.
   */
  @NonNull
  public final SkinImageView backImage;

  @NonNull
  public final SkinImageView homeImage;

  @NonNull
  public final SkinImageView taskImage;

  @NonNull
  public final SkinView topLineView;

  /**
   * tempAc1Text and tempAc2Text are bound from tvAcTemp1 and tvAcTemp2.
   */
  @NonNull
  public final SkinTextView tempAc1Text;

  @NonNull
  public final SkinTextView tempAc2Text;

  @NonNull
  public final LinearLayout btnLeftLayout;

  @NonNull
  public final LinearLayout btnRightLayout;

  /**
   * The center container has its own type, StateBarViewBgLinearLayout, distinct from the plain
   * LinearLayout used for vBtnLeft and vBtnRight.
   */
  @NonNull
  public final StateBarViewBgLinearLayout centerLayout;

  /**
   * jiange1View and jiange2View are SkinView instances bound from vJiange1 and vJiange2.
   */
  @NonNull
  public final SkinView jiange1View;

  @NonNull
  public final SkinView jiange2View;

  /**
   * Private and called only from bind, once all twenty-one views have been found non-null.
   */
  private StateBarViewBinding(@NonNull StateBarViewBgLayout rootView,
      @NonNull NbSkinStatebarAppIconImageView dock1Icon,
      @NonNull NbSkinStatebarAppIconImageView dock2Icon,
      @NonNull NbSkinStatebarAppIconImageView dock3Icon, @NonNull BydAcStateView ac1View,
      @NonNull BydAcStateView ac2View, @NonNull BydAcStateView ac3View,
      @NonNull SkinImageView acPlus1Image, @NonNull SkinImageView acPlus2Image,
      @NonNull SkinImageView acMinus1Image, @NonNull SkinImageView acMinus2Image,
      @NonNull SkinImageView backImage, @NonNull SkinImageView homeImage,
      @NonNull SkinImageView taskImage, @NonNull SkinView topLineView,
      @NonNull SkinTextView tempAc1Text, @NonNull SkinTextView tempAc2Text,
      @NonNull LinearLayout btnLeftLayout, @NonNull LinearLayout btnRightLayout,
      @NonNull StateBarViewBgLinearLayout centerLayout, @NonNull SkinView jiange1View,
      @NonNull SkinView jiange2View) {
    this.rootView = rootView;
    this.dock1Icon = dock1Icon;
    this.dock2Icon = dock2Icon;
    this.dock3Icon = dock3Icon;
    this.ac1View = ac1View;
    this.ac2View = ac2View;
    this.ac3View = ac3View;
    this.acPlus1Image = acPlus1Image;
    this.acPlus2Image = acPlus2Image;
    this.acMinus1Image = acMinus1Image;
    this.acMinus2Image = acMinus2Image;
    this.backImage = backImage;
    this.homeImage = homeImage;
    this.taskImage = taskImage;
    this.topLineView = topLineView;
    this.tempAc1Text = tempAc1Text;
    this.tempAc2Text = tempAc2Text;
    this.btnLeftLayout = btnLeftLayout;
    this.btnRightLayout = btnRightLayout;
    this.centerLayout = centerLayout;
    this.jiange1View = jiange1View;
    this.jiange2View = jiange2View;
  }

  @Override
  @NonNull
  public StateBarViewBgLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created without container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout resource id
    View root = inflater.inflate(2131493990, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it; inflate
    // itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateBarViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by its ID name.
    String missingId;
    // If every view up to ivAcJia2 is found but ivAcJian1 is missing, the break leaves missingId
    // as ivAcJian1, and the lookups for the later IDs never run.
    missingId: {
      missingId = "btnDock1";
      NbSkinStatebarAppIconImageView dock1Icon = rootView.findViewById(R.id.btnDock1);
      if (dock1Icon == null) {
        break missingId;
      }

      missingId = "btnDock2";
      NbSkinStatebarAppIconImageView dock2Icon = rootView.findViewById(R.id.btnDock2);
      if (dock2Icon == null) {
        break missingId;
      }

      missingId = "btnDock3";
      NbSkinStatebarAppIconImageView dock3Icon = rootView.findViewById(R.id.btnDock3);
      if (dock3Icon == null) {
        break missingId;
      }

      missingId = "ivAc1";
      // The ac views must be BydAcStateView instances. A view of another type under ivAc1, ivAc2
      // or ivAc3 throws ClassCastException on assignment.
      BydAcStateView ac1View = rootView.findViewById(R.id.ivAc1);
      if (ac1View == null) {
        break missingId;
      }

      missingId = "ivAc2";
      BydAcStateView ac2View = rootView.findViewById(R.id.ivAc2);
      if (ac2View == null) {
        break missingId;
      }

      missingId = "ivAc3";
      BydAcStateView ac3View = rootView.findViewById(R.id.ivAc3);
      if (ac3View == null) {
        break missingId;
      }

      missingId = "ivAcJia1";
      SkinImageView acPlus1Image = rootView.findViewById(R.id.ivAcJia1);
      if (acPlus1Image == null) {
        break missingId;
      }

      missingId = "ivAcJia2";
      SkinImageView acPlus2Image = rootView.findViewById(R.id.ivAcJia2);
      if (acPlus2Image == null) {
        break missingId;
      }

      missingId = "ivAcJian1";
      SkinImageView acMinus1Image = rootView.findViewById(R.id.ivAcJian1);
      if (acMinus1Image == null) {
        break missingId;
      }

      missingId = "ivAcJian2";
      SkinImageView acMinus2Image = rootView.findViewById(R.id.ivAcJian2);
      if (acMinus2Image == null) {
        break missingId;
      }

      missingId = "ivBaseBack";
      SkinImageView backImage = rootView.findViewById(R.id.ivBaseBack);
      if (backImage == null) {
        break missingId;
      }

      missingId = "ivBaseHome";
      SkinImageView homeImage = rootView.findViewById(R.id.ivBaseHome);
      if (homeImage == null) {
        break missingId;
      }

      missingId = "ivBaseTask";
      SkinImageView taskImage = rootView.findViewById(R.id.ivBaseTask);
      if (taskImage == null) {
        break missingId;
      }

      missingId = "ivTopLine";
      SkinView topLineView = rootView.findViewById(R.id.ivTopLine);
      if (topLineView == null) {
        break missingId;
      }

      missingId = "tvAcTemp1";
      SkinTextView tempAc1Text = rootView.findViewById(R.id.tvAcTemp1);
      if (tempAc1Text == null) {
        break missingId;
      }

      missingId = "tvAcTemp2";
      SkinTextView tempAc2Text = rootView.findViewById(R.id.tvAcTemp2);
      if (tempAc2Text == null) {
        break missingId;
      }

      missingId = "vBtnLeft";
      LinearLayout btnLeftLayout = rootView.findViewById(R.id.vBtnLeft);
      if (btnLeftLayout == null) {
        break missingId;
      }

      missingId = "vBtnRight";
      LinearLayout btnRightLayout = rootView.findViewById(R.id.vBtnRight);
      if (btnRightLayout == null) {
        break missingId;
      }

      missingId = "vCenter";
      StateBarViewBgLinearLayout centerLayout = rootView.findViewById(R.id.vCenter);
      if (centerLayout == null) {
        break missingId;
      }

      missingId = "vJiange1";
      SkinView jiange1View = rootView.findViewById(R.id.vJiange1);
      if (jiange1View == null) {
        break missingId;
      }

      missingId = "vJiange2";
      SkinView jiange2View = rootView.findViewById(R.id.vJiange2);
      if (jiange2View == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a missing child is reported before
      // a root of the wrong type.
      return new StateBarViewBinding((StateBarViewBgLayout) rootView, dock1Icon, dock2Icon,
          dock3Icon, ac1View, ac2View, ac3View, acPlus1Image, acPlus2Image, acMinus1Image,
          acMinus2Image, backImage, homeImage, taskImage, topLineView, tempAc1Text, tempAc2Text,
          btnLeftLayout, btnRightLayout, centerLayout, jiange1View, jiange2View);
    }
    // Reached only through a break, so callers receive either a binding with every field set or
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
