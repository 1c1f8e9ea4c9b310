/*
 * Binds the energy-chart layout. inflate creates the layout and hands its root to bind, which
 * finds a LineChart, a mark view and two pairs of name and value texts by ID, then stores them in
 * final public fields. Lookups stop at the first ID that is not found and throw a
 * NullPointerException naming it. The root must be a FrameLayout, since bind casts it when it
 * builds the binding.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.github.mikephil.charting.charts.LineChart;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.torlarex.libs.duduSkin.view.SkinView;

/**
 * 能量图表的ViewBinding实现
 * 管理能量图表界面的视图绑定，包括折线图表、标记视图以及名称和数值文本的引用
 */
public final class EnergyChartViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LineChart energyChart;

  @NonNull
  public final SkinView markView;

  @NonNull
  public final SkinTextView name1Text;

  @NonNull
  public final SkinTextView name2Text;

  @NonNull
  public final SkinTextView value1Text;

  @NonNull
  public final SkinTextView value2Text;

  private EnergyChartViewBinding(@NonNull FrameLayout rootView,
      @NonNull LineChart energyChart, @NonNull SkinView markView,
      @NonNull SkinTextView name1Text, @NonNull SkinTextView name2Text,
      @NonNull SkinTextView value1Text, @NonNull SkinTextView value2Text) {
    this.rootView = rootView;
    this.energyChart = energyChart;
    this.markView = markView;
    this.name1Text = name1Text;
    this.name2Text = name2Text;
    this.value1Text = value1Text;
    this.value2Text = value2Text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnergyChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither given container layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnergyChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout resource id
    View root = inflater.inflate(2131494018, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    // inflate itself never attaches, so the view is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergyChartViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by its ID name.
    String missingId;
    // Only the first failure is reported. If mark is absent, for example, the message names mark
    // even when tvName1 or later IDs are missing too.
    missingId: {
      missingId = "lcEnergy";
      // energyChart is the charting library's LineChart. A view of another type under lcEnergy
      // fails the assignment with ClassCastException rather than reaching the null check.
      LineChart energyChart = rootView.findViewById(R.id.lcEnergy);
      if (energyChart == null) {
        break missingId;
      }

      missingId = "mark";
      SkinView markView = rootView.findViewById(R.id.mark);
      if (markView == null) {
        break missingId;
      }

      missingId = "tvName1";
      SkinTextView name1Text = rootView.findViewById(R.id.tvName1);
      if (name1Text == null) {
        break missingId;
      }

      missingId = "tvName2";
      SkinTextView name2Text = rootView.findViewById(R.id.tvName2);
      if (name2Text == null) {
        break missingId;
      }

      missingId = "tvValue1";
      SkinTextView value1Text = rootView.findViewById(R.id.tvValue1);
      if (value1Text == null) {
        break missingId;
      }

      missingId = "tvValue2";
      SkinTextView value2Text = rootView.findViewById(R.id.tvValue2);
      if (value2Text == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all six views are found.
      return new EnergyChartViewBinding((FrameLayout) rootView, energyChart, markView, name1Text,
          name2Text, value1Text, value2Text);
    }
    // Reached only through a break, so callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
