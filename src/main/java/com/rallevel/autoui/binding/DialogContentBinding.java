/*
 * Binds a layout rooted in a FrameLayout whose content, cancel and ok views are DnSkinTextView
 * instances exposed as fields. bind looks up four children, ivContent, ivTitle, tvCancel and tvOk,
 * and fails with a NullPointerException on the first one missing. The inflate overloads only
 * produce the root it works on.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class DialogContentBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Found under the label ivContent even though it is typed as a text view. The result of
   * findViewById is cast to DnSkinTextView, so a view of another class at that id fails with
   * ClassCastException.
   */
  public final DnSkinTextView contentView;

  public final DnSkinTextView cancelButton;

  public final DnSkinTextView okButton;

  private DialogContentBinding(FrameLayout rootView,
      DnSkinTextView contentView, DnSkinTextView titleView,
      DnSkinTextView cancelButton, DnSkinTextView okButton) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root from the parent's layout
    // params.
    View root = inflater.inflate(2131493111, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogContentBinding bind(View rootView) {
    String missingId;
    missingId: {
      missingId = "ivContent";
      DnSkinTextView contentView = rootView.findViewById(2131296869);
      if (contentView == null) {
        break missingId;
      }

      missingId = "ivTitle";
      DnSkinTextView titleView = rootView.findViewById(2131297026);
      if (titleView == null) {
        break missingId;
      }

      missingId = "tvCancel";
      DnSkinTextView cancelButton = rootView.findViewById(2131298342);
      if (cancelButton == null) {
        break missingId;
      }

      missingId = "tvOk";
      DnSkinTextView okButton = rootView.findViewById(2131298516);
      if (okButton == null) {
        break missingId;
      }

      return new DialogContentBinding((FrameLayout) rootView, contentView, titleView,
          cancelButton, okButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
