/*
 * Binds a ScrollView-rooted settings layout holding six NSetItemView rows, each exposed as a final
 * field named after its ID without the "set" prefix. inflate builds the layout and hands the root
 * to bind. bind resolves the rows in a fixed order and either throws with the first ID it cannot
 * find or returns a binding holding the root and all six rows.
 */
package com.rallevel.autoui.binding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

@SuppressLint("NonConstantResourceId")
public final class NSetSevenItemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NSetItemView bydCarControlNum;

  @NonNull
  public final NSetItemView bydCarControlShowTitle;

  @NonNull
  public final NSetItemView bydCarInfoNum;

  @NonNull
  public final NSetItemView bydCarInfoUseObd;

  @NonNull
  public final NSetItemView bydCarInfoWarn;

  @NonNull
  public final NSetItemView bydEnergyLineToLeft;

  /**
   * Called only by bind once all six lookups succeeded; every parameter has the same type, so
   * callers must keep this order, since the compiler cannot catch a swap.
   */
  private NSetSevenItemBinding(@NonNull ScrollView rootView,
      @NonNull NSetItemView bydCarControlNum, @NonNull NSetItemView bydCarControlShowTitle,
      @NonNull NSetItemView bydCarInfoNum, @NonNull NSetItemView bydCarInfoUseObd,
      @NonNull NSetItemView bydCarInfoWarn, @NonNull NSetItemView bydEnergyLineToLeft) {
    this.rootView = rootView;
    this.bydCarControlNum = bydCarControlNum;
    this.bydCarControlShowTitle = bydCarControlShowTitle;
    this.bydCarInfoNum = bydCarInfoNum;
    this.bydCarInfoUseObd = bydCarInfoUseObd;
    this.bydCarInfoWarn = bydCarInfoWarn;
    this.bydEnergyLineToLeft = bydEnergyLineToLeft;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NSetSevenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NSetSevenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets the parent shape the layout params
    // while attachment stays under attachToParent; a true flag with a null parent throws.
    View root = inflater.inflate(2131493933, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NSetSevenItemBinding bind(@NonNull View rootView) {
    String id;
    // id is updated before each lookup so the throw after the block can report which row was
    // missing, for example "setBydCarInfoWarn".
    missingId: {
      id = "setBydCarControlNum";
      NSetItemView bydCarControlNum = rootView.findViewById(2131297575);
      if (bydCarControlNum == null) {
        break missingId;
      }
      id = "setBydCarControlShowTitle";
      NSetItemView bydCarControlShowTitle = rootView.findViewById(2131297576);
      if (bydCarControlShowTitle == null) {
        break missingId;
      }
      id = "setBydCarInfoNum";
      NSetItemView bydCarInfoNum = rootView.findViewById(2131297579);
      if (bydCarInfoNum == null) {
        break missingId;
      }
      id = "setBydCarInfoUseObd";
      NSetItemView bydCarInfoUseObd = rootView.findViewById(2131297582);
      if (bydCarInfoUseObd == null) {
        break missingId;
      }
      id = "setBydCarInfoWarn";
      NSetItemView bydCarInfoWarn = rootView.findViewById(2131297583);
      if (bydCarInfoWarn == null) {
        break missingId;
      }
      id = "setBydEnergyLineToLeft";
      NSetItemView bydEnergyLineToLeft = rootView.findViewById(2131297588);
      if (bydEnergyLineToLeft == null) {
        break missingId;
      }
      // The root must be a ScrollView or the cast throws; arguments follow the constructor's
      // order, which matches the lookup order.
      return new NSetSevenItemBinding((ScrollView) rootView, bydCarControlNum,
          bydCarControlShowTitle, bydCarInfoNum, bydCarInfoUseObd, bydCarInfoWarn,
          bydEnergyLineToLeft);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
