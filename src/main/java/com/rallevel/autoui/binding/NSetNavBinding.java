/*
 * Binds a ScrollViewEx2 page with one LinearLayout and thirteen NSetButton2View rows that must
 * exist, plus seven more rows that may be absent. bind checks the fourteen required ids in order
 * and throws on the first one missing. The private constructor stores those views, then looks up
 * the seven optional rows itself from the same root and keeps whatever findViewById returns. Code
 * using the optional fields has to check them for null, while bind guarantees the required ones
 * are set.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;

public final class NSetNavBinding implements ViewBinding {
  @NonNull
  private final ScrollViewEx2 rootView;

  /**
   * The only LinearLayout among the required views. bind looks it up first, so a tree missing it
   * reports bydShow even if other ids are gone too.
   */
  @NonNull
  public final LinearLayout bydShowLayout;

  @NonNull
  public final NSetButton2View appButton;

  @NonNull
  public final NSetButton2View appItemButton;

  @NonNull
  public final NSetButton2View bydItemButton;

  @NonNull
  public final NSetButton2View hightLevelButton;

  @NonNull
  public final NSetButton2View homeDefaultLoadWidgetButton;

  @NonNull
  public final NSetButton2View musicButton;

  @NonNull
  public final NSetButton2View musicItemButton;

  @NonNull
  public final NSetButton2View navButton;

  @NonNull
  public final NSetButton2View navAppButton;

  @NonNull
  public final NSetButton2View navItemButton;

  @NonNull
  public final NSetButton2View newLoadWidgetButton;

  @NonNull
  public final NSetButton2View otherItemButton;

  @NonNull
  public final NSetButton2View otherItem2Button;
  // Rows looked up by id; null when the layout lacks them.
  public final NSetButton2View displayMode;
  public final NSetButton2View launcherModel;
  public final NSetButton2View appVisibility;
  public final NSetButton2View widgetSettings;
  public final NSetButton2View launcherLayout;
  public final NSetButton2View launcherLayout2;
  public final NSetButton2View homeLoop;

  /**
   * Besides storing the checked views, the constructor runs the optional lookups. Building one
   * object therefore searches the whole tree seven more times.
   */
  private NSetNavBinding(@NonNull ScrollViewEx2 rootView, @NonNull LinearLayout bydShowLayout,
      @NonNull NSetButton2View appButton, @NonNull NSetButton2View appItemButton,
      @NonNull NSetButton2View bydItemButton, @NonNull NSetButton2View hightLevelButton,
      @NonNull NSetButton2View homeDefaultLoadWidgetButton, @NonNull NSetButton2View musicButton,
      @NonNull NSetButton2View musicItemButton, @NonNull NSetButton2View navButton,
      @NonNull NSetButton2View navAppButton, @NonNull NSetButton2View navItemButton,
      @NonNull NSetButton2View newLoadWidgetButton, @NonNull NSetButton2View otherItemButton,
      @NonNull NSetButton2View otherItem2Button) {
    this.rootView = rootView;
    this.bydShowLayout = bydShowLayout;
    this.appButton = appButton;
    this.appItemButton = appItemButton;
    this.bydItemButton = bydItemButton;
    this.hightLevelButton = hightLevelButton;
    this.homeDefaultLoadWidgetButton = homeDefaultLoadWidgetButton;
    this.musicButton = musicButton;
    this.musicItemButton = musicItemButton;
    this.navButton = navButton;
    this.navAppButton = navAppButton;
    this.navItemButton = navItemButton;
    this.newLoadWidgetButton = newLoadWidgetButton;
    this.otherItemButton = otherItemButton;
    this.otherItem2Button = otherItem2Button;
    // These searches start at the root, so the first view carrying the id anywhere in the tree is
    // taken. With no match the field stays null and nothing is thrown, unlike bind. If the match
    // is not an NSetButton2View, the assignment throws ClassCastException.
    this.displayMode = rootView.findViewById(com.rallevel.autoui.R.id.displayMode);
    this.launcherModel = rootView.findViewById(com.rallevel.autoui.R.id.launcherModel);
    this.appVisibility = rootView.findViewById(com.rallevel.autoui.R.id.appVisibility);
    this.widgetSettings = rootView.findViewById(com.rallevel.autoui.R.id.widgetSettings);
    this.launcherLayout = rootView.findViewById(com.rallevel.autoui.R.id.launcherLayout);
    this.launcherLayout2 = rootView.findViewById(com.rallevel.autoui.R.id.launcherLayout2);
    this.homeLoop = rootView.findViewById(com.rallevel.autoui.R.id.homeLoop);
  }

  @Override
  @NonNull
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  @NonNull
  public static NSetNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NSetNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is left false so the returned View is the new root, not the parent, which bind needs.
    // addView then attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493848, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NSetNavBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so the error names the first missing view.
    String missingId;
    // Every failed lookup breaks out of this block to the throw, skipping the lookups after it.
    // For example, a tree lacking setMusic and setNav reports setMusic, since setMusic is checked
    // first.
    missingId: {
      missingId = "bydShow";
      LinearLayout bydShowLayout = rootView.findViewById(R.id.bydShow);
      if (bydShowLayout == null) {
        break missingId;
      }

      missingId = "setApp";
      NSetButton2View appButton = rootView.findViewById(R.id.setApp);
      if (appButton == null) {
        break missingId;
      }

      missingId = "setAppItem";
      NSetButton2View appItemButton = rootView.findViewById(R.id.setAppItem);
      if (appItemButton == null) {
        break missingId;
      }

      missingId = "setBydItem";
      NSetButton2View bydItemButton = rootView.findViewById(R.id.setBydItem);
      if (bydItemButton == null) {
        break missingId;
      }

      missingId = "setHightLevel";
      NSetButton2View hightLevelButton = rootView.findViewById(R.id.setHightLevel);
      if (hightLevelButton == null) {
        break missingId;
      }

      missingId = "setHomeDefaultLoadWidget";
      NSetButton2View homeDefaultLoadWidgetButton = rootView.findViewById(R.id.setHomeDefaultLoadWidget);
      if (homeDefaultLoadWidgetButton == null) {
        break missingId;
      }

      missingId = "setMusic";
      NSetButton2View musicButton = rootView.findViewById(R.id.setMusic);
      if (musicButton == null) {
        break missingId;
      }

      missingId = "setMusicItem";
      NSetButton2View musicItemButton = rootView.findViewById(R.id.setMusicItem);
      if (musicItemButton == null) {
        break missingId;
      }

      missingId = "setNav";
      NSetButton2View navButton = rootView.findViewById(R.id.setNav);
      if (navButton == null) {
        break missingId;
      }

      missingId = "setNavApp";
      NSetButton2View navAppButton = rootView.findViewById(R.id.setNavApp);
      if (navAppButton == null) {
        break missingId;
      }

      missingId = "setNavItem";
      NSetButton2View navItemButton = rootView.findViewById(R.id.setNavItem);
      if (navItemButton == null) {
        break missingId;
      }

      missingId = "setNewLoadWidget";
      NSetButton2View newLoadWidgetButton = rootView.findViewById(R.id.setNewLoadWidget);
      if (newLoadWidgetButton == null) {
        break missingId;
      }

      missingId = "setOtherItem";
      NSetButton2View otherItemButton = rootView.findViewById(R.id.setOtherItem);
      if (otherItemButton == null) {
        break missingId;
      }

      missingId = "setOtherItem2";
      NSetButton2View otherItem2Button = rootView.findViewById(R.id.setOtherItem2);
      if (otherItem2Button == null) {
        break missingId;
      }

      // Reached only when all fourteen required views exist. The cast requires a ScrollViewEx2
      // root, and the optional rows are then resolved inside the constructor.
      return new NSetNavBinding((ScrollViewEx2) rootView, bydShowLayout, appButton, appItemButton,
          bydItemButton, hightLevelButton, homeDefaultLoadWidgetButton, musicButton, musicItemButton,
          navButton, navAppButton, navItemButton, newLoadWidgetButton, otherItemButton,
          otherItem2Button);
    }
    // Only reached via break, so missingId names the required id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
