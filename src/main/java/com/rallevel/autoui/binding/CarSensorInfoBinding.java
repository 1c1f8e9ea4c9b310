/*
 * Binds the views of one inflated layout that has a FrameLayout root and two SkinCarSensorView
 * children. inflate creates the root and hands it to bind. bind looks up ten required children in
 * a fixed order and throws, naming the first one missing. Unlike CalendarDayPanelBinding, every
 * view that bind checks is also kept as a public field.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.minimalism.item.group.gps.SkinCarSensorView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class CarSensorInfoBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout info;

  /**
   * ivFy and ivQx are SkinCarSensorView, while their m-suffixed partners ivFym and ivQxm are
   * SkinImageView, so the two kinds cannot be swapped between fields.
   */
  public final SkinCarSensorView ivFy;

  public final SkinImageView ivFym;

  public final SkinCarSensorView ivQx;

  public final SkinImageView ivQxm;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  public final View mark;

  public final SkinTextView tvFy;

  public final SkinTextView tvFyn;

  public final SkinTextView tvQx;

  public final SkinTextView tvQxn;

  private CarSensorInfoBinding(FrameLayout rootView, LinearLayout info, SkinCarSensorView ivFy,
      SkinImageView ivFym, SkinCarSensorView ivQx, SkinImageView ivQxm, View mark,
      SkinTextView tvFy, SkinTextView tvFyn, SkinTextView tvQx, SkinTextView tvQxn) {
    this.rootView = rootView;
    this.info = info;
    this.ivFy = ivFy;
    this.ivFym = ivFym;
    this.ivQx = ivQx;
    this.ivQxm = ivQxm;
    this.mark = mark;
    this.tvFy = tvFy;
    this.tvFyn = tvFyn;
    this.tvQx = tvQx;
    this.tvQxn = tvQxn;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CarSensorInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CarSensorInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and then adds the root manually when asked; attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(2131493813, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CarSensorInfoBinding bind(View rootView) {
    String missingId;
    missingId: {
      // info is checked first, so a root lacking it fails before any of the nine numeric-ID
      // lookups runs.
      LinearLayout info = rootView.findViewById(R.id.info);
      if (info == null) {
        missingId = "info";
        break missingId;
      }

      SkinCarSensorView ivFy = rootView.findViewById(2131296909);
      if (ivFy == null) {
        missingId = "ivFy";
        break missingId;
      }

      SkinImageView ivFym = rootView.findViewById(2131296910);
      if (ivFym == null) {
        missingId = "ivFym";
        break missingId;
      }

      SkinCarSensorView ivQx = rootView.findViewById(2131296985);
      if (ivQx == null) {
        missingId = "ivQx";
        break missingId;
      }

      SkinImageView ivQxm = rootView.findViewById(2131296986);
      if (ivQxm == null) {
        missingId = "ivQxm";
        break missingId;
      }

      View mark = rootView.findViewById(2131297207);
      if (mark == null) {
        missingId = "mark";
        break missingId;
      }

      SkinTextView tvFy = rootView.findViewById(2131298412);
      if (tvFy == null) {
        missingId = "tvFy";
        break missingId;
      }

      SkinTextView tvFyn = rootView.findViewById(2131298413);
      if (tvFyn == null) {
        missingId = "tvFyn";
        break missingId;
      }

      SkinTextView tvQx = rootView.findViewById(2131298530);
      if (tvQx == null) {
        missingId = "tvQx";
        break missingId;
      }

      SkinTextView tvQxn = rootView.findViewById(2131298531);
      if (tvQxn == null) {
        missingId = "tvQxn";
        break missingId;
      }

      // All ten children are non-null here, and the cast requires the root to be a FrameLayout.
      return new CarSensorInfoBinding((FrameLayout) rootView, info, ivFy, ivFym, ivQx, ivQxm, mark,
          tvFy, tvFyn, tvQx, tvQxn);
    }
    // Example: a layout that holds the first four children but lacks ivQxm throws "Missing
    // required view with ID: ivQxm", and the later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
