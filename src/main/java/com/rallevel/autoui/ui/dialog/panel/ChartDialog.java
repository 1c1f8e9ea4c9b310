/*
 * Shows a scrollable line chart of trip snapshots inside a titled page. onBind builds one empty
 * LineDataSet, sets up the axes, formatters and selection listener, then calls loadChartData,
 * which refills that same set and reattaches the chart data. X positions are list indexes, not
 * times, so the x-axis formatter and the selection listener read the Snapshot stored on each Entry
 * to show its count, level, total and time. refresh re-applies skin colours and reads
 * chart.getData(), which onBind sets.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.EsChartBinding;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.manage.byd.command.ChartDataProvider;
import com.rallevel.autoui.manage.car.byd.stats.data.Snapshot;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.skin.SkinResources;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ChartDialog extends TitledPage<EsChartBinding> {

    /**
     * The one data set shared by onBind, loadChartData and the x-axis formatter; its entry list is
     * refilled in place, so the LineData built in onBind keeps pointing at it.
     */
    private LineDataSet chartData;

    public ChartDialog() {
        super(11,
                StringResHelper.getString(2131690604));
        heightDp = 360;
        widthDp = LayoutParams.MATCH_PARENT;
        horizontalMargin = 100;
    }

    /**
     * Each snapshot becomes an Entry whose x is its index in the sorted list and whose y is
     * getLevel(), with the snapshot attached as data; e.g. snapshots at times 100, 300, 200 sort
     * to 300, 200, 100 and get x = 0, 1, 2.
     */
    private void loadChartData() {
        List<Snapshot> sns = ChartDataProvider.loadTripSeries();
        // o2 is compared with o1, so the order is descending and the latest snapshot lands at x =
        // 0.
        Collections.sort(sns, (o1, o2) -> Long.compare(o2.getTime(), o1.getTime()));
        List<Entry> entryList = new ArrayList<>();
        int count = 0;
        for (Snapshot sn : sns) {
            Entry entry = new Entry(count, sn.getLevel());
            entry.setData(sn);
            entryList.add(entry);
            count++;
        }
        // Mutating the existing list keeps the LineData from onBind valid, and
        // notifyDataSetChanged recomputes the set's min and max for the new values.
        chartData.getValues().clear();
        chartData.getValues().addAll(entryList);
        chartData.notifyDataSetChanged();
        LineData lineData = getContent().chart.getData();
        lineData.notifyDataChanged();

        // The data is held in a local before clear() so the same object can be set back on the
        // chart afterwards.
        LineData data = getContent().chart.getData();
        com.github.mikephil.charting.interfaces.datasets.IDataSet set = (com.github.mikephil.charting.interfaces.datasets.IDataSet) data.getDataSetByIndex(0);
        set.setValueTextSize(14.0f);

        getContent().chart.clear();
        getContent().chart.setData(data);
        getContent().chart.invalidate();
        // Set after setData, this limits the view to 20 x units, about 21 points at once; with
        // dragging on, longer series are panned sideways.
        getContent().chart.setVisibleXRange(0.0f, 20.0f);
    }

    /**
     * Axis lines, grids, axis text and value text all take the same skin colour, while the legend
     * text colour comes from SkinManager.
     */
    @Override
    public void refresh() {
        super.refresh();
        int color = SkinResources.getSkinColor(2131100025);
        int textColor = SkinResources.getSkinColor(2131100025);
        getContent().chart.getXAxis().setGridColor(color);
        getContent().chart.getXAxis().setAxisLineColor(color);
        getContent().chart.getXAxis().setTextColor(textColor);
        getContent().chart.getAxisLeft().setAxisLineColor(color);
        getContent().chart.getAxisLeft().setGridColor(color);
        getContent().chart.getAxisLeft().setTextColor(textColor);
        getContent().chart.getData().setValueTextColor(textColor);
        getContent().chart.getAxisRight().setGridColor(color);
        getContent().chart.getLegend().setTextColor(SkinManager.getInstance().getSkinColor(2131099831));
        getContent().chart.invalidate();
    }

    /**
     * Every formatter and listener is in place before loadChartData adds the first entries at the
     * end.
     */
    @Override
    public void onBind() {
        super.onBind();
        chartData = new LineDataSet(new ArrayList<>(), StringResHelper.getString(2131692068));
        // Point labels truncate the value to an int and add km, e.g. 7.8 becomes 7km; drawing of
        // values is turned off just below.
        chartData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "km";
            }
        });
        chartData.setDrawValues(false);
        chartData.setCircleRadius(3.0f);
        LineData data = new LineData(chartData);
        getContent().chart.setData(data);

        // Dragging pans the chart, and only X scaling is re-enabled, so pinching stretches the x
        // axis but never the fixed y range.
        getContent().chart.setDragEnabled(true);
        getContent().chart.setScaleEnabled(false);

        getContent().chart.setScaleXEnabled(true);
        getContent().chart.setScaleYEnabled(false);

        getContent().chart.setHighlightPerDragEnabled(false);
        getContent().chart.getDescription().setText("");
        getContent().chart.setMaxVisibleValueCount(30);
        // The left axis is fixed at 0 to 12 with 1-unit steps and truncating km labels, so its
        // range does not follow the data.
        getContent().chart.getAxisLeft().setAxisMaximum(12f);
        getContent().chart.getAxisLeft().setAxisMinimum(0.0f);
        getContent().chart.getAxisLeft().setGridLineWidth(1f);
        getContent().chart.getAxisLeft().setSpaceMax(1f);
        getContent().chart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "km";
            }
        });
        getContent().chart.getAxisLeft().setAxisLineWidth(DensityUtils.dpToPx(AppEx.getInstance(), 0.5f));
        getContent().chart.getAxisLeft().setGranularity(1f);
        getContent().chart.getAxisLeft().setYOffset((float) DensityUtils.dpToPx(AppEx.getInstance(), 2f));
        getContent().chart.getAxisLeft().setTextSize(16f);

        getContent().chart.getAxisRight().setDrawGridLines(false);
        getContent().chart.getAxisRight().setDrawLabels(false);
        getContent().chart.getAxisRight().setTextSize(16f);

        // Labels are looked up from the entry at that x: e.g. x = 2 returns the third snapshot's
        // getCount() plus a percent sign, and an x with no entry or no Snapshot data gets an empty
        // label.
        getContent().chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                List<Entry> entries = chartData.getEntriesForXValue(value);
                if (entries.size() > 0 && (entries.get(0).getData() instanceof Snapshot)) {
                    return ((Snapshot) entries.get(0).getData()).getCount() + "%";
                }
                return "";
            }
        });

        getContent().chart.getXAxis().setSpaceMax(1f);
        getContent().chart.getXAxis().setTextSize(16f);
        getContent().chart.getXAxis().setGridLineWidth(1f);
        getContent().chart.getXAxis().setGranularity(1f);
        getContent().chart.getXAxis().setAxisLineWidth(DensityUtils.dpToPx(AppEx.getInstance(), 0.5f));
        getContent().chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        getContent().chart.getXAxis().setGranularityEnabled(true);
        getContent().chart.getXAxis().setYOffset((float) DensityUtils.dpToPx(AppEx.getInstance(), 2f));

        // Tapping a point shows the esShow panel with the snapshot's level and total in a
        // formatted string and its time as yyyy-MM-dd HH:mm:ss; clearing the selection hides the
        // panel.
        getContent().chart.setOnChartValueSelectedListener(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onValueSelected(com.github.mikephil.charting.data.Entry e, com.github.mikephil.charting.highlight.Highlight h) {
                String message = "onValueSelected" + e.getData();
                if (e.getData() instanceof Snapshot) {
                    Snapshot snapshot = (Snapshot) e.getData();
                    getContent().esShow.setVisibility(View.VISIBLE);
                    getContent().esShowValue.setText(StringResHelper.getFormattedString(2131691630, snapshot.getLevel(), snapshot.getTotal()));
                    getContent().esShowTime.setText(DateUtils.formatDate(new Date(snapshot.getTime()), "yyyy-MM-dd HH:mm:ss"));
                }
            }

            @Override
            public void onNothingSelected() {
                getContent().esShow.setVisibility(View.GONE);
            }
        });
        getContent().chart.getLegend().setTextSize(16f);

        loadChartData();
    }

    @Override
    protected EsChartBinding createContent(LayoutInflater layoutInflater) {
        return EsChartBinding.inflate(layoutInflater);
    }
}
