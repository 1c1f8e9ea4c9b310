/*
 * Holds references to the children of a layout whose root is a FrameLayout, including a ViewPager,
 * a PageMarkView, a SkinImageView, a SkinView and three layout containers. bind requires eight
 * children, including a MinimItemBgView under v_background, and returns a holder only when all of
 * them are found. Otherwise it throws a NullPointerException naming the first missing child.
 * inflate builds the tree from a fixed resource and then calls bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.common.PageMarkView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimItemBgView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinView;

public final class MinimItemBinding5 implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout centerLayout;

  public final SkinImageView frontImage;

  public final ViewPager pager;

  public final PageMarkView pageMark;

  public final FrameLayout recentLayout;

  public final LinearLayout recentAppsLayout;

  public final SkinView recentLineView;

  /**
   * The constructor is private; bind is its only caller and passes it only views that were found.
   */
  private MinimItemBinding5(FrameLayout rootView, MinimItemBgView vBackground,
      LinearLayout centerLayout, SkinImageView frontImage, ViewPager pager,
      PageMarkView pageMark, FrameLayout recentLayout,
      LinearLayout recentAppsLayout, SkinView recentLineView) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.frontImage = frontImage;
    this.pager = pager;
    this.pageMark = pageMark;
    this.recentLayout = recentLayout;
    this.recentAppsLayout = recentAppsLayout;
    this.recentLineView = recentLineView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MinimItemBinding5 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MinimItemBinding5 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root; attaching, if requested, happens on the
    // next line.
    View root = inflater.inflate(2131493802, parent, false);
    // An attachToParent of true requires a non-null parent, and the root is added before bind
    // checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MinimItemBinding5 bind(View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingId;
    // Lookups stop at the first missing child. If v_pager were absent, the three lookups before it
    // would pass and the message would end with vPager.
    missingId: {
      missingId = "vBackground";
      MinimItemBgView vBackground = rootView.findViewById(R.id.v_background);
      if (vBackground == null) {
        break missingId;
      }

      missingId = "vCenter";
      LinearLayout centerLayout = rootView.findViewById(R.id.v_center);
      if (centerLayout == null) {
        break missingId;
      }

      missingId = "vFront";
      SkinImageView frontImage = rootView.findViewById(R.id.v_front);
      if (frontImage == null) {
        break missingId;
      }

      missingId = "vPager";
      ViewPager pager = rootView.findViewById(R.id.v_pager);
      if (pager == null) {
        break missingId;
      }

      // The ID constant is v_postion and the reported name is vPostion; the layout must declare
      // that exact ID for this lookup to succeed.
      missingId = "vPostion";
      PageMarkView pageMark = rootView.findViewById(R.id.v_postion);
      if (pageMark == null) {
        break missingId;
      }

      missingId = "vRecent";
      FrameLayout recentLayout = rootView.findViewById(R.id.v_recent);
      if (recentLayout == null) {
        break missingId;
      }

      missingId = "vRecentApps";
      LinearLayout recentAppsLayout = rootView.findViewById(R.id.v_recent_apps);
      if (recentAppsLayout == null) {
        break missingId;
      }

      missingId = "vRecentLine";
      SkinView recentLineView = rootView.findViewById(R.id.v_recent_line);
      if (recentLineView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or a subclass of it; any other type throws
      // ClassCastException here, after all eight lookups have passed.
      return new MinimItemBinding5((FrameLayout) rootView, vBackground, centerLayout, frontImage,
          pager, pageMark, recentLayout, recentAppsLayout, recentLineView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
