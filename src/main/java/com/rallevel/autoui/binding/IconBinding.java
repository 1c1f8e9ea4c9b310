/*
 * Binds a small layout whose FrameLayout root holds one ImageView named icon. The inflate
 * overloads create the layout and pass its root to bind, which either finds the icon or throws.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xlsyn.light.R;

public final class IconBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView icon;

  private IconBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached. When attachToParent is true the root is then added to parent, which must
    // be non-null.
    View root = inflater.inflate(2131493125, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconBinding bind(@NonNull View rootView) {
    int id = R.id.icon;
    ImageView icon = rootView.findViewById(id);
    if (icon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("icon"));
    }

    return new IconBinding((FrameLayout) rootView, icon);
  }
}
