/*
 * Inflates or wraps one fixed layout whose root is a FrameLayout, and exposes its six ImageViews
 * as final fields. Callers either call inflate, which builds the view tree and then hands it to
 * bind, or call bind directly on a tree they already have. bind looks up every view by numeric id
 * and throws as soon as one is absent, so a returned binding always holds non-null views. The
 * object keeps only these references and does not follow later changes to the tree.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class CarDoorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBClose;

  @NonNull
  public final ImageView ivBOpen;

  @NonNull
  public final ImageView ivLb;

  @NonNull
  public final ImageView ivLf;

  @NonNull
  public final ImageView ivRb;

  @NonNull
  public final ImageView ivRf;

  /**
   * Stores the references bind has already checked; it does no lookups of its own.
   */
  private CarDoorBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBClose,
      @NonNull ImageView ivBOpen, @NonNull ImageView ivLb, @NonNull ImageView ivLf,
      @NonNull ImageView ivRb, @NonNull ImageView ivRf) {
    this.rootView = rootView;
    this.ivBClose = ivBClose;
    this.ivBOpen = ivBOpen;
    this.ivLb = ivLb;
    this.ivLf = ivLf;
    this.ivRb = ivRb;
    this.ivRf = ivRf;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarDoorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it, while the attaching is done explicitly below; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(2131493408, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarDoorBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so the first missing one can be reported.
    String missingId;
    // The block ends in a return, so control reaches the throw below only through one of the
    // breaks.
    missingId: {
      missingId = "ivBClose";
      ImageView ivBClose = (ImageView) rootView.findViewById(2131296827);
      if (ivBClose == null) {
        break missingId;
      }

      missingId = "ivBOpen";
      ImageView ivBOpen = (ImageView) rootView.findViewById(2131296828);
      if (ivBOpen == null) {
        break missingId;
      }

      missingId = "ivLb";
      ImageView ivLb = (ImageView) rootView.findViewById(2131296933);
      if (ivLb == null) {
        break missingId;
      }

      missingId = "ivLf";
      ImageView ivLf = (ImageView) rootView.findViewById(2131296937);
      if (ivLf == null) {
        break missingId;
      }

      missingId = "ivRb";
      ImageView ivRb = (ImageView) rootView.findViewById(2131296988);
      if (ivRb == null) {
        break missingId;
      }

      missingId = "ivRf";
      ImageView ivRf = (ImageView) rootView.findViewById(2131296991);
      if (ivRf == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the passed view is not a FrameLayout, even when
      // all six children were found.
      return new CarDoorBinding((FrameLayout) rootView, ivBClose, ivBOpen, ivLb, ivLf, ivRb, ivRf);
    }
    // For example, if ivLb is absent, the first two lookups succeed, the third breaks out, and the
    // message ends in ivLb.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
