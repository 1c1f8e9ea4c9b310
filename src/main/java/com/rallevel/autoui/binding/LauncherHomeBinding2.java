/*
 * Wraps the launcher_home2 layout, exposing twelve views under a FrameLayout root: a dock, scroll
 * and item containers, a mask image and several widget hosts. bind looks them up by ID in a fixed
 * order and builds the holder only when every one is present; the first absent view stops the
 * lookups and is named in a NullPointerException. Both inflate overloads inflate without
 * attaching, attach by hand if asked, then call bind.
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

public final class LauncherHomeBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWidgetBg;

  @NonNull
  public final DockView dockView;

  @NonNull
  public final FrameLayout itemRoot;

  @NonNull
  public final ScrollViewEx itemScrollView;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final SkinImageView navLeftMask;

  @NonNull
  public final WidgetRootLayout vWidget;

  @NonNull
  public final FullWidgetRootLayout vWidgetFull;

  @NonNull
  public final FullWidgetRootLayout vWidgetNav;

  @NonNull
  public final CardView vWidgetRoot;

  @NonNull
  public final FrameLayout vWin1;

  /**
   * The root, itemRoot and vWin1 are all FrameLayouts, and vWidgetFull and vWidgetNav are both
   * FullWidgetRootLayouts, so a swapped argument still compiles; the call in bind must follow this
   * order.
   */
  private LauncherHomeBinding2(@NonNull FrameLayout rootView, @NonNull ImageView ivWidgetBg,
      @NonNull DockView dockView, @NonNull FrameLayout itemRoot,
      @NonNull ScrollViewEx itemScrollView, @NonNull LinearLayout itemsLayout,
      @NonNull RelativeLayout mainLayout, @NonNull SkinImageView navLeftMask,
      @NonNull WidgetRootLayout vWidget, @NonNull FullWidgetRootLayout vWidgetFull,
      @NonNull FullWidgetRootLayout vWidgetNav, @NonNull CardView vWidgetRoot,
      @NonNull FrameLayout vWin1) {
    this.rootView = rootView;
    this.ivWidgetBg = ivWidgetBg;
    this.dockView = dockView;
    this.itemRoot = itemRoot;
    this.itemScrollView = itemScrollView;
    this.itemsLayout = itemsLayout;
    this.mainLayout = mainLayout;
    this.navLeftMask = navLeftMask;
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
  public static LauncherHomeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherHomeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the inflater layout parameters while returning
    // the layout root that bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.launcher_home2, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherHomeBinding2 bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "ivWidgetBg";
      ImageView ivWidgetBg = rootView.findViewById(R.id.iv_widget_bg);
      if (ivWidgetBg == null) {
        break missingId;
      }

      // From here several reported names differ from the fields: a missing R.id.dockView is
      // reported as vDock, not dockView.
      missingId = "vDock";
      DockView dockView = rootView.findViewById(R.id.dockView);
      if (dockView == null) {
        break missingId;
      }

      // Likewise item_root is reported as vItemRoot, item_scrollView as vItemScroll and
      // items_layout as vItems.
      missingId = "vItemRoot";
      FrameLayout itemRoot = rootView.findViewById(R.id.item_root);
      if (itemRoot == null) {
        break missingId;
      }

      missingId = "vItemScroll";
      ScrollViewEx itemScrollView = rootView.findViewById(R.id.item_scrollView);
      if (itemScrollView == null) {
        break missingId;
      }

      missingId = "vItems";
      LinearLayout itemsLayout = rootView.findViewById(R.id.items_layout);
      if (itemsLayout == null) {
        break missingId;
      }

      // main_layout is reported as vMainContent and navLeftMask as vNavLeftMask, so search for
      // these strings, not the field names, when tracing an error.
      missingId = "vMainContent";
      RelativeLayout mainLayout = rootView.findViewById(R.id.main_layout);
      if (mainLayout == null) {
        break missingId;
      }

      missingId = "vNavLeftMask";
      SkinImageView navLeftMask = rootView.findViewById(R.id.navLeftMask);
      if (navLeftMask == null) {
        break missingId;
      }

      missingId = "vWidget";
      WidgetRootLayout vWidget = rootView.findViewById(R.id.v_widget);
      if (vWidget == null) {
        break missingId;
      }

      missingId = "vWidgetFull";
      FullWidgetRootLayout vWidgetFull = rootView.findViewById(R.id.v_widget_full);
      if (vWidgetFull == null) {
        break missingId;
      }

      missingId = "vWidgetNav";
      FullWidgetRootLayout vWidgetNav = rootView.findViewById(R.id.v_widget_nav);
      if (vWidgetNav == null) {
        break missingId;
      }

      missingId = "vWidgetRoot";
      CardView vWidgetRoot = rootView.findViewById(R.id.v_widget_root);
      if (vWidgetRoot == null) {
        break missingId;
      }

      missingId = "vWin1";
      FrameLayout vWin1 = rootView.findViewById(R.id.v_win1);
      if (vWin1 == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new LauncherHomeBinding2((FrameLayout) rootView, ivWidgetBg, dockView, itemRoot,
          itemScrollView, itemsLayout, mainLayout, navLeftMask, vWidget, vWidgetFull, vWidgetNav,
          vWidgetRoot, vWin1);
    }
    // Only the first gap is reported: with both main_layout and v_win1 absent the message ends in
    // vMainContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
