/*
 * Binds the views of a layout rooted at a FrameLayout: an ImageView, a skinned image view, a
 * skinned text view and an inner view with the id root. The two inflate methods only create the
 * tree and pass it on to bind. bind checks all four ids in order and fails on the first absent
 * one. icon, image and name are exposed as public final fields, and getRoot returns the outer
 * FrameLayout.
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

import androidx.viewbinding.ViewBinding;

public final class IconImageBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView icon;

  public final DnSkinImageView image;

  public final DnSkinTextView name;

  private IconImageBinding(FrameLayout rootView, ImageView icon,
      DnSkinImageView image, DnSkinTextView name, FrameLayout root) {
    this.rootView = rootView;
    this.icon = icon;
    this.image = image;
    this.name = name;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static IconImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IconImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493227, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IconImageBinding bind(View rootView) {
    String missingId;
    missingId: {
      missingId = "icon";
      // The ids come from two generated R classes as well as from literal values; findViewById
      // searches rootView and its descendants.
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

      // A null result from any lookup jumps to the throw, with the name that was set just before
      // that lookup.
      missingId = "root";
      FrameLayout root = (FrameLayout) rootView.findViewById(2131297422);
      if (root == null) {
        break missingId;
      }

      return new IconImageBinding((FrameLayout) rootView, icon, image, name, root);
    }
    // Reached only through a break; the message ends with the recorded name, e.g. "Missing
    // required view with ID: name" when the text view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
