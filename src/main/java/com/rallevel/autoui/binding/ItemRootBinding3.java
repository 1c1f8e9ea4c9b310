/*
 * Binds an item layout with a RelativeLayout root and exposes a colour-filter image and a name
 * text view. bind requires the three ids icon, itemRoot and name, in that order. It throws
 * NullPointerException naming the first one missing. inflate produces the root and delegates to
 * bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.dnview.view.DnSkinColorFilterImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRootBinding3 implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final DnSkinColorFilterImageView icon;

  @NonNull
  public final DnSkinTextView nameText;

  private ItemRootBinding3(@NonNull RelativeLayout root, @NonNull DnSkinColorFilterImageView icon,
      @NonNull DnSkinLinearLayout itemRoot, @NonNull DnSkinTextView nameText) {
    this.root = root;
    this.icon = icon;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRootBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRootBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item view itself comes back. It is added to parent
    // manually only when attachToParent is true.
    View root = inflater.inflate(2131493165, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRootBinding3 bind(@NonNull View rootView) {
    // Each lookup records its id name so that a missing view can be reported.
    String missingId;
    // If itemRoot is absent, the message names itemRoot and name is never searched, even though
    // icon was found.
    missingId: {
      missingId = "icon";
      DnSkinColorFilterImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "itemRoot";
      DnSkinLinearLayout itemRoot = rootView.findViewById(R.id.itemRoot);
      if (itemRoot == null) {
        break missingId;
      }

      missingId = "name";
      DnSkinTextView nameText = rootView.findViewById(R.id.name);
      if (nameText == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new ItemRootBinding3((RelativeLayout) rootView, icon, itemRoot, nameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
