/*
 * Binds the launcher widget screen: a FrameLayout root holding a dock, a horizontally scrolling
 * item row, touch layers, widget containers, marks, pendants and a bottom mask. Both inflate
 * overloads end in bind. bind looks up nineteen children in a fixed order inside a labelled block
 * and either builds the binding or throws a NullPointerException naming the first child it could
 * not find. Fifteen of those children are exposed as final public fields set once in the private
 * constructor, and getRoot returns the root that was passed to bind.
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

import com.rallevel.autoui.common.view.HorizontalScrollViewEx;
import com.rallevel.autoui.ui.activity.launcher.DockView;
import com.rallevel.autoui.ui.activity.launcher.widget.FullWidgetRootLayout;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetRootLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinView;

public final class LauncherWidgetBinding5 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWidgetBg;

  @NonNull
  public final SkinView showTouch;

  @NonNull
  public final DockView vDock;

  /**
   * The row of items is scrolled by this view, while vItems below is the LinearLayout whose
   * children form that row.
   */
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
   * vWidgetFull and vWidgetNav share the FullWidgetRootLayout type and differ only in the ID they
   * were found under.
   */
  @NonNull
  public final FullWidgetRootLayout vWidgetFull;

  @NonNull
  public final FullWidgetRootLayout vWidgetNav;

  /**
   * Typed as the AndroidX CardView, so the view under vWidgetRoot must be that class or a
   * subclass.
   */
  @NonNull
  public final CardView vWidgetRoot;

  @NonNull
  public final FrameLayout vWin1;

  private LauncherWidgetBinding5(@NonNull FrameLayout rootView, @NonNull ImageView ivWidgetBg,
      @NonNull SkinView showTouch, @NonNull DockView vDock,
      @NonNull HorizontalScrollViewEx vItemHscroll, @NonNull FrameLayout vItemRoot,
      @NonNull LinearLayout vItems, @NonNull View vLeftMark,
      @NonNull FrameLayout vLpendant, @NonNull RelativeLayout vMainContent,
      @NonNull SkinImageView vNavBottomMask, @NonNull View vRightMark,
      @NonNull FrameLayout vRightPendant, @NonNull FrameLayout vTouch,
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
  public static LauncherWidgetBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherWidgetBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(2131493777, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherWidgetBinding5 bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each of the nineteen lookups, and a null result breaks out to the
    // throw. For example, if ivWidgetBg and showTouch are found but vDock is not, the message
    // reads "Missing required view with ID: vDock" and no later lookup runs.
    missingId: {
      missingId = "ivWidgetBg";
      // Every lookup here searches the root and all of its descendants, so IDs must be unique
      // enough within this layout for the first match to be the intended view.
      ImageView ivWidgetBg = rootView.findViewById(2131297042);
      if (ivWidgetBg == null) {
        break missingId;
      }

      missingId = "showTouch";
      SkinView showTouch = rootView.findViewById(2131298037);
      if (showTouch == null) {
        break missingId;
      }

      missingId = "vDock";
      DockView vDock = rootView.findViewById(2131298820);
      if (vDock == null) {
        break missingId;
      }

      missingId = "vItemHscroll";
      HorizontalScrollViewEx vItemHscroll = rootView.findViewById(2131298867);
      if (vItemHscroll == null) {
        break missingId;
      }

      missingId = "vItemRoot";
      FrameLayout vItemRoot = rootView.findViewById(2131298869);
      if (vItemRoot == null) {
        break missingId;
      }

      missingId = "vItems";
      LinearLayout vItems = rootView.findViewById(2131298871);
      if (vItems == null) {
        break missingId;
      }

      missingId = "vLeftMark";
      // Typed as plain View, so any view class under this ID passes; only its presence is checked.
      View vLeftMark = rootView.findViewById(2131298895);
      if (vLeftMark == null) {
        break missingId;
      }

      missingId = "vLpendant";
      FrameLayout vLpendant = rootView.findViewById(2131298906);
      if (vLpendant == null) {
        break missingId;
      }

      missingId = "vMainContent";
      RelativeLayout vMainContent = rootView.findViewById(2131298918);
      if (vMainContent == null) {
        break missingId;
      }

      missingId = "vNavBottomMask";
      SkinImageView vNavBottomMask = rootView.findViewById(2131298961);
      if (vNavBottomMask == null) {
        break missingId;
      }

      missingId = "vRightMark";
      View vRightMark = rootView.findViewById(2131299016);
      if (vRightMark == null) {
        break missingId;
      }

      // A failure at this lookup reports "vRpendant", not the local name vRightPendant, so that
      // string is what appears in the exception.
      missingId = "vRpendant";
      FrameLayout vRightPendant = rootView.findViewById(2131299021);
      if (vRightPendant == null) {
        break missingId;
      }

      missingId = "vTouch";
      FrameLayout vTouch = rootView.findViewById(2131299073);
      if (vTouch == null) {
        break missingId;
      }

      missingId = "vTouchRoot";
      FrameLayout vTouchRoot = rootView.findViewById(2131299082);
      if (vTouchRoot == null) {
        break missingId;
      }

      missingId = "vWidget";
      WidgetRootLayout vWidget = rootView.findViewById(2131299094);
      if (vWidget == null) {
        break missingId;
      }

      missingId = "vWidgetFull";
      FullWidgetRootLayout vWidgetFull = rootView.findViewById(2131299095);
      if (vWidgetFull == null) {
        break missingId;
      }

      missingId = "vWidgetNav";
      FullWidgetRootLayout vWidgetNav = rootView.findViewById(2131299096);
      if (vWidgetNav == null) {
        break missingId;
      }

      missingId = "vWidgetRoot";
      // Typed CardView, so a view of another class under this ID throws ClassCastException at this
      // assignment instead of reaching the null check.
      CardView vWidgetRoot = rootView.findViewById(2131299097);
      if (vWidgetRoot == null) {
        break missingId;
      }

      missingId = "vWin1";
      FrameLayout vWin1 = rootView.findViewById(2131299100);
      if (vWin1 == null) {
        break missingId;
      }

      // Arguments are positional and several share a type (six are FrameLayout), so swapping two
      // would still compile yet bind the wrong views; keep this order in step with the
      // constructor. The root cast requires a FrameLayout top view.
      return new LauncherWidgetBinding5((FrameLayout) rootView, ivWidgetBg, showTouch, vDock,
          vItemHscroll, vItemRoot, vItems, vLeftMark, vLpendant, vMainContent, vNavBottomMask,
          vRightMark, vRightPendant, vTouch, vTouchRoot, vWidget, vWidgetFull, vWidgetNav,
          vWidgetRoot, vWin1);
    }
    // Reached only through a break, with missingId holding the name assigned just before the
    // lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
