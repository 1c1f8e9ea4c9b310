/*
 * Binds a dialog layout rooted in a DnSkinFrameLayout, exposing a CardView, two list views, an
 * icon and a TabLayout. bind looks up six views by ID, taking some IDs from the R classes of
 * imported libraries and others as plain numbers. Only a full set of hits builds an instance; the
 * first miss throws a NullPointerException with that view's name. getRoot returns the view handed
 * to bind, cast to DnSkinFrameLayout.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.zhy.android.percent.support.R;

public final class DialogMenuBinding implements ViewBinding {
  @NonNull
  private final DnSkinFrameLayout rootView;

  @NonNull
  public final CardView dialog;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final DnSkinRecyclerView menu;

  @NonNull
  public final DnSkinImageView rightIcon;

  @NonNull
  public final TabLayout topMenu;

  private DialogMenuBinding(@NonNull DnSkinFrameLayout rootView,
      @NonNull CardView dialog, @NonNull RecyclerView list,
      @NonNull DnSkinRecyclerView menu, @NonNull LinearLayout rightLayout,
      @NonNull DnSkinImageView rightIcon, @NonNull TabLayout topMenu) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.list = list;
    this.menu = menu;
    this.rightIcon = rightIcon;
    this.topMenu = topMenu;
  }

  @Override
  @NonNull
  public DnSkinFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(2131492975, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; after a break it names the missing one.
    String missingId;
    missingId: {
      missingId = "dialog";
      // The ID comes from an imported library's R class; findViewById compares int values, so this
      // finds the card only if that constant equals the ID the layout uses.
      CardView dialog = (CardView) rootView.findViewById(R.id.dialog);
      if (dialog == null) {
        break missingId;
      }

      missingId = "list";
      RecyclerView list = (RecyclerView) rootView.findViewById(2131297122);
      if (list == null) {
        break missingId;
      }

      missingId = "menu";
      // menu is cast to DnSkinRecyclerView; RefreshListBinding casts the view with the same
      // numeric ID to TabLayout, and each cast holds only for its own layout.
      DnSkinRecyclerView menu = (DnSkinRecyclerView) rootView.findViewById(2131297244);
      if (menu == null) {
        break missingId;
      }

      missingId = "right";
      // This lookup gates the result as well: if no view carries this ID, bind throws with the
      // name right.
      LinearLayout rightLayout =
          (LinearLayout) rootView.findViewById(com.google.android.material.R.id.right);
      if (rightLayout == null) {
        break missingId;
      }

      missingId = "rightIcon";
      DnSkinImageView rightIcon =
          (DnSkinImageView) rootView.findViewById(com.xlsyn.light.R.id.right_icon);
      if (rightIcon == null) {
        break missingId;
      }

      missingId = "topMenu";
      TabLayout topMenu = (TabLayout) rootView.findViewById(2131298266);
      if (topMenu == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout root to be a
      // DnSkinFrameLayout.
      return new DialogMenuBinding((DnSkinFrameLayout) rootView, dialog, list, menu, rightLayout,
          rightIcon, topMenu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
