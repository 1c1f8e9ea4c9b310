package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rallevel.autoui.ui.activity.launcher.unbounded.UnPromptView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.mini.MiniItemPostionView;
import com.google.android.material.R;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;

/**
 * Binds the unbounded launcher layout, whose root is a RelativeLayout. bind checks thirteen views
 * and constructs the binding only when all are found.
 */
public final class UnboundedLauncherBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final UnPromptView carInfoView;

  public final ViewPager2 itemPager;

  public final FrameLayout leftContainer;

  public final FrameLayout leftPopupContainer;

  public final ViewPager2 miniItemPager;

  public final FrameLayout rightContainer;

  public final FrameLayout expandContainer;

  public final SkinFrameLayout unRootView;

  public final MiniItemPostionView positionView;

  public final FrameLayout rightMenuContainer;

  public final FrameLayout touchBarContainer;

  private UnboundedLauncherBinding(RelativeLayout rootView,
      UnPromptView carInfoView, ViewPager2 itemPager,
      FrameLayout leftContainer, FrameLayout leftPopupContainer,
      ViewPager2 miniItemPager, SkinFrameLayout miniItemRoot,
      FrameLayout rightContainer, FrameLayout expandContainer,
      SkinFrameLayout unRootView, RelativeLayout mainContent,
      MiniItemPostionView positionView, FrameLayout rightMenuContainer,
      FrameLayout touchBarContainer) {
    this.rootView = rootView;
    this.carInfoView = carInfoView;
    this.itemPager = itemPager;
    this.leftContainer = leftContainer;
    this.leftPopupContainer = leftPopupContainer;
    this.miniItemPager = miniItemPager;
    this.rightContainer = rightContainer;
    this.expandContainer = expandContainer;
    this.unRootView = unRootView;
    this.positionView = positionView;
    this.rightMenuContainer = rightMenuContainer;
    this.touchBarContainer = touchBarContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static UnboundedLauncherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UnboundedLauncherBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(2131493792, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null lookup stops binding, and its name is the one reported in the exception.
   */
  public static UnboundedLauncherBinding bind(View rootView) {
    // Name of the first required view that is missing
    String id;
    missingId: {
      id = "carInfo";
      UnPromptView carInfoView = rootView.findViewById(2131296522);
      if (carInfoView == null) {
        break missingId;
      }

      id = "item";
      ViewPager2 itemPager = rootView.findViewById(2131296791);
      if (itemPager == null) {
        break missingId;
      }

      id = "left";
      // "left" and "right" are looked up through the Material library's R class, so the layout's
      // views must use those same IDs. The other lookups use literal IDs.
      FrameLayout leftContainer = rootView.findViewById(R.id.left);
      if (leftContainer == null) {
        break missingId;
      }

      id = "leftPopup";
      FrameLayout leftPopupContainer = rootView.findViewById(2131297104);
      if (leftPopupContainer == null) {
        break missingId;
      }

      id = "miniItem";
      ViewPager2 miniItemPager = rootView.findViewById(2131297254);
      if (miniItemPager == null) {
        break missingId;
      }

      id = "miniItemRoot";
      SkinFrameLayout miniItemRoot = rootView.findViewById(2131297255);
      if (miniItemRoot == null) {
        break missingId;
      }

      id = "right";
      FrameLayout rightContainer = rootView.findViewById(R.id.right);
      if (rightContainer == null) {
        break missingId;
      }

      id = "unExpend";
      FrameLayout expandContainer = rootView.findViewById(2131298688);
      if (expandContainer == null) {
        break missingId;
      }

      // unRootView is an inner SkinFrameLayout. getRoot() returns the outer RelativeLayout.
      id = "unRoot";
      SkinFrameLayout unRootView = rootView.findViewById(2131298689);
      if (unRootView == null) {
        break missingId;
      }

      id = "vMainContent";
      RelativeLayout mainContent = rootView.findViewById(2131298918);
      if (mainContent == null) {
        break missingId;
      }

      // In the minimal item layout, the same "vPostion" ID is a PageMarkView. The type expected
      // here comes only from this layout, and a mismatch throws ClassCastException at this
      // assignment.
      id = "vPostion";
      MiniItemPostionView positionView = rootView.findViewById(2131298997);
      if (positionView == null) {
        break missingId;
      }

      id = "vRightMenu";
      FrameLayout rightMenuContainer = rootView.findViewById(2131299017);
      if (rightMenuContainer == null) {
        break missingId;
      }

      id = "vTouchBar";
      FrameLayout touchBarContainer = rootView.findViewById(2131299080);
      if (touchBarContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a RelativeLayout.
      return new UnboundedLauncherBinding((RelativeLayout) rootView, carInfoView, itemPager,
          leftContainer, leftPopupContainer, miniItemPager, miniItemRoot, rightContainer,
          expandContainer, unRootView, mainContent, positionView, rightMenuContainer,
          touchBarContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
