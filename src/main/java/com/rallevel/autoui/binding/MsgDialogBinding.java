/*
 * Binds a dialog layout rooted at a FrameLayout that holds a CardView, two DnSkinImageView
 * children and eight DnSkinTextView children numbered tv1 to tv8. The two inflate overloads create
 * the view and delegate to bind, which looks up all eleven children in order and constructs the
 * holder only if none is missing. Each public field therefore refers to a view inside the same
 * tree that getRoot returns.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class MsgDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView dialog;

  @NonNull
  public final DnSkinImageView ivMsg;

  @NonNull
  public final DnSkinImageView ivQrcode;

  @NonNull
  public final DnSkinTextView tv1;

  @NonNull
  public final DnSkinTextView tv2;

  @NonNull
  public final DnSkinTextView tv3;

  @NonNull
  public final DnSkinTextView tv4;

  @NonNull
  public final DnSkinTextView tv5;

  @NonNull
  public final DnSkinTextView tv6;

  @NonNull
  public final DnSkinTextView tv7;

  @NonNull
  public final DnSkinTextView tv8;

  /**
   * The eight text parameters share one type, so their order must match both the assignments below
   * and the argument list in bind; swapping two would compile and bind a field to the wrong view.
   */
  private MsgDialogBinding(@NonNull FrameLayout rootView, @NonNull CardView dialog,
      @NonNull DnSkinImageView ivMsg, @NonNull DnSkinImageView ivQrcode,
      @NonNull DnSkinTextView tv1, @NonNull DnSkinTextView tv2, @NonNull DnSkinTextView tv3,
      @NonNull DnSkinTextView tv4, @NonNull DnSkinTextView tv5, @NonNull DnSkinTextView tv6,
      @NonNull DnSkinTextView tv7, @NonNull DnSkinTextView tv8) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.ivMsg = ivMsg;
    this.ivQrcode = ivQrcode;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created without attaching; when attachToParent is true the parent must be non-null because
    // addView is called on it next.
    View root = inflater.inflate(2131492962, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgDialogBinding bind(@NonNull View rootView) {
    // Each step records the name reported if its view is missing.
    String missingId;
    // Lookups run dialog, ivMsg, ivQrcode, then tv1 through tv8; the first null breaks out to the
    // throw, so a layout lacking tv_5 yields a message ending in tv5 and tv6 to tv8 are not
    // searched.
    missingId: {
      missingId = "dialog";
      CardView dialog = rootView.findViewById(R.id.dialog);
      if (dialog == null) {
        break missingId;
      }

      missingId = "ivMsg";
      DnSkinImageView ivMsg = rootView.findViewById(R.id.iv_msg);
      if (ivMsg == null) {
        break missingId;
      }

      missingId = "ivQrcode";
      DnSkinImageView ivQrcode = rootView.findViewById(R.id.iv_qrcode);
      if (ivQrcode == null) {
        break missingId;
      }

      missingId = "tv1";
      DnSkinTextView tv1 = rootView.findViewById(R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tv2";
      DnSkinTextView tv2 = rootView.findViewById(R.id.tv_2);
      if (tv2 == null) {
        break missingId;
      }

      missingId = "tv3";
      DnSkinTextView tv3 = rootView.findViewById(R.id.tv_3);
      if (tv3 == null) {
        break missingId;
      }

      missingId = "tv4";
      DnSkinTextView tv4 = rootView.findViewById(R.id.tv_4);
      if (tv4 == null) {
        break missingId;
      }

      missingId = "tv5";
      DnSkinTextView tv5 = rootView.findViewById(R.id.tv_5);
      if (tv5 == null) {
        break missingId;
      }

      missingId = "tv6";
      DnSkinTextView tv6 = rootView.findViewById(R.id.tv_6);
      if (tv6 == null) {
        break missingId;
      }

      missingId = "tv7";
      DnSkinTextView tv7 = rootView.findViewById(R.id.tv_7);
      if (tv7 == null) {
        break missingId;
      }

      missingId = "tv8";
      DnSkinTextView tv8 = rootView.findViewById(R.id.tv_8);
      if (tv8 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the given view is not a FrameLayout, even if
      // all eleven children were found.
      return new MsgDialogBinding((FrameLayout) rootView, dialog, ivMsg, ivQrcode, tv1, tv2, tv3,
          tv4, tv5, tv6, tv7, tv8);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
