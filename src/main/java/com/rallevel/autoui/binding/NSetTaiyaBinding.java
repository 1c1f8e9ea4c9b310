/*
 * Binds a scrolling page of eight NSetItemView rows and exposes them as numbered fields item1 to
 * item8. inflate builds the tree and bind looks up each row by its layout id in a fixed order. The
 * first id not found is named in a NullPointerException; otherwise the root is cast to ScrollView
 * and all eight rows reach the constructor.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public final class NSetTaiyaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Numbered fields map to ids in order: item1 setTaiya, item2 setTyMax, item3 setTyMin, item4
   * setTyUnit, item5 svTyLb, item6 svTyLf, item7 svTyRb, item8 svTyRf.
   */
  @NonNull
  public final NSetItemView item1;

  @NonNull
  public final NSetItemView item2;

  @NonNull
  public final NSetItemView item3;

  @NonNull
  public final NSetItemView item4;

  @NonNull
  public final NSetItemView item5;

  @NonNull
  public final NSetItemView item6;

  @NonNull
  public final NSetItemView item7;

  @NonNull
  public final NSetItemView item8;

  /**
   * All eight parameters share one type and are assigned by position to item1 through item8, so
   * reordering either this list or the call in bind silently renumbers the fields.
   */
  private NSetTaiyaBinding(@NonNull ScrollView rootView, @NonNull NSetItemView setTaiya,
      @NonNull NSetItemView setTyMax, @NonNull NSetItemView setTyMin,
      @NonNull NSetItemView setTyUnit, @NonNull NSetItemView svTyLb, @NonNull NSetItemView svTyLf,
      @NonNull NSetItemView svTyRb, @NonNull NSetItemView svTyRf) {
    this.rootView = rootView;
    this.item1 = setTaiya;
    this.item2 = setTyMax;
    this.item3 = setTyMin;
    this.item4 = setTyUnit;
    this.item5 = svTyLb;
    this.item6 = svTyLf;
    this.item7 = svTyRb;
    this.item8 = svTyRf;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NSetTaiyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NSetTaiyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(2131493959, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NSetTaiyaBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by name.
    String idName;
    // Example: if the seventh row is missing, the message reads "Missing required view with ID:
    // svTyRb", not item7, and the eighth lookup never runs.
    missingId: {
      idName = "setTaiya";
      NSetItemView setTaiya = rootView.findViewById(R.id.setTaiya);
      if (setTaiya == null) {
        break missingId;
      }

      idName = "setTyMax";
      NSetItemView setTyMax = rootView.findViewById(R.id.setTyMax);
      if (setTyMax == null) {
        break missingId;
      }

      idName = "setTyMin";
      NSetItemView setTyMin = rootView.findViewById(R.id.setTyMin);
      if (setTyMin == null) {
        break missingId;
      }

      idName = "setTyUnit";
      NSetItemView setTyUnit = rootView.findViewById(R.id.setTyUnit);
      if (setTyUnit == null) {
        break missingId;
      }

      idName = "svTyLb";
      NSetItemView svTyLb = rootView.findViewById(R.id.svTyLb);
      if (svTyLb == null) {
        break missingId;
      }

      idName = "svTyLf";
      NSetItemView svTyLf = rootView.findViewById(R.id.svTyLf);
      if (svTyLf == null) {
        break missingId;
      }

      idName = "svTyRb";
      NSetItemView svTyRb = rootView.findViewById(R.id.svTyRb);
      if (svTyRb == null) {
        break missingId;
      }

      idName = "svTyRf";
      NSetItemView svTyRf = rootView.findViewById(R.id.svTyRf);
      if (svTyRf == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new NSetTaiyaBinding((ScrollView) rootView, setTaiya, setTyMax, setTyMin, setTyUnit,
          svTyLb, svTyLf, svTyRb, svTyRf);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
