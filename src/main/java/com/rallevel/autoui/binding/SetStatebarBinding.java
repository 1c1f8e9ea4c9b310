/*
 * Binds a ScrollView-rooted settings layout to thirteen children: two DnSkinAppIconImageView, ten
 * NSetItemView and one LinearLayout. bind resolves each child by its layout id and passes them by
 * position to the private constructor. The constructor stores them under field names that differ
 * from those ids, so a field must be traced through the constructor to learn which view it holds.
 * A missing id stops bind with a NullPointerException naming that id, and inflate reaches the same
 * check through bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.xlsyn.light.R;

public final class SetStatebarBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * ivSkinDay holds the view with id ivNbskinCover, and ivSkinNight the one with id
   * ivNbskinCoverDrak.
   */
  @NonNull
  public final DnSkinAppIconImageView ivSkinDay;

  @NonNull
  public final DnSkinAppIconImageView ivSkinNight;

  /**
   * allCanUseItem is the view with id setAllAppUseStatebar, expandDirectionItem is setExpandRight,
   * and miniStatebarItem is setMiniDefault.
   */
  @NonNull
  public final NSetItemView allCanUseItem;

  @NonNull
  public final NSetItemView expandDirectionItem;

  @NonNull
  public final NSetItemView miniStatebarItem;

  /**
   * ivPos is the NSetItemView with id setSetStatebar, and showIntervalItem the one with id
   * setShowJiange.
   */
  @NonNull
  public final NSetItemView ivPos;

  @NonNull
  public final NSetItemView showIntervalItem;

  /**
   * bg1Item maps to id setSkinDefault and bg2Item to setSkinDrak; opacityItem maps to
   * setStatebarAlpha, vStateSize to setStatebarScale and superStatebarItem to setUseStatebar.
   */
  @NonNull
  public final NSetItemView bg1Item;

  @NonNull
  public final NSetItemView bg2Item;

  @NonNull
  public final NSetItemView opacityItem;

  @NonNull
  public final NSetItemView vStateSize;

  @NonNull
  public final NSetItemView superStatebarItem;

  /**
   * allCanUseLayout is the LinearLayout with id vStatebarExpand, the last child bind looks up.
   */
  @NonNull
  public final LinearLayout allCanUseLayout;

  /**
   * Parameters keep the layout id names and arrive in bind's lookup order, and each is copied to
   * the renamed field below. Adding a child means extending both this list and the call at the end
   * of bind in the same position.
   */
  private SetStatebarBinding(@NonNull ScrollView rootView,
      @NonNull DnSkinAppIconImageView ivNbskinCover,
      @NonNull DnSkinAppIconImageView ivNbskinCoverDrak, @NonNull NSetItemView setAllAppUseStatebar,
      @NonNull NSetItemView setExpandRight, @NonNull NSetItemView setMiniDefault,
      @NonNull NSetItemView setSetStatebar, @NonNull NSetItemView setShowJiange,
      @NonNull NSetItemView setSkinDefault, @NonNull NSetItemView setSkinDrak,
      @NonNull NSetItemView setStatebarAlpha, @NonNull NSetItemView setStatebarScale,
      @NonNull NSetItemView setUseStatebar, @NonNull LinearLayout vStatebarExpand) {
    this.rootView = rootView;
    this.ivSkinDay = ivNbskinCover;
    this.ivSkinNight = ivNbskinCoverDrak;
    this.allCanUseItem = setAllAppUseStatebar;
    this.expandDirectionItem = setExpandRight;
    this.miniStatebarItem = setMiniDefault;
    this.ivPos = setSetStatebar;
    this.showIntervalItem = setShowJiange;
    this.bg1Item = setSkinDefault;
    this.bg2Item = setSkinDrak;
    this.opacityItem = setStatebarAlpha;
    this.vStateSize = setStatebarScale;
    this.superStatebarItem = setUseStatebar;
    this.allCanUseLayout = vStatebarExpand;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SetStatebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetStatebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added explicitly, so the returned binding's root is the ScrollView
    // whether or not attachToParent is set; a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(2131493955, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetStatebarBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Thirteen lookups in sequence share one exit, and each records its name first. If, say,
    // setStatebarAlpha is the first absent view, the exception reads "Missing required view with
    // ID: setStatebarAlpha" and setStatebarScale onward are skipped.
    missingId: {
      id = R.id.ivNbskinCover;
      missingId = "ivNbskinCover";
      DnSkinAppIconImageView ivNbskinCover = rootView.findViewById(id);
      if (ivNbskinCover == null) {
        break missingId;
      }

      id = R.id.ivNbskinCoverDrak;
      missingId = "ivNbskinCoverDrak";
      DnSkinAppIconImageView ivNbskinCoverDrak = rootView.findViewById(id);
      if (ivNbskinCoverDrak == null) {
        break missingId;
      }

      id = R.id.setAllAppUseStatebar;
      missingId = "setAllAppUseStatebar";
      NSetItemView setAllAppUseStatebar = rootView.findViewById(id);
      if (setAllAppUseStatebar == null) {
        break missingId;
      }

      id = R.id.setExpandRight;
      missingId = "setExpandRight";
      NSetItemView setExpandRight = rootView.findViewById(id);
      if (setExpandRight == null) {
        break missingId;
      }

      id = R.id.setMiniDefault;
      missingId = "setMiniDefault";
      NSetItemView setMiniDefault = rootView.findViewById(id);
      if (setMiniDefault == null) {
        break missingId;
      }

      id = R.id.setSetStatebar;
      missingId = "setSetStatebar";
      NSetItemView setSetStatebar = rootView.findViewById(id);
      if (setSetStatebar == null) {
        break missingId;
      }

      id = R.id.setShowJiange;
      missingId = "setShowJiange";
      NSetItemView setShowJiange = rootView.findViewById(id);
      if (setShowJiange == null) {
        break missingId;
      }

      id = R.id.setSkinDefault;
      missingId = "setSkinDefault";
      NSetItemView setSkinDefault = rootView.findViewById(id);
      if (setSkinDefault == null) {
        break missingId;
      }

      id = R.id.setSkinDrak;
      missingId = "setSkinDrak";
      NSetItemView setSkinDrak = rootView.findViewById(id);
      if (setSkinDrak == null) {
        break missingId;
      }

      id = R.id.setStatebarAlpha;
      missingId = "setStatebarAlpha";
      NSetItemView setStatebarAlpha = rootView.findViewById(id);
      if (setStatebarAlpha == null) {
        break missingId;
      }

      id = R.id.setStatebarScale;
      missingId = "setStatebarScale";
      NSetItemView setStatebarScale = rootView.findViewById(id);
      if (setStatebarScale == null) {
        break missingId;
      }

      id = R.id.setUseStatebar;
      missingId = "setUseStatebar";
      NSetItemView setUseStatebar = rootView.findViewById(id);
      if (setUseStatebar == null) {
        break missingId;
      }

      id = R.id.vStatebarExpand;
      missingId = "vStatebarExpand";
      LinearLayout vStatebarExpand = rootView.findViewById(id);
      if (vStatebarExpand == null) {
        break missingId;
      }

      // Arguments are positional and ten of them share NSetItemView, so a reordering here would
      // compile yet bind views to the wrong fields.
      return new SetStatebarBinding((ScrollView) rootView, ivNbskinCover, ivNbskinCoverDrak,
          setAllAppUseStatebar, setExpandRight, setMiniDefault, setSetStatebar, setShowJiange,
          setSkinDefault, setSkinDrak, setStatebarAlpha, setStatebarScale, setUseStatebar,
          vStatebarExpand);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
