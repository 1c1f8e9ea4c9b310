/*
 * Binds a layout rooted at an ItemFrameLayout that holds five positioned icon views plus a state
 * text. inflate delegates to bind, which looks up ivBottom, ivCenter, ivLeft, ivRight, ivTop and
 * tvState in that order and throws naming the first absent one. All six must exist for a binding
 * to be returned.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class StatusItemBinding implements ViewBinding {
  /**
   * 底部图标
   */
  @NonNull
  public final View bottomIcon;

  /**
   * 中间图标
   */
  @NonNull
  public final View centerIcon;

  /**
   * 左边图标
   */
  @NonNull
  public final View leftIcon;

  /**
   * 右边图标
   */
  @NonNull
  public final View rightIcon;

  /**
   * 上面图标
   */
  @NonNull
  public final View topIcon;

  @NonNull
  private final ItemFrameLayout rootView;

  /**
   * Parameter order matches bind's argument order, which is alphabetical by id.
   */
  private StatusItemBinding(@NonNull ItemFrameLayout rootView, @NonNull View bottomIcon,
      @NonNull View centerIcon, @NonNull View leftIcon, @NonNull View rightIcon,
      @NonNull View topIcon, @NonNull SkinTextView stateText) {
    this.rootView = rootView;
    this.bottomIcon = bottomIcon;
    this.centerIcon = centerIcon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.topIcon = topIcon;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent. The root is
    // attached only below, when attachToParent is true and parent is non-null.
    View root = inflater.inflate(2131493613, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id name of the first missing one goes into the exception.
    String missingId;
    // A break from any lookup skips the constructor call and ends at the throw.
    missing: {
      missingId = "ivBottom";
      // The icons are typed as plain View, so a child of any view class with these ids satisfies
      // the lookup.
      View ivBottom = rootView.findViewById(R.id.ivBottom);
      if (ivBottom == null) {
        break missing;
      }

      missingId = "ivCenter";
      View ivCenter = rootView.findViewById(R.id.ivCenter);
      if (ivCenter == null) {
        break missing;
      }

      missingId = "ivLeft";
      View ivLeft = rootView.findViewById(R.id.ivLeft);
      if (ivLeft == null) {
        break missing;
      }

      missingId = "ivRight";
      View ivRight = rootView.findViewById(R.id.ivRight);
      if (ivRight == null) {
        break missing;
      }

      missingId = "ivTop";
      View ivTop = rootView.findViewById(R.id.ivTop);
      if (ivTop == null) {
        break missing;
      }

      missingId = "tvState";
      // Assigning to SkinTextView casts the generic findViewById result. A tvState of another view
      // class therefore throws ClassCastException here instead of returning null.
      SkinTextView tvState = rootView.findViewById(R.id.tvState);
      if (tvState == null) {
        break missing;
      }

      // The cast throws ClassCastException if rootView is not an ItemFrameLayout.
      return new StatusItemBinding((ItemFrameLayout) rootView, ivBottom, ivCenter, ivLeft, ivRight, ivTop,
          tvState);
    }
    // For example, a layout lacking ivRight yields "Missing required view with ID: ivRight".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
