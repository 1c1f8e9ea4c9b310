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

import com.rallevel.autoui.common.view.ScrollViewEx;
import com.rallevel.autoui.ui.activity.launcher.DockView;
import com.rallevel.autoui.ui.activity.launcher.widget.FullWidgetRootLayout;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetRootLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;

/**
 * Binds the launcher widget layout's twelve views. If any is missing, bind throws and no binding
 * exists, so the fields are never null.
 */
public final class LauncherWidgetBinding2 implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView widgetBackground;

  public final DockView dockView;

  public final FrameLayout itemRoot;

  public final ScrollViewEx itemScroll;

  public final LinearLayout itemsLayout;

  public final RelativeLayout mainContent;

  public final SkinImageView navLeftMask;

  public final WidgetRootLayout widgetRoot;

  public final FullWidgetRootLayout widgetFull;

  public final FullWidgetRootLayout widgetNav;

  public final CardView widgetCardView;

  public final FrameLayout win1Layout;

  private LauncherWidgetBinding2(FrameLayout rootView, ImageView widgetBackground,
      DockView dockView, FrameLayout itemRoot,
      ScrollViewEx itemScroll, LinearLayout itemsLayout,
      RelativeLayout mainContent, SkinImageView navLeftMask,
      WidgetRootLayout widgetRoot, FullWidgetRootLayout widgetFull,
      FullWidgetRootLayout widgetNav, CardView widgetCardView,
      FrameLayout win1Layout) {
    this.rootView = rootView;
    this.widgetBackground = widgetBackground;
    this.dockView = dockView;
    this.itemRoot = itemRoot;
    this.itemScroll = itemScroll;
    this.itemsLayout = itemsLayout;
    this.mainContent = mainContent;
    this.navLeftMask = navLeftMask;
    this.widgetRoot = widgetRoot;
    this.widgetFull = widgetFull;
    this.widgetNav = widgetNav;
    this.widgetCardView = widgetCardView;
    this.win1Layout = win1Layout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LauncherWidgetBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LauncherWidgetBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself comes back. Attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493766, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order and the first null ends the search, so the exception names only the
   * first missing view.
   */
  public static LauncherWidgetBinding2 bind(View rootView) {
    // Name of the first required view that is missing
    String id;
    missingId: {
      id = "ivWidgetBg";
      ImageView widgetBackground = rootView.findViewById(2131297042);
      if (widgetBackground == null) {
        break missingId;
      }

      id = "vDock";
      DockView dockView = rootView.findViewById(2131298820);
      if (dockView == null) {
        break missingId;
      }

      id = "vItemRoot";
      FrameLayout itemRoot = rootView.findViewById(2131298869);
      if (itemRoot == null) {
        break missingId;
      }

      id = "vItemScroll";
      ScrollViewEx itemScroll = rootView.findViewById(2131298870);
      if (itemScroll == null) {
        break missingId;
      }

      id = "vItems";
      LinearLayout itemsLayout = rootView.findViewById(2131298871);
      if (itemsLayout == null) {
        break missingId;
      }

      // "vMainContent" has the same ID number in the unbounded launcher layout. Only this layout
      // decides it is a RelativeLayout here; any other view type throws ClassCastException at this
      // assignment.
      id = "vMainContent";
      RelativeLayout mainContent = rootView.findViewById(2131298918);
      if (mainContent == null) {
        break missingId;
      }

      id = "vNavLeftMask";
      SkinImageView navLeftMask = rootView.findViewById(2131298962);
      if (navLeftMask == null) {
        break missingId;
      }

      // The names cross here: widgetRoot is bound to "vWidget", while the "vWidgetRoot" ID is the
      // CardView kept as widgetCardView.
      id = "vWidget";
      WidgetRootLayout widgetRoot = rootView.findViewById(2131299094);
      if (widgetRoot == null) {
        break missingId;
      }

      id = "vWidgetFull";
      // widgetFull and widgetNav share the FullWidgetRootLayout type, but they have separate IDs
      // and each must be present.
      FullWidgetRootLayout widgetFull = rootView.findViewById(2131299095);
      if (widgetFull == null) {
        break missingId;
      }

      id = "vWidgetNav";
      FullWidgetRootLayout widgetNav = rootView.findViewById(2131299096);
      if (widgetNav == null) {
        break missingId;
      }

      id = "vWidgetRoot";
      CardView widgetCardView = rootView.findViewById(2131299097);
      if (widgetCardView == null) {
        break missingId;
      }

      id = "vWin1";
      FrameLayout win1Layout = rootView.findViewById(2131299100);
      if (win1Layout == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a FrameLayout.
      return new LauncherWidgetBinding2((FrameLayout) rootView, widgetBackground, dockView,
          itemRoot, itemScroll, itemsLayout, mainContent, navLeftMask, widgetRoot, widgetFull,
          widgetNav, widgetCardView, win1Layout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
