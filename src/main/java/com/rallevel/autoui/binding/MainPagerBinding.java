/*
 * Holds direct references to the views of one layout: a ViewPager2 with left, popup, right,
 * expand, menu and touch-bar frames and a skin frame, all under a RelativeLayout root. Both
 * inflate overloads build the view tree from a numeric layout resource and hand its root to bind.
 * bind looks up each child by id in a fixed order and either builds the binding or throws, naming
 * the first child it could not find. The fields are final and set once, so a binding always points
 * at the tree it was bound to.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.R;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;

public final class MainPagerBinding implements ViewBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final FrameLayout left;

  @NonNull
  public final FrameLayout leftPopup;

  @NonNull
  public final FrameLayout right;

  @NonNull
  public final FrameLayout expandPanel;

  @NonNull
  public final SkinFrameLayout rootPanel;

  @NonNull
  public final FrameLayout rightMenu;

  @NonNull
  public final FrameLayout touchBar;

  /**
   * The root is private and reached only through getRoot, whose RelativeLayout return type spares
   * callers a cast.
   */
  private final RelativeLayout rootView;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private MainPagerBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 pager,
      @NonNull FrameLayout left, @NonNull FrameLayout leftPopup, @NonNull FrameLayout right,
      @NonNull FrameLayout expandPanel, @NonNull SkinFrameLayout rootPanel,
      @NonNull RelativeLayout mainContent, @NonNull FrameLayout rightMenu,
      @NonNull FrameLayout touchBar) {
    this.rootView = rootView;
    this.pager = pager;
    this.left = left;
    this.leftPopup = leftPopup;
    this.right = right;
    this.expandPanel = expandPanel;
    this.rootPanel = rootPanel;
    this.rightMenu = rightMenu;
    this.touchBar = touchBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params. It
    // also makes inflate return the layout's own root rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(2131493782, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPagerBinding bind(@NonNull View rootView) {
    // missingId is set to a view's name just before that view is looked up. A null result breaks
    // out of the labeled block with the name still set, so the exception reports only the first
    // missing view.
    String missingId;
    missingId: {
      missingId = "item";
      ViewPager2 pager = rootView.findViewById(2131296791);
      if (pager == null) {
        break missingId;
      }

      missingId = "left";
      FrameLayout left = rootView.findViewById(R.id.left);
      if (left == null) {
        break missingId;
      }

      missingId = "leftPopup";
      FrameLayout leftPopup = rootView.findViewById(2131297104);
      if (leftPopup == null) {
        break missingId;
      }

      missingId = "right";
      FrameLayout right = rootView.findViewById(R.id.right);
      if (right == null) {
        break missingId;
      }

      missingId = "unExpend";
      FrameLayout expandPanel = rootView.findViewById(2131298688);
      if (expandPanel == null) {
        break missingId;
      }

      missingId = "unRoot";
      SkinFrameLayout rootPanel = rootView.findViewById(2131298689);
      if (rootPanel == null) {
        break missingId;
      }

      missingId = "vMainContent";
      RelativeLayout mainContent = rootView.findViewById(2131298918);
      if (mainContent == null) {
        break missingId;
      }

      missingId = "vRightMenu";
      FrameLayout rightMenu = rootView.findViewById(2131299017);
      if (rightMenu == null) {
        break missingId;
      }

      missingId = "vTouchBar";
      FrameLayout touchBar = rootView.findViewById(2131299080);
      if (touchBar == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout; any other root type fails here with
      // ClassCastException, after every lookup has succeeded.
      return new MainPagerBinding((RelativeLayout) rootView, pager, left, leftPopup, right,
          expandPanel, rootPanel, mainContent, rightMenu, touchBar);
    }
    // Reached only through a break. For example, if the pager and left frames are found but
    // leftPopup is not, the message ends in "leftPopup" and no later view is checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
