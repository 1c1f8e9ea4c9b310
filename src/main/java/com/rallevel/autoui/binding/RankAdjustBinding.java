/*
 * Binds a layout with a FrameLayout root holding a FrameLayout and three SkinImageView icons. bind
 * checks all four children by id in a fixed order, passes them to the constructor, which keeps
 * only the three icons, and throws a NullPointerException naming the first id it cannot find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlarex.libs.duduSkin2.view.SkinImageView;

import androidx.viewbinding.ViewBinding;

public final class RankAdjustBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under the name ivJia, so error messages say ivJia rather than addIcon.
   */
  @NonNull
  public final SkinImageView addIcon;

  /**
   * Looked up under the name ivJian.
   */
  @NonNull
  public final SkinImageView minusIcon;

  /**
   * Looked up under the name ivRank.
   */
  @NonNull
  public final SkinImageView rankIcon;

  // baseLayout is required in the layout but not kept as a field.
  private RankAdjustBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout baseLayout,
      @NonNull SkinImageView addIcon, @NonNull SkinImageView minusIcon,
      @NonNull SkinImageView rankIcon) {
    // baseLayout passed null checks in bind but is not assigned; reach it through getRoot if
    // needed.
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.minusIcon = minusIcon;
    this.rankIcon = rankIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493984, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankAdjustBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "flBase";
      // The reported name is flBase, not baseLayout, so search the layout for flBase when this
      // lookup fails.
      FrameLayout baseLayout = (FrameLayout) rootView.findViewById(2131296682);
      if (baseLayout == null) {
        break missingId;
      }

      missingId = "ivJia";
      SkinImageView addIcon = (SkinImageView) rootView.findViewById(2131296921);
      if (addIcon == null) {
        break missingId;
      }

      missingId = "ivJian";
      SkinImageView minusIcon = (SkinImageView) rootView.findViewById(2131296924);
      if (minusIcon == null) {
        break missingId;
      }

      missingId = "ivRank";
      SkinImageView rankIcon = (SkinImageView) rootView.findViewById(2131296987);
      if (rankIcon == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new RankAdjustBinding((FrameLayout) rootView, baseLayout, addIcon, minusIcon,
          rankIcon);
    }
    // Only the first missing view is reported, because the lookups after it are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
