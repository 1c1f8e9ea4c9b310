/*
 * Wraps a FrameLayout-rooted layout holding an ImageView, a DnSkinImageView and a DnSkinTextView,
 * exposed as icon, image and name. bind also requires a nested FrameLayout found by id, and throws
 * on the first of the four views that is missing. Its ids mix values read from R classes of other
 * packages with numeric literals. inflate builds the tree first and then delegates to bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class IconItemBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final DnSkinImageView image;

  @NonNull
  public final DnSkinTextView name;

  /**
   * Takes views already checked by bind and does no lookups itself.
   */
  private IconItemBinding2(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull DnSkinImageView image, @NonNull DnSkinTextView name, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.icon = icon;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below and needs parent to be
    // non-null.
    View root = inflater.inflate(2131493271, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconItemBinding2 bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so the first missing one can be reported.
    String missingId;
    // A return ends this block, so the throw after it runs only after a break.
    missingId: {
      missingId = "icon";
      // The ids for icon and image are read from the R classes imported from other packages, so
      // they follow whatever values those classes hold at build time.
      ImageView icon = (ImageView) rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "image";
      DnSkinImageView image = (DnSkinImageView) rootView.findViewById(me.jessyan.autosize.R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "name";
      DnSkinTextView name = (DnSkinTextView) rootView.findViewById(2131297302);
      if (name == null) {
        break missingId;
      }

      missingId = "root";
      FrameLayout root = (FrameLayout) rootView.findViewById(2131297422);
      if (root == null) {
        break missingId;
      }

      // rootView itself must be a FrameLayout for this cast, apart from the nested root child that
      // bind also requires.
      return new IconItemBinding2((FrameLayout) rootView, icon, image, name, root);
    }
    // If name is absent, icon and image are found first, the third lookup breaks out and the
    // message ends in name; root is then never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
