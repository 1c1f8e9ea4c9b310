/*
 * Binds R.layout.widget_panel to twelve typed child views under a FrameLayout root, among them a
 * DockView, a ScrollViewEx, a CardView and three widget root layouts. inflate creates the tree
 * without attaching it, optionally adds it to parent, and then calls bind. bind resolves each id
 * in a fixed order and throws a NullPointerException naming the first missing one. Field names
 * equal the ids, so the name in an error message is also the field to look for.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx;
import com.rallevel.autoui.ui.activity.launcher.DockView;
import com.rallevel.autoui.ui.activity.launcher.widget.FullWidgetRootLayout;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetRootLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;

public final class WidgetPanelBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; getRoot returns it.
   */
  private final FrameLayout rootView;

  public final ImageView ivWidgetBg;

  public final DockView vDock;

  public final FrameLayout vItemRoot;

  public final ScrollViewEx vItemScroll;

  public final LinearLayout vItems;

  public final RelativeLayout vMainContent;

  public final SkinImageView vNavLeftMask;

  public final WidgetRootLayout vWidget;

  public final FullWidgetRootLayout vWidgetFull;

  /**
   * vWidgetFull and vWidgetNav share the type FullWidgetRootLayout, so only their ids tell them
   * apart; swapping the two ids in the layout would still bind without error.
   */
  public final FullWidgetRootLayout vWidgetNav;

  public final CardView vWidgetRoot;

  public final FrameLayout vWin1;

  /**
   * Private, so only bind creates instances, and only after every argument has been checked for
   * null.
   */
  private WidgetPanelBinding(FrameLayout rootView, ImageView ivWidgetBg, DockView vDock,
      FrameLayout vItemRoot, ScrollViewEx vItemScroll, LinearLayout vItems,
      RelativeLayout vMainContent, SkinImageView vNavLeftMask, WidgetRootLayout vWidget,
      FullWidgetRootLayout vWidgetFull, FullWidgetRootLayout vWidgetNav, CardView vWidgetRoot,
      FrameLayout vWin1) {
    this.rootView = rootView;
    this.ivWidgetBg = ivWidgetBg;
    this.vDock = vDock;
    this.vItemRoot = vItemRoot;
    this.vItemScroll = vItemScroll;
    this.vItems = vItems;
    this.vMainContent = vMainContent;
    this.vNavLeftMask = vNavLeftMask;
    this.vWidget = vWidget;
    this.vWidgetFull = vWidgetFull;
    this.vWidgetNav = vWidgetNav;
    this.vWidgetRoot = vWidgetRoot;
    this.vWin1 = vWin1;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static WidgetPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params; attaching, if requested,
    // is the next step.
    View root = inflater.inflate(R.layout.widget_panel, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise addView throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view can be passed, not only one from inflate, as long as it is a FrameLayout whose
   * subtree holds all twelve ids.
   */
  public static WidgetPanelBinding bind(View rootView) {
    int id;
    String missingId;
    missingId: {
      // Each lookup assigns to a typed local, so a view of the wrong class under a listed id
      // throws ClassCastException here instead of reaching the missing-view message.
      id = R.id.ivWidgetBg;
      ImageView ivWidgetBg = rootView.findViewById(id);
      if (ivWidgetBg == null) {
        missingId = "ivWidgetBg";
        break missingId;
      }

      id = R.id.vDock;
      DockView vDock = rootView.findViewById(id);
      if (vDock == null) {
        missingId = "vDock";
        break missingId;
      }

      id = R.id.vItemRoot;
      FrameLayout vItemRoot = rootView.findViewById(id);
      if (vItemRoot == null) {
        missingId = "vItemRoot";
        break missingId;
      }

      id = R.id.vItemScroll;
      ScrollViewEx vItemScroll = rootView.findViewById(id);
      if (vItemScroll == null) {
        missingId = "vItemScroll";
        break missingId;
      }

      id = R.id.vItems;
      LinearLayout vItems = rootView.findViewById(id);
      if (vItems == null) {
        missingId = "vItems";
        break missingId;
      }

      id = R.id.vMainContent;
      RelativeLayout vMainContent = rootView.findViewById(id);
      if (vMainContent == null) {
        missingId = "vMainContent";
        break missingId;
      }

      id = R.id.vNavLeftMask;
      SkinImageView vNavLeftMask = rootView.findViewById(id);
      if (vNavLeftMask == null) {
        missingId = "vNavLeftMask";
        break missingId;
      }

      id = R.id.vWidget;
      WidgetRootLayout vWidget = rootView.findViewById(id);
      if (vWidget == null) {
        missingId = "vWidget";
        break missingId;
      }

      id = R.id.vWidgetFull;
      FullWidgetRootLayout vWidgetFull = rootView.findViewById(id);
      if (vWidgetFull == null) {
        missingId = "vWidgetFull";
        break missingId;
      }

      // Checked after vWidgetFull, so if both ids are missing, only vWidgetFull is reported.
      id = R.id.vWidgetNav;
      FullWidgetRootLayout vWidgetNav = rootView.findViewById(id);
      if (vWidgetNav == null) {
        missingId = "vWidgetNav";
        break missingId;
      }

      id = R.id.vWidgetRoot;
      CardView vWidgetRoot = rootView.findViewById(id);
      if (vWidgetRoot == null) {
        missingId = "vWidgetRoot";
        break missingId;
      }

      id = R.id.vWin1;
      FrameLayout vWin1 = rootView.findViewById(id);
      if (vWin1 == null) {
        missingId = "vWin1";
        break missingId;
      }

      // Built only after all twelve lookups succeed; the root's FrameLayout cast comes last, so a
      // wrong root type throws ClassCastException only once every id has been found.
      return new WidgetPanelBinding((FrameLayout) rootView, ivWidgetBg, vDock, vItemRoot, vItemScroll, vItems, vMainContent, vNavLeftMask, vWidget, vWidgetFull, vWidgetNav, vWidgetRoot, vWin1);
    }
    // For example, a layout without vDock yields "Missing required view with ID: vDock";
    // ivWidgetBg is checked first, so it is reported ahead of any later missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
