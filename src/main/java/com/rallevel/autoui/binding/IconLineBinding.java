/*
 * Binds a FrameLayout row holding an icon, a line view and two text views, tvName and tvPath, all
 * required. inflate returns a detached view unless attachToParent asks for addView, and both
 * overloads finish in bind, which checks the four children in declaration order before
 * constructing the binding. A missing child ends the lookup with NullPointerException carrying
 * that field's name.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinColorFilterImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;
import com.xlsyn.light.R;

public final class IconLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as DnSkinColorFilterImageView, so the icon ID must resolve to that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DnSkinColorFilterImageView icon;

  @NonNull
  public final DnSkinView line;

  @NonNull
  public final DnSkinTextView tvName;

  @NonNull
  public final DnSkinTextView tvPath;

  private IconLineBinding(@NonNull FrameLayout rootView, @NonNull DnSkinColorFilterImageView icon,
      @NonNull DnSkinView line, @NonNull DnSkinTextView tvName, @NonNull DnSkinTextView tvPath) {
    this.rootView = rootView;
    this.icon = icon;
    this.line = line;
    this.tvName = tvName;
    this.tvPath = tvPath;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches this with a null parent, which also leaves the view
    // without parent-derived layout params.
    View root = inflater.inflate(2131493270, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconLineBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its binding name.
    int id;
    String missingId;
    missingId: {
      id = R.id.icon;
      missingId = "icon";
      DnSkinColorFilterImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      missingId = "line";
      DnSkinView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      DnSkinTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Checked last, so it is reported only when icon, line and tvName are all present.
      id = R.id.tv_path;
      missingId = "tvPath";
      DnSkinTextView tvPath = rootView.findViewById(id);
      if (tvPath == null) {
        break missingId;
      }

      return new IconLineBinding((FrameLayout) rootView, icon, line, tvName, tvPath);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
