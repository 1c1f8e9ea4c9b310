/*
 * Binds an inflated view tree rooted at an ItemFrameLayout to a line chart and four text views,
 * each found by id. inflate builds the tree and calls bind, which requires all five of those views
 * and throws at the first one missing. A sixth view, the title, is looked up separately in the
 * constructor and is not part of that check.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class ChartBinding implements ViewBinding {
  private final ItemFrameLayout rootView;

  public final LineChart chart;

  public final SkinTextView nameText1;

  public final SkinTextView nameText2;

  public final SkinTextView valueText1;

  public final SkinTextView valueText2;

  public final SkinTextView titleText;

  private ChartBinding(ItemFrameLayout rootView, LineChart chart,
      SkinTextView nameText1, SkinTextView nameText2,
      SkinTextView valueText1, SkinTextView valueText2) {
    this.rootView = rootView;
    // The title lookup runs here rather than in bind and has no null check. A layout without
    // titleText still binds, and the titleText field is then null.
    this.titleText = (SkinTextView) rootView.findViewById(R.id.titleText);
    this.chart = chart;
    this.nameText1 = nameText1;
    this.nameText2 = nameText2;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
  }

  @Override
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  public static ChartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChartBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493591, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChartBinding bind(View rootView) {
    // Breaks out with missingId set to the first view that is not found.
    String missingId;
    // The checks run in the order chart, name 1, name 2, value 1, value 2. With tvName2 and
    // tvValue1 both absent, the message names tvName2.
    missingId: {
      missingId = "lcEnergy";
      LineChart chart = (LineChart) rootView.findViewById(R.id.lcEnergy);
      if (chart == null) {
        break missingId;
      }

      missingId = "tvName1";
      SkinTextView nameText1 = (SkinTextView) rootView.findViewById(R.id.tvName1);
      if (nameText1 == null) {
        break missingId;
      }

      missingId = "tvName2";
      SkinTextView nameText2 = (SkinTextView) rootView.findViewById(R.id.tvName2);
      if (nameText2 == null) {
        break missingId;
      }

      missingId = "tvValue1";
      SkinTextView valueText1 = (SkinTextView) rootView.findViewById(R.id.tvValue1);
      if (valueText1 == null) {
        break missingId;
      }

      missingId = "tvValue2";
      SkinTextView valueText2 = (SkinTextView) rootView.findViewById(R.id.tvValue2);
      if (valueText2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is an ItemFrameLayout. Because it runs
      // before the constructor, the title lookup never runs for such a root.
      return new ChartBinding((ItemFrameLayout) rootView, chart, nameText1, nameText2, valueText1,
          valueText2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
