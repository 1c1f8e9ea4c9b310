/*
 * Gives typed access to the icon image, the frame behind it and the name text of one inflated
 * layout. The inflate overloads build the view tree and pass it to bind. bind finds each required
 * child and builds the binding only when all three exist; otherwise it throws and names the first
 * view it could not find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class IconNameBinding6 implements ViewBinding {
  /**
   * The same view that was passed to bind, returned unchanged by getRoot().
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnSkinImageView icon;

  @NonNull
  public final FrameLayout iconBg;

  @NonNull
  public final DnSkinTextView name;

  private IconNameBinding6(@NonNull FrameLayout rootView, @NonNull DnSkinImageView icon,
      @NonNull FrameLayout iconBg, @NonNull DnSkinTextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconBg = iconBg;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconNameBinding6 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconNameBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; a parent, when given, only supplies layout
    // parameters for the root. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(2131493214, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconNameBinding6 bind(@NonNull View rootView) {
    int id;
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    // Each step sets missingId before searching, so a break leaves the name of the view that was
    // absent. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.iv_icon;
      missingId = "ivIcon";
      DnSkinImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_icon_bg;
      missingId = "ivIconBg";
      FrameLayout iconBg = rootView.findViewById(id);
      if (iconBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      DnSkinTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new IconNameBinding6((FrameLayout) rootView, icon, iconBg, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
