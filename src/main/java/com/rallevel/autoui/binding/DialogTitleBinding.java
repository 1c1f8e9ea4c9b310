/*
 * Binds a dialog layout rooted in a FrameLayout and exposes a content text view, a CardView and a
 * title text view. inflate creates the tree and calls bind, which resolves the three ids in order
 * and throws a NullPointerException naming the first one missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import me.jessyan.autosize.R;

import androidx.viewbinding.ViewBinding;

public final class DialogTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnSkinTextView content;

  @NonNull
  public final CardView dialog;

  @NonNull
  public final DnSkinTextView title;

  private DialogTitleBinding(@NonNull FrameLayout rootView, @NonNull DnSkinTextView content,
      @NonNull CardView dialog, @NonNull DnSkinTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.dialog = dialog;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; addView below attaches the view when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(2131492967, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A failed lookup breaks out of the labeled block with missingId set. For example, a layout
   * lacking the CardView fails with "Missing required view with ID: dialog", and title is never
   * looked up.
   */
  @NonNull
  public static DialogTitleBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The R in scope is the imported me.jessyan.autosize.R, not the app's own R, so this id
      // constant comes from that package.
      id = R.id.content;
      missingId = "content";
      DnSkinTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // dialog and title come from two further packages' R classes; each constant must match the
      // id the layout assigns.
      id = com.zhy.android.percent.support.R.id.dialog;
      missingId = "dialog";
      CardView dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = com.xlsyn.light.R.id.title;
      missingId = "title";
      DnSkinTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Succeeds only when the root is a FrameLayout; otherwise the cast throws
      // ClassCastException.
      return new DialogTitleBinding((FrameLayout) rootView, content, dialog, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
