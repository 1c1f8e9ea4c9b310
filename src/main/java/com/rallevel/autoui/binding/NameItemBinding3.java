/*
 * Binds a one-child layout whose root is a DnSkinFrameLayout and whose only held child is a
 * DnSkinTextView called name. inflate builds the view and passes it to bind, which needs no
 * labeled block because its single lookup either succeeds or throws at once.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class NameItemBinding3 implements ViewBinding {
  @NonNull
  private final DnSkinFrameLayout rootView;

  @NonNull
  public final DnSkinTextView name;

  private NameItemBinding3(@NonNull DnSkinFrameLayout rootView, @NonNull DnSkinTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public DnSkinFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NameItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only; attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(2131493200, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameItemBinding3 bind(@NonNull View rootView) {
    DnSkinTextView name = rootView.findViewById(R.id.name);
    if (name == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("name"));
    }
    // The root is cast to DnSkinFrameLayout, so binding a view of any other type throws
    // ClassCastException even when the name child exists.
    return new NameItemBinding3((DnSkinFrameLayout) rootView, name);
  }
}
