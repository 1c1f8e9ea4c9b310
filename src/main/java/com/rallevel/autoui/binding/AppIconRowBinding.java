/*
 * Binds an icon and a name view inside a row layout whose root is a DnSkinLinearLayout. bind looks
 * up the icon first and the name second, and it builds the object only when both exist.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.dnview.view.DnSkinColorFilterImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class AppIconRowBinding implements ViewBinding {
  private final DnSkinLinearLayout rootView;

  public final DnSkinColorFilterImageView icon;

  public final DnSkinTextView name;

  private AppIconRowBinding(DnSkinLinearLayout rootView,
      DnSkinColorFilterImageView icon, DnSkinTextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  public DnSkinLinearLayout getRoot() {
    return rootView;
  }

  public static AppIconRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppIconRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters while the returned view
    // stays the row root rather than the parent.
    View root = inflater.inflate(2131493088, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppIconRowBinding bind(View rootView) {
    String missingId;
    missingId: {
      DnSkinColorFilterImageView icon =
          (DnSkinColorFilterImageView) rootView.findViewById(R.id.icon);
      if (icon == null) {
        missingId = "icon";
        break missingId;
      }

      DnSkinTextView name = (DnSkinTextView) rootView.findViewById(2131297302);
      if (name == null) {
        missingId = "name";
        break missingId;
      }

      // rootView itself must be a DnSkinLinearLayout, otherwise this cast throws
      // ClassCastException.
      return new AppIconRowBinding((DnSkinLinearLayout) rootView, icon, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
