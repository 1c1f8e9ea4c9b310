/*
 * Resolves ten named views of a layout rooted in a FrameLayout, including day and night panels
 * with their icons, down and manage buttons, and a scroll view. inflate builds the tree and passes
 * it to bind. bind checks each id in a fixed order and builds the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing one.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.xlsyn.light.R;

public final class DayNightBinding2 implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Set only through bind, so this is never null in a built binding. downView and manageView share
   * the NSetButton2View type, so swapping their arguments would not be caught by the compiler.
   */
  public final NSetButton2View downView;

  /**
   * dayIconView and nightIconView come from iv_day and iv_night, while dayView and nightView come
   * from v_day and v_night. bind looks up each of these four separately and does not relate the
   * icons to the panels.
   */
  public final DnSkinAppIconImageView dayIconView;

  public final DnSkinAppIconImageView nightIconView;

  public final NSetButton2View manageView;

  public final LinearLayout topView;

  public final DnSkinFrameLayout dayView;

  public final DnSkinFrameLayout nightView;

  /**
   * contentView holds R.id.vRoot. In any built binding it is a different view from the root,
   * because the root must be a FrameLayout and this field a LinearLayout.
   */
  public final LinearLayout contentView;

  private DayNightBinding2(FrameLayout rootView, NSetButton2View downView,
      ScrollViewEx2 info, DnSkinAppIconImageView dayIconView,
      DnSkinAppIconImageView nightIconView, FrameLayout lsErrorView,
      NSetButton2View manageView, LinearLayout topView,
      DnSkinFrameLayout dayView, DnSkinFrameLayout nightView,
      LinearLayout contentView) {
    this.rootView = rootView;
    this.downView = downView;
    this.dayIconView = dayIconView;
    this.nightIconView = nightIconView;
    this.manageView = manageView;
    this.topView = topView;
    this.dayView = dayView;
    this.nightView = nightView;
    this.contentView = contentView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DayNightBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DayNightBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater apply the parent's layout params and
    // still return the layout's own root, which bind later casts to FrameLayout.
    View root = inflater.inflate(2131493898, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DayNightBinding2 bind(View rootView) {
    // Each lookup records the name of the view it expects, reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "down";
      NSetButton2View down = rootView.findViewById(R.id.down);
      if (down == null) {
        break missingId;
      }

      missingId = "info";
      ScrollViewEx2 info = rootView.findViewById(R.id.info);
      if (info == null) {
        break missingId;
      }

      missingId = "ivDay";
      DnSkinAppIconImageView ivDay = rootView.findViewById(R.id.iv_day);
      if (ivDay == null) {
        break missingId;
      }

      missingId = "ivNight";
      DnSkinAppIconImageView ivNight = rootView.findViewById(R.id.iv_night);
      if (ivNight == null) {
        break missingId;
      }

      missingId = "lsError";
      FrameLayout lsError = rootView.findViewById(R.id.ls_error);
      if (lsError == null) {
        break missingId;
      }

      missingId = "manage";
      NSetButton2View manage = rootView.findViewById(R.id.manage);
      if (manage == null) {
        break missingId;
      }

      // This id is camel-case, unlike the snake-case ids around it. The name reported when it is
      // missing matches the id exactly.
      missingId = "topView";
      LinearLayout topView = rootView.findViewById(R.id.topView);
      if (topView == null) {
        break missingId;
      }

      missingId = "vDay";
      DnSkinFrameLayout vDay = rootView.findViewById(R.id.v_day);
      if (vDay == null) {
        break missingId;
      }

      missingId = "vNight";
      DnSkinFrameLayout vNight = rootView.findViewById(R.id.v_night);
      if (vNight == null) {
        break missingId;
      }

      missingId = "vRoot";
      LinearLayout vRoot = rootView.findViewById(R.id.vRoot);
      if (vRoot == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, every lookup still succeeds and the failure comes only
      // here, as a ClassCastException.
      return new DayNightBinding2((FrameLayout) rootView, down, info, ivDay, ivNight, lsError,
          manage, topView, vDay, vNight, vRoot);
    }
    // missingId holds the name set just before the failed lookup. For example, if ls_error is
    // absent, the message ends in lsError.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
