/*
 * Binds a layout with a FrameLayout root, exposing a Banner, a LinearLayout, a FrameLayout and
 * four TuijianItemView items. inflate builds the tree from a layout resource and passes the root
 * to bind. bind fetches the seven children in a fixed order and returns a binding only if every
 * one exists. Otherwise it throws a NullPointerException naming the first missing id string.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.activity.nstore.view.TuijianItemView;
import com.torlarex.libs.duduBanner.Banner;

import androidx.viewbinding.ViewBinding;

public final class StoreRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Banner comes from the duduBanner library; bind casts whatever view carries this id to that
   * type.
   */
  @NonNull
  public final Banner banner;

  /**
   * Looked up as base, so errors name base rather than baseLayout.
   */
  @NonNull
  public final LinearLayout baseLayout;

  /**
   * Looked up as error, so errors name error rather than errorLayout.
   */
  @NonNull
  public final FrameLayout errorLayout;

  /**
   * The four items map to tjItem1 through tjItem4, whose numeric ids are consecutive. bind checks
   * them in that order, so when several are absent the lowest-numbered one is reported.
   */
  @NonNull
  public final TuijianItemView recommendItem1;

  @NonNull
  public final TuijianItemView recommendItem2;

  @NonNull
  public final TuijianItemView recommendItem3;

  @NonNull
  public final TuijianItemView recommendItem4;

  private StoreRecommendBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout baseLayout, @NonNull FrameLayout errorLayout,
      @NonNull TuijianItemView recommendItem1, @NonNull TuijianItemView recommendItem2,
      @NonNull TuijianItemView recommendItem3, @NonNull TuijianItemView recommendItem4) {
    this.rootView = rootView;
    this.banner = banner;
    this.baseLayout = baseLayout;
    this.errorLayout = errorLayout;
    this.recommendItem1 = recommendItem1;
    this.recommendItem2 = recommendItem2;
    this.recommendItem3 = recommendItem3;
    this.recommendItem4 = recommendItem4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens in addView below, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(2131493869, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreRecommendBinding bind(@NonNull View rootView) {
    String missingId;
    // A break from this labeled block skips the constructor and reaches the throw, with missingId
    // holding the name set just before the failed lookup.
    missingId: {
      missingId = "banner";
      Banner banner = (Banner) rootView.findViewById(2131296381);
      if (banner == null) {
        break missingId;
      }

      missingId = "base";
      LinearLayout baseLayout = (LinearLayout) rootView.findViewById(2131296388);
      if (baseLayout == null) {
        break missingId;
      }

      missingId = "error";
      FrameLayout errorLayout = (FrameLayout) rootView.findViewById(2131296651);
      if (errorLayout == null) {
        break missingId;
      }

      missingId = "tjItem1";
      TuijianItemView recommendItem1 = (TuijianItemView) rootView.findViewById(2131298255);
      if (recommendItem1 == null) {
        break missingId;
      }

      missingId = "tjItem2";
      TuijianItemView recommendItem2 = (TuijianItemView) rootView.findViewById(2131298256);
      if (recommendItem2 == null) {
        break missingId;
      }

      missingId = "tjItem3";
      TuijianItemView recommendItem3 = (TuijianItemView) rootView.findViewById(2131298257);
      if (recommendItem3 == null) {
        break missingId;
      }

      missingId = "tjItem4";
      TuijianItemView recommendItem4 = (TuijianItemView) rootView.findViewById(2131298258);
      if (recommendItem4 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new StoreRecommendBinding((FrameLayout) rootView, banner, baseLayout, errorLayout,
          recommendItem1, recommendItem2, recommendItem3, recommendItem4);
    }
    // Only the first missing view is named, because the lookups after it are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
