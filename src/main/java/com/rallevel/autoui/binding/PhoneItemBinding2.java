/*
 * Binds an item layout whose ItemFrameLayout root holds a state image and two skinned text views.
 * inflate builds the tree, and bind resolves the three children in order. bind returns a binding
 * only when all three are found and throws otherwise, so users of the fields need no null checks.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class PhoneItemBinding2 implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final SkinImageView ivState;

  @NonNull
  public final SkinTextView tvPhonename;

  @NonNull
  public final SkinTextView tvState;

  private PhoneItemBinding2(@NonNull ItemFrameLayout rootView, @NonNull SkinImageView ivState,
      @NonNull SkinTextView tvPhonename, @NonNull SkinTextView tvState) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvPhonename = tvPhonename;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attaching is done below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(2131493532, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneItemBinding2 bind(@NonNull View rootView) {
    int id;
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    // missingId is set before each search so the exception names the view that failed. With
    // tv_phonename absent, the message ends in tvPhonename.
    missingId: {
      id = R.id.iv_state;
      missingId = "ivState";
      SkinImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_phonename;
      missingId = "tvPhonename";
      SkinTextView tvPhonename = rootView.findViewById(id);
      if (tvPhonename == null) {
        break missingId;
      }

      id = R.id.tv_state;
      missingId = "tvState";
      SkinTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The root itself must be an ItemFrameLayout, or the cast throws ClassCastException.
      return new PhoneItemBinding2((ItemFrameLayout) rootView, ivState, tvPhonename, tvState);
    }
    // Runs only after a break, so missingId always holds a name here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
