/*
 * Gives typed access to a layout rooted at an ItemFrameLayout that holds a LineChart, four
 * SkinTextView name and value labels, and a title label. inflate creates the tree and passes its
 * root to bind. bind requires the chart and the four labels before calling the constructor. The
 * constructor also fetches tvTitle itself from the root.
 */
package com.rallevel.autoui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.rallevel.autoui.R;

public final class EnergyChartBinding3 implements ViewBinding {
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
  public final SkinTextView tvTitle;

  private EnergyChartBinding3(@NonNull ItemFrameLayout rootView, @NonNull LineChart lcEnergy,
      @NonNull SkinTextView tvName1, @NonNull SkinTextView tvName2, @NonNull SkinTextView tvValue1,
      @NonNull SkinTextView tvValue2) {
    this.rootView = rootView;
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
  public static EnergyChartBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnergyChartBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView so the returned binding
    // always wraps the inflated root.
    View root = inflater.inflate(2131493549, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergyChartBinding3 bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "lcEnergy";
      LineChart lcEnergy = rootView.findViewById(2131297096);
      if (lcEnergy == null) {
        break missingId;
      }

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

      // The ItemFrameLayout cast and the tvTitle lookup in the constructor run only after all five
      // required lookups succeed.
      return new EnergyChartBinding3((ItemFrameLayout) rootView, lcEnergy, tvName1, tvName2,
          tvValue1, tvValue2);
    }
    // If only tvValue2 is absent, the four earlier lookups pass, missingId is "tvValue2" when the
    // break fires, and the exception names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
