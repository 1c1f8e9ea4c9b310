/*
 * Binds a dialog layout with a FrameLayout root to typed references for its content frame,
 * CardView, background frame, image and right-side and top views. inflate creates the tree and
 * passes the root to bind. bind requires nine child views, checked one by one in a fixed order. It
 * returns a binding only when all nine are present, and otherwise throws NullPointerException
 * naming the first absent one.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;

public final class DialogImageBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CardView dialog;

  @NonNull
  public final DnSkinFrameLayout dialogBg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final DnSkinImageView ivRight;

  @NonNull
  public final DnSkinImageView ivRight2;

  @NonNull
  public final FrameLayout vTop;

  /**
   * Receives every view bind found, in the same order as the lookups. The views share types, for
   * example three DnSkinImageView parameters, so a swapped argument would still compile.
   */
  private DialogImageBinding2(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull DnSkinImageView customBg, @NonNull CardView dialog,
      @NonNull DnSkinFrameLayout dialogBg, @NonNull ImageView image,
      @NonNull DnSkinImageView ivRight, @NonNull DnSkinImageView ivRight2,
      @NonNull FrameLayout vTop, @NonNull DnSkinImageView vYiwen) {
    this.rootView = rootView;
    this.content = content;
    this.dialog = dialog;
    this.dialogBg = dialogBg;
    this.image = image;
    this.ivRight = ivRight;
    this.ivRight2 = ivRight2;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, letting a non-null parent supply layout params. Attaching is
    // handled separately below.
    View root = inflater.inflate(2131492970, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBinding2 bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported.
    String missingId;
    // The nine lookups run in order. For example, if image is absent, missingId stays "image" and
    // ivRight, ivRight2, vTop and vYiwen are never searched for.
    missingId: {
      missingId = "content";
      // The content and image IDs are read from the me.jessyan.autosize R class, and dialog from
      // the com.zhy.android.percent.support R class, rather than from numeric constants. The
      // search still runs over this layout's tree.
      FrameLayout content = rootView.findViewById(me.jessyan.autosize.R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "customBg";
      DnSkinImageView customBg = rootView.findViewById(2131296582);
      if (customBg == null) {
        break missingId;
      }

      missingId = "dialog";
      // findViewById's result is cast to the declared type, so a view of another type under this
      // ID raises ClassCastException instead of being reported as missing.
      CardView dialog = rootView.findViewById(com.zhy.android.percent.support.R.id.dialog);
      if (dialog == null) {
        break missingId;
      }

      missingId = "dialogBg";
      DnSkinFrameLayout dialogBg = rootView.findViewById(2131296605);
      if (dialogBg == null) {
        break missingId;
      }

      missingId = "image";
      ImageView image = rootView.findViewById(me.jessyan.autosize.R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "ivRight";
      DnSkinImageView ivRight = rootView.findViewById(2131296994);
      if (ivRight == null) {
        break missingId;
      }

      missingId = "ivRight2";
      DnSkinImageView ivRight2 = rootView.findViewById(2131296995);
      if (ivRight2 == null) {
        break missingId;
      }

      missingId = "vTop";
      FrameLayout vTop = rootView.findViewById(2131299065);
      if (vTop == null) {
        break missingId;
      }

      missingId = "vYiwen";
      DnSkinImageView vYiwen = rootView.findViewById(2131299115);
      if (vYiwen == null) {
        break missingId;
      }

      // The root is cast to FrameLayout last, after all nine children were found.
      return new DialogImageBinding2((FrameLayout) rootView, content, customBg, dialog, dialogBg,
          image, ivRight, ivRight2, vTop, vYiwen);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
