/*
 * Wraps a view tree rooted at a ScrollViewEx2 and exposes its seven named children: two icon
 * images, two skinned frames, the manage button and two linear layouts. Inflation goes through the
 * three-argument inflate, which always hands the new root to bind. bind looks up every child in a
 * fixed order and either builds the binding with all of them or throws, so no field is null once
 * an instance exists.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class DayNightBinding3 implements ViewBinding {
  @NonNull
  private final ScrollViewEx2 rootView;

  @NonNull
  public final DnSkinAppIconImageView ivDay;

  @NonNull
  public final DnSkinAppIconImageView ivNight;

  @NonNull
  public final NSetButton2View manage;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final DnSkinFrameLayout vDay;

  @NonNull
  public final DnSkinFrameLayout vNight;

  @NonNull
  public final LinearLayout vRoot;

  private DayNightBinding3(@NonNull ScrollViewEx2 rootView,
      @NonNull DnSkinAppIconImageView ivDay, @NonNull DnSkinAppIconImageView ivNight,
      @NonNull NSetButton2View manage, @NonNull LinearLayout topView,
      @NonNull DnSkinFrameLayout vDay, @NonNull DnSkinFrameLayout vNight,
      @NonNull LinearLayout vRoot) {
    this.rootView = rootView;
    this.ivDay = ivDay;
    this.ivNight = ivNight;
    this.manage = manage;
    this.topView = topView;
    this.vDay = vDay;
    this.vNight = vNight;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ScrollViewEx2 getRoot() {
    // Returns the root given to bind, which is the view the inflater produced when inflate was
    // used.
    return rootView;
  }

  @NonNull
  public static DayNightBinding3 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-generated layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayNightBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root itself rather
    // than the parent, which is what bind needs. Adding it afterwards gives the attach, and with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(2131493894, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayNightBinding3 bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order, ivDay first and vRoot last. Only the first missing view is
    // reported: if both iv_night and v_day are absent, the exception names ivNight.
    missingId: {
      id = R.id.iv_day;
      missingId = "ivDay";
      DnSkinAppIconImageView ivDay = rootView.findViewById(id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.iv_night;
      missingId = "ivNight";
      DnSkinAppIconImageView ivNight = rootView.findViewById(id);
      if (ivNight == null) {
        break missingId;
      }

      id = R.id.manage;
      missingId = "manage";
      NSetButton2View manage = rootView.findViewById(id);
      if (manage == null) {
        break missingId;
      }

      id = R.id.top_view;
      missingId = "topView";
      LinearLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.v_day;
      missingId = "vDay";
      DnSkinFrameLayout vDay = rootView.findViewById(id);
      if (vDay == null) {
        break missingId;
      }

      id = R.id.v_night;
      missingId = "vNight";
      DnSkinFrameLayout vNight = rootView.findViewById(id);
      if (vNight == null) {
        break missingId;
      }

      id = R.id.v_root;
      missingId = "vRoot";
      LinearLayout vRoot = rootView.findViewById(id);
      if (vRoot == null) {
        break missingId;
      }

      // The root must be a ScrollViewEx2, or this cast throws.
      return new DayNightBinding3((ScrollViewEx2) rootView, ivDay, ivNight, manage, topView, vDay,
          vNight, vRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
