/*
 * Binds a panel layout rooted in a FrameLayout that holds a DockView, a HorizontalScrollViewEx
 * with a row of items, widget root layouts, a CardView and several plain FrameLayouts and views.
 * Both inflate overloads inflate the layout and hand the root to bind. bind checks 19 child IDs in
 * a fixed order and either returns a binding with typed references or throws a
 * NullPointerException naming the first ID it could not find. Once built, the public fields stay
 * fixed and non-null.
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

import com.rallevel.autoui.common.view.HorizontalScrollViewEx;
import com.rallevel.autoui.ui.activity.launcher.DockView;
import com.rallevel.autoui.ui.activity.launcher.widget.FullWidgetRootLayout;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetRootLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinView;

public final class WidgetPanelBinding2 implements ViewBinding {
  /**
   * The tree every lookup in bind searched; getRoot returns it typed as FrameLayout.
   */
  private final FrameLayout rootView;

  public final ImageView widgetBackgroundImage;

  public final SkinView showTouchView;

  public final DockView dockView;

  public final HorizontalScrollViewEx itemHscrollView;

  public final FrameLayout itemRootLayout;

  public final LinearLayout itemsLayout;

  public final RelativeLayout mainContentLayout;

  public final SkinImageView navBottomMaskView;

  public final FrameLayout touchLayout;

  public final FrameLayout touchRootLayout;

  public final WidgetRootLayout widgetLayout;

  public final FullWidgetRootLayout widgetFullLayout;

  public final FullWidgetRootLayout widgetNavLayout;

  public final CardView widgetRootView;

  public final FrameLayout win1View;

  /**
   * Private, so bind is the only entry; the body stores references as given and checks nothing,
   * relying on bind having rejected every null before the call.
   */
  private WidgetPanelBinding2(FrameLayout rootView, ImageView widgetBackgroundImage,
      SkinView showTouchView, DockView dockView, HorizontalScrollViewEx itemHscrollView,
      FrameLayout itemRootLayout, LinearLayout itemsLayout, View leftMarkView,
      FrameLayout lpendantLayout, RelativeLayout mainContentLayout,
      SkinImageView navBottomMaskView, View rightMarkView, FrameLayout rpendantLayout,
      FrameLayout touchLayout, FrameLayout touchRootLayout, WidgetRootLayout widgetLayout,
      FullWidgetRootLayout widgetFullLayout, FullWidgetRootLayout widgetNavLayout,
      CardView widgetRootView, FrameLayout win1View) {
    this.rootView = rootView;
    this.widgetBackgroundImage = widgetBackgroundImage;
    this.showTouchView = showTouchView;
    this.dockView = dockView;
    this.itemHscrollView = itemHscrollView;
    this.itemRootLayout = itemRootLayout;
    this.itemsLayout = itemsLayout;
    this.mainContentLayout = mainContentLayout;
    this.navBottomMaskView = navBottomMaskView;
    this.touchLayout = touchLayout;
    this.touchRootLayout = touchRootLayout;
    this.widgetLayout = widgetLayout;
    this.widgetFullLayout = widgetFullLayout;
    this.widgetNavLayout = widgetNavLayout;
    this.widgetRootView = widgetRootView;
    this.win1View = win1View;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static WidgetPanelBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only for layout params during inflation and, when attachToParent is true, as the
   * container the root is then added to; bind always receives the root itself.
   */
  public static WidgetPanelBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493772, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetPanelBinding2 bind(View rootView) {
    String missingId;
    missing: {
      // missingId is updated before each lookup so the throw after the block reports exactly the
      // ID whose lookup returned null.
      missingId = "ivWidgetBg";
      ImageView widgetBackgroundImage = (ImageView) rootView.findViewById(2131297042);
      if (widgetBackgroundImage == null) {
        break missing;
      }

      missingId = "showTouch";
      SkinView showTouchView = (SkinView) rootView.findViewById(2131298037);
      if (showTouchView == null) {
        break missing;
      }

      missingId = "vDock";
      DockView dockView = (DockView) rootView.findViewById(2131298820);
      if (dockView == null) {
        break missing;
      }

      missingId = "vItemHscroll";
      // The cast requires HorizontalScrollViewEx or a subclass; a view of a different class under
      // this ID throws ClassCastException rather than the missing-view error.
      HorizontalScrollViewEx itemHscrollView =
          (HorizontalScrollViewEx) rootView.findViewById(2131298867);
      if (itemHscrollView == null) {
        break missing;
      }

      missingId = "vItemRoot";
      FrameLayout itemRootLayout = (FrameLayout) rootView.findViewById(2131298869);
      if (itemRootLayout == null) {
        break missing;
      }

      missingId = "vItems";
      LinearLayout itemsLayout = (LinearLayout) rootView.findViewById(2131298871);
      if (itemsLayout == null) {
        break missing;
      }

      missingId = "vLeftMark";
      // Fetched as a plain View with no cast, so any view class under this ID passes; only its
      // absence stops bind.
      View leftMarkView = rootView.findViewById(2131298895);
      if (leftMarkView == null) {
        break missing;
      }

      missingId = "vLpendant";
      FrameLayout lpendantLayout = (FrameLayout) rootView.findViewById(2131298906);
      if (lpendantLayout == null) {
        break missing;
      }

      missingId = "vMainContent";
      RelativeLayout mainContentLayout = (RelativeLayout) rootView.findViewById(2131298918);
      if (mainContentLayout == null) {
        break missing;
      }

      missingId = "vNavBottomMask";
      SkinImageView navBottomMaskView = (SkinImageView) rootView.findViewById(2131298961);
      if (navBottomMaskView == null) {
        break missing;
      }

      missingId = "vRightMark";
      View rightMarkView = rootView.findViewById(2131299016);
      if (rightMarkView == null) {
        break missing;
      }

      missingId = "vRpendant";
      FrameLayout rpendantLayout = (FrameLayout) rootView.findViewById(2131299021);
      if (rpendantLayout == null) {
        break missing;
      }

      missingId = "vTouch";
      FrameLayout touchLayout = (FrameLayout) rootView.findViewById(2131299073);
      if (touchLayout == null) {
        break missing;
      }

      missingId = "vTouchRoot";
      FrameLayout touchRootLayout = (FrameLayout) rootView.findViewById(2131299082);
      if (touchRootLayout == null) {
        break missing;
      }

      missingId = "vWidget";
      // Must be a WidgetRootLayout; the two lookups after it use the distinct FullWidgetRootLayout
      // class.
      WidgetRootLayout widgetLayout = (WidgetRootLayout) rootView.findViewById(2131299094);
      if (widgetLayout == null) {
        break missing;
      }

      missingId = "vWidgetFull";
      // vWidgetFull and vWidgetNav are both cast to FullWidgetRootLayout but are distinct IDs, so
      // the binding holds two separate views of that class.
      FullWidgetRootLayout widgetFullLayout =
          (FullWidgetRootLayout) rootView.findViewById(2131299095);
      if (widgetFullLayout == null) {
        break missing;
      }

      missingId = "vWidgetNav";
      FullWidgetRootLayout widgetNavLayout =
          (FullWidgetRootLayout) rootView.findViewById(2131299096);
      if (widgetNavLayout == null) {
        break missing;
      }

      missingId = "vWidgetRoot";
      // The cast needs the AndroidX CardView class or a subclass of it for this lookup to pass.
      CardView widgetRootView = (CardView) rootView.findViewById(2131299097);
      if (widgetRootView == null) {
        break missing;
      }

      missingId = "vWin1";
      FrameLayout win1View = (FrameLayout) rootView.findViewById(2131299100);
      if (win1View == null) {
        break missing;
      }

      // Runs only after all 19 lookups succeed; the argument order must match the constructor
      // exactly, since many neighbouring parameters are FrameLayout or View and a swap would still
      // compile.
      return new WidgetPanelBinding2((FrameLayout) rootView, widgetBackgroundImage, showTouchView,
          dockView, itemHscrollView, itemRootLayout, itemsLayout, leftMarkView, lpendantLayout,
          mainContentLayout, navBottomMaskView, rightMarkView, rpendantLayout, touchLayout,
          touchRootLayout, widgetLayout, widgetFullLayout, widgetNavLayout, widgetRootView,
          win1View);
    }
    // The message ends with the first failed ID, e.g. "Missing required view with ID: vDock" when
    // ivWidgetBg and showTouch were found but vDock was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
