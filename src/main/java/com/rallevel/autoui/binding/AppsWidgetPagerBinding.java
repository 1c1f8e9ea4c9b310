/*
 * Gives typed access to the pager and page-position view of one inflated layout, so callers don't
 * look them up by id. Both inflate overloads build the tree and pass its root to bind. bind checks
 * four children in a fixed order and builds the binding only when all are present.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.rallevel.autoui.ui.activity.launcher.widget.apps.AppsWidgetPagePostionView;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import androidx.viewbinding.ViewBinding;

public final class AppsWidgetPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final AppsWidgetPagePostionView positionView;

  /**
   * Receives every child that bind located, but keeps only the pager and the position view
   * alongside the root.
   */
  private AppsWidgetPagerBinding(@NonNull FrameLayout rootView,
      @NonNull SkinImageView vBackground, @NonNull SkinImageView vFront, @NonNull ViewPager pager,
      @NonNull AppsWidgetPagePostionView positionView) {
    this.rootView = rootView;
    this.pager = pager;
    this.positionView = positionView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsWidgetPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsWidgetPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false lets the root take layout parameters from
    // parent without being added, so it is added once, below, and only when attachToParent is
    // true.
    View root = inflater.inflate(2131493732, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsWidgetPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a failed one can be reported.
    String missingId;
    // A failed check breaks out of this labeled block to the throw with the name set last; if
    // vFront and vPager were both absent, the message would name vFront.
    missingId: {
      missingId = "vBackground";
      SkinImageView vBackground = rootView.findViewById(2131298718);
      if (vBackground == null) {
        break missingId;
      }

      missingId = "vFront";
      SkinImageView vFront = rootView.findViewById(2131298849);
      if (vFront == null) {
        break missingId;
      }

      missingId = "vPager";
      ViewPager pager = rootView.findViewById(2131298983);
      if (pager == null) {
        break missingId;
      }

      missingId = "vPostion";
      AppsWidgetPagePostionView positionView = rootView.findViewById(2131298997);
      if (positionView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a tree whose root has another type fails with
      // ClassCastException instead of the missing-view message.
      return new AppsWidgetPagerBinding((FrameLayout) rootView, vBackground, vFront, pager,
          positionView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
