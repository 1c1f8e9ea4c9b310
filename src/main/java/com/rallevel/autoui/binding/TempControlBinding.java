/*
 * Binds a layout with a FrameLayout root to two SkinImageView buttons, ivJia and ivJian, and a
 * SkinTextView tvTemp, all from the duduSkin2 package. inflate creates the tree and passes its
 * root to bind. bind requires four children, flBase, ivJia, ivJian and tvTemp, checked in that
 * order. It throws NullPointerException naming the first one absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin2.view.SkinImageView;
import com.torlarex.libs.duduSkin2.view.SkinTextView;

public final class TempControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SkinImageView ivJia;

  @NonNull
  public final SkinImageView ivJian;

  @NonNull
  public final SkinTextView tvTemp;

  /**
   * ivJia and ivJian share a type, so their argument order must match bind. A swap would compile
   * but attach each field to the other view.
   */
  private TempControlBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBase,
      @NonNull SkinImageView ivJia, @NonNull SkinImageView ivJian, @NonNull SkinTextView tvTemp) {
    this.rootView = rootView;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.tvTemp = tvTemp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root unattached. A non-null parent only supplies layout params.
    View root = inflater.inflate(2131493981, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempControlBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported.
    String missingId;
    // flBase is checked first, so a layout without it is reported as missing "flBase" before the
    // three views the binding exposes are searched for.
    missingId: {
      missingId = "flBase";
      // The view under this ID must be a FrameLayout or subclass, or the assignment raises
      // ClassCastException.
      FrameLayout flBase = rootView.findViewById(2131296682);
      if (flBase == null) {
        break missingId;
      }

      missingId = "ivJia";
      SkinImageView ivJia = rootView.findViewById(2131296921);
      if (ivJia == null) {
        break missingId;
      }

      missingId = "ivJian";
      SkinImageView ivJian = rootView.findViewById(2131296924);
      if (ivJian == null) {
        break missingId;
      }

      missingId = "tvTemp";
      SkinTextView tvTemp = rootView.findViewById(2131298615);
      if (tvTemp == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four children were found.
      return new TempControlBinding((FrameLayout) rootView, flBase, ivJia, ivJian, tvTemp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
