/*
 * Binds a scrolling settings screen with four rows: two NDSetButton2View rows, one
 * NDSetSingleSelectView and one NDSetButton2Check2View. inflate creates the view tree without
 * letting the inflater attach it, adds it to the parent only on request, then passes it to bind.
 * bind resolves the four children in a fixed order and returns a binding only when all of them
 * exist. The fields are final and set once in the private constructor, so each binding keeps
 * pointing at the tree it was built from.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;

import androidx.viewbinding.ViewBinding;

public final class LocationNoticeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NDSetButton2View locationNoticeAuth;

  @NonNull
  public final NDSetButton2View locationNoticeFilter;

  @NonNull
  public final NDSetSingleSelectView noticeLocation;

  @NonNull
  public final NDSetButton2Check2View useNotice;

  private LocationNoticeBinding(@NonNull ScrollView rootView,
      @NonNull NDSetButton2View locationNoticeAuth,
      @NonNull NDSetButton2View locationNoticeFilter,
      @NonNull NDSetSingleSelectView noticeLocation,
      @NonNull NDSetButton2Check2View useNotice) {
    this.rootView = rootView;
    this.locationNoticeAuth = locationNoticeAuth;
    this.locationNoticeFilter = locationNoticeFilter;
    this.noticeLocation = noticeLocation;
    this.useNotice = useNotice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the parent only supplies layout parameters, and it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(2131493011, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationNoticeBinding bind(@NonNull View rootView) {
    // Each lookup first records its view's ID name, which is reported if the view is missing.
    String idName;
    // The lookups run in order and stop at the first miss. If both svLocationNoticeAuth and
    // svUseNotice were absent, only svLocationNoticeAuth would appear in the exception.
    missingId: {
      idName = "svLocationNoticeAuth";
      NDSetButton2View locationNoticeAuth = rootView.findViewById(2131298153);
      if (locationNoticeAuth == null) {
        break missingId;
      }

      idName = "svLocationNoticeFilter";
      NDSetButton2View locationNoticeFilter = rootView.findViewById(2131298154);
      if (locationNoticeFilter == null) {
        break missingId;
      }

      idName = "svNoticeLocation";
      NDSetSingleSelectView noticeLocation = rootView.findViewById(2131298159);
      if (noticeLocation == null) {
        break missingId;
      }

      idName = "svUseNotice";
      NDSetButton2Check2View useNotice = rootView.findViewById(2131298199);
      if (useNotice == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new LocationNoticeBinding((ScrollView) rootView, locationNoticeAuth,
          locationNoticeFilter, noticeLocation, useNotice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
