/*
 * Wraps the explain_pager layout: a DnSkinRelativeLayout root holding three DnSkinImageView
 * children. bind finds them by ID in order and builds the holder only when all three exist;
 * otherwise it throws NullPointerException naming the first gap.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinRelativeLayout;

public final class ExplainPagerBinding implements ViewBinding {
  @NonNull
  private final DnSkinRelativeLayout rootView;

  /**
   * Public names drop the iv prefix: before comes from R.id.iv_before and is reported as ivBefore
   * when absent.
   */
  @NonNull
  public final DnSkinImageView before;

  @NonNull
  public final DnSkinImageView next;

  @NonNull
  public final DnSkinImageView secondExplain;

  /**
   * All three image parameters have the same type, so their order here and in bind's call must
   * match.
   */
  private ExplainPagerBinding(@NonNull DnSkinRelativeLayout rootView,
      @NonNull DnSkinImageView ivBefore, @NonNull DnSkinImageView ivNext,
      @NonNull DnSkinImageView ivSecondExplain) {
    this.rootView = rootView;
    this.before = ivBefore;
    this.next = ivNext;
    this.secondExplain = ivSecondExplain;
  }

  @Override
  @NonNull
  public DnSkinRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplainPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so bind receives the layout's own
    // DnSkinRelativeLayout, not parent.
    View root = inflater.inflate(R.layout.explain_pager, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplainPagerBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "ivBefore";
      DnSkinImageView ivBefore = rootView.findViewById(R.id.iv_before);
      if (ivBefore == null) {
        break missingId;
      }

      missingId = "ivNext";
      DnSkinImageView ivNext = rootView.findViewById(R.id.iv_next);
      if (ivNext == null) {
        break missingId;
      }

      missingId = "ivSecondExplain";
      DnSkinImageView ivSecondExplain = rootView.findViewById(R.id.iv_second_explain);
      if (ivSecondExplain == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException.
      return new ExplainPagerBinding((DnSkinRelativeLayout) rootView, ivBefore, ivNext,
          ivSecondExplain);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
