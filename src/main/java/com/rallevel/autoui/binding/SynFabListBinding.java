/*
 * Binds a DnSkinFrameLayout-rooted layout holding a RecyclerView and the FloatingActionButton from
 * com.github.clans.fab, not the material one. The inflate overloads inflate the tree and delegate
 * to bind, which resolves fb_syn and then list and builds the binding only when both exist.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.github.clans.fab.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

public final class SynFabListBinding implements ViewBinding {
  @NonNull
  private final DnSkinFrameLayout rootView;

  @NonNull
  public final FloatingActionButton fbSyn;

  @NonNull
  public final RecyclerView list;

  private SynFabListBinding(@NonNull DnSkinFrameLayout rootView,
      @NonNull FloatingActionButton fbSyn, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.fbSyn = fbSyn;
    this.list = list;
  }

  @Override
  @NonNull
  public DnSkinFrameLayout getRoot() {
    // Typed as DnSkinFrameLayout, the class bind casts the root to.
    return rootView;
  }

  @NonNull
  public static SynFabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SynFabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the view stays detached and parent only shapes its layout params.
    // With true, parent must be non-null.
    View root = inflater.inflate(2131494009, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SynFabListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // A missing fb_syn is reported before list is even looked up.
      id = R.id.fb_syn;
      missingId = "fbSyn";
      FloatingActionButton fbSyn = rootView.findViewById(id);
      if (fbSyn == null) {
        break missingId;
      }

      id = R.id.list;
      missingId = "list";
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a DnSkinFrameLayout.
      return new SynFabListBinding((DnSkinFrameLayout) rootView, fbSyn, list);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
