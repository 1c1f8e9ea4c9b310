/*
 * Binds a night settings layout rooted in a ScrollView to ten views: four NDSetNumView number
 * controls, one NDSetButton2Check2View, a DnSkinTextView and four plain containers. inflate builds
 * the tree and calls bind, which resolves the ids in a fixed order and throws a
 * NullPointerException naming the first one absent. All ten views are required, and the root must
 * be a ScrollView.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetNumView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class NightSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * As with the other setting fields, the name drops the set_ prefix of its id, for example
   * set_change_liangdu.
   */
  @NonNull
  public final NDSetNumView changeLiangdu;

  @NonNull
  public final NDSetNumView dengguangDelay;

  @NonNull
  public final NDSetNumView endTime;

  @NonNull
  public final LinearLayout shijian;

  @NonNull
  public final NDSetNumView startTime;

  @NonNull
  public final NDSetButton2Check2View systemLiangduFanzhuan;

  @NonNull
  public final DnSkinTextView tvTimeC;

  /**
   * vLs and vLsAndroid are distinct FrameLayout views found under the separate ids v_ls and
   * v_ls_android.
   */
  @NonNull
  public final FrameLayout vLs;

  @NonNull
  public final FrameLayout vLsAndroid;

  @NonNull
  public final LinearLayout vSkinLd;

  private NightSettingsBinding(@NonNull ScrollView rootView, @NonNull NDSetNumView changeLiangdu,
      @NonNull NDSetNumView dengguangDelay, @NonNull NDSetNumView endTime,
      @NonNull LinearLayout shijian, @NonNull NDSetNumView startTime,
      @NonNull NDSetButton2Check2View systemLiangduFanzhuan, @NonNull DnSkinTextView tvTimeC,
      @NonNull FrameLayout vLs, @NonNull FrameLayout vLsAndroid, @NonNull LinearLayout vSkinLd) {
    this.rootView = rootView;
    this.changeLiangdu = changeLiangdu;
    this.dengguangDelay = dengguangDelay;
    this.endTime = endTime;
    this.shijian = shijian;
    this.startTime = startTime;
    this.systemLiangduFanzhuan = systemLiangduFanzhuan;
    this.tvTimeC = tvTimeC;
    this.vLs = vLs;
    this.vLsAndroid = vLsAndroid;
    this.vSkinLd = vSkinLd;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NightSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NightSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to give the root matching layout params. When attachToParent is true it
    // must be non-null for addView.
    View root = inflater.inflate(2131492992, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NightSettingsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in alphabetical order of the id names, which is also the constructor's order.
    // Because set_shijian comes before set_start_time, a layout missing both reports "setShijian".
    missingId: {
      id = R.id.set_change_liangdu;
      missingId = "setChangeLiangdu";
      NDSetNumView changeLiangdu = rootView.findViewById(id);
      if (changeLiangdu == null) {
        break missingId;
      }

      id = R.id.set_dengguang_delay;
      missingId = "setDengguangDelay";
      NDSetNumView dengguangDelay = rootView.findViewById(id);
      if (dengguangDelay == null) {
        break missingId;
      }

      id = R.id.set_end_time;
      missingId = "setEndTime";
      NDSetNumView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.set_shijian;
      missingId = "setShijian";
      // shijian is typed as LinearLayout, so the view under set_shijian must be a LinearLayout or
      // a subclass of it, or the assignment throws ClassCastException.
      LinearLayout shijian = rootView.findViewById(id);
      if (shijian == null) {
        break missingId;
      }

      id = R.id.set_start_time;
      missingId = "setStartTime";
      NDSetNumView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.set_system_liangdu_fanzhuan;
      missingId = "setSystemLiangduFanzhuan";
      NDSetButton2Check2View systemLiangduFanzhuan = rootView.findViewById(id);
      if (systemLiangduFanzhuan == null) {
        break missingId;
      }

      // tvTimeC keeps the tv_ prefix in both its field and its error name, unlike the set_
      // controls.
      id = R.id.tv_time_c;
      missingId = "tvTimeC";
      DnSkinTextView tvTimeC = rootView.findViewById(id);
      if (tvTimeC == null) {
        break missingId;
      }

      id = R.id.v_ls;
      missingId = "vLs";
      FrameLayout vLs = rootView.findViewById(id);
      if (vLs == null) {
        break missingId;
      }

      id = R.id.v_ls_android;
      missingId = "vLsAndroid";
      FrameLayout vLsAndroid = rootView.findViewById(id);
      if (vLsAndroid == null) {
        break missingId;
      }

      id = R.id.v_skin_ld;
      missingId = "vSkinLd";
      LinearLayout vSkinLd = rootView.findViewById(id);
      if (vSkinLd == null) {
        break missingId;
      }

      // Eleven arguments, the root plus ten children, are passed in constructor order. Reordering
      // two views of the same type would still compile but would swap them.
      return new NightSettingsBinding((ScrollView) rootView, changeLiangdu, dengguangDelay,
          endTime, shijian, startTime, systemLiangduFanzhuan, tvTimeC, vLs, vLsAndroid, vSkinLd);
    }
    // Only a failed lookup reaches this line, and missingId then holds that view's camel-cased id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
