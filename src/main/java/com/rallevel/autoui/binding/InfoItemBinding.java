/*
 * Binds a layout whose root is an ItemFrameLayout to three name and three value SkinTextViews,
 * numbered 1 to 3. Callers either inflate a fresh tree, attached or not, or pass an existing root
 * to bind. Both paths end in the same six lookups and root cast.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class InfoItemBinding implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final SkinTextView tvName1;

  @NonNull
  public final SkinTextView tvName2;

  @NonNull
  public final SkinTextView tvName3;

  @NonNull
  public final SkinTextView tvValue1;

  @NonNull
  public final SkinTextView tvValue2;

  @NonNull
  public final SkinTextView tvValue3;

  /**
   * Only bind calls this, after all six lookups have returned non-null views, so every field is
   * set and none is null.
   */
  private InfoItemBinding(@NonNull ItemFrameLayout rootView, @NonNull SkinTextView tvName1,
      @NonNull SkinTextView tvName2, @NonNull SkinTextView tvName3, @NonNull SkinTextView tvValue1,
      @NonNull SkinTextView tvValue2, @NonNull SkinTextView tvValue3) {
    this.rootView = rootView;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the add below is the only one; with attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(2131493543, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the name of the missing view.
    String missingId;
    missingId: {
      // The six lookups run in declared order, names before values, and the first one that returns
      // null ends the block; later views are not searched.
      missingId = "tvName1";
      SkinTextView tvName1 = rootView.findViewById(2131298491);
      if (tvName1 == null) {
        break missingId;
      }

      missingId = "tvName2";
      SkinTextView tvName2 = rootView.findViewById(2131298492);
      if (tvName2 == null) {
        break missingId;
      }

      missingId = "tvName3";
      SkinTextView tvName3 = rootView.findViewById(2131298493);
      if (tvName3 == null) {
        break missingId;
      }

      missingId = "tvValue1";
      SkinTextView tvValue1 = rootView.findViewById(2131298650);
      if (tvValue1 == null) {
        break missingId;
      }

      missingId = "tvValue2";
      SkinTextView tvValue2 = rootView.findViewById(2131298651);
      if (tvValue2 == null) {
        break missingId;
      }

      missingId = "tvValue3";
      SkinTextView tvValue3 = rootView.findViewById(2131298652);
      if (tvValue3 == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast then requires the root itself to be an
      // ItemFrameLayout.
      return new InfoItemBinding((ItemFrameLayout) rootView, tvName1, tvName2, tvName3, tvValue1,
          tvValue2, tvValue3);
    }
    // For example, a layout lacking only tvValue2 passes the first four checks and fails here with
    // ID: tvValue2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
