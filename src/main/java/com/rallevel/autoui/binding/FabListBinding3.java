/*
 * Binds a layout with a DnSkinFrameLayout root to a FloatingActionButton from the
 * com.github.clans.fab library and a RecyclerView named list. inflate builds the tree and bind
 * looks up the two children in order. bind then constructs the binding or throws
 * NullPointerException with the name of the first missing child.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.github.clans.fab.FloatingActionButton;

public final class FabListBinding3 implements ViewBinding {
  @NonNull
  private final DnSkinFrameLayout rootView;

  @NonNull
  public final FloatingActionButton fbAdd;

  @NonNull
  public final RecyclerView list;

  /**
   * Private, so instances exist only after bind has confirmed both children are non-null.
   */
  private FabListBinding3(@NonNull DnSkinFrameLayout rootView,
      @NonNull FloatingActionButton fbAdd, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.fbAdd = fbAdd;
    this.list = list;
  }

  @Override
  @NonNull
  public DnSkinFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabListBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root. A non-null parent still
    // provides its layout params.
    View root = inflater.inflate(2131494008, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabListBinding3 bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported.
    String missingId;
    // If fbAdd is found but list is not, the message ends in "list". If fbAdd is missing, list is
    // never looked up.
    missingId: {
      missingId = "fbAdd";
      FloatingActionButton fbAdd = rootView.findViewById(2131296668);
      if (fbAdd == null) {
        break missingId;
      }

      missingId = "list";
      RecyclerView list = rootView.findViewById(2131297122);
      if (list == null) {
        break missingId;
      }

      // Both children are checked before the cast, so a root that is not a DnSkinFrameLayout
      // raises ClassCastException only after they are found.
      return new FabListBinding3((DnSkinFrameLayout) rootView, fbAdd, list);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
