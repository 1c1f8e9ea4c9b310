/*
 * Binds a launcher icon item laid out under a DnSkinLinearLayout root, with an image view and a
 * marquee text view. inflate inflates the layout resource and passes the root to bind. bind looks
 * up the icon first and the name second and throws naming the first one it cannot find, so a
 * constructed binding has both fields non-null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.ui.dnview.view.DnSkinAutoMarqueeTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class LauncherIconItemBinding implements ViewBinding {
  private final DnSkinLinearLayout rootView;

  public final DnSkinImageView icon;

  public final DnSkinAutoMarqueeTextView name;

  private LauncherIconItemBinding(DnSkinLinearLayout rootView, DnSkinImageView icon,
      DnSkinAutoMarqueeTextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  public DnSkinLinearLayout getRoot() {
    return rootView;
  }

  public static LauncherIconItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LauncherIconItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493404, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LauncherIconItemBinding bind(View rootView) {
    // Each lookup records the id name of its view for the error message.
    String missingId;
    missingId: {
      missingId = "icon";
      // The icon id comes from the imported R class, while the name view uses a numeric resource
      // id. Both are searched in rootView and its descendants, and a missing icon means name is
      // never looked up.
      DnSkinImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "name";
      DnSkinAutoMarqueeTextView name = rootView.findViewById(2131297302);
      if (name == null) {
        break missingId;
      }

      return new LauncherIconItemBinding((DnSkinLinearLayout) rootView, icon, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
