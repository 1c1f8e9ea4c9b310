/*
 * Binds a single-child layout, a FrameLayout root holding one NiceImageView that is reached
 * through the ivBaseIcon field. Both inflate overloads create the tree and hand it to bind, which
 * throws a NullPointerException naming ivBaseIcon if that id is not found under the root.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.NiceImageView;
import com.xlsyn.light.R;

public final class ItemBaseIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NiceImageView ivBaseIcon;

  private ItemBaseIconBinding(@NonNull FrameLayout rootView,
      @NonNull NiceImageView ivBaseIcon) {
    this.rootView = rootView;
    this.ivBaseIcon = ivBaseIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view is inflated without parent layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493391, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseIconBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so the exception names the first missing view.
    String missingId;
    missingId: {
      missingId = "ivBaseIcon";
      // findViewById also checks the root itself, and the assignment casts the match, so a view
      // with this id but of another type throws ClassCastException.
      NiceImageView ivBaseIcon = rootView.findViewById(R.id.ivBaseIcon);
      if (ivBaseIcon == null) {
        break missingId;
      }

      return new ItemBaseIconBinding((FrameLayout) rootView, ivBaseIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
