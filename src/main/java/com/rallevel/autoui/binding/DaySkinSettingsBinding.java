/*
 * Maps the day_skin_settings layout onto typed fields: the ivDay and ivNight icon views, the vDay
 * and vNight DnSkinFrameLayout holders, two NSetButton2View rows and the surrounding layouts. bind
 * resolves the nine ids in order and either returns a binding holding all of them or throws,
 * naming the first id it could not find. The inflate overloads create the view tree and then rely
 * on bind for those checks.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;

/**
 * Instances come only from bind, reached directly or through inflate, since the constructor is
 * private.
 */
public final class DaySkinSettingsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ScrollViewEx2 rootView;

  @NonNull
  public final DnSkinAppIconImageView ivDay;

  @NonNull
  public final DnSkinAppIconImageView ivNight;

  @NonNull
  public final NSetButton2View setHightLevel;

  @NonNull
  public final NSetButton2View setSkin;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final DnSkinFrameLayout vDay;

  @NonNull
  public final FrameLayout vLsLd;

  @NonNull
  public final DnSkinFrameLayout vNight;

  /**
   * vRoot is a LinearLayout found by id inside the layout, separate from the ScrollViewEx2 root
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout vRoot;

  private DaySkinSettingsBinding(@NonNull ScrollViewEx2 rootView,
      @NonNull DnSkinAppIconImageView ivDay, @NonNull DnSkinAppIconImageView ivNight,
      @NonNull NSetButton2View setHightLevel, @NonNull NSetButton2View setSkin,
      @NonNull LinearLayout topView, @NonNull DnSkinFrameLayout vDay, @NonNull FrameLayout vLsLd,
      @NonNull DnSkinFrameLayout vNight, @NonNull LinearLayout vRoot) {
    this.rootView = rootView;
    this.ivDay = ivDay;
    this.ivNight = ivNight;
    this.setHightLevel = setHightLevel;
    this.setSkin = setSkin;
    this.topView = topView;
    this.vDay = vDay;
    this.vLsLd = vLsLd;
    this.vNight = vNight;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  @NonNull
  public static DaySkinSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaySkinSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater does not attach the view; attachToParent
    // then decides, and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.day_skin_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaySkinSettingsBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is always assigned before any break that can leave this block, so the throw after
    // it never reads an unset variable.
    missingId: {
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

      missingId = "setHightLevel";
      NSetButton2View setHightLevel = rootView.findViewById(R.id.set_hightLevel);
      if (setHightLevel == null) {
        break missingId;
      }

      missingId = "setSkin";
      NSetButton2View setSkin = rootView.findViewById(R.id.set_skin);
      if (setSkin == null) {
        break missingId;
      }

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

      missingId = "vLsLd";
      FrameLayout vLsLd = rootView.findViewById(R.id.v_ls_ld);
      if (vLsLd == null) {
        break missingId;
      }

      missingId = "vNight";
      DnSkinFrameLayout vNight = rootView.findViewById(R.id.v_night);
      if (vNight == null) {
        break missingId;
      }

      missingId = "vRoot";
      LinearLayout vRoot = rootView.findViewById(R.id.v_root);
      if (vRoot == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast throws ClassCastException if
      // rootView is not a ScrollViewEx2.
      return new DaySkinSettingsBinding((ScrollViewEx2) rootView, ivDay, ivNight,
          setHightLevel, setSkin, topView, vDay, vLsLd, vNight, vRoot);
    }
    // The message is the fixed prefix followed by the recorded name, for example ending in vLsLd
    // when v_ls_ld is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
