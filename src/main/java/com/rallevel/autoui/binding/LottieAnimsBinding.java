/*
 * Binds a FrameLayout-rooted layout holding six LottieAnimationView children. Each field name
 * joins a source and a target with To, while its lookup ID name joins them with 2 behind a lav
 * prefix. inflate builds the fixed layout and passes it to bind, which resolves the six views in
 * order and either returns the binding or throws naming the first absent ID. This class holds
 * references only and does not start or configure any animation.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LottieAnimsBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.FrameLayout rootView;

  /**
   * Each field maps to one ID; for example, dcToMdAnim comes from lavDc2Md and mdToLtAnim from
   * lavMd2Lt. The fields are declared alphabetically, which here matches the lookup order.
   */
  @androidx.annotation.NonNull
  public final com.airbnb.lottie.LottieAnimationView dcToMdAnim;

  @androidx.annotation.NonNull
  public final com.airbnb.lottie.LottieAnimationView fdjToLtAnim;

  @androidx.annotation.NonNull
  public final com.airbnb.lottie.LottieAnimationView fdjToMdAnim;

  @androidx.annotation.NonNull
  public final com.airbnb.lottie.LottieAnimationView ltToMdAnim;

  @androidx.annotation.NonNull
  public final com.airbnb.lottie.LottieAnimationView mdToDcAnim;

  @androidx.annotation.NonNull
  public final com.airbnb.lottie.LottieAnimationView mdToLtAnim;

  private LottieAnimsBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView,
      @androidx.annotation.NonNull com.airbnb.lottie.LottieAnimationView dcToMdAnim,
      @androidx.annotation.NonNull com.airbnb.lottie.LottieAnimationView fdjToLtAnim,
      @androidx.annotation.NonNull com.airbnb.lottie.LottieAnimationView fdjToMdAnim,
      @androidx.annotation.NonNull com.airbnb.lottie.LottieAnimationView ltToMdAnim,
      @androidx.annotation.NonNull com.airbnb.lottie.LottieAnimationView mdToDcAnim,
      @androidx.annotation.NonNull com.airbnb.lottie.LottieAnimationView mdToLtAnim) {
    this.rootView = rootView;
    this.dcToMdAnim = dcToMdAnim;
    this.fdjToLtAnim = fdjToLtAnim;
    this.fdjToMdAnim = fdjToMdAnim;
    this.ltToMdAnim = ltToMdAnim;
    this.mdToDcAnim = mdToDcAnim;
    this.mdToLtAnim = mdToLtAnim;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LottieAnimsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LottieAnimsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params during inflation. attachToParent true adds
    // the root afterwards and needs a non-null parent.
    View root = inflater.inflate(2131493596, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LottieAnimsBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID name.
    String missingId;
    missingId: {
      // Results are cast to LottieAnimationView at assignment. A differently typed view under one
      // of these IDs therefore raises ClassCastException instead of reaching the null check.
      com.airbnb.lottie.LottieAnimationView dcToMdAnim = rootView.findViewById(2131297078);
      if (dcToMdAnim == null) {
        missingId = "lavDc2Md";
        break missingId;
      }

      com.airbnb.lottie.LottieAnimationView fdjToLtAnim = rootView.findViewById(2131297079);
      if (fdjToLtAnim == null) {
        missingId = "lavFdj2Lt";
        break missingId;
      }

      com.airbnb.lottie.LottieAnimationView fdjToMdAnim = rootView.findViewById(2131297080);
      if (fdjToMdAnim == null) {
        missingId = "lavFdj2Md";
        break missingId;
      }

      com.airbnb.lottie.LottieAnimationView ltToMdAnim = rootView.findViewById(2131297081);
      if (ltToMdAnim == null) {
        missingId = "lavLt2Md";
        break missingId;
      }

      com.airbnb.lottie.LottieAnimationView mdToDcAnim = rootView.findViewById(2131297082);
      if (mdToDcAnim == null) {
        missingId = "lavMd2Dc";
        break missingId;
      }

      com.airbnb.lottie.LottieAnimationView mdToLtAnim = rootView.findViewById(2131297083);
      if (mdToLtAnim == null) {
        missingId = "lavMd2Lt";
        break missingId;
      }

      // Built only when all six lookups succeed. For example, with lavFdj2Md and lavMd2Dc both
      // missing, the block exits at lavFdj2Md and this line is skipped.
      return new LottieAnimsBinding((android.widget.FrameLayout) rootView, dcToMdAnim, fdjToLtAnim,
          fdjToMdAnim, ltToMdAnim, mdToDcAnim, mdToLtAnim);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
