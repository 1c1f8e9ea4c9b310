/*
 * Gives typed access to the views of the home_widget2 layout, whose root is a FrameLayout. bind
 * looks up eighteen ids in a fixed order and throws a NullPointerException naming the first one
 * that is absent. When all are present, it passes them with the root to the private constructor.
 * The inflate overloads create the tree and then go through the same bind checks.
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

/**
 * Instances exist only via bind, so a binding shows that every one of the eighteen ids was found
 * under its root.
 */
public final class HomeWidgetBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWidgetBg;

  @NonNull
  public final SkinView showTouch;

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
   * vWidgetFull and vWidgetNav share the FullWidgetRootLayout type but come from different ids,
   * v_widget_full and v_widget_nav.
   */
  @NonNull
  public final FullWidgetRootLayout vWidgetFull;

  @NonNull
  public final FullWidgetRootLayout vWidgetNav;

  /**
   * A CardView found by id under the root; not the same object as getRoot().
   */
  @NonNull
  public final CardView vWidgetRoot;

  @NonNull
  public final FrameLayout vWin1;

  /**
   * Nineteen parameters arrive in the exact order bind lists its lookups, with the root first;
   * swapping two of the same type, such as vWidgetFull and vWidgetNav or any of the FrameLayouts,
   * would compile yet bind the wrong views.
   */
  private HomeWidgetBinding2(@NonNull FrameLayout rootView, @NonNull ImageView ivWidgetBg,
      @NonNull SkinView showTouch, @NonNull DockView vDock,
      @NonNull HorizontalScrollViewEx vItemHscroll, @NonNull FrameLayout vItemRoot,
      @NonNull LinearLayout vItems, @NonNull FrameLayout vLpendant,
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
  public static HomeWidgetBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWidgetBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflation never attaches; parent only supplies layout
    // params, and the branch below handles attaching.
    View root = inflater.inflate(R.layout.home_widget2, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWidgetBinding2 bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Each missingId assignment comes before its search, so whatever break runs leaves the name of
    // the view just tried; with v_touch absent, the error names vTouch and the six lookups after
    // it are skipped.
    missingId: {
      missingId = "ivWidgetBg";
      ImageView ivWidgetBg = rootView.findViewById(R.id.iv_widget_bg);
      if (ivWidgetBg == null) {
        break missingId;
      }

      missingId = "showTouch";
      SkinView showTouch = rootView.findViewById(R.id.show_touch);
      if (showTouch == null) {
        break missingId;
      }

      missingId = "vDock";
      DockView vDock = rootView.findViewById(R.id.v_dock);
      if (vDock == null) {
        break missingId;
      }

      missingId = "vItemHscroll";
      HorizontalScrollViewEx vItemHscroll = rootView.findViewById(R.id.v_item_hscroll);
      if (vItemHscroll == null) {
        break missingId;
      }

      missingId = "vItemRoot";
      FrameLayout vItemRoot = rootView.findViewById(R.id.v_item_root);
      if (vItemRoot == null) {
        break missingId;
      }

      missingId = "vItems";
      LinearLayout vItems = rootView.findViewById(R.id.v_items);
      if (vItems == null) {
        break missingId;
      }

      // The names vLpendant and vRpendant match their ids as written, unlike most entries here,
      // which turn snake_case ids into camel case.
      missingId = "vLpendant";
      FrameLayout vLpendant = rootView.findViewById(R.id.vLpendant);
      if (vLpendant == null) {
        break missingId;
      }

      missingId = "vMainContent";
      RelativeLayout vMainContent = rootView.findViewById(R.id.v_main_content);
      if (vMainContent == null) {
        break missingId;
      }

      missingId = "vNavBottomMask";
      SkinImageView vNavBottomMask = rootView.findViewById(R.id.v_nav_bottom_mask);
      if (vNavBottomMask == null) {
        break missingId;
      }

      // This lookup is typed as a plain View, so any widget class at v_right_mark satisfies it.
      missingId = "vRightMark";
      View vRightMark = rootView.findViewById(R.id.v_right_mark);
      if (vRightMark == null) {
        break missingId;
      }

      missingId = "vRpendant";
      FrameLayout vRpendant = rootView.findViewById(R.id.vRpendant);
      if (vRpendant == null) {
        break missingId;
      }

      missingId = "vTouch";
      FrameLayout vTouch = rootView.findViewById(R.id.v_touch);
      if (vTouch == null) {
        break missingId;
      }

      missingId = "vTouchRoot";
      FrameLayout vTouchRoot = rootView.findViewById(R.id.v_touch_root);
      if (vTouchRoot == null) {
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

      // The cast requires the layout's root to be a FrameLayout; otherwise ClassCastException is
      // thrown after all lookups have passed.
      return new HomeWidgetBinding2((FrameLayout) rootView, ivWidgetBg, showTouch, vDock,
          vItemHscroll, vItemRoot, vItems, vLpendant, vMainContent, vNavBottomMask, vRightMark,
          vRpendant, vTouch, vTouchRoot, vWidget, vWidgetFull, vWidgetNav, vWidgetRoot, vWin1);
    }
    // Reached only through a break, so missingId always holds the name of a view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
