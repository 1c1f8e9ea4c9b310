/*
 * Binds a FrameLayout-rooted layout holding a TabLayout, several DnSkinImageViews and two
 * FrameLayout containers, and exposes them as final fields. bind looks up each required view in a
 * fixed order and builds the binding only when all are found. A layout edit that drops any of them
 * therefore breaks every caller at bind time rather than later. The content and right icon IDs
 * come from imported R classes, while the rest are literal numbers.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.google.android.material.tabs.TabLayout;

import me.jessyan.autosize.R;

public final class NavMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnSkinImageView btnRight;

  @NonNull
  public final DnSkinImageView btnRight2;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final DnSkinImageView mainBg;

  @NonNull
  public final TabLayout menu;

  @NonNull
  public final FrameLayout rightContent;

  @NonNull
  public final DnSkinImageView rightIcon;

  /**
   * Private, so instances come only from bind, whose null checks guarantee every argument is
   * non-null.
   */
  private NavMenuBinding(@NonNull FrameLayout rootView, @NonNull DnSkinImageView btnRight,
      @NonNull DnSkinImageView btnRight2, @NonNull FrameLayout content,
      @NonNull DnSkinFrameLayout flMenu2, @NonNull DnSkinImageView mainBg,
      @NonNull TabLayout menu, @NonNull FrameLayout rightContent,
      @NonNull DnSkinImageView rightIcon) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.btnRight2 = btnRight2;
    this.content = content;
    this.mainBg = mainBg;
    this.menu = menu;
    this.rightContent = rightContent;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(2131493512, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavMenuBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the name of the missing view.
    String missingId;
    missingId: {
      // The lookups run top to bottom and the first null stops the search; if only menu were
      // absent, the five before it succeed and the exception reads Missing required view with ID:
      // menu.
      missingId = "btnRight";
      DnSkinImageView btnRight = rootView.findViewById(2131296483);
      if (btnRight == null) {
        break missingId;
      }

      missingId = "btnRight2";
      DnSkinImageView btnRight2 = rootView.findViewById(2131296484);
      if (btnRight2 == null) {
        break missingId;
      }

      missingId = "content";
      FrameLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "flMenu2";
      DnSkinFrameLayout flMenu2 = rootView.findViewById(2131296691);
      if (flMenu2 == null) {
        break missingId;
      }

      missingId = "mainBg";
      DnSkinImageView mainBg = rootView.findViewById(2131297201);
      if (mainBg == null) {
        break missingId;
      }

      missingId = "menu";
      // The found view is assigned to a TabLayout variable, so a view of another class under this
      // ID fails with ClassCastException rather than the missing-view error.
      TabLayout menu = rootView.findViewById(2131297244);
      if (menu == null) {
        break missingId;
      }

      missingId = "rightContent";
      FrameLayout rightContent = rootView.findViewById(2131297413);
      if (rightContent == null) {
        break missingId;
      }

      missingId = "rightIcon";
      DnSkinImageView rightIcon = rootView.findViewById(com.xlsyn.light.R.id.right_icon);
      if (rightIcon == null) {
        break missingId;
      }

      // The root cast comes last, after all lookups; a root that is not a FrameLayout throws
      // ClassCastException.
      return new NavMenuBinding((FrameLayout) rootView, btnRight, btnRight2, content, flMenu2,
          mainBg, menu, rightContent, rightIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
