/*
 * Gives typed access to a dialog layout with an image, a button row and ok and cancel buttons,
 * exposing the card and both buttons as fields. inflate creates the tree and hands it to bind,
 * which looks up five children in order and throws a NullPointerException naming the first absent
 * one, so a returned binding never has a null field.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.zhy.android.percent.support.R;

public final class DialogImageBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout; a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnSkinTextView cancelButton;

  @NonNull
  public final CardView dialogCard;

  @NonNull
  public final DnSkinTextView okButton;

  private DialogImageBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout buttonContainer,
      @NonNull DnSkinTextView cancelButton, @NonNull DnSkinImageView customImage,
      @NonNull CardView dialogCard, @NonNull DnSkinTextView okButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogCard = dialogCard;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, then added explicitly when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(2131492987, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the first missing view can be reported.
    String missingId;
    missingId: {
      missingId = "btns";
      LinearLayout buttonContainer = rootView.findViewById(2131296503);
      if (buttonContainer == null) {
        break missingId;
      }

      missingId = "cancel";
      DnSkinTextView cancelButton = rootView.findViewById(2131296515);
      if (cancelButton == null) {
        break missingId;
      }

      missingId = "customImage";
      DnSkinImageView customImage = rootView.findViewById(2131296583);
      if (customImage == null) {
        break missingId;
      }

      missingId = "dialog";
      // This id is read from the imported R class rather than written as a literal, unlike the
      // other lookups.
      CardView dialogCard = rootView.findViewById(R.id.dialog);
      if (dialogCard == null) {
        break missingId;
      }

      missingId = "ok";
      DnSkinTextView okButton = rootView.findViewById(2131297330);
      if (okButton == null) {
        break missingId;
      }

      // Lookup order decides the reported name: with both cancel and ok absent, bind stops at
      // "cancel" and never looks for ok.
      return new DialogImageBinding((FrameLayout) rootView, buttonContainer, cancelButton,
          customImage, dialogCard, okButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
