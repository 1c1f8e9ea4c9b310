/*
 * Binds two image views and a text view from a FrameLayout root, using SkinImageView and
 * SkinTextView from the duduSkin2 package. inflate builds the tree from a fixed layout and passes
 * it to bind. bind requires four children in order and throws a NullPointerException naming the
 * first one missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin2.view.SkinImageView;
import com.torlarex.libs.duduSkin2.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class TempAdjustViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SkinImageView ivJia;

  public final SkinImageView ivJian;

  public final SkinTextView tvTemp;

  private TempAdjustViewBinding(FrameLayout rootView, FrameLayout flBase, SkinImageView ivJia,
      SkinImageView ivJian, SkinTextView tvTemp) {
    this.rootView = rootView;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.tvTemp = tvTemp;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static TempAdjustViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TempAdjustViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    View root = inflater.inflate(2131493983, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TempAdjustViewBinding bind(View rootView) {
    int id;
    String missingId;
    missingId: {
      // fl_base is required. If the layout lacks it, bind throws naming flBase before looking at
      // the other three views.
      id = R.id.fl_base;
      missingId = "flBase";
      FrameLayout flBase = rootView.findViewById(id);
      if (flBase == null) {
        break missingId;
      }

      id = R.id.ivJia;
      missingId = "ivJia";
      // These views come from duduSkin2, so the layout must use classes assignable to those types
      // or the cast fails.
      SkinImageView ivJia = rootView.findViewById(id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.ivJian;
      missingId = "ivJian";
      SkinImageView ivJian = rootView.findViewById(id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      missingId = "tvTemp";
      SkinTextView tvTemp = rootView.findViewById(id);
      if (tvTemp == null) {
        break missingId;
      }

      // The FrameLayout cast on the root runs after all four lookups. A root of another type fails
      // here with ClassCastException.
      return new TempAdjustViewBinding((FrameLayout) rootView, flBase, ivJia, ivJian, tvTemp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
