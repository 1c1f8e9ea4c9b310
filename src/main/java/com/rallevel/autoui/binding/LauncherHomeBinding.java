/*
 * Binds the launcher home screen's nineteen child views to typed public fields, among them seven
 * dock items, the dock container, a horizontal scroll area and three widget containers. inflate
 * creates the tree from a fixed layout, optionally adds it to a parent, and passes it to bind.
 * bind resolves every child in a set order before the private constructor stores them. A binding
 * is built only when every lookup succeeded, so no field is null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.common.view.HorizontalScrollViewEx;
import com.rallevel.autoui.ui.activity.launcher.PromptView;
import com.rallevel.autoui.ui.activity.launcher.TopView;
import com.rallevel.autoui.ui.activity.launcher.shu.ShuPaperView;
import com.rallevel.autoui.ui.activity.launcher.view.SkinDockItemView;
import com.rallevel.autoui.ui.activity.launcher.widget.FullWidgetRootLayout;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetRootLayout;
import com.xlsyn.light.R;

public final class LauncherHomeBinding implements ViewBinding {
  /**
   * The inflated root, private and reached only through getRoot; bind casts it to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The seven dock fields map in order to ids ll_dock1 through ll_dock7, each cast to
   * SkinDockItemView.
   */
  @NonNull
  public final SkinDockItemView dockItem1;

  @NonNull
  public final SkinDockItemView dockItem2;

  @NonNull
  public final SkinDockItemView dockItem3;

  @NonNull
  public final SkinDockItemView dockItem4;

  @NonNull
  public final SkinDockItemView dockItem5;

  @NonNull
  public final SkinDockItemView dockItem6;

  @NonNull
  public final SkinDockItemView dockItem7;

  @NonNull
  public final ShuPaperView shuPaperView;

  @NonNull
  public final PromptView promptView;

  /**
   * Held as a plain View, so its lookup needs no cast and any view class with that id is accepted.
   */
  @NonNull
  public final View topMarkView;

  @NonNull
  public final CircleFrameLayout dockView;

  @NonNull
  public final HorizontalScrollViewEx itemHscrollView;

  @NonNull
  public final FrameLayout itemRootLayout;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final RelativeLayout mainContentLayout;

  @NonNull
  public final TopView topView;

  @NonNull
  public final WidgetRootLayout widgetLayout;

  @NonNull
  public final FullWidgetRootLayout widgetNavLayout;

  @NonNull
  public final CardView widgetRootLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter order must match the call in bind, since seven parameters share one type
   * and a swap would still compile.
   */
  private LauncherHomeBinding(@NonNull FrameLayout rootView, @NonNull SkinDockItemView dockItem1,
      @NonNull SkinDockItemView dockItem2, @NonNull SkinDockItemView dockItem3,
      @NonNull SkinDockItemView dockItem4, @NonNull SkinDockItemView dockItem5,
      @NonNull SkinDockItemView dockItem6, @NonNull SkinDockItemView dockItem7,
      @NonNull ShuPaperView shuPaperView, @NonNull PromptView promptView,
      @NonNull View topMarkView, @NonNull CircleFrameLayout dockView,
      @NonNull HorizontalScrollViewEx itemHscrollView, @NonNull FrameLayout itemRootLayout,
      @NonNull LinearLayout itemsLayout, @NonNull RelativeLayout mainContentLayout,
      @NonNull TopView topView, @NonNull WidgetRootLayout widgetLayout,
      @NonNull FullWidgetRootLayout widgetNavLayout, @NonNull CardView widgetRootLayout) {
    this.rootView = rootView;
    this.dockItem1 = dockItem1;
    this.dockItem2 = dockItem2;
    this.dockItem3 = dockItem3;
    this.dockItem4 = dockItem4;
    this.dockItem5 = dockItem5;
    this.dockItem6 = dockItem6;
    this.dockItem7 = dockItem7;
    this.shuPaperView = shuPaperView;
    this.promptView = promptView;
    this.topMarkView = topMarkView;
    this.dockView = dockView;
    this.itemHscrollView = itemHscrollView;
    this.itemRootLayout = itemRootLayout;
    this.itemsLayout = itemsLayout;
    this.mainContentLayout = mainContentLayout;
    this.topView = topView;
    this.widgetLayout = widgetLayout;
    this.widgetNavLayout = widgetNavLayout;
    this.widgetRootLayout = widgetRootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the literal false so it never attaches. Attaching is done by the
    // explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493789, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing the root is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LauncherHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is named in the exception.
    String missingId;
    missing: {
      // missingId is set before each lookup so that a break reports the view just checked. It uses
      // a camel-case form, e.g. "llDock1" for R.id.ll_dock1, not the R.id spelling.
      missingId = "llDock1";
      SkinDockItemView dockItem1 = (SkinDockItemView) rootView.findViewById(R.id.ll_dock1);
      if (dockItem1 == null) {
        break missing;
      }

      missingId = "llDock2";
      SkinDockItemView dockItem2 = (SkinDockItemView) rootView.findViewById(R.id.ll_dock2);
      if (dockItem2 == null) {
        break missing;
      }

      missingId = "llDock3";
      SkinDockItemView dockItem3 = (SkinDockItemView) rootView.findViewById(R.id.ll_dock3);
      if (dockItem3 == null) {
        break missing;
      }

      missingId = "llDock4";
      SkinDockItemView dockItem4 = (SkinDockItemView) rootView.findViewById(R.id.ll_dock4);
      if (dockItem4 == null) {
        break missing;
      }

      missingId = "llDock5";
      SkinDockItemView dockItem5 = (SkinDockItemView) rootView.findViewById(R.id.ll_dock5);
      if (dockItem5 == null) {
        break missing;
      }

      missingId = "llDock6";
      SkinDockItemView dockItem6 = (SkinDockItemView) rootView.findViewById(R.id.ll_dock6);
      if (dockItem6 == null) {
        break missing;
      }

      missingId = "llDock7";
      SkinDockItemView dockItem7 = (SkinDockItemView) rootView.findViewById(R.id.ll_dock7);
      if (dockItem7 == null) {
        break missing;
      }

      missingId = "paper";
      ShuPaperView shuPaperView = (ShuPaperView) rootView.findViewById(R.id.paper);
      if (shuPaperView == null) {
        break missing;
      }

      missingId = "prompt";
      PromptView promptView = (PromptView) rootView.findViewById(R.id.prompt);
      if (promptView == null) {
        break missing;
      }

      missingId = "topMark";
      // The field type is View, so no cast is done and only a null result can fail this step.
      View topMarkView = rootView.findViewById(R.id.topMark);
      if (topMarkView == null) {
        break missing;
      }

      missingId = "vDock";
      CircleFrameLayout dockView = (CircleFrameLayout) rootView.findViewById(R.id.vDock);
      if (dockView == null) {
        break missing;
      }

      missingId = "vItemHscroll";
      HorizontalScrollViewEx itemHscrollView =
          (HorizontalScrollViewEx) rootView.findViewById(R.id.vItemHscroll);
      if (itemHscrollView == null) {
        break missing;
      }

      missingId = "vItemRoot";
      FrameLayout itemRootLayout = (FrameLayout) rootView.findViewById(R.id.v_item_root);
      if (itemRootLayout == null) {
        break missing;
      }

      missingId = "vItems";
      LinearLayout itemsLayout = (LinearLayout) rootView.findViewById(R.id.vItems);
      if (itemsLayout == null) {
        break missing;
      }

      missingId = "vMainContent";
      RelativeLayout mainContentLayout = (RelativeLayout) rootView.findViewById(R.id.vMainContent);
      if (mainContentLayout == null) {
        break missing;
      }

      missingId = "vTopView";
      // This lookup and the next two use literal numeric ids instead of R.id fields; the missingId
      // strings are the only names given to them in this code.
      TopView topView = (TopView) rootView.findViewById(2131299067);
      if (topView == null) {
        break missing;
      }

      missingId = "vWidget";
      WidgetRootLayout widgetLayout = (WidgetRootLayout) rootView.findViewById(2131299094);
      if (widgetLayout == null) {
        break missing;
      }

      missingId = "vWidgetNav";
      FullWidgetRootLayout widgetNavLayout =
          (FullWidgetRootLayout) rootView.findViewById(2131299096);
      if (widgetNavLayout == null) {
        break missing;
      }

      missingId = "vWidgetRoot";
      CardView widgetRootLayout = (CardView) rootView.findViewById(R.id.v_widget_root);
      if (widgetRootLayout == null) {
        break missing;
      }

      // Reached only when all nineteen lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new LauncherHomeBinding((FrameLayout) rootView, dockItem1, dockItem2, dockItem3,
          dockItem4, dockItem5, dockItem6, dockItem7, shuPaperView, promptView, topMarkView,
          dockView, itemHscrollView, itemRootLayout, itemsLayout, mainContentLayout, topView,
          widgetLayout, widgetNavLayout, widgetRootLayout);
    }
    // Reached only through a break, so missingId names the first missing view. For example, if
    // ll_dock1 exists but ll_dock2 does not, the message ends in "llDock2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
