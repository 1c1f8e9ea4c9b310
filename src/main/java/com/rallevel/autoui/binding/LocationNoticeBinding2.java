/*
 * Wraps the location_notice2 layout, a ScrollView with four NSetItemView rows, in typed fields.
 * inflate creates the layout and hands it to bind. bind looks up each row by id, throws naming the
 * first missing one, and otherwise builds the binding under field names that differ from the ids.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public final class LocationNoticeBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NSetItemView locationAuthItem;

  @NonNull
  public final NSetItemView locationFilterItem;

  @NonNull
  public final NSetItemView noticeLocationItem;

  @NonNull
  public final NSetItemView useNoticeItem;

  /**
   * Parameters follow the lookup order in bind and are renamed on storage: sv_location_notice_auth
   * becomes locationAuthItem, sv_location_notice_filter locationFilterItem, sv_notice_location
   * noticeLocationItem and sv_use_notice useNoticeItem.
   */
  private LocationNoticeBinding2(@NonNull ScrollView rootView,
      @NonNull NSetItemView svLocationNoticeAuth, @NonNull NSetItemView svLocationNoticeFilter,
      @NonNull NSetItemView svNoticeLocation, @NonNull NSetItemView svUseNotice) {
    this.rootView = rootView;
    this.locationAuthItem = svLocationNoticeAuth;
    this.locationFilterItem = svLocationNoticeFilter;
    this.noticeLocationItem = svNoticeLocation;
    this.useNoticeItem = svUseNotice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationNoticeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationNoticeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false leaves the root detached until the branch below adds it, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.location_notice2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationNoticeBinding2 bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Failure messages use the lookup names such as svUseNotice, not the public field names, so
    // match them against the layout ids.
    missingId: {
      missingId = "svLocationNoticeAuth";
      NSetItemView svLocationNoticeAuth = rootView.findViewById(R.id.sv_location_notice_auth);
      if (svLocationNoticeAuth == null) {
        break missingId;
      }

      missingId = "svLocationNoticeFilter";
      NSetItemView svLocationNoticeFilter = rootView.findViewById(R.id.sv_location_notice_filter);
      if (svLocationNoticeFilter == null) {
        break missingId;
      }

      missingId = "svNoticeLocation";
      NSetItemView svNoticeLocation = rootView.findViewById(R.id.sv_notice_location);
      if (svNoticeLocation == null) {
        break missingId;
      }

      missingId = "svUseNotice";
      NSetItemView svUseNotice = rootView.findViewById(R.id.sv_use_notice);
      if (svUseNotice == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView.
      return new LocationNoticeBinding2((ScrollView) rootView, svLocationNoticeAuth,
          svLocationNoticeFilter, svNoticeLocation, svUseNotice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
