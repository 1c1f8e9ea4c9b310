/*
 * Wraps the prompt overlay layout, a FrameLayout root holding two LPromptTimeView children, three
 * SkinImageView buttons, a plain mask view, an LPromptTrayView, the SkinLinearLayout vPrompt and a
 * ViewStub vsBydCarInfo. inflate builds the tree from a layout resource and hands it to bind,
 * which resolves all nine children in order before the private constructor stores them. No field
 * of a returned binding is null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptTimeView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptTrayView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;

public final class PromptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LPromptTimeView centerTimeView;

  @NonNull
  public final SkinImageView ivHide;

  @NonNull
  public final SkinImageView ivSet;

  @NonNull
  public final SkinImageView ivShow;

  @NonNull
  public final LPromptTimeView leftTimeView;

  @NonNull
  public final View mask;

  @NonNull
  public final LPromptTrayView trayView;

  @NonNull
  public final SkinLinearLayout vPrompt;

  /**
   * Holds the stub itself, not any content it inflates later.
   */
  @NonNull
  public final ViewStub vsBydCarInfo;

  /**
   * Private, so instances only come from bind after its null checks.
   */
  private PromptBinding(@NonNull FrameLayout rootView, @NonNull LPromptTimeView centerTimeView,
      @NonNull SkinImageView ivHide, @NonNull SkinImageView ivSet, @NonNull SkinImageView ivShow,
      @NonNull LPromptTimeView leftTimeView, @NonNull View mask, @NonNull LPromptTrayView trayView,
      @NonNull SkinLinearLayout vPrompt, @NonNull ViewStub vsBydCarInfo) {
    this.rootView = rootView;
    this.centerTimeView = centerTimeView;
    this.ivHide = ivHide;
    this.ivSet = ivSet;
    this.ivShow = ivShow;
    this.leftTimeView = leftTimeView;
    this.mask = mask;
    this.trayView = trayView;
    this.vPrompt = vPrompt;
    this.vsBydCarInfo = vsBydCarInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params come from the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(2131493727, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is named in the exception.
    String missingId;
    // A break from any lookup below lands on the throw with missingId set to that child's name.
    missingId: {
      missingId = "centerTimeView";
      // findViewById searches the root and its descendants; a view of another type under this id
      // makes the cast throw ClassCastException.
      LPromptTimeView centerTimeView = (LPromptTimeView) rootView.findViewById(R.id.centerTimeView);
      if (centerTimeView == null) {
        break missingId;
      }

      missingId = "ivHide";
      SkinImageView ivHide = (SkinImageView) rootView.findViewById(R.id.ivHide);
      if (ivHide == null) {
        break missingId;
      }

      missingId = "ivSet";
      SkinImageView ivSet = (SkinImageView) rootView.findViewById(R.id.ivSet);
      if (ivSet == null) {
        break missingId;
      }

      missingId = "ivShow";
      SkinImageView ivShow = (SkinImageView) rootView.findViewById(R.id.ivShow);
      if (ivShow == null) {
        break missingId;
      }

      missingId = "leftTimeView";
      LPromptTimeView leftTimeView = (LPromptTimeView) rootView.findViewById(R.id.leftTimeView);
      if (leftTimeView == null) {
        break missingId;
      }

      missingId = "mask";
      // No cast here, so any view type carrying the mask id is accepted.
      View mask = rootView.findViewById(R.id.mask);
      if (mask == null) {
        break missingId;
      }

      missingId = "trayView";
      LPromptTrayView trayView = (LPromptTrayView) rootView.findViewById(R.id.trayView);
      if (trayView == null) {
        break missingId;
      }

      missingId = "vPrompt";
      SkinLinearLayout vPrompt = (SkinLinearLayout) rootView.findViewById(R.id.vPrompt);
      if (vPrompt == null) {
        break missingId;
      }

      missingId = "vsBydCarInfo";
      // A ViewStub removes itself from the hierarchy when inflated, so a bind on a tree where the
      // stub has already inflated would not find a ViewStub under this id.
      ViewStub vsBydCarInfo = (ViewStub) rootView.findViewById(R.id.vsBydCarInfo);
      if (vsBydCarInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new PromptBinding((FrameLayout) rootView, centerTimeView, ivHide, ivSet, ivShow,
          leftTimeView, mask, trayView, vPrompt, vsBydCarInfo);
    }
    // For example, a layout with every child but trayView reports "trayView", since the lookups
    // before it succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
