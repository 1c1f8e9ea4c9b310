/*
 * Binds a layout rooted in a ScrollViewEx2 that has parallel day and night sets of views. Each set
 * has a FrameLayout, a DnSkinFrameLayout, a ConstraintLayout and five DnSkinAppIconImageView
 * icons, and the layout also has two NSetButton2View buttons and two LinearLayouts. inflate builds
 * the tree and bind looks up twenty children in a fixed order, storing every one as a public
 * field. The first lookup that returns null ends binding with a NullPointerException naming that
 * view's id string, which for most fields differs from the field name.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class SkinSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollViewEx2 rootView;

  /**
   * Looked up under the name down; manageButton is looked up under manage.
   */
  @NonNull
  public final NSetButton2View downButton;

  /**
   * dayIcon1 to dayIcon5 map to ivDay1 to ivDay5, and nightIcon1 to nightIcon5 map to ivNight1 to
   * ivNight5. The numeric ids are not consecutive (2131296875 is followed by 2131296877), so a new
   * icon's id cannot be derived by incrementing a neighbour's.
   */
  @NonNull
  public final DnSkinAppIconImageView dayIcon1;

  @NonNull
  public final DnSkinAppIconImageView dayIcon2;

  @NonNull
  public final DnSkinAppIconImageView dayIcon3;

  @NonNull
  public final DnSkinAppIconImageView dayIcon4;

  @NonNull
  public final DnSkinAppIconImageView dayIcon5;

  @NonNull
  public final DnSkinAppIconImageView nightIcon1;

  @NonNull
  public final DnSkinAppIconImageView nightIcon2;

  @NonNull
  public final DnSkinAppIconImageView nightIcon3;

  @NonNull
  public final DnSkinAppIconImageView nightIcon4;

  @NonNull
  public final DnSkinAppIconImageView nightIcon5;

  @NonNull
  public final NSetButton2View manageButton;

  /**
   * rootDay and rootNight are separate FrameLayouts. Neither is the binding root, which is the
   * ScrollViewEx2 in rootView.
   */
  @NonNull
  public final FrameLayout rootDay;

  @NonNull
  public final FrameLayout rootNight;

  @NonNull
  public final LinearLayout topView;

  /**
   * dayLayout and nightLayout are looked up as vDay and vNight, and dayLayout2 and nightLayout2 as
   * vDay2 and vNight2. The first of each pair is cast to DnSkinFrameLayout and the second to
   * ConstraintLayout, so the casts in bind must change whenever those layout types change.
   */
  @NonNull
  public final DnSkinFrameLayout dayLayout;

  @NonNull
  public final ConstraintLayout dayLayout2;

  @NonNull
  public final DnSkinFrameLayout nightLayout;

  @NonNull
  public final ConstraintLayout nightLayout2;

  /**
   * Looked up under vRoot. It is a LinearLayout inside the tree and is distinct from rootView, the
   * ScrollViewEx2 passed to bind.
   */
  @NonNull
  public final LinearLayout contentRoot;

  private SkinSettingsBinding(@NonNull ScrollViewEx2 rootView,
      @NonNull NSetButton2View downButton, @NonNull DnSkinAppIconImageView dayIcon1,
      @NonNull DnSkinAppIconImageView dayIcon2, @NonNull DnSkinAppIconImageView dayIcon3,
      @NonNull DnSkinAppIconImageView dayIcon4, @NonNull DnSkinAppIconImageView dayIcon5,
      @NonNull DnSkinAppIconImageView nightIcon1, @NonNull DnSkinAppIconImageView nightIcon2,
      @NonNull DnSkinAppIconImageView nightIcon3, @NonNull DnSkinAppIconImageView nightIcon4,
      @NonNull DnSkinAppIconImageView nightIcon5, @NonNull NSetButton2View manageButton,
      @NonNull FrameLayout rootDay, @NonNull FrameLayout rootNight, @NonNull LinearLayout topView,
      @NonNull DnSkinFrameLayout dayLayout, @NonNull ConstraintLayout dayLayout2,
      @NonNull DnSkinFrameLayout nightLayout, @NonNull ConstraintLayout nightLayout2,
      @NonNull LinearLayout contentRoot) {
    // Every argument is stored; unlike some other bindings, none of the checked children is
    // dropped.
    this.rootView = rootView;
    this.downButton = downButton;
    this.dayIcon1 = dayIcon1;
    this.dayIcon2 = dayIcon2;
    this.dayIcon3 = dayIcon3;
    this.dayIcon4 = dayIcon4;
    this.dayIcon5 = dayIcon5;
    this.nightIcon1 = nightIcon1;
    this.nightIcon2 = nightIcon2;
    this.nightIcon3 = nightIcon3;
    this.nightIcon4 = nightIcon4;
    this.nightIcon5 = nightIcon5;
    this.manageButton = manageButton;
    this.rootDay = rootDay;
    this.rootNight = rootNight;
    this.topView = topView;
    this.dayLayout = dayLayout;
    this.dayLayout2 = dayLayout2;
    this.nightLayout = nightLayout;
    this.nightLayout2 = nightLayout2;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkinSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the explicit addView attaches, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(2131493896, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinSettingsBinding bind(@NonNull View rootView) {
    String missingId;
    // Every break lands on the throw below with missingId set to the name of the lookup that
    // failed, for example ivNight3 when the third night icon is absent.
    missingId: {
      missingId = "down";
      NSetButton2View downButton = (NSetButton2View) rootView.findViewById(2131296622);
      if (downButton == null) {
        break missingId;
      }

      missingId = "ivDay1";
      // Each cast throws ClassCastException, not NullPointerException, when a view with this id
      // exists but has a different type.
      DnSkinAppIconImageView dayIcon1 = (DnSkinAppIconImageView) rootView.findViewById(2131296874);
      if (dayIcon1 == null) {
        break missingId;
      }

      missingId = "ivDay2";
      DnSkinAppIconImageView dayIcon2 = (DnSkinAppIconImageView) rootView.findViewById(2131296875);
      if (dayIcon2 == null) {
        break missingId;
      }

      missingId = "ivDay3";
      DnSkinAppIconImageView dayIcon3 = (DnSkinAppIconImageView) rootView.findViewById(2131296877);
      if (dayIcon3 == null) {
        break missingId;
      }

      missingId = "ivDay4";
      DnSkinAppIconImageView dayIcon4 = (DnSkinAppIconImageView) rootView.findViewById(2131296879);
      if (dayIcon4 == null) {
        break missingId;
      }

      missingId = "ivDay5";
      DnSkinAppIconImageView dayIcon5 = (DnSkinAppIconImageView) rootView.findViewById(2131296881);
      if (dayIcon5 == null) {
        break missingId;
      }

      missingId = "ivNight1";
      DnSkinAppIconImageView nightIcon1 = (DnSkinAppIconImageView) rootView.findViewById(2131296959);
      if (nightIcon1 == null) {
        break missingId;
      }

      missingId = "ivNight2";
      DnSkinAppIconImageView nightIcon2 = (DnSkinAppIconImageView) rootView.findViewById(2131296960);
      if (nightIcon2 == null) {
        break missingId;
      }

      missingId = "ivNight3";
      DnSkinAppIconImageView nightIcon3 = (DnSkinAppIconImageView) rootView.findViewById(2131296962);
      if (nightIcon3 == null) {
        break missingId;
      }

      missingId = "ivNight4";
      DnSkinAppIconImageView nightIcon4 = (DnSkinAppIconImageView) rootView.findViewById(2131296964);
      if (nightIcon4 == null) {
        break missingId;
      }

      missingId = "ivNight5";
      DnSkinAppIconImageView nightIcon5 = (DnSkinAppIconImageView) rootView.findViewById(2131296966);
      if (nightIcon5 == null) {
        break missingId;
      }

      missingId = "manage";
      NSetButton2View manageButton = (NSetButton2View) rootView.findViewById(2131297205);
      if (manageButton == null) {
        break missingId;
      }

      missingId = "rootDay";
      FrameLayout rootDay = (FrameLayout) rootView.findViewById(2131297432);
      if (rootDay == null) {
        break missingId;
      }

      missingId = "rootNight";
      FrameLayout rootNight = (FrameLayout) rootView.findViewById(2131297433);
      if (rootNight == null) {
        break missingId;
      }

      missingId = "topView";
      LinearLayout topView = (LinearLayout) rootView.findViewById(2131298268);
      if (topView == null) {
        break missingId;
      }

      missingId = "vDay";
      DnSkinFrameLayout dayLayout = (DnSkinFrameLayout) rootView.findViewById(2131298802);
      if (dayLayout == null) {
        break missingId;
      }

      missingId = "vDay2";
      ConstraintLayout dayLayout2 = (ConstraintLayout) rootView.findViewById(2131298803);
      if (dayLayout2 == null) {
        break missingId;
      }

      missingId = "vNight";
      DnSkinFrameLayout nightLayout = (DnSkinFrameLayout) rootView.findViewById(2131298965);
      if (nightLayout == null) {
        break missingId;
      }

      missingId = "vNight2";
      ConstraintLayout nightLayout2 = (ConstraintLayout) rootView.findViewById(2131298966);
      if (nightLayout2 == null) {
        break missingId;
      }

      missingId = "vRoot";
      LinearLayout contentRoot = (LinearLayout) rootView.findViewById(2131299020);
      if (contentRoot == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the root cast throws
      // ClassCastException if the root is not a ScrollViewEx2.
      return new SkinSettingsBinding((ScrollViewEx2) rootView, downButton, dayIcon1, dayIcon2,
          dayIcon3, dayIcon4, dayIcon5, nightIcon1, nightIcon2, nightIcon3, nightIcon4,
          nightIcon5, manageButton, rootDay, rootNight, topView, dayLayout, dayLayout2,
          nightLayout, nightLayout2, contentRoot);
    }
    // Only the first missing view is reported, because the lookups after it are not run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
