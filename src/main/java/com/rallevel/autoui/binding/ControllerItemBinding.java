/*
 * Holds typed references to the views of one item layout whose root is an ItemFrameLayout: a head
 * image, three icons, text views and a container. inflate creates the layout and passes it to
 * bind. bind checks each child ID in order and throws naming the first one absent; only after
 * every check passes does the private constructor store the references.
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
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class ControllerItemBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ItemFrameLayout type; bind casts the view it receives to this
   * type.
   */
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final SkinCustomImageView ivHead;

  @NonNull
  public final SkinImageView ivSz;

  @NonNull
  public final SkinImageView ivYb;

  @NonNull
  public final SkinImageView ivZt;

  @NonNull
  public final SkinTextView tvAbout;

  @NonNull
  public final SkinAutoMarqueeTextView tvNickname;

  @NonNull
  public final SkinLinearLayout vController;

  /**
   * Private; called only from bind after every lookup has returned non-null.
   */
  private ControllerItemBinding(@NonNull ItemFrameLayout rootView,
      @NonNull SkinCustomImageView ivHead, @NonNull SkinImageView ivSz,
      @NonNull SkinImageView ivYb, @NonNull SkinImageView ivZt, @NonNull SkinTextView tvAbout,
      @NonNull SkinAutoMarqueeTextView tvNickname, @NonNull SkinTextView tvTitle,
      @NonNull SkinLinearLayout vController) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSz = ivSz;
    this.ivYb = ivYb;
    this.ivZt = ivZt;
    this.tvAbout = tvAbout;
    this.tvNickname = tvNickname;
    this.vController = vController;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to that
    // parent and returns the root itself for bind.
    View root = inflater.inflate(2131493612, parent, false);
    // parent must be non-null on this path, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each break leaves this block with missingId naming the failed lookup; for example, a layout
    // without ivYb throws with a message ending in "ivYb" and ivZt is never searched.
    missingId: {
      missingId = "ivHead";
      SkinCustomImageView ivHead = rootView.findViewById(2131296913);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "ivSz";
      SkinImageView ivSz = rootView.findViewById(2131297017);
      if (ivSz == null) {
        break missingId;
      }

      missingId = "ivYb";
      SkinImageView ivYb = rootView.findViewById(2131297059);
      if (ivYb == null) {
        break missingId;
      }

      missingId = "ivZt";
      SkinImageView ivZt = rootView.findViewById(2131297065);
      if (ivZt == null) {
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

      missingId = "tvTitle";
      SkinTextView tvTitle = rootView.findViewById(2131298620);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "vController";
      SkinLinearLayout vController = rootView.findViewById(2131298794);
      if (vController == null) {
        break missingId;
      }

      return new ControllerItemBinding((ItemFrameLayout) rootView, ivHead, ivSz, ivYb, ivZt,
          tvAbout, tvNickname, tvTitle, vController);
    }
    // Reached only through a break, never after the return above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
