/*
 * Binds a FrameLayout-rooted item layout with two skinned text views: inflate builds the tree, and
 * bind looks up tvFristCode and then tvName by ID. Binding fails with a NullPointerException
 * naming the first view that is absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinTextView;

/**
 * A view binding for the item layout showing a first code and a name.
 **/
public final class ItemFristCodeBinding implements ViewBinding {
  private final FrameLayout rootLayout;

  public final SkinTextView tvFristCode;

  public final SkinTextView tvName;

  private ItemFristCodeBinding(@NonNull FrameLayout rootLayout,
      @NonNull SkinTextView tvFristCode, @NonNull SkinTextView tvName) {
    this.rootLayout = rootLayout;
    this.tvFristCode = tvFristCode;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFristCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFristCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here, and attaching happens in the next
    // step.
    View root = inflater.inflate(2131493207, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemFristCodeBinding bind(@NonNull View rootView) {
    // Every lookup records the name of its view, so the first missing one is reported.
    String missingId;
    missingId: {
      // tvFristCode is checked first, so if both views are absent the error names tvFristCode.
      missingId = "tvFristCode";
      SkinTextView tvFristCode = rootView.findViewById(2131298404);
      if (tvFristCode == null) {
        break missingId;
      }

      missingId = "tvName";
      SkinTextView tvName = rootView.findViewById(2131298490);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new ItemFristCodeBinding((FrameLayout) rootView, tvFristCode, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
