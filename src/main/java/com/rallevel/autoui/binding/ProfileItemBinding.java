/*
 * Binds a profile item layout rooted at an ItemFrameLayout, with a head image, an about text and a
 * marquee nickname text, all kept as public final fields. inflate creates the tree and hands it to
 * bind. bind resolves the three ids in order and either returns a full binding or throws naming
 * the first absent view.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.common.view.skin.SkinAutoMarqueeTextView;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class ProfileItemBinding implements ViewBinding {
  private final ItemFrameLayout rootView;

  public final SkinCustomImageView ivHead;

  public final SkinTextView tvAbout;

  public final SkinAutoMarqueeTextView tvNickname;

  private ProfileItemBinding(ItemFrameLayout rootView,
      SkinCustomImageView ivHead, SkinTextView tvAbout,
      SkinAutoMarqueeTextView tvNickname) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvAbout = tvAbout;
    this.tvNickname = tvNickname;
  }

  @Override
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  public static ProfileItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated view as the return value; addView below attaches it
    // only when requested, and a null parent then throws.
    View root = inflater.inflate(2131493539, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileItemBinding bind(View rootView) {
    String missingId;
    // Each missingId assignment comes before its lookup, so the order ivHead, tvAbout, tvNickname
    // decides which name is reported when several views are missing.
    missingId: {
      missingId = "ivHead";
      SkinCustomImageView ivHead = (SkinCustomImageView) rootView.findViewById(2131296913);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "tvAbout";
      SkinTextView tvAbout = (SkinTextView) rootView.findViewById(2131298308);
      if (tvAbout == null) {
        break missingId;
      }

      missingId = "tvNickname";
      SkinAutoMarqueeTextView tvNickname = (SkinAutoMarqueeTextView) rootView.findViewById(2131298500);
      if (tvNickname == null) {
        break missingId;
      }

      // rootView must be an ItemFrameLayout, or this cast throws ClassCastException.
      return new ProfileItemBinding((ItemFrameLayout) rootView, ivHead, tvAbout, tvNickname);
    }
    // For a layout lacking tvAbout, the message reads "Missing required view with ID: tvAbout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
