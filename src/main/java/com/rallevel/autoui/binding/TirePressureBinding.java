/*
 * Binds a FrameLayout-rooted layout to an info ConstraintLayout, four SkinImageView images and
 * four TextView values, one image and one value for each left/right and front/back position.
 * inflate builds the tree from a fixed layout, optionally attaches it, and passes it to bind. bind
 * resolves ten ids in order and throws NullPointerException with the name of the first one
 * missing. When all ten are found, the private constructor stores the nine typed child views as
 * public final fields.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.xlsyn.light.R;

public final class TirePressureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Taken from R.id.info and cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * The image fields get position names from their ids: lb becomes leftBack, lf leftFront, rb
   * rightBack and rf rightFront.
   */
  @NonNull
  public final SkinImageView leftBackImage;

  @NonNull
  public final SkinImageView leftFrontImage;

  @NonNull
  public final SkinImageView rightBackImage;

  @NonNull
  public final SkinImageView rightFrontImage;

  /**
   * The four TextView fields follow the same mapping, from ids tv_tp_lb_val through tv_tp_rf_val.
   */
  @NonNull
  public final TextView leftBackPressure;

  @NonNull
  public final TextView leftFrontPressure;

  @NonNull
  public final TextView rightBackPressure;

  @NonNull
  public final TextView rightFrontPressure;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private TirePressureBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout infoLayout, @NonNull SkinImageView leftBackImage,
      @NonNull SkinImageView leftFrontImage, @NonNull SkinImageView rightBackImage,
      @NonNull SkinImageView rightFrontImage, @NonNull TextView leftBackPressure,
      @NonNull TextView leftFrontPressure, @NonNull TextView rightBackPressure,
      @NonNull TextView rightFrontPressure, @NonNull FrameLayout carRoot) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.leftBackImage = leftBackImage;
    this.leftFrontImage = leftFrontImage;
    this.rightBackImage = rightBackImage;
    this.rightFrontImage = rightFrontImage;
    this.leftBackPressure = leftBackPressure;
    this.leftFrontPressure = leftFrontPressure;
    this.rightBackPressure = rightBackPressure;
    this.rightFrontPressure = rightFrontPressure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TirePressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TirePressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(2131493816, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws when the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static TirePressureBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is named in the exception.
    String missingId;
    missing: {
      // missingId uses camel case, e.g. "ivLb" for R.id.iv_lb, so messages do not match the R.id
      // spelling exactly.
      missingId = "info";
      ConstraintLayout infoLayout = (ConstraintLayout) rootView.findViewById(R.id.info);
      if (infoLayout == null) {
        break missing;
      }

      missingId = "ivLb";
      SkinImageView leftBackImage = (SkinImageView) rootView.findViewById(R.id.iv_lb);
      if (leftBackImage == null) {
        break missing;
      }

      missingId = "ivLf";
      SkinImageView leftFrontImage = (SkinImageView) rootView.findViewById(R.id.iv_lf);
      if (leftFrontImage == null) {
        break missing;
      }

      missingId = "ivRb";
      SkinImageView rightBackImage = (SkinImageView) rootView.findViewById(R.id.iv_rb);
      if (rightBackImage == null) {
        break missing;
      }

      missingId = "ivRf";
      SkinImageView rightFrontImage = (SkinImageView) rootView.findViewById(R.id.iv_rf);
      if (rightFrontImage == null) {
        break missing;
      }

      missingId = "tvTpLbVal";
      // The value views are cast to plain TextView, so any TextView subclass under these ids is
      // accepted.
      TextView leftBackPressure = (TextView) rootView.findViewById(R.id.tv_tp_lb_val);
      if (leftBackPressure == null) {
        break missing;
      }

      missingId = "tvTpLfVal";
      TextView leftFrontPressure = (TextView) rootView.findViewById(R.id.tv_tp_lf_val);
      if (leftFrontPressure == null) {
        break missing;
      }

      missingId = "tvTpRbVal";
      TextView rightBackPressure = (TextView) rootView.findViewById(R.id.tv_tp_rb_val);
      if (rightBackPressure == null) {
        break missing;
      }

      missingId = "tvTpRfVal";
      TextView rightFrontPressure = (TextView) rootView.findViewById(R.id.tv_tp_rf_val);
      if (rightFrontPressure == null) {
        break missing;
      }

      // vCarRoot is required like the others: if it is absent, bind throws even when all nine
      // other views exist.
      missingId = "vCarRoot";
      FrameLayout carRoot = (FrameLayout) rootView.findViewById(R.id.v_car_root);
      if (carRoot == null) {
        break missing;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new TirePressureBinding((FrameLayout) rootView, infoLayout, leftBackImage,
          leftFrontImage, rightBackImage, rightFrontImage, leftBackPressure, leftFrontPressure,
          rightBackPressure, rightFrontPressure, carRoot);
    }
    // Reached only through a break. For example, if only tv_tp_rf_val is missing, the message ends
    // in "tvTpRfVal".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
