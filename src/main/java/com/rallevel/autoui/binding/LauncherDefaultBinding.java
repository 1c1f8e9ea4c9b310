/*
 * Binds the default launcher layout, a FrameLayout root containing the dock, a scrollable item
 * strip, the main content area, a left nav mask and several widget containers. inflate turns a
 * numeric layout resource ID into a view tree and passes it to bind. bind resolves the IDs one
 * after another and calls the private constructor only when all of them are found, so the final
 * fields are never left null. A failed lookup throws a NullPointerException naming that ID.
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

public final class LauncherDefaultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds R.id.ivWidgetBg as a plain ImageView, whereas navLeftMaskView is a skinned
   * SkinImageView.
   */
  @NonNull
  public final ImageView widgetBgImage;

  @NonNull
  public final DockView dockView;

  /**
   * Holds R.id.vItemRoot, a FrameLayout; the scroll view and the item list below are looked up
   * separately, by their own IDs.
   */
  @NonNull
  public final FrameLayout itemRootView;

  @NonNull
  public final ScrollViewEx itemScrollView;

  @NonNull
  public final LinearLayout itemsView;

  @NonNull
  public final RelativeLayout mainContentView;

  @NonNull
  public final SkinImageView navLeftMaskView;

  @NonNull
  public final WidgetRootLayout widgetView;

  /**
   * widgetFullView and widgetNavView share the FullWidgetRootLayout type and come from vWidgetFull
   * and vWidgetNav, so swapping them compiles but binds the wrong container.
   */
  @NonNull
  public final FullWidgetRootLayout widgetFullView;

  @NonNull
  public final FullWidgetRootLayout widgetNavView;

  /**
   * Holds R.id.vWidgetRoot as a CardView, separate from widgetView, which holds R.id.vWidget as a
   * WidgetRootLayout.
   */
  @NonNull
  public final CardView widgetRootView;

  @NonNull
  public final FrameLayout win1View;

  /**
   * Private, so instances come only from bind. Several parameters share a type, so argument order
   * alone keeps them apart.
   */
  private LauncherDefaultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView widgetBgImage, @NonNull DockView dockView,
      @NonNull FrameLayout itemRootView, @NonNull ScrollViewEx itemScrollView,
      @NonNull LinearLayout itemsView, @NonNull RelativeLayout mainContentView,
      @NonNull SkinImageView navLeftMaskView, @NonNull WidgetRootLayout widgetView,
      @NonNull FullWidgetRootLayout widgetFullView, @NonNull FullWidgetRootLayout widgetNavView,
      @NonNull CardView widgetRootView, @NonNull FrameLayout win1View) {
    this.rootView = rootView;
    this.widgetBgImage = widgetBgImage;
    this.dockView = dockView;
    this.itemRootView = itemRootView;
    this.itemScrollView = itemScrollView;
    this.itemsView = itemsView;
    this.mainContentView = mainContentView;
    this.navLeftMaskView = navLeftMaskView;
    this.widgetView = widgetView;
    this.widgetFullView = widgetFullView;
    this.widgetNavView = widgetNavView;
    this.widgetRootView = widgetRootView;
    this.win1View = win1View;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; with attachToParent true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(2131493764, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherDefaultBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first missing one by its ID name.
    String missingId;
    // missingId is set before every lookup, so whichever break fires reports the ID that was just
    // searched for.
    missingId: {
      missingId = "ivWidgetBg";
      ImageView widgetBgImage = rootView.findViewById(R.id.ivWidgetBg);
      if (widgetBgImage == null) {
        break missingId;
      }

      missingId = "vDock";
      DockView dockView = rootView.findViewById(R.id.vDock);
      if (dockView == null) {
        break missingId;
      }

      missingId = "vItemRoot";
      FrameLayout itemRootView = rootView.findViewById(R.id.vItemRoot);
      if (itemRootView == null) {
        break missingId;
      }

      missingId = "vItemScroll";
      // The lookup result is cast to the declared type, so this ID must be the app's ScrollViewEx
      // in the layout, not a plain ScrollView.
      ScrollViewEx itemScrollView = rootView.findViewById(R.id.vItemScroll);
      if (itemScrollView == null) {
        break missingId;
      }

      missingId = "vItems";
      LinearLayout itemsView = rootView.findViewById(R.id.vItems);
      if (itemsView == null) {
        break missingId;
      }

      missingId = "vMainContent";
      RelativeLayout mainContentView = rootView.findViewById(R.id.vMainContent);
      if (mainContentView == null) {
        break missingId;
      }

      missingId = "vNavLeftMask";
      SkinImageView navLeftMaskView = rootView.findViewById(R.id.vNavLeftMask);
      if (navLeftMaskView == null) {
        break missingId;
      }

      missingId = "vWidget";
      WidgetRootLayout widgetView = rootView.findViewById(R.id.vWidget);
      if (widgetView == null) {
        break missingId;
      }

      missingId = "vWidgetFull";
      FullWidgetRootLayout widgetFullView = rootView.findViewById(R.id.vWidgetFull);
      if (widgetFullView == null) {
        break missingId;
      }

      missingId = "vWidgetNav";
      FullWidgetRootLayout widgetNavView = rootView.findViewById(R.id.vWidgetNav);
      if (widgetNavView == null) {
        break missingId;
      }

      missingId = "vWidgetRoot";
      CardView widgetRootView = rootView.findViewById(R.id.vWidgetRoot);
      if (widgetRootView == null) {
        break missingId;
      }

      missingId = "vWin1";
      FrameLayout win1View = rootView.findViewById(R.id.vWin1);
      if (win1View == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root passed to bind
      // throws ClassCastException here.
      return new LauncherDefaultBinding((FrameLayout) rootView, widgetBgImage, dockView, itemRootView,
          itemScrollView, itemsView, mainContentView, navLeftMaskView, widgetView, widgetFullView,
          widgetNavView, widgetRootView, win1View);
    }
    // Example: with vWidgetNav absent, the lookups before it succeed, missingId holds "vWidgetNav"
    // and the message reads "Missing required view with ID: vWidgetNav".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
