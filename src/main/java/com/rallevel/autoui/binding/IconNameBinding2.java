/*
 * Wraps a LinearLayout-rooted layout holding an icon image view and a name text. inflate creates
 * and optionally attaches the tree, then bind resolves icon and name. bind either returns the
 * binding or throws NullPointerException naming the missing ID.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinCustomImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class IconNameBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnSkinCustomImageView iconView;

  @NonNull
  public final DnSkinTextView nameText;

  private IconNameBinding2(@NonNull LinearLayout rootView,
      @NonNull DnSkinCustomImageView iconView, @NonNull DnSkinTextView nameText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconNameBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconNameBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the LinearLayout root that bind expects. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(2131493347, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconNameBinding2 bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one leaves the block with its ID name.
    int id;
    String missingId;
    missingId: {
      id = R.id.icon;
      missingId = "icon";
      // The generic lookup is cast to DnSkinCustomImageView on assignment. An element under this
      // ID of another type throws ClassCastException rather than reaching the null check.
      DnSkinCustomImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      DnSkinTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new IconNameBinding2((LinearLayout) rootView, iconView, nameText);
    }
    // For example, a layout with icon but no name ends here with the message "Missing required
    // view with ID: name".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
