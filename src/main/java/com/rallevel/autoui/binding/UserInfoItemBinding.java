/*
 * Binds an item layout whose root is an ItemFrameLayout, exposing a head image, an about text and
 * a nickname text. The inflate overloads inflate the layout and pass its root to bind, which looks
 * up the three children in order and throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.skin.SkinAutoMarqueeTextView;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class UserInfoItemBinding implements ViewBinding {
  /**
   * Typed as ItemFrameLayout, so getRoot gives callers that class without a cast; bind performs
   * the cast only after all children are found.
   */
  private final ItemFrameLayout rootView;

  public final SkinCustomImageView headImage;

  public final SkinTextView aboutText;

  public final SkinAutoMarqueeTextView nicknameText;

  private UserInfoItemBinding(ItemFrameLayout rootView, SkinCustomImageView headImage,
      SkinTextView aboutText, SkinAutoMarqueeTextView nicknameText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.aboutText = aboutText;
    this.nicknameText = nicknameText;
  }

  @Override
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  public static UserInfoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params and, when attachToParent is true, as the container the
    // root is added to below; bind always receives the root.
    View root = inflater.inflate(2131493660, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserInfoItemBinding bind(View rootView) {
    String missingId;
    missing: {
      // If both ivHead and tvNickname are absent, the message names ivHead, because the lookups
      // stop at the first failure.
      missingId = "ivHead";
      SkinCustomImageView headImage = (SkinCustomImageView) rootView.findViewById(2131296913);
      if (headImage == null) {
        break missing;
      }

      missingId = "tvAbout";
      SkinTextView aboutText = (SkinTextView) rootView.findViewById(2131298308);
      if (aboutText == null) {
        break missing;
      }

      missingId = "tvNickname";
      SkinAutoMarqueeTextView nicknameText =
          (SkinAutoMarqueeTextView) rootView.findViewById(2131298500);
      if (nicknameText == null) {
        break missing;
      }

      // A root that is not an ItemFrameLayout throws ClassCastException here, after all three
      // children have been found.
      return new UserInfoItemBinding((ItemFrameLayout) rootView, headImage, aboutText,
          nicknameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
