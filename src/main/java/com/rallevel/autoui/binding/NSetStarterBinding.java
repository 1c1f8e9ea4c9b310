/*
 * Binds a settings screen whose root is a ScrollView, with a LinearLayout, fifteen NSetItemView
 * rows and a DnSkinTextView among its descendants. inflate creates the layout and passes its root
 * to bind. bind fetches the seventeen child views in a fixed order and stops at the first one
 * absent, throwing a NullPointerException that carries that view's layout name. Several public
 * fields are named differently from those layout names, so a failure message has to be traced
 * through the lookups in bind rather than matched against the field names.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class NSetStarterBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final NSetItemView allowHomeLoop;

  @NonNull
  public final NSetItemView autoDaiyu;

  @NonNull
  public final NSetItemView dockIconNum;

  @NonNull
  public final NSetItemView dockUse;

  @NonNull
  public final NSetItemView dockUseFft;

  @NonNull
  public final NSetItemView hideWidgetOperateExplain;

  @NonNull
  public final NSetItemView homeDefaultLoadWidget;

  @NonNull
  public final NSetItemView item;

  @NonNull
  public final NSetItemView item2clickGoApp;

  /**
   * Bound to the view named setLayout, not setLoopLayout, so a missing-view error for this row
   * reads setLayout.
   */
  @NonNull
  public final NSetItemView loopLayout;

  @NonNull
  public final NSetItemView loopWidgetItem;

  @NonNull
  public final NSetItemView newLoadWidget;

  @NonNull
  public final NSetItemView showType;

  @NonNull
  public final NSetItemView widgetChangeButton;

  @NonNull
  public final NSetItemView widgetChangeUseAnim;

  /**
   * Filled from the constructor parameter tvDockTitle, and the error text names this view
   * tvDockTitle.
   */
  @NonNull
  public final DnSkinTextView dockTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so each
   * field matches its NonNull annotation.
   */
  private NSetStarterBinding(@NonNull ScrollView rootView, @NonNull LinearLayout layout,
      @NonNull NSetItemView allowHomeLoop, @NonNull NSetItemView autoDaiyu,
      @NonNull NSetItemView dockIconNum, @NonNull NSetItemView dockUse,
      @NonNull NSetItemView dockUseFft, @NonNull NSetItemView hideWidgetOperateExplain,
      @NonNull NSetItemView homeDefaultLoadWidget, @NonNull NSetItemView item,
      @NonNull NSetItemView item2clickGoApp, @NonNull NSetItemView loopLayout,
      @NonNull NSetItemView loopWidgetItem, @NonNull NSetItemView newLoadWidget,
      @NonNull NSetItemView showType, @NonNull NSetItemView widgetChangeButton,
      @NonNull NSetItemView widgetChangeUseAnim, @NonNull DnSkinTextView tvDockTitle) {
    this.root = rootView;
    this.layout = layout;
    this.allowHomeLoop = allowHomeLoop;
    this.autoDaiyu = autoDaiyu;
    this.dockIconNum = dockIconNum;
    this.dockUse = dockUse;
    this.dockUseFft = dockUseFft;
    this.hideWidgetOperateExplain = hideWidgetOperateExplain;
    this.homeDefaultLoadWidget = homeDefaultLoadWidget;
    this.item = item;
    this.item2clickGoApp = item2clickGoApp;
    this.loopLayout = loopLayout;
    this.loopWidgetItem = loopWidgetItem;
    this.newLoadWidget = newLoadWidget;
    this.showType = showType;
    this.widgetChangeButton = widgetChangeButton;
    this.widgetChangeUseAnim = widgetChangeUseAnim;
    this.dockTitle = tvDockTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static NSetStarterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NSetStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; attaching is done next. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(2131493929, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NSetStarterBinding bind(@NonNull View rootView) {
    // Each lookup records its view name for the error thrown when a view is missing.
    String missingId;
    missing: {
      // The order of these lookups decides which name is reported: if several views are missing,
      // the error names only the first one checked, and later ones are never looked up.
      missingId = "highLevelStarterLayout";
      LinearLayout layout = (LinearLayout) rootView.findViewById(2131296742);
      if (layout == null) {
        break missing;
      }

      missingId = "setAllowHomeLoop";
      NSetItemView allowHomeLoop = (NSetItemView) rootView.findViewById(2131297509);
      if (allowHomeLoop == null) {
        break missing;
      }

      missingId = "setAutoDaiyu";
      NSetItemView autoDaiyu = (NSetItemView) rootView.findViewById(2131297534);
      if (autoDaiyu == null) {
        break missing;
      }

      missingId = "setDockIconNum";
      NSetItemView dockIconNum = (NSetItemView) rootView.findViewById(2131297652);
      if (dockIconNum == null) {
        break missing;
      }

      missingId = "setDockUse";
      NSetItemView dockUse = (NSetItemView) rootView.findViewById(2131297653);
      if (dockUse == null) {
        break missing;
      }

      missingId = "setDockUseFft";
      NSetItemView dockUseFft = (NSetItemView) rootView.findViewById(2131297654);
      if (dockUseFft == null) {
        break missing;
      }

      missingId = "setHideWidgetOperateExplain";
      NSetItemView hideWidgetOperateExplain = (NSetItemView) rootView.findViewById(2131297704);
      if (hideWidgetOperateExplain == null) {
        break missing;
      }

      missingId = "setHomeDefaultLoadWidget";
      NSetItemView homeDefaultLoadWidget = (NSetItemView) rootView.findViewById(2131297708);
      if (homeDefaultLoadWidget == null) {
        break missing;
      }

      missingId = "setItem";
      NSetItemView item = (NSetItemView) rootView.findViewById(2131297722);
      if (item == null) {
        break missing;
      }

      missingId = "setItem2clickGoApp";
      NSetItemView item2clickGoApp = (NSetItemView) rootView.findViewById(2131297724);
      if (item2clickGoApp == null) {
        break missing;
      }

      missingId = "setLayout";
      NSetItemView loopLayout = (NSetItemView) rootView.findViewById(2131297745);
      if (loopLayout == null) {
        break missing;
      }

      missingId = "setLoopWidgetItem";
      NSetItemView loopWidgetItem = (NSetItemView) rootView.findViewById(2131297782);
      if (loopWidgetItem == null) {
        break missing;
      }

      missingId = "setNewLoadWidget";
      NSetItemView newLoadWidget = (NSetItemView) rootView.findViewById(2131297822);
      if (newLoadWidget == null) {
        break missing;
      }

      missingId = "setShowType";
      NSetItemView showType = (NSetItemView) rootView.findViewById(2131297895);
      if (showType == null) {
        break missing;
      }

      missingId = "setWidgetChangeButton";
      NSetItemView widgetChangeButton = (NSetItemView) rootView.findViewById(2131298018);
      if (widgetChangeButton == null) {
        break missing;
      }

      missingId = "setWidgetChangeUseAnim";
      NSetItemView widgetChangeUseAnim = (NSetItemView) rootView.findViewById(2131298019);
      if (widgetChangeUseAnim == null) {
        break missing;
      }

      missingId = "tvDockTitle";
      DnSkinTextView tvDockTitle = (DnSkinTextView) rootView.findViewById(2131298381);
      if (tvDockTitle == null) {
        break missing;
      }

      // The root itself must be a ScrollView; any other root type throws ClassCastException at
      // this cast.
      return new NSetStarterBinding((ScrollView) rootView, layout, allowHomeLoop, autoDaiyu,
          dockIconNum, dockUse, dockUseFft, hideWidgetOperateExplain, homeDefaultLoadWidget, item,
          item2clickGoApp, loopLayout, loopWidgetItem, newLoadWidget, showType, widgetChangeButton,
          widgetChangeUseAnim, tvDockTitle);
    }
    // This line is reached only by a break, so missingId holds the name assigned just before the
    // lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
