/*
 * Holds typed references to the four child views of a layout whose root is an ItemFrameLayout: two
 * SkinLinearLayout views and two SkinTextView views. The inflate overloads build the view tree and
 * pass its root to bind. bind finds each child by ID and calls the private constructor only after
 * all four are found, so every public field of an instance is non-null.
 */
package com.rallevel.autoui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class CompanyHomeBinding implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final SkinLinearLayout btnGongsi;

  @NonNull
  public final SkinLinearLayout btnJia;

  @NonNull
  public final SkinTextView tvCompDis;

  @NonNull
  public final SkinTextView tvHomeDis;

  private CompanyHomeBinding(@NonNull ItemFrameLayout rootView,
      @NonNull SkinLinearLayout btnGongsi, @NonNull SkinLinearLayout btnJia,
      @NonNull SkinTextView tvCompDis, @NonNull SkinTextView tvHomeDis) {
    this.rootView = rootView;
    this.btnGongsi = btnGongsi;
    this.btnJia = btnJia;
    this.tvCompDis = tvCompDis;
    this.tvHomeDis = tvHomeDis;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params. Attaching is
    // left to addView below, so the returned root is the inflated layout's own root in both cases.
    View root = inflater.inflate(2131493659, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "btnGongsi";
      SkinLinearLayout btnGongsi = rootView.findViewById(2131296453);
      if (btnGongsi == null) {
        break missingId;
      }

      missingId = "btnJia";
      SkinLinearLayout btnJia = rootView.findViewById(2131296462);
      if (btnJia == null) {
        break missingId;
      }

      missingId = "tvCompDis";
      SkinTextView tvCompDis = rootView.findViewById(2131298350);
      if (tvCompDis == null) {
        break missingId;
      }

      missingId = "tvHomeDis";
      SkinTextView tvHomeDis = rootView.findViewById(2131298431);
      if (tvHomeDis == null) {
        break missingId;
      }

      // The cast requires the inflated root to be an ItemFrameLayout; any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new CompanyHomeBinding((ItemFrameLayout) rootView, btnGongsi, btnJia, tvCompDis,
          tvHomeDis);
    }
    // Reached only through a break, and only the first missing view is reported. If btnGongsi is
    // found but btnJia is not, missingId was last set to "btnJia", the message ends with that
    // name, and tvCompDis is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
