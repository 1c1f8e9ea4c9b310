/*
 * Binds a progress dialog layout whose root is a FrameLayout, exposing a CardView, a text view and
 * a CircleProgressBar. The inflate methods inflate the layout and pass its root to bind. bind
 * finds the three views in order and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.rallevel.autoui.common.view.CircleProgressBar;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.zhy.android.percent.support.R;

import androidx.viewbinding.ViewBinding;

public final class DialogProgressBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CardView dialog;

  public final DnSkinTextView content;

  public final CircleProgressBar progress;

  private DialogProgressBinding(FrameLayout rootView, CardView dialog,
      DnSkinTextView content, CircleProgressBar progress) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.content = content;
    this.progress = progress;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the dialog root itself. The root is added to the
    // parent by hand only when asked.
    View root = inflater.inflate(2131493041, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogProgressBinding bind(View rootView) {
    String missingId;
    // The label is updated before each lookup, and a null breaks here to the throw. For example,
    // if the CardView is found but the text view is not, the message ends in "ivContent".
    missingId: {
      missingId = "dialog";
      // R here is imported from a library package, so this ID is resolved through that class
      // rather than through the app's own R.
      CardView dialog = rootView.findViewById(R.id.dialog);
      if (dialog == null) {
        break missingId;
      }

      missingId = "ivContent";
      DnSkinTextView content = rootView.findViewById(2131296869);
      if (content == null) {
        break missingId;
      }

      missingId = "progress";
      CircleProgressBar progress = rootView.findViewById(2131297377);
      if (progress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException.
      return new DialogProgressBinding((FrameLayout) rootView, dialog, content, progress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
