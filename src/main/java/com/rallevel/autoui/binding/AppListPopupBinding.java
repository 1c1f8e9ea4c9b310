/*
 * Wraps an app list popup layout, binding twelve required children under a FrameLayout root: a
 * ViewPager with a page position view, recent-apps containers and a line, and skinned root, popup,
 * touch and title views. Callers either inflate the layout through the two inflate overloads,
 * which both end in bind, or call bind on a root they already inflated. bind checks the children
 * one by one in a fixed order and throws a NullPointerException naming the first id not found, so
 * every public field of a built binding is non-null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;
import com.rallevel.autoui.ui.popup.allapp.AllAppsPopupPagePostionView;
import com.xlsyn.light.R;

public final class AppListPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout appListLayout;

  @NonNull
  public final FrameLayout appLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final DnSkinFrameLayout popupLayout;

  @NonNull
  public final AllAppsPopupPagePostionView positionView;

  @NonNull
  public final FrameLayout recentLayout;

  @NonNull
  public final LinearLayout recentAppsLayout;

  @NonNull
  public final DnSkinView recentLineView;

  @NonNull
  public final DnSkinFrameLayout rootLayout;

  @NonNull
  public final DnSkinView touchView;

  @NonNull
  public final DnSkinTextView titleText;

  @NonNull
  public final FrameLayout touchLayout;

  /**
   * The parameter order differs from the field declaration order; bind passes its locals in this
   * constructor's order, so any change here must be matched at the return in bind.
   */
  private AppListPopupBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout applist,
      @NonNull DnSkinView showTouch, @NonNull DnSkinTextView titleText,
      @NonNull FrameLayout appLayout, @NonNull ViewPager pager,
      @NonNull DnSkinFrameLayout popupLayout, @NonNull AllAppsPopupPagePostionView positionView,
      @NonNull FrameLayout recentLayout, @NonNull LinearLayout recentAppsLayout,
      @NonNull DnSkinView recentLineView, @NonNull DnSkinFrameLayout rootLayout,
      @NonNull FrameLayout touchLayout) {
    this.rootView = rootView;
    this.appListLayout = applist;
    this.touchView = showTouch;
    this.titleText = titleText;
    this.appLayout = appLayout;
    this.pager = pager;
    this.popupLayout = popupLayout;
    this.positionView = positionView;
    this.recentLayout = recentLayout;
    this.recentAppsLayout = recentAppsLayout;
    this.recentLineView = recentLineView;
    this.rootLayout = rootLayout;
    this.touchLayout = touchLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attachToRoot stays false so the inflated root, not
    // the parent, is what bind receives.
    View root = inflater.inflate(2131493460, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppListPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one names the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.applist;
      FrameLayout applist = rootView.findViewById(id);
      if (applist == null) {
        missingId = "applist";
        break missingId;
      }

      // The showTouch id fills the touchView field, while the vTouch id further down fills
      // touchLayout; they are two separate views.
      id = R.id.showTouch;
      DnSkinView showTouch = rootView.findViewById(id);
      if (showTouch == null) {
        missingId = "showTouch";
        break missingId;
      }

      // This child is looked up through a literal id rather than an R.id constant, and a miss is
      // reported as tvTitle although the field is titleText.
      id = 2131298620;
      DnSkinTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.vApp;
      FrameLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        missingId = "vApp";
        break missingId;
      }

      id = R.id.vPager;
      // findViewById is generic, so a view with this id that is not a ViewPager fails with
      // ClassCastException at this assignment rather than returning null.
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        missingId = "vPager";
        break missingId;
      }

      id = R.id.vPopup;
      DnSkinFrameLayout popupLayout = rootView.findViewById(id);
      if (popupLayout == null) {
        missingId = "vPopup";
        break missingId;
      }

      id = R.id.vPostion;
      AllAppsPopupPagePostionView positionView = rootView.findViewById(id);
      if (positionView == null) {
        missingId = "vPostion";
        break missingId;
      }

      id = R.id.vRecent;
      FrameLayout recentLayout = rootView.findViewById(id);
      if (recentLayout == null) {
        missingId = "vRecent";
        break missingId;
      }

      id = R.id.vRecentApps;
      LinearLayout recentAppsLayout = rootView.findViewById(id);
      if (recentAppsLayout == null) {
        missingId = "vRecentApps";
        break missingId;
      }

      id = R.id.vRecentLine;
      DnSkinView recentLineView = rootView.findViewById(id);
      if (recentLineView == null) {
        missingId = "vRecentLine";
        break missingId;
      }

      id = R.id.vRoot;
      DnSkinFrameLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        missingId = "vRoot";
        break missingId;
      }

      id = R.id.vTouch;
      FrameLayout touchLayout = rootView.findViewById(id);
      if (touchLayout == null) {
        missingId = "vTouch";
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new AppListPopupBinding((FrameLayout) rootView, applist, showTouch, titleText,
          appLayout, pager, popupLayout, positionView, recentLayout, recentAppsLayout, recentLineView,
          rootLayout, touchLayout);
    }
    // Reached only through a break, so missingId is always set here; with several children absent
    // only the first in lookup order is named, e.g. if both vPager and vRoot are missing the
    // message ends in vPager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
