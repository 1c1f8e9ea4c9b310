/*
 * Wraps a FrameLayout-rooted layout with four DnSkinTextView children (content, title, cancel, ok)
 * and exposes them as public final fields. Both inflate() overloads end in bind(), which looks up
 * every child by resource ID and either builds the binding or throws, naming the first child it
 * could not find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class ImageTitleButtonsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final DnSkinTextView contentImage;

  public final DnSkinTextView titleImage;

  public final DnSkinTextView cancelButton;

  public final DnSkinTextView okButton;

  private ImageTitleButtonsBinding(FrameLayout rootView, DnSkinTextView contentImage,
      DnSkinTextView titleImage, DnSkinTextView cancelButton, DnSkinTextView okButton) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.titleImage = titleImage;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ImageTitleButtonsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageTitleButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is never attached by the inflater itself; attaching is done below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(2131493452, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageTitleButtonsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the throw.
    String idName;
    // idName is set before each lookup, so if tvCancel is missing the message reads "Missing
    // required view with ID: tvCancel" and tvOk is never searched.
    missingId: {
      idName = "ivContent";
      DnSkinTextView contentImage = rootView.findViewById(2131296869);
      if (contentImage == null) {
        break missingId;
      }

      idName = "ivTitle";
      DnSkinTextView titleImage = rootView.findViewById(2131297026);
      if (titleImage == null) {
        break missingId;
      }

      idName = "tvCancel";
      DnSkinTextView cancelButton = rootView.findViewById(2131298342);
      if (cancelButton == null) {
        break missingId;
      }

      idName = "tvOk";
      DnSkinTextView okButton = rootView.findViewById(2131298516);
      if (okButton == null) {
        break missingId;
      }

      // Reaching this return means all four lookups succeeded, and it skips the throw; the cast
      // fails with ClassCastException if the root is not a FrameLayout.
      return new ImageTitleButtonsBinding((FrameLayout) rootView, contentImage, titleImage,
          cancelButton, okButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
