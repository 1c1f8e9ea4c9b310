/*
 * Holds the views of an avatar item whose root is a FrameLayout: an image, a FrameLayout behind it
 * and a name label. inflate creates the view and forwards it to bind. bind finds the three
 * children by id in order and throws NullPointerException naming the first missing one, rather
 * than returning a partly filled holder.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.dnview.view.DnSkinNiceImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class AvatarItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final DnSkinNiceImageView iconImage;

  /**
   * Declared as a FrameLayout, so the view with id ivIconBg must be a FrameLayout or the
   * assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final FrameLayout iconBackground;

  @NonNull
  public final DnSkinTextView nameText;

  private AvatarItemBinding(@NonNull FrameLayout root, @NonNull DnSkinNiceImageView iconImage,
      @NonNull FrameLayout iconBackground, @NonNull DnSkinTextView nameText) {
    this.root = root;
    this.iconImage = iconImage;
    this.iconBackground = iconBackground;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item itself. A non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(2131493278, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so that a missing view can be reported.
    String missingId;
    // Lookups run ivIcon, ivIconBg, tvName. The first null ends the block, and only that name
    // reaches the exception message.
    missingId: {
      missingId = "ivIcon";
      DnSkinNiceImageView iconImage = rootView.findViewById(R.id.ivIcon);
      if (iconImage == null) {
        break missingId;
      }

      missingId = "ivIconBg";
      FrameLayout iconBackground = rootView.findViewById(R.id.ivIconBg);
      if (iconBackground == null) {
        break missingId;
      }

      missingId = "tvName";
      DnSkinTextView nameText = rootView.findViewById(R.id.tvName);
      if (nameText == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout; any other type fails the cast.
      return new AvatarItemBinding((FrameLayout) rootView, iconImage, iconBackground, nameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
