/*
 * Wraps a layout rooted in an ItemFrameLayout that holds a LineChart, four SkinTextViews and an
 * optional title text view. bind checks the chart and the four text views by numeric id in a fixed
 * order and throws on the first one absent. The title is instead looked up inside the constructor
 * through R.id.tvTitle, with no such check. Callers reach bind either directly or through inflate,
 * which first builds the tree from the layout.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;

public final class EnergyChartBinding2 implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final LineChart lcEnergy;

  @NonNull
  public final SkinTextView tvName1;

  @NonNull
  public final SkinTextView tvName2;

  @NonNull
  public final SkinTextView tvValue1;

  @NonNull
  public final SkinTextView tvValue2;
  /**
   * Unlike the other fields this one carries no NonNull mark. It is filled by a lookup in the
   * constructor, so it holds null when the tree has no view with that id.
   */
  public final SkinTextView tvTitle;

  private EnergyChartBinding2(@NonNull ItemFrameLayout rootView, @NonNull LineChart lcEnergy,
      @NonNull SkinTextView tvName1, @NonNull SkinTextView tvName2, @NonNull SkinTextView tvValue1,
      @NonNull SkinTextView tvValue2) {
    this.rootView = rootView;
    // Because rootView is searched here, bind does not look for this view, and its absence does
    // not stop the binding from being built.
    this.tvTitle = (SkinTextView) rootView.findViewById(R.id.tvTitle);
    this.lcEnergy = lcEnergy;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnergyChartBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnergyChartBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is not attached to yet;
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(2131493571, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergyChartBinding2 bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so the first missing one can be reported.
    String missingId;
    // Each break skips the return at the end of this block and lands on the throw.
    missingId: {
      missingId = "lcEnergy";
      LineChart lcEnergy = (LineChart) rootView.findViewById(2131297096);
      if (lcEnergy == null) {
        break missingId;
      }

      missingId = "tvName1";
      SkinTextView tvName1 = (SkinTextView) rootView.findViewById(2131298491);
      if (tvName1 == null) {
        break missingId;
      }

      missingId = "tvName2";
      SkinTextView tvName2 = (SkinTextView) rootView.findViewById(2131298492);
      if (tvName2 == null) {
        break missingId;
      }

      missingId = "tvValue1";
      SkinTextView tvValue1 = (SkinTextView) rootView.findViewById(2131298650);
      if (tvValue1 == null) {
        break missingId;
      }

      missingId = "tvValue2";
      SkinTextView tvValue2 = (SkinTextView) rootView.findViewById(2131298651);
      if (tvValue2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when rootView is not an ItemFrameLayout.
      return new EnergyChartBinding2((ItemFrameLayout) rootView, lcEnergy, tvName1, tvName2,
          tvValue1, tvValue2);
    }
    // If tvValue1 is missing, the lookups for lcEnergy, tvName1 and tvName2 succeed and the
    // message ends in tvValue1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
