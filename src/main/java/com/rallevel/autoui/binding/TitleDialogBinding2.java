/*
 * Binds a dialog layout with a FrameLayout root to a content text view, a CardView, an image view
 * iv and a title text view. inflate builds the tree and bind resolves five children in a fixed
 * order: content, dialog, iv, title and tvBack. bind returns the binding when all five exist.
 * Otherwise it throws NullPointerException naming the first missing one.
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

import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class TitleDialogBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnSkinTextView content;

  @NonNull
  public final CardView dialog;

  @NonNull
  public final DnSkinImageView iv;

  @NonNull
  public final DnSkinTextView title;

  /**
   * The content and title parameters share the type DnSkinTextView, so their argument order
   * matters even though a swap would compile.
   */
  private TitleDialogBinding2(@NonNull FrameLayout rootView, @NonNull DnSkinTextView content,
      @NonNull CardView dialog, @NonNull DnSkinImageView iv, @NonNull DnSkinTextView title,
      @NonNull DnSkinTextView tvBack) {
    this.rootView = rootView;
    this.content = content;
    this.dialog = dialog;
    this.iv = iv;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(2131493050, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleDialogBinding2 bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported.
    String missingId;
    // Worked case: if iv is missing, the message ends in "iv" and the title and tvBack lookups are
    // skipped.
    missingId: {
      missingId = "content";
      // This content ID is read from the me.jessyan.autosize R class and must hold a
      // DnSkinTextView in this layout. A view of another type under it raises ClassCastException
      // instead of a missing-view error.
      DnSkinTextView content = rootView.findViewById(me.jessyan.autosize.R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "dialog";
      // The dialog ID comes from the com.zhy.android.percent.support R class, and the view under
      // it must be a CardView.
      CardView dialog = rootView.findViewById(com.zhy.android.percent.support.R.id.dialog);
      if (dialog == null) {
        break missingId;
      }

      missingId = "iv";
      DnSkinImageView iv = rootView.findViewById(2131296799);
      if (iv == null) {
        break missingId;
      }

      missingId = "title";
      DnSkinTextView title = rootView.findViewById(com.xlsyn.light.R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvBack";
      DnSkinTextView tvBack = rootView.findViewById(2131298322);
      if (tvBack == null) {
        break missingId;
      }

      // The FrameLayout cast of the root runs only after all five children were found.
      return new TitleDialogBinding2((FrameLayout) rootView, content, dialog, iv, title, tvBack);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
