/*
 * Binds a toolbar screen layout whose root is an ActivityBaseFrameLayout. inflate creates the tree
 * and calls bind, which looks up six children and passes them all to the constructor. The
 * constructor stores bContent in contentLayout, ivBack in backImage, tvTitle in titleText and
 * btnRight under its own name, while toolbar and vMainContent are checked but kept in no field.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.base.ActivityBaseFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

/**
 * Binds the toolbar layout. bind requires all six looked-up views to exist, though only the root,
 * bContent, btnRight and ivBack are held in fields.
 */
public final class ToolbarContentBinding implements ViewBinding {
  @NonNull
  private final ActivityBaseFrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final DnSkinImageView backImage;
  public final DnSkinTextView titleText;

  @NonNull
  public final DnSkinTextView btnRight;

  private ToolbarContentBinding(@NonNull ActivityBaseFrameLayout rootView,
      @NonNull FrameLayout bContent, @NonNull DnSkinTextView btnRight,
      @NonNull DnSkinImageView ivBack, @NonNull DnSkinFrameLayout toolbar,
      @NonNull DnSkinTextView tvTitle, @NonNull DnSkinLinearLayout vMainContent) {
    // Fields are assigned by parameter name rather than position, so the order of these
    // assignments has no effect.
    this.rootView = rootView;
    this.titleText = tvTitle;
    this.contentLayout = bContent;
    this.backImage = ivBack;
    this.btnRight = btnRight;
  }

  @Override
  @NonNull
  public ActivityBaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a true attachToParent then calls addView on parent, which
    // must be non-null.
    View root = inflater.inflate(2131492912, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarContentBinding bind(@NonNull View rootView) {
    // Each step records the name reported if its view is missing.
    String missingId;
    // Checks run bContent, btnRight, ivBack, toolbar, tvTitle, vMainContent; the first null ends
    // the block, so a layout missing both iv_back and tv_title reports only ivBack.
    missingId: {
      missingId = "bContent";
      FrameLayout bContent = rootView.findViewById(R.id.b_content);
      if (bContent == null) {
        break missingId;
      }

      missingId = "btnRight";
      DnSkinTextView btnRight = rootView.findViewById(R.id.btnRight);
      if (btnRight == null) {
        break missingId;
      }

      missingId = "ivBack";
      DnSkinImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "toolbar";
      DnSkinFrameLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvTitle";
      DnSkinTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "vMainContent";
      DnSkinLinearLayout vMainContent = rootView.findViewById(R.id.v_main_content);
      if (vMainContent == null) {
        break missingId;
      }

      // Casting to ActivityBaseFrameLayout throws ClassCastException when the root is any other
      // view type.
      return new ToolbarContentBinding((ActivityBaseFrameLayout) rootView, bContent, btnRight,
          ivBack, toolbar, tvTitle, vMainContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
