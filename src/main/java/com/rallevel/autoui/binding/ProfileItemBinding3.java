/*
 * Binds a profile item layout with an ItemFrameLayout root to its head image, about text and
 * nickname view. bind finds the three children in order and throws NullPointerException naming the
 * first absent one; inflate creates the layout and delegates to bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.common.view.skin.SkinAutoMarqueeTextView;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class ProfileItemBinding3 implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  /**
   * The IDs for ivHead, tvAbout and tvNickname are the same ones ControllerItemBinding looks up
   * for its fields of those names.
   */
  @NonNull
  public final SkinCustomImageView ivHead;

  @NonNull
  public final SkinTextView tvAbout;

  @NonNull
  public final SkinAutoMarqueeTextView tvNickname;

  private ProfileItemBinding3(@NonNull ItemFrameLayout rootView,
      @NonNull SkinCustomImageView ivHead, @NonNull SkinTextView tvAbout,
      @NonNull SkinAutoMarqueeTextView tvNickname) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvAbout = tvAbout;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout parameters from parent
    // and the root itself is returned.
    View root = inflater.inflate(2131493558, parent, false);
    // parent must be non-null on this path, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemBinding3 bind(@NonNull View rootView) {
    String missingId;
    // With tvAbout absent, missingId is "tvAbout" at the break and tvNickname is never searched.
    missingId: {
      missingId = "ivHead";
      SkinCustomImageView ivHead = rootView.findViewById(2131296913);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "tvAbout";
      SkinTextView tvAbout = rootView.findViewById(2131298308);
      if (tvAbout == null) {
        break missingId;
      }

      missingId = "tvNickname";
      SkinAutoMarqueeTextView tvNickname = rootView.findViewById(2131298500);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null.
      return new ProfileItemBinding3((ItemFrameLayout) rootView, ivHead, tvAbout, tvNickname);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
