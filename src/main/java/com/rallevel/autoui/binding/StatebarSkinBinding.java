/*
 * Binds a settings screen rooted at a ScrollView with two DnSkinAppIconImageView views and eight
 * NSetItemView rows. inflate passes the inflated root to bind. bind looks up the ten children in
 * order and throws a NullPointerException naming the first one absent. Each public field drops the
 * iv or set prefix that its layout name and constructor parameter carry, so error messages show
 * the prefixed names.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;

import androidx.viewbinding.ViewBinding;

public final class StatebarSkinBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  /**
   * Found in bind as ivNbskinCover, and nbskinCoverDrak below as ivNbskinCoverDrak; those are the
   * names a missing-view error reports.
   */
  @NonNull
  public final DnSkinAppIconImageView nbskinCover;

  @NonNull
  public final DnSkinAppIconImageView nbskinCoverDrak;

  /**
   * Comes from the view named setSetStatebar, with only one set prefix dropped for the field name.
   */
  @NonNull
  public final NSetItemView setStatebar;

  @NonNull
  public final NSetItemView showJiange;

  @NonNull
  public final NSetItemView skinDefault;

  @NonNull
  public final NSetItemView skinDrak;

  @NonNull
  public final NSetItemView statebarAlpha;

  @NonNull
  public final NSetItemView statebarScale;

  @NonNull
  public final NSetItemView statebarShowType;

  /**
   * Found in bind as setUseStatebar, the last lookup, so this row is checked only after the other
   * nine views are present.
   */
  @NonNull
  public final NSetItemView useStatebar;

  /**
   * Parameter names follow the layout names and are stored under the shorter field names. Only
   * bind calls this constructor, after all ten lookups succeed.
   */
  private StatebarSkinBinding(@NonNull ScrollView rootView,
      @NonNull DnSkinAppIconImageView ivNbskinCover,
      @NonNull DnSkinAppIconImageView ivNbskinCoverDrak, @NonNull NSetItemView setSetStatebar,
      @NonNull NSetItemView setShowJiange, @NonNull NSetItemView setSkinDefault,
      @NonNull NSetItemView setSkinDrak, @NonNull NSetItemView setStatebarAlpha,
      @NonNull NSetItemView setStatebarScale, @NonNull NSetItemView setStatebarShowType,
      @NonNull NSetItemView setUseStatebar) {
    this.root = rootView;
    this.nbskinCover = ivNbskinCover;
    this.nbskinCoverDrak = ivNbskinCoverDrak;
    this.setStatebar = setSetStatebar;
    this.showJiange = setShowJiange;
    this.skinDefault = setSkinDefault;
    this.skinDrak = setSkinDrak;
    this.statebarAlpha = setStatebarAlpha;
    this.statebarScale = setStatebarScale;
    this.statebarShowType = setStatebarShowType;
    this.useStatebar = setUseStatebar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static StatebarSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatebarSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params while attachToRoot is false. When attachToParent is true,
    // parent must be non-null, because addView is called on it next.
    View root = inflater.inflate(2131493956, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatebarSkinBinding bind(@NonNull View rootView) {
    // Each lookup records its view name for the error thrown when a view is missing.
    String missingId;
    missing: {
      // The two image views are checked before any NSetItemView, so if one of them is missing, the
      // error names it even when rows are also absent.
      missingId = "ivNbskinCover";
      DnSkinAppIconImageView ivNbskinCover =
          (DnSkinAppIconImageView) rootView.findViewById(2131296954);
      if (ivNbskinCover == null) {
        break missing;
      }

      missingId = "ivNbskinCoverDrak";
      DnSkinAppIconImageView ivNbskinCoverDrak =
          (DnSkinAppIconImageView) rootView.findViewById(2131296955);
      if (ivNbskinCoverDrak == null) {
        break missing;
      }

      missingId = "setSetStatebar";
      NSetItemView setSetStatebar = (NSetItemView) rootView.findViewById(2131297890);
      if (setSetStatebar == null) {
        break missing;
      }

      missingId = "setShowJiange";
      NSetItemView setShowJiange = (NSetItemView) rootView.findViewById(2131297893);
      if (setShowJiange == null) {
        break missing;
      }

      missingId = "setSkinDefault";
      NSetItemView setSkinDefault = (NSetItemView) rootView.findViewById(2131297899);
      if (setSkinDefault == null) {
        break missing;
      }

      missingId = "setSkinDrak";
      NSetItemView setSkinDrak = (NSetItemView) rootView.findViewById(2131297900);
      if (setSkinDrak == null) {
        break missing;
      }

      missingId = "setStatebarAlpha";
      NSetItemView setStatebarAlpha = (NSetItemView) rootView.findViewById(2131297909);
      if (setStatebarAlpha == null) {
        break missing;
      }

      missingId = "setStatebarScale";
      NSetItemView setStatebarScale = (NSetItemView) rootView.findViewById(2131297910);
      if (setStatebarScale == null) {
        break missing;
      }

      missingId = "setStatebarShowType";
      NSetItemView setStatebarShowType = (NSetItemView) rootView.findViewById(2131297911);
      if (setStatebarShowType == null) {
        break missing;
      }

      missingId = "setUseStatebar";
      NSetItemView setUseStatebar = (NSetItemView) rootView.findViewById(2131297991);
      if (setUseStatebar == null) {
        break missing;
      }

      // The root itself must be a ScrollView; any other root type throws ClassCastException at
      // this cast.
      return new StatebarSkinBinding((ScrollView) rootView, ivNbskinCover, ivNbskinCoverDrak,
          setSetStatebar, setShowJiange, setSkinDefault, setSkinDrak, setStatebarAlpha,
          setStatebarScale, setStatebarShowType, setUseStatebar);
    }
    // This line is reached only by a break, so missingId holds the name set just before the lookup
    // that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
