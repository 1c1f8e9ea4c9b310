/*
 * Binds the layout_widget layout, whose root is a FrameLayout, giving typed access to its
 * containers, dock, scroll view and widget root layouts. inflate inflates the layout without
 * attaching, optionally adds the root to a parent, and calls bind. bind looks up 19 children in a
 * fixed order and breaks to a NullPointerException that names the first absent one. vLeftMark,
 * vLpendant, vRightMark and vRpendant are required and passed to the constructor, but they have no
 * field of their own.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.HorizontalScrollViewEx;
import com.rallevel.autoui.ui.activity.launcher.DockView;
import com.rallevel.autoui.ui.activity.launcher.widget.FullWidgetRootLayout;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetRootLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinView;

import androidx.viewbinding.ViewBinding;

/**
 * Built only through bind, which checks every field below for null before constructing.
 */
public final class WidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the platform ImageView, so any ImageView subclass with this id satisfies bind.
   */
  @NonNull
  public final ImageView ivWidgetBg;

  @NonNull
  public final SkinView showTouch;

  /**
   * DockView, WidgetRootLayout and FullWidgetRootLayout are launcher-package types. A view with
   * one of these ids but of another class makes bind throw ClassCastException.
   */
  @NonNull
  public final DockView vDock;

  @NonNull
  public final HorizontalScrollViewEx vItemHscroll;

  @NonNull
  public final FrameLayout vItemRoot;

  @NonNull
  public final LinearLayout vItems;

  @NonNull
  public final RelativeLayout vMainContent;

  @NonNull
  public final SkinImageView vNavBottomMask;

  @NonNull
  public final FrameLayout vTouch;

  @NonNull
  public final FrameLayout vTouchRoot;

  @NonNull
  public final WidgetRootLayout vWidget;

  /**
   * vWidgetFull and vWidgetNav have the same type and differ only by id, so swapping them in the
   * constructor call would still compile.
   */
  @NonNull
  public final FullWidgetRootLayout vWidgetFull;

  @NonNull
  public final FullWidgetRootLayout vWidgetNav;

  /**
   * The layout must declare this id on a CardView or a subclass of it.
   */
  @NonNull
  public final CardView vWidgetRoot;

  @NonNull
  public final FrameLayout vWin1;

  /**
   * The parameter order mirrors the lookup order in bind, which is how the call at the end of bind
   * lines up with it.
   */
  private WidgetBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWidgetBg,
      @NonNull SkinView showTouch, @NonNull DockView vDock,
      @NonNull HorizontalScrollViewEx vItemHscroll, @NonNull FrameLayout vItemRoot,
      @NonNull LinearLayout vItems, @NonNull View vLeftMark, @NonNull FrameLayout vLpendant,
      @NonNull RelativeLayout vMainContent, @NonNull SkinImageView vNavBottomMask,
      @NonNull View vRightMark, @NonNull FrameLayout vRpendant, @NonNull FrameLayout vTouch,
      @NonNull FrameLayout vTouchRoot, @NonNull WidgetRootLayout vWidget,
      @NonNull FullWidgetRootLayout vWidgetFull, @NonNull FullWidgetRootLayout vWidgetNav,
      @NonNull CardView vWidgetRoot, @NonNull FrameLayout vWin1) {
    this.rootView = rootView;
    this.ivWidgetBg = ivWidgetBg;
    this.showTouch = showTouch;
    this.vDock = vDock;
    this.vItemHscroll = vItemHscroll;
    this.vItemRoot = vItemRoot;
    this.vItems = vItems;
    this.vMainContent = vMainContent;
    this.vNavBottomMask = vNavBottomMask;
    this.vTouch = vTouch;
    this.vTouchRoot = vTouchRoot;
    this.vWidget = vWidget;
    this.vWidgetFull = vWidgetFull;
    this.vWidgetNav = vWidgetNav;
    this.vWidgetRoot = vWidgetRoot;
    this.vWin1 = vWin1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching makes root the layout root even when parent is given. The
    // explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout for the final cast. Ids are searched in its whole subtree,
   * including the root itself.
   */
  @NonNull
  public static WidgetBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.ivWidgetBg;
      missingId = "ivWidgetBg";
      ImageView ivWidgetBg = rootView.findViewById(id);
      if (ivWidgetBg == null) {
        break missingId;
      }

      id = R.id.showTouch;
      missingId = "showTouch";
      SkinView showTouch = rootView.findViewById(id);
      if (showTouch == null) {
        break missingId;
      }

      id = R.id.vDock;
      missingId = "vDock";
      DockView vDock = rootView.findViewById(id);
      if (vDock == null) {
        break missingId;
      }

      id = R.id.vItemHscroll;
      missingId = "vItemHscroll";
      HorizontalScrollViewEx vItemHscroll = rootView.findViewById(id);
      if (vItemHscroll == null) {
        break missingId;
      }

      id = R.id.vItemRoot;
      missingId = "vItemRoot";
      FrameLayout vItemRoot = rootView.findViewById(id);
      if (vItemRoot == null) {
        break missingId;
      }

      id = R.id.vItems;
      missingId = "vItems";
      LinearLayout vItems = rootView.findViewById(id);
      if (vItems == null) {
        break missingId;
      }

      // vLeftMark and vRightMark accept any View type, so only their absence, not their class, can
      // make bind fail at these two lookups.
      id = R.id.vLeftMark;
      missingId = "vLeftMark";
      View vLeftMark = rootView.findViewById(id);
      if (vLeftMark == null) {
        break missingId;
      }

      id = R.id.vLpendant;
      missingId = "vLpendant";
      FrameLayout vLpendant = rootView.findViewById(id);
      if (vLpendant == null) {
        break missingId;
      }

      id = R.id.vMainContent;
      missingId = "vMainContent";
      RelativeLayout vMainContent = rootView.findViewById(id);
      if (vMainContent == null) {
        break missingId;
      }

      id = R.id.vNavBottomMask;
      missingId = "vNavBottomMask";
      SkinImageView vNavBottomMask = rootView.findViewById(id);
      if (vNavBottomMask == null) {
        break missingId;
      }

      id = R.id.vRightMark;
      missingId = "vRightMark";
      View vRightMark = rootView.findViewById(id);
      if (vRightMark == null) {
        break missingId;
      }

      id = R.id.vRpendant;
      missingId = "vRpendant";
      FrameLayout vRpendant = rootView.findViewById(id);
      if (vRpendant == null) {
        break missingId;
      }

      id = R.id.vTouch;
      missingId = "vTouch";
      FrameLayout vTouch = rootView.findViewById(id);
      if (vTouch == null) {
        break missingId;
      }

      id = R.id.vTouchRoot;
      missingId = "vTouchRoot";
      FrameLayout vTouchRoot = rootView.findViewById(id);
      if (vTouchRoot == null) {
        break missingId;
      }

      id = R.id.vWidget;
      missingId = "vWidget";
      WidgetRootLayout vWidget = rootView.findViewById(id);
      if (vWidget == null) {
        break missingId;
      }

      id = R.id.vWidgetFull;
      missingId = "vWidgetFull";
      FullWidgetRootLayout vWidgetFull = rootView.findViewById(id);
      if (vWidgetFull == null) {
        break missingId;
      }

      id = R.id.vWidgetNav;
      missingId = "vWidgetNav";
      FullWidgetRootLayout vWidgetNav = rootView.findViewById(id);
      if (vWidgetNav == null) {
        break missingId;
      }

      id = R.id.vWidgetRoot;
      missingId = "vWidgetRoot";
      CardView vWidgetRoot = rootView.findViewById(id);
      if (vWidgetRoot == null) {
        break missingId;
      }

      id = R.id.vWin1;
      missingId = "vWin1";
      FrameLayout vWin1 = rootView.findViewById(id);
      if (vWin1 == null) {
        break missingId;
      }

      // Several arguments share a type, so their order here must match the constructor exactly.
      return new WidgetBinding((FrameLayout) rootView, ivWidgetBg, showTouch, vDock, vItemHscroll,
          vItemRoot, vItems, vLeftMark, vLpendant, vMainContent, vNavBottomMask, vRightMark,
          vRpendant, vTouch, vTouchRoot, vWidget, vWidgetFull, vWidgetNav, vWidgetRoot, vWin1);
    }
    // Reached only through a break, naming the first absent view. For example, a layout lacking
    // only vWin1 fails after all 18 earlier lookups succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
