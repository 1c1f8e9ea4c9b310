/*
 * Binds a navigation settings panel whose root is a skinned LinearLayout holding four NSetItemView
 * rows. bind finds the rows by the ids setNavSetBmsf, setNavSetBzgs, setNavSetDbyd and
 * setNavSetGsyx, in that order. It throws NullPointerException naming the first absent id.
 * Otherwise it passes the rows to the private constructor, which maps them one to one onto the
 * public fields with the matching suffix.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class NavSetBinding implements ViewBinding {
  @NonNull
  private final DnSkinLinearLayout root;

  @NonNull
  public final NSetItemView bmsf;

  @NonNull
  public final NSetItemView bzgs;

  @NonNull
  public final NSetItemView dbyd;

  @NonNull
  public final NSetItemView gsyx;

  /**
   * All four parameters share one type, so only their position ties each found view to its field.
   * bind passes them in id order.
   */
  private NavSetBinding(@NonNull DnSkinLinearLayout root, @NonNull NSetItemView bmsfItem,
      @NonNull NSetItemView bzgsItem, @NonNull NSetItemView dbydItem,
      @NonNull NSetItemView gsyxItem) {
    this.root = root;
    this.bmsf = bmsfItem;
    this.bzgs = bzgsItem;
    this.dbyd = dbydItem;
    this.gsyx = gsyxItem;
  }

  @Override
  @NonNull
  public DnSkinLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NavSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater returns the panel root because attaching is not requested. The manual addView
    // follows only when attachToParent is true.
    View root = inflater.inflate(2131493110, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so that a missing view can be reported.
    String missingId;
    // For example, with setNavSetDbyd missing, the first two rows are found, the break leaves
    // missingId as setNavSetDbyd, and setNavSetGsyx is never searched.
    missingId: {
      missingId = "setNavSetBmsf";
      NSetItemView bmsfItem = rootView.findViewById(R.id.setNavSetBmsf);
      if (bmsfItem == null) {
        break missingId;
      }

      missingId = "setNavSetBzgs";
      NSetItemView bzgsItem = rootView.findViewById(R.id.setNavSetBzgs);
      if (bzgsItem == null) {
        break missingId;
      }

      missingId = "setNavSetDbyd";
      NSetItemView dbydItem = rootView.findViewById(R.id.setNavSetDbyd);
      if (dbydItem == null) {
        break missingId;
      }

      missingId = "setNavSetGsyx";
      NSetItemView gsyxItem = rootView.findViewById(R.id.setNavSetGsyx);
      if (gsyxItem == null) {
        break missingId;
      }

      // The root must be a DnSkinLinearLayout, or the cast throws ClassCastException.
      return new NavSetBinding((DnSkinLinearLayout) rootView, bmsfItem, bzgsItem, dbydItem,
          gsyxItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
