/*
 * Exposes a circular frame layout's content container and title text as typed fields after one
 * inflate-and-lookup pass. Both inflate overloads end in bind, and bind alone calls the private
 * constructor, so every instance has passed both checks.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import me.jessyan.autosize.R;

import androidx.viewbinding.ViewBinding;

public final class CircleTitleBinding implements ViewBinding {
  @NonNull
  private final CircleFrameLayout root;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final DnSkinTextView title;

  private CircleTitleBinding(@NonNull CircleFrameLayout root, @NonNull FrameLayout content,
      @NonNull DnSkinTextView title) {
    this.root = root;
    this.content = content;
    this.title = title;
  }

  @NonNull
  @Override
  public CircleFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CircleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields parent-based layout params.
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(2131493122, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its binding name.
    String missingId;
    missingId: {
      // Both ids here come from imported R classes rather than number literals. Any view of a
      // different type under the id fails the implicit cast with ClassCastException.
      FrameLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        missingId = "content";
        break missingId;
      }

      DnSkinTextView title = rootView.findViewById(com.xlsyn.light.R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // Fails with ClassCastException if the root is not a CircleFrameLayout.
      return new CircleTitleBinding((CircleFrameLayout) rootView, content, title);
    }
    // Checks run in order, so when both children are absent the message names "content", not
    // "title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
