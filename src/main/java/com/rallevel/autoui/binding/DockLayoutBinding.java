/*
 * Gives typed access to twelve views inside a layout whose root is a FrameLayout, among them a
 * DockView, a scrolling item list, three widget containers and a CardView. inflate produces the
 * view tree and passes it to bind, which finds each child by id, stops at the first absent one and
 * throws naming it, and otherwise returns a binding with all fields set. Callers that inflated the
 * layout themselves can call bind directly.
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
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx;
import com.rallevel.autoui.ui.activity.launcher.DockView;
import com.rallevel.autoui.ui.activity.launcher.widget.FullWidgetRootLayout;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetRootLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;

public final class DockLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * First child checked in bind; if it is absent the error names "ivWidgetBg".
   */
  @NonNull
  public final ImageView widgetBg;

  @NonNull
  public final DockView dock;

  @NonNull
  public final FrameLayout itemRoot;

  @NonNull
  public final ScrollViewEx itemScroll;

  @NonNull
  public final LinearLayout items;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final SkinImageView navLeftMask;

  @NonNull
  public final WidgetRootLayout widget;

  /**
   * widgetFull and widgetNav share the FullWidgetRootLayout type but come from different ids,
   * v_widget_full and v_widget_nav.
   */
  @NonNull
  public final FullWidgetRootLayout widgetFull;

  @NonNull
  public final FullWidgetRootLayout widgetNav;

  @NonNull
  public final CardView widgetRoot;

  @NonNull
  public final FrameLayout win1;

  /**
   * Only bind calls this, after confirming every view exists.
   */
  private DockLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView widgetBg,
      @NonNull DockView dock, @NonNull FrameLayout itemRoot, @NonNull ScrollViewEx itemScroll,
      @NonNull LinearLayout items, @NonNull RelativeLayout mainContent,
      @NonNull SkinImageView navLeftMask, @NonNull WidgetRootLayout widget,
      @NonNull FullWidgetRootLayout widgetFull, @NonNull FullWidgetRootLayout widgetNav,
      @NonNull CardView widgetRoot, @NonNull FrameLayout win1) {
    this.rootView = rootView;
    this.widgetBg = widgetBg;
    this.dock = dock;
    this.itemRoot = itemRoot;
    this.itemScroll = itemScroll;
    this.items = items;
    this.mainContent = mainContent;
    this.navLeftMask = navLeftMask;
    this.widget = widget;
    this.widgetFull = widgetFull;
    this.widgetNav = widgetNav;
    this.widgetRoot = widgetRoot;
    this.win1 = win1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root comes back unattached with default layout params.
   */
  @NonNull
  public static DockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the inflated root itself; attaching, if
    // wanted, happens just below.
    View root = inflater.inflate(2131493781, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DockLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name, which is reported if the view is missing.
    int id;
    String missingName;
    // A break from any check below skips the return and lands on the throw after the block.
    missingId: {
      id = R.id.iv_widget_bg;
      missingName = "ivWidgetBg";
      ImageView ivWidgetBg = rootView.findViewById(id);
      if (ivWidgetBg == null) {
        break missingId;
      }

      id = R.id.v_dock;
      missingName = "vDock";
      DockView vDock = rootView.findViewById(id);
      if (vDock == null) {
        break missingId;
      }

      id = R.id.v_item_root;
      missingName = "vItemRoot";
      FrameLayout vItemRoot = rootView.findViewById(id);
      if (vItemRoot == null) {
        break missingId;
      }

      id = R.id.v_item_scroll;
      missingName = "vItemScroll";
      // ScrollViewEx is requested by type; a view of another class under this id throws
      // ClassCastException at this assignment.
      ScrollViewEx vItemScroll = rootView.findViewById(id);
      if (vItemScroll == null) {
        break missingId;
      }

      id = R.id.v_items;
      missingName = "vItems";
      LinearLayout vItems = rootView.findViewById(id);
      if (vItems == null) {
        break missingId;
      }

      id = R.id.v_main_content;
      missingName = "vMainContent";
      RelativeLayout vMainContent = rootView.findViewById(id);
      if (vMainContent == null) {
        break missingId;
      }

      id = R.id.v_nav_left_mask;
      missingName = "vNavLeftMask";
      SkinImageView vNavLeftMask = rootView.findViewById(id);
      if (vNavLeftMask == null) {
        break missingId;
      }

      id = R.id.v_widget;
      missingName = "vWidget";
      WidgetRootLayout vWidget = rootView.findViewById(id);
      if (vWidget == null) {
        break missingId;
      }

      id = R.id.v_widget_full;
      missingName = "vWidgetFull";
      FullWidgetRootLayout vWidgetFull = rootView.findViewById(id);
      if (vWidgetFull == null) {
        break missingId;
      }

      id = R.id.v_widget_nav;
      missingName = "vWidgetNav";
      FullWidgetRootLayout vWidgetNav = rootView.findViewById(id);
      if (vWidgetNav == null) {
        break missingId;
      }

      id = R.id.v_widget_root;
      missingName = "vWidgetRoot";
      CardView vWidgetRoot = rootView.findViewById(id);
      if (vWidgetRoot == null) {
        break missingId;
      }

      id = R.id.v_win1;
      missingName = "vWin1";
      FrameLayout vWin1 = rootView.findViewById(id);
      if (vWin1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout, matching the type getRoot returns.
      return new DockLayoutBinding((FrameLayout) rootView, ivWidgetBg, vDock, vItemRoot,
          vItemScroll, vItems, vMainContent, vNavLeftMask, vWidget, vWidgetFull, vWidgetNav,
          vWidgetRoot, vWin1);
    }
    // Reports the name held when the break happened, e.g. "vWin1" when every child but the last is
    // present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
