/*
 * Binds the car-door layout. The inflate methods create the layout and pass its root to bind,
 * which looks up ten child views by ID in a fixed order and keeps them in final public fields:
 * four door images, four text views and two container layouts. The first ID that cannot be found
 * ends binding with a NullPointerException naming it. The root must be a FrameLayout, because bind
 * casts it to one only after every lookup has succeeded.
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

import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin.view.SkinImageView;

/**
 * 车门的ViewBinding实现
 * 实现ViewBinding接口，管理车辆门状态显示视图的绑定
 * 包括左前、左后、右前、右后门的图片视图以及轮胎压力文本视图的引用
 */
public final class CarDoorViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SkinImageView leftRearDoorImage;

  @NonNull
  public final SkinImageView leftFrontDoorImage;

  @NonNull
  public final SkinImageView rightRearDoorImage;

  @NonNull
  public final SkinImageView rightFrontDoorImage;

  @NonNull
  public final TextView leftRearTpText;

  @NonNull
  public final TextView leftFrontTpText;

  @NonNull
  public final TextView rightRearTpText;

  @NonNull
  public final TextView rightFrontTpText;

  @NonNull
  public final FrameLayout carRootFrame;

  @NonNull
  public final ConstraintLayout leftCarRootLayout;

  /**
   * Private and called only from bind, after every lookup has returned non-null, so every field
   * holds a view from the same hierarchy.
   */
  private CarDoorViewBinding(@NonNull FrameLayout rootView,
      @NonNull SkinImageView leftRearDoorImage, @NonNull SkinImageView leftFrontDoorImage,
      @NonNull SkinImageView rightRearDoorImage, @NonNull SkinImageView rightFrontDoorImage,
      @NonNull TextView leftRearTpText, @NonNull TextView leftFrontTpText,
      @NonNull TextView rightRearTpText, @NonNull TextView rightFrontTpText,
      @NonNull FrameLayout carRootFrame, @NonNull ConstraintLayout leftCarRootLayout) {
    this.rootView = rootView;
    this.leftRearDoorImage = leftRearDoorImage;
    this.leftFrontDoorImage = leftFrontDoorImage;
    this.rightRearDoorImage = rightRearDoorImage;
    this.rightFrontDoorImage = rightFrontDoorImage;
    this.leftRearTpText = leftRearTpText;
    this.leftFrontTpText = leftFrontTpText;
    this.rightRearTpText = rightRearTpText;
    this.rightFrontTpText = rightFrontTpText;
    this.carRootFrame = carRootFrame;
    this.leftCarRootLayout = leftCarRootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and is left
   * unattached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static CarDoorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarDoorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout resource id
    View root = inflater.inflate(2131494045, parent, false);
    // The parent is given to inflate only for its layout parameters, with attaching off, and the
    // view is added here instead. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same lookups whether or not the root was attached, so both cases return an
    // equal binding.
    return bind(root);
  }

  @NonNull
  public static CarDoorViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by its ID name.
    String missingId;
    // missingId is overwritten just before each lookup, so a break leaves it holding the name of
    // the view that was not found. For example, if ivDoorLb and ivDoorLf are found but ivDoorRb is
    // not, the message ends in ivDoorRb.
    missingId: {
      missingId = "ivDoorLb";
      // A view found under this ID but of another type makes the assignment throw
      // ClassCastException instead of taking the null branch.
      SkinImageView leftRearDoorImage = rootView.findViewById(R.id.ivDoorLb);
      if (leftRearDoorImage == null) {
        break missingId;
      }

      missingId = "ivDoorLf";
      SkinImageView leftFrontDoorImage = rootView.findViewById(R.id.ivDoorLf);
      if (leftFrontDoorImage == null) {
        break missingId;
      }

      missingId = "ivDoorRb";
      SkinImageView rightRearDoorImage = rootView.findViewById(R.id.ivDoorRb);
      if (rightRearDoorImage == null) {
        break missingId;
      }

      missingId = "ivDoorRf";
      SkinImageView rightFrontDoorImage = rootView.findViewById(R.id.ivDoorRf);
      if (rightFrontDoorImage == null) {
        break missingId;
      }

      missingId = "tvTpLbVal";
      TextView leftRearTpText = rootView.findViewById(R.id.tvTpLbVal);
      if (leftRearTpText == null) {
        break missingId;
      }

      missingId = "tvTpLfVal";
      TextView leftFrontTpText = rootView.findViewById(R.id.tvTpLfVal);
      if (leftFrontTpText == null) {
        break missingId;
      }

      missingId = "tvTpRbVal";
      TextView rightRearTpText = rootView.findViewById(R.id.tvTpRbVal);
      if (rightRearTpText == null) {
        break missingId;
      }

      missingId = "tvTpRfVal";
      TextView rightFrontTpText = rootView.findViewById(R.id.tvTpRfVal);
      if (rightFrontTpText == null) {
        break missingId;
      }

      missingId = "vCarRoot";
      FrameLayout carRootFrame = rootView.findViewById(R.id.vCarRoot);
      if (carRootFrame == null) {
        break missingId;
      }

      missingId = "vLeftCarRoot";
      ConstraintLayout leftCarRootLayout = rootView.findViewById(R.id.vLeftCarRoot);
      if (leftCarRootLayout == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups pass, so a missing child is reported before a
      // root of the wrong type, which would throw ClassCastException here.
      return new CarDoorViewBinding((FrameLayout) rootView, leftRearDoorImage, leftFrontDoorImage,
          rightRearDoorImage, rightFrontDoorImage, leftRearTpText, leftFrontTpText, rightRearTpText,
          rightFrontTpText, carRootFrame, leftCarRootLayout);
    }
    // Reached only through a break, so a binding is never built with a partial set of views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
