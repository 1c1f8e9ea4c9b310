/*
 * Wraps a pendant layout whose PendantFrameLayout root holds one FrameLayout named content,
 * exposed as a final field. inflate builds the tree and calls bind, which fails fast if content is
 * absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.PendantFrameLayout;

import me.jessyan.autosize.R;

public final class PendantBinding7 implements ViewBinding {
  @NonNull
  private final PendantFrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  private PendantBinding7(@NonNull PendantFrameLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public PendantFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendantBinding7 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendantBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(2131493673, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendantBinding7 bind(@NonNull View rootView) {
    // With a single child there is no labelled block; the id name goes straight into the exception
    // message.
    FrameLayout content = (FrameLayout) rootView.findViewById(R.id.content);
    if (content == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("content"));
    }
    // The cast throws ClassCastException if the root is not a PendantFrameLayout.
    return new PendantBinding7((PendantFrameLayout) rootView, content);
  }
}
