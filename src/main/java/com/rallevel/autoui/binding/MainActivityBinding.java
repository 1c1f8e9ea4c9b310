/*
 * Gives typed access to the views of a screen layout whose root is an ActivityBaseFrameLayout: a
 * back button, two right buttons, a content frame, a menu frame, a TabLayout and a main content
 * frame. inflate builds the tree and passes it to bind. bind requires all seven views and throws
 * on the first one missing. The back button, content frame and tab bar are exposed as fields, next
 * to getRoot.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.ui.base.ActivityBaseFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import me.jessyan.autosize.R;

public final class MainActivityBinding implements ViewBinding {
  private final ActivityBaseFrameLayout rootView;

  public final DnSkinImageView btnBack;

  public final FrameLayout contentView;

  public final TabLayout menuTabs;

  private MainActivityBinding(ActivityBaseFrameLayout rootView,
      DnSkinImageView btnBack, DnSkinImageView btnRight,
      DnSkinImageView btnRight2, FrameLayout contentView,
      DnSkinFrameLayout flMenu2, TabLayout menuTabs,
      DnSkinFrameLayout vMainContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.contentView = contentView;
    this.menuTabs = menuTabs;
  }

  @Override
  public ActivityBaseFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that uses a null parent and does no attaching.
   */
  public static MainActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so the result is the new root; it is attached afterwards only
    // if asked, which needs a non-null parent.
    View root = inflater.inflate(2131492896, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainActivityBinding bind(View rootView) {
    String missingId;
    // Lookups run in a fixed order; the first null result breaks out of the labeled block, and the
    // name set just before it goes into the exception message.
    missingId: {
      missingId = "btnBack";
      DnSkinImageView btnBack = (DnSkinImageView) rootView.findViewById(2131296428);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "btnRight";
      DnSkinImageView btnRight = (DnSkinImageView) rootView.findViewById(2131296483);
      if (btnRight == null) {
        break missingId;
      }

      missingId = "btnRight2";
      DnSkinImageView btnRight2 = (DnSkinImageView) rootView.findViewById(2131296484);
      if (btnRight2 == null) {
        break missingId;
      }

      // The recorded names are "content" and "menu" for the contentView and menuTabs lookups, so a
      // failure message uses those names rather than the field names.
      missingId = "content";
      // This id comes from the autosize library's R class imported above.
      FrameLayout contentView = (FrameLayout) rootView.findViewById(R.id.content);
      if (contentView == null) {
        break missingId;
      }

      missingId = "flMenu2";
      DnSkinFrameLayout flMenu2 = (DnSkinFrameLayout) rootView.findViewById(2131296691);
      if (flMenu2 == null) {
        break missingId;
      }

      missingId = "menu";
      TabLayout menuTabs = (TabLayout) rootView.findViewById(2131297244);
      if (menuTabs == null) {
        break missingId;
      }

      missingId = "vMainContent";
      DnSkinFrameLayout vMainContent = (DnSkinFrameLayout) rootView.findViewById(2131298918);
      if (vMainContent == null) {
        break missingId;
      }

      // Casting to ActivityBaseFrameLayout means bind accepts only that root type; any other view
      // throws ClassCastException.
      return new MainActivityBinding((ActivityBaseFrameLayout) rootView, btnBack, btnRight,
          btnRight2, contentView, flMenu2, menuTabs, vMainContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
