/*
 * Binds a status tile with a FrameLayout root, a LinearLayout content container, three
 * SkinTextView children named title, unit and value, and a plain View named warn. inflate turns
 * the layout resource into a tree, adds it to the parent if asked, and passes it to bind, which
 * resolves the five ids in order and throws a NullPointerException naming the first absent one.
 * Fields are final and set once in the private constructor, so a binding always points at the tree
 * it was built from.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinTextView;

import me.jessyan.autosize.R;

public final class StatusValueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final SkinTextView title;

  @NonNull
  public final SkinTextView unit;

  @NonNull
  public final SkinTextView value;

  @NonNull
  public final View warn;

  private StatusValueBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
      @NonNull SkinTextView title, @NonNull SkinTextView unit, @NonNull SkinTextView value,
      @NonNull View warn) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.unit = unit;
    this.value = value;
    this.warn = warn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusValueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the view comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(2131493524, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusValueBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so the exception names the first missing view.
    String missingId;
    missingId: {
      missingId = "content";
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "title";
      SkinTextView title = rootView.findViewById(com.xlsyn.light.R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "unit";
      SkinTextView unit = rootView.findViewById(com.xlsyn.light.R.id.unit);
      if (unit == null) {
        break missingId;
      }

      missingId = "value";
      SkinTextView value = rootView.findViewById(com.xlsyn.light.R.id.value);
      if (value == null) {
        break missingId;
      }

      missingId = "warn";
      View warn = rootView.findViewById(com.xlsyn.light.R.id.warn);
      if (warn == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after every child lookup
      // has passed.
      return new StatusValueBinding((FrameLayout) rootView, content, title, unit, value, warn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
