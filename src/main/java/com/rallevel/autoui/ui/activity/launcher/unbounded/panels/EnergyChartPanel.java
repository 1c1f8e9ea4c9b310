/*
 * Draws two line charts. energyChart plots a time-stamped series from loadLastElecSeries, and
 * rtimeChart plots the int array from loadDischargeCurve divided by ten. onInitViews creates the
 * two reusable datasets, setupViews applies fixed chart styling, and refresh applies skin colours.
 * Each load builds entries and axis bounds on a ThreadManager worker, then posts one task to the
 * main thread that refills the dataset and sets the axis range. Loads start once the views are
 * initialized and again on matching EventBus events. Both datasets must exist before refresh runs
 * or a load posts its main-thread task.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.panels;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ChartsBinding;
import com.rallevel.autoui.common.Ref;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.manage.byd.command.ChartDataProvider;
import com.rallevel.autoui.manage.car.byd.stats.event.Empty;
import com.rallevel.autoui.manage.car.byd.stats.event.Measure;
import com.rallevel.autoui.manage.car.byd.stats.data.TimedValue;
import com.rallevel.autoui.skin.SkinResources;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedRootView;
import com.rallevel.autoui.ui.activity.set.event.SettingIntK;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class EnergyChartPanel extends BasePanel<ChartsBinding> {
  public EnergyChartPanel(final UnboundedRootView rootView) {
    super(rootView);
  }

  /**
   * Backs energyChart; dataSet2 backs rtimeChart. Each loaded result is copied into these same
   * dataset objects, so the line style from onInitViews and the colour from refresh carry over
   * from one load to the next.
   */
  private LineDataSet dataSet1;
  private LineDataSet dataSet2;

  /**
   * Reads three skin colours. The first colours grid and axis lines on both charts, the second
   * colours left-axis labels and the no-data text, and the third colours both data lines.
   * invalidate() redraws each chart so the new colours show without waiting for new data.
   */
  @Override
  public void refresh() {
    super.refresh();

    int editTextColor = SkinResources.getSkinColor(2131100136);
    int errorTextColor = SkinResources.getSkinColor(2131100142);
    int ineColor = SkinResources.getSkinColor(2131100140);
    dataSet1.setColor(ineColor);

    getViewBinding().energyChart.getXAxis().setGridColor(editTextColor);
    getViewBinding().energyChart.getXAxis().setAxisLineColor(editTextColor);
    getViewBinding().energyChart.getAxisLeft().setAxisLineColor(editTextColor);
    getViewBinding().energyChart.getAxisLeft().setGridColor(editTextColor);
    getViewBinding().energyChart.getAxisLeft().setTextColor(errorTextColor);
    getViewBinding().energyChart.getAxisRight().setGridColor(editTextColor);
    getViewBinding().energyChart.setNoDataTextColor(errorTextColor);
    getViewBinding().energyChart.invalidate();

    dataSet2.setColor(ineColor);
    getViewBinding().rtimeChart.getXAxis().setGridColor(editTextColor);
    getViewBinding().rtimeChart.getXAxis().setAxisLineColor(editTextColor);
    getViewBinding().rtimeChart.getAxisLeft().setAxisLineColor(editTextColor);
    getViewBinding().rtimeChart.getAxisLeft().setGridColor(editTextColor);
    getViewBinding().rtimeChart.getAxisLeft().setTextColor(errorTextColor);
    getViewBinding().rtimeChart.getAxisRight().setGridColor(editTextColor);
    getViewBinding().rtimeChart.setNoDataTextColor(errorTextColor);
    getViewBinding().rtimeChart.invalidate();
  }

  /**
   * Both datasets start empty and share one label string. Values, icons, point circles and
   * highlighting are turned off, so only a 2dp horizontal-bezier line is drawn.
   */
  @Override
  protected void onInitViews() {
    super.onInitViews();
    dataSet1 = new LineDataSet(new ArrayList<Entry>(), StringResHelper.getString(2131692429));
    dataSet1.setDrawValues(false);
    dataSet1.setDrawIcons(false);
    dataSet1.setDrawCircles(false);
    dataSet1.setHighlightEnabled(false);
    dataSet1.setLineWidth((float) DensityUtils.dpToPx(this.getActivity(), 2.0F));
    dataSet1.setCircleRadius((float) DensityUtils.dpToPx(this.getActivity(), 3.0F));
    dataSet1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
    dataSet2 = new LineDataSet(new ArrayList<Entry>(), StringResHelper.getString(2131692429));
    dataSet2.setDrawValues(false);
    dataSet2.setDrawIcons(false);
    dataSet2.setDrawCircles(false);
    dataSet2.setHighlightEnabled(false);
    dataSet2.setLineWidth((float) DensityUtils.dpToPx(this.getActivity(), 2.0F));
    dataSet2.setCircleRadius((float) DensityUtils.dpToPx(this.getActivity(), 3.0F));
    dataSet2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
  }

  /**
   * Gives both charts the same static setup: touch, drag and scale are off, the legend is hidden
   * and the description is empty. The left axis defaults to 0..25 in steps of 5 until a load
   * replaces these values. The right axis shows no labels or grid, and the x axis sits at the
   * bottom with no grid or axis line.
   */
  @Override
  protected void setupViews() {
    super.setupViews();
    getViewBinding().energyChart.setNoDataText(StringResHelper.getString(2131691932));
    getViewBinding().energyChart.setFilterTouchesWhenObscured(false);
    getViewBinding().energyChart.setTouchEnabled(false);
    getViewBinding().energyChart.setDragEnabled(false);
    getViewBinding().energyChart.setScaleEnabled(false);
    getViewBinding().energyChart.setHighlightPerDragEnabled(false);
    getViewBinding().energyChart.setMaxVisibleValueCount(10);
    getViewBinding().energyChart.getLegend().setEnabled(false);
    getViewBinding().energyChart.getDescription().setText("");
    getViewBinding().energyChart.getAxisLeft().setAxisMaximum(25.0F);
    getViewBinding().energyChart.getAxisLeft().setAxisMinimum(0.0F);
    getViewBinding().energyChart.getAxisLeft().setGridLineWidth(0.5f);
    getViewBinding().energyChart.getAxisLeft().setSpaceMax(0.5f);
    getViewBinding().energyChart.getAxisLeft().setGranularity(5.0F);
    getViewBinding().energyChart.getAxisLeft().setAxisLineWidth(DensityUtils.dpToPx(this.getActivity(), 0.5f));
    getViewBinding().energyChart.getAxisLeft().setYOffset((float) DensityUtils.dpToPx(this.getActivity(), 2.0F));
    getViewBinding().energyChart.getAxisRight().setDrawGridLines(false);
    getViewBinding().energyChart.getAxisRight().setDrawLabels(false);
    getViewBinding().energyChart.getXAxis().setDrawGridLines(false);
    getViewBinding().energyChart.getXAxis().setSpaceMax(1.0F);
    getViewBinding().energyChart.getXAxis().setGridLineWidth(0.5f);
    getViewBinding().energyChart.getXAxis().setGranularity(1.0F);
    getViewBinding().energyChart.getXAxis().setDrawAxisLine(false);
    getViewBinding().energyChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
    getViewBinding().energyChart.getXAxis().setGranularityEnabled(false);
    getViewBinding().energyChart.getXAxis().setAxisLineWidth(DensityUtils.dpToPx(this.getActivity(), 0.5f));
    getViewBinding().energyChart.getXAxis().setYOffset((float) DensityUtils.dpToPx(this.getActivity(), 2.0F));

    getViewBinding().rtimeChart.setNoDataText(StringResHelper.getString(2131691932));
    getViewBinding().rtimeChart.setFilterTouchesWhenObscured(false);
    getViewBinding().rtimeChart.setTouchEnabled(false);
    getViewBinding().rtimeChart.setDragEnabled(false);
    getViewBinding().rtimeChart.setScaleEnabled(false);
    getViewBinding().rtimeChart.setHighlightPerDragEnabled(false);
    getViewBinding().rtimeChart.setMaxVisibleValueCount(10);
    getViewBinding().rtimeChart.getLegend().setEnabled(false);
    getViewBinding().rtimeChart.getDescription().setText("");
    getViewBinding().rtimeChart.getAxisLeft().setAxisMaximum(25.0F);
    getViewBinding().rtimeChart.getAxisLeft().setAxisMinimum(0.0F);
    getViewBinding().rtimeChart.getAxisLeft().setGridLineWidth(0.5f);
    getViewBinding().rtimeChart.getAxisLeft().setSpaceMax(0.5f);
    getViewBinding().rtimeChart.getAxisLeft().setGranularity(5.0F);
    getViewBinding().rtimeChart.getAxisLeft().setAxisLineWidth(DensityUtils.dpToPx(this.getActivity(), 0.5f));
    getViewBinding().rtimeChart.getAxisLeft().setYOffset((float) DensityUtils.dpToPx(this.getActivity(), 2.0F));
    getViewBinding().rtimeChart.getAxisRight().setDrawGridLines(false);
    getViewBinding().rtimeChart.getAxisRight().setDrawLabels(false);
    getViewBinding().rtimeChart.getXAxis().setDrawGridLines(false);
    getViewBinding().rtimeChart.getXAxis().setSpaceMax(1.0F);
    getViewBinding().rtimeChart.getXAxis().setGridLineWidth(0.5f);
    getViewBinding().rtimeChart.getXAxis().setGranularity(1.0F);
    getViewBinding().rtimeChart.getXAxis().setDrawAxisLine(false);
    getViewBinding().rtimeChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
    getViewBinding().rtimeChart.getXAxis().setGranularityEnabled(false);
    getViewBinding().rtimeChart.getXAxis().setAxisLineWidth(DensityUtils.dpToPx(this.getActivity(), 0.5f));
    getViewBinding().rtimeChart.getXAxis().setYOffset((float) DensityUtils.dpToPx(this.getActivity(), 2.0F));
  }

  /**
   * Starts both loads once the views exist. Each call returns right away because the work runs on
   * a worker thread.
   */
  @Override
  protected void onViewsInitialized() {
    super.onViewsInitialized();
    refreshPrimaryChart();
    refreshSecondaryChart();
  }

  /**
   * Reloads energyChart. Series values are plotted as floats, and an empty series clears the
   * chart.
   */
  private void refreshPrimaryChart() {
    ThreadManager.getInstance().execute(() -> {
      // Passes 20 to the provider. The list size alone decides whether the data branch or the
      // clear branch runs.
      List<TimedValue> es1Data = ChartDataProvider.loadLastElecSeries(20);
      if (es1Data.size() > 0) {
        // When the stored flag is true, points are sorted newest first, so the newest point sits
        // at x = 0 on the left. Otherwise the oldest point is on the left.
        if (PrefStore.getBoolean2("SDATA_UN_BYD_ENERGY_RIGHT_TO_LEFT", false)) {
          Collections.sort(es1Data,
              (o1, o2) -> Long.compare(o2.getTime(), o1.getTime()));
        } else {
          Collections.sort(es1Data,
              (o1, o2) -> Long.compare(o1.getTime(), o2.getTime()));
        }

        List<Entry> ee1 = new ArrayList<>();

        // Ref holders are used because a lambda may capture only effectively final locals, and
        // these bounds are reassigned both in the loop and later on the main thread.
        Ref<Float> topLimit = new Ref<>();
        Ref<Float> bottomLimit = new Ref<>();
        int j = 0;
        for (TimedValue timedValue : es1Data) {
          // A null Ref means no value has been seen yet, so the first point sets both the maximum
          // and the minimum.
          if (topLimit.get() == null || topLimit.get() < timedValue.getValue()) {
            topLimit.set((float) timedValue.getValue());
          }
          if (bottomLimit.get() == null || bottomLimit.get() > timedValue.getValue()) {
            bottomLimit.set((float) timedValue.getValue());
          }
          // The x value is the point's position after sorting, not its timestamp. The original
          // TimedValue is attached to the entry as its data.
          Entry entry = new Entry(j, (float) timedValue.getValue());
          entry.setData(timedValue);
          ee1.add(entry);
          j++;
        }

        // The dataset values and the axes change only inside this main-thread task, which is the
        // thread that draws the chart.
        ThreadManager.getInstance().postToMain(() -> {
          {
            dataSet1.getValues().clear();
            dataSet1.getValues().addAll(ee1);
            dataSet1.notifyDataSetChanged();
          }
          // The label step is the value range divided by 5, truncated, with 1 as the minimum. For
          // example, values from 8.2 to 19.7 give 11.5 / 5 = 2.3, so the step is 2, while a range
          // of 3 gives 0.6, which truncates to 0 and becomes 1.
          int step = 1;
          if (topLimit.get() != null && bottomLimit.get() != null) {
            step = (int) ((topLimit.get() - bottomLimit.get()) / 5);
          }
          if (step < 1) {
            step = 1;
          }
          // After the step is computed, the bounds are padded by 1 on each side. For example,
          // 8.2..19.7 becomes an axis of 7.2..20.7. If no bound was set, the defaults 0..25 apply.
          if (topLimit.get() == null) {
            topLimit.set(25f);
          } else {
            topLimit.set(topLimit.get() + 1);
          }

          if (bottomLimit.get() == null) {
            bottomLimit.set(0f);
          } else {
            bottomLimit.set(bottomLimit.get() - 1);
          }
          getViewBinding().energyChart.getAxisLeft().setAxisMaximum(topLimit.get());
          getViewBinding().energyChart.getAxisLeft().setAxisMinimum(bottomLimit.get());
          getViewBinding().energyChart.getAxisLeft().setGranularity((float) step);
          // clear() drops the old chart data before the same dataset is wrapped in a new LineData.
          getViewBinding().energyChart.clear();
          getViewBinding().energyChart.setData(new LineData(dataSet1));
        });
      } else {
        // With no points, the data is set to null, so the chart shows its no-data text instead of
        // a stale line.
        ThreadManager.getInstance().postToMain(() -> {
          getViewBinding().energyChart.clear();
          getViewBinding().energyChart.setData(null);
        });
      }
    });
  }
  /**
   * Reloads rtimeChart. Each raw int is divided by 10f for plotting, and the raw int is kept as
   * the entry data. For example, a raw value of -153 is plotted at -15.3.
   */
  private void refreshSecondaryChart() {
    ThreadManager.getInstance().execute(() -> {
      int[] es2Data = ChartDataProvider.loadDischargeCurve();
      if (es2Data.length > 0) {
        List<Entry> ee2 = new ArrayList<>();

        Ref<Float> topLimit = new Ref<>();
        Ref<Float> bottomLimit = new Ref<>();
        int j = 0;
        for (int timedValue : es2Data) {
          if (topLimit.get() == null || topLimit.get() < timedValue / 10f) {
            topLimit.set(timedValue / 10f);
          }
          if (bottomLimit.get() == null || bottomLimit.get() > timedValue / 10f) {
            bottomLimit.set(timedValue / 10f);
          }
          Entry entry = new Entry(j, timedValue / 10f);
          entry.setData(timedValue);
          ee2.add(entry);
          j++;
        }

        ThreadManager.getInstance().postToMain(() -> {
          {
            dataSet2.getValues().clear();
            dataSet2.getValues().addAll(ee2);
            dataSet2.notifyDataSetChanged();
          }
          // The step uses the same range/5 rule and is computed before the ±1 padding. For
          // example, a range of -9.0..12.4 gives 21.4 / 5 = 4.28, so the step is 4.
          int step = 1;
          if (topLimit.get() != null && bottomLimit.get() != null) {
            step = (int) ((topLimit.get() - bottomLimit.get()) / 5);
          }
          if (step < 1) {
            step = 1;
          }
          if (topLimit.get() == null) {
            topLimit.set(25f);
          } else {
            topLimit.set(topLimit.get() + 1);
          }

          if (bottomLimit.get() == null) {
            bottomLimit.set(0f);
          } else {
            bottomLimit.set(bottomLimit.get() - 1);
          }
          // Axis range is kept symmetric around zero
          if (Math.abs(topLimit.get()) < 30 && Math.abs(bottomLimit.get()) < 30) {
            // Example: padded bounds of 13.4 and -10.0 are both under 30 in size, so the axis is
            // fixed at -31..31.
            getViewBinding().rtimeChart.getAxisLeft().setAxisMaximum(31f);
            getViewBinding().rtimeChart.getAxisLeft().setAxisMinimum(-31f);
          } else {
            // The larger magnitude sets both ends of the axis. For example, padded bounds of 45.0
            // and -22.0 give an axis of -46..46, and bounds of 10.0 and -40.0 give -41..41.
            if (Math.abs(topLimit.get()) > Math.abs(bottomLimit.get())) {
              getViewBinding().rtimeChart.getAxisLeft().setAxisMaximum(topLimit.get() + 1f);
              getViewBinding().rtimeChart.getAxisLeft().setAxisMinimum(-topLimit.get() - 1f);
            } else {
              getViewBinding().rtimeChart.getAxisLeft().setAxisMaximum(-bottomLimit.get() + 1f);
              getViewBinding().rtimeChart.getAxisLeft().setAxisMinimum(bottomLimit.get() - 1f);
            }
          }

          getViewBinding().rtimeChart.getAxisLeft().setGranularity((float) step);
          getViewBinding().rtimeChart.clear();
          getViewBinding().rtimeChart.setData(new LineData(dataSet2));
        });
      } else {
        ThreadManager.getInstance().postToMain(() -> {
          getViewBinding().rtimeChart.clear();
          getViewBinding().rtimeChart.setData(null);
        });
      }
    });
  }

  /**
   * Returns a panel size of 400dp, converted with the activity's display density.
   */
  @Override
  public int initViews() {
    ContextHelper.init(getActivity());
    return DensityUtils.dpToPx(getActivity(), 400.0F);
  }

  @Override
  protected ChartsBinding createBinding(final LayoutInflater inflater) {
    return ChartsBinding.inflate(inflater);
  }

  /**
   * Reloads only energyChart, and only when event.value is 2.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(SettingIntK event) {
    if (2 == event.value) {
      refreshPrimaryChart();
    }
  }

  /**
   * Reloads energyChart only for Measure events whose first field is 11.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(Measure es) {
    if (es.first == 11) {
      refreshPrimaryChart();
    }
  }

  /**
   * EventBus delivers this handler on a background thread. refreshSecondaryChart still moves its
   * work to ThreadManager and posts all chart changes to the main thread, so every Empty event
   * causes a full reload of rtimeChart.
   */
  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(Empty es) {
    refreshSecondaryChart();
  }
}
