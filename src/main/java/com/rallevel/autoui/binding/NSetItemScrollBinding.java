/*
 * Binds a scrolling page with seven NSetItemView rows, each stored under a field name that differs
 * from its layout id. inflate builds the tree and bind looks each row up by id. The first one not
 * found ends in a NullPointerException naming that id; otherwise the root is cast to ScrollView
 * and the rows are passed to the constructor, which renames them into the public fields.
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

public final class NSetItemScrollBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Field-to-id mapping: auxiliaryPower from set100E, percentage from setBH, secondTemperature
   * from setHT, secondVoltage from setHV, firstTemperature from setLT, firstVoltage from setLV,
   * power from setTE.
   */
  @NonNull
  public final NSetItemView auxiliaryPower;

  @NonNull
  public final NSetItemView percentage;

  @NonNull
  public final NSetItemView secondTemperature;

  @NonNull
  public final NSetItemView secondVoltage;

  @NonNull
  public final NSetItemView firstTemperature;

  @NonNull
  public final NSetItemView firstVoltage;

  @NonNull
  public final NSetItemView power;

  /**
   * Parameters keep the id names and are renamed only in the assignments below. Because all seven
   * share a type, the order here must match the call in bind.
   */
  private NSetItemScrollBinding(@NonNull ScrollView rootView, @NonNull NSetItemView set100E,
      @NonNull NSetItemView setBH, @NonNull NSetItemView setHT, @NonNull NSetItemView setHV,
      @NonNull NSetItemView setLT, @NonNull NSetItemView setLV, @NonNull NSetItemView setTE) {
    this.rootView = rootView;
    this.auxiliaryPower = set100E;
    this.percentage = setBH;
    this.secondTemperature = setHT;
    this.secondVoltage = setHV;
    this.firstTemperature = setLT;
    this.firstVoltage = setLV;
    this.power = setTE;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NSetItemScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NSetItemScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(2131493904, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NSetItemScrollBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by name.
    String idName;
    // Errors use ids, not field names: a tree lacking the row behind the power field fails with
    // "Missing required view with ID: setTE".
    missingId: {
      idName = "set100E";
      NSetItemView set100E = rootView.findViewById(R.id.set100E);
      if (set100E == null) {
        break missingId;
      }

      idName = "setBH";
      NSetItemView setBH = rootView.findViewById(R.id.setBH);
      if (setBH == null) {
        break missingId;
      }

      idName = "setHT";
      NSetItemView setHT = rootView.findViewById(R.id.setHT);
      if (setHT == null) {
        break missingId;
      }

      idName = "setHV";
      NSetItemView setHV = rootView.findViewById(R.id.setHV);
      if (setHV == null) {
        break missingId;
      }

      idName = "setLT";
      NSetItemView setLT = rootView.findViewById(R.id.setLT);
      if (setLT == null) {
        break missingId;
      }

      idName = "setLV";
      NSetItemView setLV = rootView.findViewById(R.id.setLV);
      if (setLV == null) {
        break missingId;
      }

      idName = "setTE";
      NSetItemView setTE = rootView.findViewById(R.id.setTE);
      if (setTE == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new NSetItemScrollBinding((ScrollView) rootView, set100E, setBH, setHT, setHV, setLT,
          setLV, setTE);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
