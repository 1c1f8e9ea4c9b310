/*
 * Holds typed references to the views of one inflated panel layout: a LinearLayout root, eight
 * SkinImageView buttons, two SkinTextView labels, a FrameLayout, eight numbered SkinView wind
 * views and one plain View. Callers either use inflate, which inflates the layout, optionally adds
 * it to a parent and hands the result to bind, or call bind directly on a tree they already have.
 * bind looks up all twenty children by id in a fixed order and builds the instance only when every
 * one is found; otherwise it throws. Every field is final and set once in the private constructor.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.torlarex.libs.duduSkin.view.SkinView;

public final class AcPanelBinding2 implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot, with the same LinearLayout type that
   * bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkinImageView acIcon;

  @NonNull
  public final SkinImageView autoButton;

  @NonNull
  public final SkinImageView hcsButton;

  @NonNull
  public final SkinImageView qcsButton;

  @NonNull
  public final SkinImageView windBButton;

  @NonNull
  public final SkinImageView windMButton;

  /**
   * Unlike the buttons around it this is a FrameLayout, found under the id iv_wind_mode.
   */
  @NonNull
  public final FrameLayout windModeLayout;

  @NonNull
  public final SkinImageView windTButton;

  @NonNull
  public final SkinImageView xhButton;

  @NonNull
  public final SkinTextView temp1;

  @NonNull
  public final SkinTextView temp2;

  /**
   * wind1 through wind8 hold the eight SkinView children in numeric order; wind8Z is a separate
   * plain View looked up after them.
   */
  @NonNull
  public final SkinView wind1;

  @NonNull
  public final SkinView wind2;

  @NonNull
  public final SkinView wind3;

  @NonNull
  public final SkinView wind4;

  @NonNull
  public final SkinView wind5;

  @NonNull
  public final SkinView wind6;

  @NonNull
  public final SkinView wind7;

  @NonNull
  public final SkinView wind8;

  @NonNull
  public final View wind8Z;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling here.
   */
  private AcPanelBinding2(@NonNull LinearLayout rootView, @NonNull SkinImageView acIcon,
      @NonNull SkinImageView autoButton, @NonNull SkinImageView hcsButton,
      @NonNull SkinImageView qcsButton, @NonNull SkinImageView windBButton,
      @NonNull SkinImageView windMButton, @NonNull FrameLayout windModeLayout,
      @NonNull SkinImageView windTButton, @NonNull SkinImageView xhButton,
      @NonNull SkinTextView temp1, @NonNull SkinTextView temp2, @NonNull SkinView wind1,
      @NonNull SkinView wind2, @NonNull SkinView wind3, @NonNull SkinView wind4,
      @NonNull SkinView wind5, @NonNull SkinView wind6, @NonNull SkinView wind7,
      @NonNull SkinView wind8, @NonNull View wind8Z) {
    this.rootView = rootView;
    this.acIcon = acIcon;
    this.autoButton = autoButton;
    this.hcsButton = hcsButton;
    this.qcsButton = qcsButton;
    this.windBButton = windBButton;
    this.windMButton = windMButton;
    this.windModeLayout = windModeLayout;
    this.windTButton = windTButton;
    this.xhButton = xhButton;
    this.temp1 = temp1;
    this.temp2 = temp2;
    this.wind1 = wind1;
    this.wind2 = wind2;
    this.wind3 = wind3;
    this.wind4 = wind4;
    this.wind5 = wind5;
    this.wind6 = wind6;
    this.wind7 = wind7;
    this.wind8 = wind8;
    this.wind8Z = wind8Z;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root comes back unattached and its layout params are not generated
   * from any container.
   */
  @NonNull
  public static AcPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPanelBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than the
    // parent, which is the view bind must cast; a non-null parent still supplies layout params.
    View root = inflater.inflate(2131493808, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPanelBinding2 bind(@NonNull View rootView) {
    // Each lookup records the view's name, which is reported if the view is missing.
    int id;
    String missingName;
    // Any failed lookup breaks out of this block to the throw below; finishing the block returns
    // instead, so the throw runs only on a miss.
    missingId: {
      // Lookups stop at the first missing view, so only that one is reported. Example: if iv_auto
      // is absent, missingName is "ivAuto" at the break and iv_hcs onward are never searched.
      id = R.id.iv_ac;
      missingName = "ivAc";
      SkinImageView ivAc = rootView.findViewById(id);
      if (ivAc == null) {
        break missingId;
      }

      id = R.id.iv_auto;
      missingName = "ivAuto";
      SkinImageView ivAuto = rootView.findViewById(id);
      if (ivAuto == null) {
        break missingId;
      }

      id = R.id.iv_hcs;
      missingName = "ivHcs";
      SkinImageView ivHcs = rootView.findViewById(id);
      if (ivHcs == null) {
        break missingId;
      }

      id = R.id.iv_qcs;
      missingName = "ivQcs";
      SkinImageView ivQcs = rootView.findViewById(id);
      if (ivQcs == null) {
        break missingId;
      }

      id = R.id.iv_wind_b;
      missingName = "ivWindB";
      SkinImageView ivWindB = rootView.findViewById(id);
      if (ivWindB == null) {
        break missingId;
      }

      id = R.id.iv_wind_m;
      missingName = "ivWindM";
      SkinImageView ivWindM = rootView.findViewById(id);
      if (ivWindM == null) {
        break missingId;
      }

      id = R.id.iv_wind_mode;
      missingName = "ivWindMode";
      // Requested as a FrameLayout, so a view of another type under this id makes the assignment
      // throw ClassCastException before the null check.
      FrameLayout ivWindMode = rootView.findViewById(id);
      if (ivWindMode == null) {
        break missingId;
      }

      id = R.id.iv_wind_t;
      missingName = "ivWindT";
      SkinImageView ivWindT = rootView.findViewById(id);
      if (ivWindT == null) {
        break missingId;
      }

      id = R.id.iv_xh;
      missingName = "ivXh";
      SkinImageView ivXh = rootView.findViewById(id);
      if (ivXh == null) {
        break missingId;
      }

      id = R.id.v_temp_1;
      missingName = "vTemp1";
      SkinTextView vTemp1 = rootView.findViewById(id);
      if (vTemp1 == null) {
        break missingId;
      }

      id = R.id.v_temp_2;
      missingName = "vTemp2";
      SkinTextView vTemp2 = rootView.findViewById(id);
      if (vTemp2 == null) {
        break missingId;
      }

      id = R.id.v_wind_1;
      missingName = "vWind1";
      SkinView vWind1 = rootView.findViewById(id);
      if (vWind1 == null) {
        break missingId;
      }

      id = R.id.v_wind_2;
      missingName = "vWind2";
      SkinView vWind2 = rootView.findViewById(id);
      if (vWind2 == null) {
        break missingId;
      }

      id = R.id.v_wind_3;
      missingName = "vWind3";
      SkinView vWind3 = rootView.findViewById(id);
      if (vWind3 == null) {
        break missingId;
      }

      id = R.id.v_wind_4;
      missingName = "vWind4";
      SkinView vWind4 = rootView.findViewById(id);
      if (vWind4 == null) {
        break missingId;
      }

      id = R.id.v_wind_5;
      missingName = "vWind5";
      SkinView vWind5 = rootView.findViewById(id);
      if (vWind5 == null) {
        break missingId;
      }

      id = R.id.v_wind_6;
      missingName = "vWind6";
      SkinView vWind6 = rootView.findViewById(id);
      if (vWind6 == null) {
        break missingId;
      }

      id = R.id.v_wind_7;
      missingName = "vWind7";
      SkinView vWind7 = rootView.findViewById(id);
      if (vWind7 == null) {
        break missingId;
      }

      id = R.id.v_wind_8;
      missingName = "vWind8";
      SkinView vWind8 = rootView.findViewById(id);
      if (vWind8 == null) {
        break missingId;
      }

      id = R.id.v_wind_8z;
      missingName = "vWind8Z";
      // Bound as a plain View, so a view of any type under this id is accepted.
      View vWind8z = rootView.findViewById(id);
      if (vWind8z == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException here, after all children were found.
      return new AcPanelBinding2((LinearLayout) rootView, ivAc, ivAuto, ivHcs, ivQcs, ivWindB,
          ivWindM, ivWindMode, ivWindT, ivXh, vTemp1, vTemp2, vWind1, vWind2, vWind3, vWind4,
          vWind5, vWind6, vWind7, vWind8, vWind8z);
    }
    // The message carries the lookup name, such as "ivAc", not the public field name acIcon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
