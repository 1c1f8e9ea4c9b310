/*
 * Gives typed access to an icon image, a FrameLayout found under ivIconBg and a name text, inside
 * a FrameLayout-rooted layout. inflate creates the tree, and bind resolves ivIcon, ivIconBg and
 * tvName in that order. It builds the binding only when all three are found.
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

public final class IconBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnSkinImageView iconImage;

  /**
   * bind assigns the ivIconBg lookup to this FrameLayout type. That element must therefore be a
   * FrameLayout or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final FrameLayout iconBgLayout;

  @NonNull
  public final DnSkinTextView nameText;

  private IconBgBinding(@NonNull FrameLayout rootView, @NonNull DnSkinImageView iconImage,
      @NonNull FrameLayout iconBgLayout, @NonNull DnSkinTextView nameText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.iconBgLayout = iconBgLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here keeps bind working on the layout root itself. Attaching is done
    // afterwards by addView, which needs parent to be non-null.
    View root = inflater.inflate(2131493277, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconBgBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one leaves the block with its ID name.
    int id;
    String missingId;
    missingId: {
      id = R.id.ivIcon;
      missingId = "ivIcon";
      DnSkinImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ivIconBg;
      missingId = "ivIconBg";
      FrameLayout iconBgLayout = rootView.findViewById(id);
      if (iconBgLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      missingId = "tvName";
      DnSkinTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new IconBgBinding((FrameLayout) rootView, iconImage, iconBgLayout, nameText);
    }
    // Only a failed lookup gets here. If ivIcon resolves but ivIconBg does not, the exception
    // names ivIconBg and tvName is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
