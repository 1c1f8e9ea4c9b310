/*
 * Builds and holds a view tree rooted at a FrameLayout, with typed references to seven skinned
 * image views and two linear layouts so callers skip repeated lookups. Either inflate overload
 * creates the tree and hands it to bind. bind finds every child by id, stops at the first absent
 * one, and only then calls the private constructor. The root stays private behind getRoot, while
 * the children are public final fields set once in the constructor.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin.view.SkinImageView;

public final class CarControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SkinImageView ivCarAqd;

  @NonNull
  public final SkinImageView ivCarAutoHold;

  @NonNull
  public final SkinImageView ivCarFdj;

  @NonNull
  public final SkinImageView ivCarJg;

  @NonNull
  public final SkinImageView ivCarSk;

  @NonNull
  public final SkinImageView ivCarSs;

  @NonNull
  public final SkinImageView ivCarYg;

  @NonNull
  public final LinearLayout leftView;

  @NonNull
  public final LinearLayout rightView;

  /**
   * Only bind calls this, after checking that each argument is non-null. The arguments are
   * positional, so this parameter order must match the call in bind; seven neighbours share the
   * SkinImageView type.
   */
  private CarControlBinding(@NonNull FrameLayout rootView, @NonNull SkinImageView ivCarAqd,
      @NonNull SkinImageView ivCarAutoHold, @NonNull SkinImageView ivCarFdj,
      @NonNull SkinImageView ivCarJg, @NonNull SkinImageView ivCarSk,
      @NonNull SkinImageView ivCarSs, @NonNull SkinImageView ivCarYg,
      @NonNull LinearLayout leftView, @NonNull LinearLayout rightView) {
    this.rootView = rootView;
    this.ivCarAqd = ivCarAqd;
    this.ivCarAutoHold = ivCarAutoHold;
    this.ivCarFdj = ivCarFdj;
    this.ivCarJg = ivCarJg;
    this.ivCarSk = ivCarSk;
    this.ivCarSs = ivCarSs;
    this.ivCarYg = ivCarYg;
    this.leftView = leftView;
    this.rightView = rightView;
  }

  /**
   * Returns the root typed as FrameLayout, narrowing the ViewBinding return type so callers need
   * no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so no container supplies layout params and the tree is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false for attaching, so a non-null parent only supplies layout params;
    // attaching happens on the next line. A true attachToParent with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(2131494020, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarControlBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by name.
    String idName;
    // Example: if ivCarAqd is found but ivCarAutoHold is not, idName still holds "ivCarAutoHold"
    // when the break reaches the throw. The message then ends with that id, and the later five
    // lookups never run.
    missingId: {
      idName = "ivCarAqd";
      SkinImageView ivCarAqd = rootView.findViewById(R.id.ivCarAqd);
      if (ivCarAqd == null) {
        break missingId;
      }

      idName = "ivCarAutoHold";
      SkinImageView ivCarAutoHold = rootView.findViewById(R.id.ivCarAutoHold);
      if (ivCarAutoHold == null) {
        break missingId;
      }

      idName = "ivCarFdj";
      SkinImageView ivCarFdj = rootView.findViewById(R.id.ivCarFdj);
      if (ivCarFdj == null) {
        break missingId;
      }

      idName = "ivCarJg";
      SkinImageView ivCarJg = rootView.findViewById(R.id.ivCarJg);
      if (ivCarJg == null) {
        break missingId;
      }

      idName = "ivCarSk";
      SkinImageView ivCarSk = rootView.findViewById(R.id.ivCarSk);
      if (ivCarSk == null) {
        break missingId;
      }

      idName = "ivCarSs";
      SkinImageView ivCarSs = rootView.findViewById(R.id.ivCarSs);
      if (ivCarSs == null) {
        break missingId;
      }

      idName = "ivCarYg";
      SkinImageView ivCarYg = rootView.findViewById(R.id.ivCarYg);
      if (ivCarYg == null) {
        break missingId;
      }

      idName = "leftView";
      LinearLayout leftView = rootView.findViewById(R.id.leftView);
      if (leftView == null) {
        break missingId;
      }

      idName = "rightView";
      LinearLayout rightView = rootView.findViewById(R.id.rightView);
      if (rightView == null) {
        break missingId;
      }

      // Even with every child found, this cast throws ClassCastException if the given root is not
      // a FrameLayout.
      return new CarControlBinding((FrameLayout) rootView, ivCarAqd, ivCarAutoHold, ivCarFdj,
          ivCarJg, ivCarSk, ivCarSs, ivCarYg, leftView, rightView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
