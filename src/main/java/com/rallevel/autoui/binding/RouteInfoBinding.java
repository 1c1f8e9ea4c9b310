/*
 * Binds a layout whose root is a SkinFrameLayout to one SkinCustomImageView and seven
 * SkinTextViews, published as final fields. The inflate overloads create the tree and defer to
 * bind. bind checks each child in turn and either returns a fully populated binding or throws
 * NullPointerException naming the first absent view, so no instance ever has a null field.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class RouteInfoBinding implements ViewBinding {
  /**
   * getRoot returns this as a SkinFrameLayout, the same object bind received and cast.
   */
  @NonNull
  private final SkinFrameLayout rootView;

  @NonNull
  public final SkinCustomImageView ivMap;

  @NonNull
  public final SkinTextView tvEndAddress;

  @NonNull
  public final SkinTextView tvEndTime;

  @NonNull
  public final SkinTextView tvLc;

  @NonNull
  public final SkinTextView tvSd;

  @NonNull
  public final SkinTextView tvSj;

  @NonNull
  public final SkinTextView tvStartAddress;

  @NonNull
  public final SkinTextView tvStartTime;

  private RouteInfoBinding(@NonNull SkinFrameLayout rootView, @NonNull SkinCustomImageView ivMap,
      @NonNull SkinTextView tvEndAddress, @NonNull SkinTextView tvEndTime,
      @NonNull SkinTextView tvLc, @NonNull SkinTextView tvSd, @NonNull SkinTextView tvSj,
      @NonNull SkinTextView tvStartAddress, @NonNull SkinTextView tvStartTime) {
    this.rootView = rootView;
    this.ivMap = ivMap;
    this.tvEndAddress = tvEndAddress;
    this.tvEndTime = tvEndTime;
    this.tvLc = tvLc;
    this.tvSd = tvSd;
    this.tvSj = tvSj;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public SkinFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the optional addView below is the only attach; attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(2131493275, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteInfoBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the name of the missing view.
    String missingId;
    missingId: {
      missingId = "ivMap";
      SkinCustomImageView ivMap = rootView.findViewById(2131296942);
      if (ivMap == null) {
        break missingId;
      }

      // The reported names for the address and time views differ in case from the fields, for
      // example tvEndaddress for tvEndAddress, so an error message must be matched against these
      // strings.
      missingId = "tvEndaddress";
      SkinTextView tvEndAddress = rootView.findViewById(2131298392);
      if (tvEndAddress == null) {
        break missingId;
      }

      missingId = "tvEndtime";
      SkinTextView tvEndTime = rootView.findViewById(2131298393);
      if (tvEndTime == null) {
        break missingId;
      }

      // tvLc, tvSd and tvSj are each required and looked up in this order, so if several are
      // missing only the first is named.
      missingId = "tvLc";
      SkinTextView tvLc = rootView.findViewById(2131298448);
      if (tvLc == null) {
        break missingId;
      }

      missingId = "tvSd";
      SkinTextView tvSd = rootView.findViewById(2131298575);
      if (tvSd == null) {
        break missingId;
      }

      missingId = "tvSj";
      SkinTextView tvSj = rootView.findViewById(2131298588);
      if (tvSj == null) {
        break missingId;
      }

      missingId = "tvStartaddress";
      SkinTextView tvStartAddress = rootView.findViewById(2131298600);
      if (tvStartAddress == null) {
        break missingId;
      }

      missingId = "tvStarttime";
      SkinTextView tvStartTime = rootView.findViewById(2131298601);
      if (tvStartTime == null) {
        break missingId;
      }

      // All eight children are non-null here; the cast then requires the root to be a
      // SkinFrameLayout, or it throws ClassCastException.
      return new RouteInfoBinding((SkinFrameLayout) rootView, ivMap, tvEndAddress, tvEndTime, tvLc,
          tvSd, tvSj, tvStartAddress, tvStartTime);
    }
    // Example: a layout missing only tvStartTime passes the first seven lookups and ends here with
    // ID: tvStarttime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
