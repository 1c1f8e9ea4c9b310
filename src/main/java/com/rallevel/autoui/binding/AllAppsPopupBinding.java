/*
 * Binds a popup layout that holds a ViewPager, a page-position view and skinned frame layouts to
 * typed fields. The inflate overloads build the view tree from one layout resource and hand its
 * root to bind. bind looks up each required child by ID and builds the binding only when every
 * lookup succeeds. After that the object does not change, and callers reach the views through its
 * public fields and getRoot.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.popup.allapp.AllAppsPopupPagePostionView;

import androidx.viewbinding.ViewBinding;

public final class AllAppsPopupBinding implements ViewBinding {
  /**
   * The inflated top-level view itself. bind casts it to FrameLayout, so a layout with a different
   * root type fails with ClassCastException after all lookups pass.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final CircleFrameLayout popup;

  @NonNull
  public final AllAppsPopupPagePostionView position;

  /**
   * Filled from the child with the vRoot ID, not from the top-level view held in root.
   */
  @NonNull
  public final DnSkinFrameLayout content;

  private AllAppsPopupBinding(@NonNull FrameLayout root, @NonNull DnSkinFrameLayout background,
      @NonNull ViewPager pager, @NonNull CircleFrameLayout popup,
      @NonNull AllAppsPopupPagePostionView position, @NonNull DnSkinFrameLayout vRoot) {
    this.root = root;
    this.pager = pager;
    this.popup = popup;
    this.position = position;
    this.content = vRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AllAppsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. Attaching is done
    // by hand below, so when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(2131493459, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAppsPopupBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when a lookup fails.
    String missingId;
    // Each step records the view's name before its lookup, so the first null result breaks out
    // with that name. For example, a layout lacking vPager throws "Missing required view with ID:
    // vPager" and the later lookups never run.
    missingId: {
      missingId = "vBackground";
      DnSkinFrameLayout background = rootView.findViewById(2131298718);
      if (background == null) {
        break missingId;
      }

      missingId = "vPager";
      ViewPager pager = rootView.findViewById(2131298983);
      if (pager == null) {
        break missingId;
      }

      missingId = "vPopup";
      CircleFrameLayout popup = rootView.findViewById(2131298995);
      if (popup == null) {
        break missingId;
      }

      missingId = "vPostion";
      AllAppsPopupPagePostionView position = rootView.findViewById(2131298997);
      if (position == null) {
        break missingId;
      }

      missingId = "vRoot";
      DnSkinFrameLayout vRoot = rootView.findViewById(2131299020);
      if (vRoot == null) {
        break missingId;
      }

      return new AllAppsPopupBinding((FrameLayout) rootView, background, pager, popup, position,
          vRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
