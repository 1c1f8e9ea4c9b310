package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.minimalism.item.common.PageMarkView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimHorizExpendItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimItemBgView;
import com.torlarex.libs.duduSkin.view.SkinImageView;

/**
 * Binds the minimal item layout. bind returns a binding only when all eight required views exist,
 * so every field is non-null.
 */
public final class MinimalItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout contentLayout1;

  public final FrameLayout contentLayout2;

  public final FrameLayout contentLayout3;

  public final FrameLayout contentLayout4;

  public final SkinImageView frontView;

  public final MinimHorizExpendItemView horizExpendView;

  public final PageMarkView pageMarkView;

  private MinimalItemBinding(FrameLayout rootView,
      MinimItemBgView backgroundView, FrameLayout contentLayout1,
      FrameLayout contentLayout2, FrameLayout contentLayout3,
      FrameLayout contentLayout4, SkinImageView frontView,
      MinimHorizExpendItemView horizExpendView, PageMarkView pageMarkView) {
    this.rootView = rootView;
    this.contentLayout1 = contentLayout1;
    this.contentLayout2 = contentLayout2;
    this.contentLayout3 = contentLayout3;
    this.contentLayout4 = contentLayout4;
    this.frontView = frontView;
    this.horizExpendView = horizExpendView;
    this.pageMarkView = pageMarkView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MinimalItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MinimalItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root. Attaching happens explicitly and
    // then needs a non-null parent.
    View root = inflater.inflate(2131493820, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MinimalItemBinding bind(View rootView) {
    // Name of the first required view that is missing
    String id;
    missingId: {
      // "vBackground" must be a MinimItemBgView here, although the same ID is a SkinView in the
      // launcher prompt layout. A mismatch throws ClassCastException at this assignment.
      id = "vBackground";
      MinimItemBgView backgroundView = rootView.findViewById(2131298718);
      if (backgroundView == null) {
        break missingId;
      }

      // Each of the four content layouts is required, and losing any one fails the whole bind.
      id = "vContent1";
      FrameLayout contentLayout1 = rootView.findViewById(2131298789);
      if (contentLayout1 == null) {
        break missingId;
      }

      id = "vContent2";
      FrameLayout contentLayout2 = rootView.findViewById(2131298790);
      if (contentLayout2 == null) {
        break missingId;
      }

      id = "vContent3";
      FrameLayout contentLayout3 = rootView.findViewById(2131298791);
      if (contentLayout3 == null) {
        break missingId;
      }

      id = "vContent4";
      FrameLayout contentLayout4 = rootView.findViewById(2131298792);
      if (contentLayout4 == null) {
        break missingId;
      }

      id = "vFront";
      SkinImageView frontView = rootView.findViewById(2131298849);
      if (frontView == null) {
        break missingId;
      }

      id = "vMhl";
      MinimHorizExpendItemView horizExpendView = rootView.findViewById(2131298931);
      if (horizExpendView == null) {
        break missingId;
      }

      // The field is named pageMarkView, but the ID it is bound to is "vPostion".
      id = "vPostion";
      PageMarkView pageMarkView = rootView.findViewById(2131298997);
      if (pageMarkView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new MinimalItemBinding((FrameLayout) rootView, backgroundView, contentLayout1,
          contentLayout2, contentLayout3, contentLayout4, frontView, horizExpendView, pageMarkView);
    }
    // Reached only after a break, with id naming the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
