/*
 * Shows a slide-up popup of trip energy statistics: tiles that act as tabs, a month label that
 * opens a month picker, and either a bar chart of per-day values for one month or a line chart of
 * the latest readings. A tile click or a month change loads its series on a background thread
 * through ChartDataProvider. drawBarChart or drawLineChart then sorts that series, builds the
 * chart data off the main thread and posts one chart update to the main thread. The month and
 * chartType fields are shared by the loaders and the month picker, which reloads only the daily
 * chart types. show registers the popup on the EventBus and with the skin registry and sets the
 * global popupShowing flag, and hide undoes all three.
 */
package com.rallevel.autoui.ui.activity.launcher.musicpopup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Matrix;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.TripStatsBinding;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.BydDriveMode;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.byd.command.ChartDataProvider;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.car.byd.stats.data.LevelReading;
import com.rallevel.autoui.manage.car.byd.stats.data.LevelSample;
import com.rallevel.autoui.manage.car.byd.stats.data.MileageDaily;
import com.rallevel.autoui.manage.car.byd.stats.data.TimedValue;
import com.rallevel.autoui.manage.car.byd.stats.data.TimedSample;
import com.rallevel.autoui.overlay.menu.PopupController;
import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.SkinResources;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.ui.activity.set.event.SettingIntK;
import com.rallevel.autoui.ui.base.BaseListAdapter;
import com.rallevel.autoui.ui.dialog.dialogs.ListDialog;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements Skinnable so the skin registry can call refresh while the popup is shown; the
 * listener is added in show and removed in hide.
 */
public class EnergyStatsPopup implements View.OnClickListener, Skinnable {
    private final TripStatsBinding binding;
    private final PopupController popup;
    /**
     * Kind of chart last loaded: 0 for the two recent-readings line charts, 10 for daily mileage,
     * 11 for daily charge and 12 for daily fuel. The month picker reloads only 10, 11 and 12, and
     * the value is written from the loaders' worker thread.
     */
    private int chartType = 0;
    /**
     * Maps a bar x position to its label for the bar chart's x-axis formatter; drawBarChart
     * replaces the whole map on the main thread rather than editing it.
     */
    private SparseArray<String> labelsByIndex = new SparseArray<>();
    /**
     * Selected month as a yyyyMM key, starting at the current month; every tile click resets it to
     * the current month, and otherwise only the month picker changes it.
     */
    private String month = DateUtils.formatNow("yyyyMM");

    /**
     * Builds the view tree once, wires the click targets and configures both charts; nothing is
     * loaded until show calls bindVehicleData.
     */
    public EnergyStatsPopup() {
        ContextHelper.init(AppEx.getInstance());
        binding = TripStatsBinding.inflate(LayoutInflater.from(AppEx.getInstance()));

        // Both root views take clicks so that taps on them reach onClick, which hides the popup.
        binding.vRoot.setOnClickListener(this);
        binding.getRoot().setOnClickListener(this);
        popup = new PopupController();
        popup.setAutoRefresh(true);

        if (ActivityTracker.getTopActivity() == null) {
            popup.setMode(11);
        } else {
            popup.setMode(12);
        }

        // The last argument is 360 in DM mode and 330 otherwise, passed together with the
        // controller's overlay preference.
        PanelLayout.layoutPanel(binding.vPopup, binding.vRoot, popup.isPreferOverlay(), BydDriveMode.isDmMode() ? 360 : 330);
        // hide is handed to the drag binding as its callback, with a distance of 150dp converted
        // to pixels minus 10.
        PanelLayout.bindDrag(binding.vPopup, binding.vDragBar, binding.vContent,
                DensityUtils.dpToPx(AppEx.getInstance(), 150.0F) - 10, this::hide);

        binding.vLastElec.setOnClickListener(this);
        binding.vLastFuel.setOnClickListener(this);
        binding.vTotalElec.setOnClickListener(this);
        binding.vTotalFuel.setOnClickListener(this);
        binding.vTotalMileage.setOnClickListener(this);
        binding.tvLastFuelName.setOnClickListener(this);

        // Tiles follow the drive mode: DM shows both the fuel and the electric tiles, fuel-only
        // shows only fuel, and any other mode shows only electric. onEvent(SettingIntK) repeats
        // this rule when the setting changes.
        if (BydDriveMode.isDmMode()) {
            binding.vLastFuel.setVisibility(View.VISIBLE);
            binding.vTotalFuel.setVisibility(View.VISIBLE);
            binding.vLastFuelI.setVisibility(View.VISIBLE);
            binding.vTotalFuelI.setVisibility(View.VISIBLE);

            binding.vLastElec.setVisibility(View.VISIBLE);
            binding.vTotalElec.setVisibility(View.VISIBLE);
            binding.vLastElecI.setVisibility(View.VISIBLE);
            binding.vTotalElecI.setVisibility(View.VISIBLE);
        } else if (BydDriveMode.isFuelOnlyMode()) {
            binding.vLastFuel.setVisibility(View.VISIBLE);
            binding.vTotalFuel.setVisibility(View.VISIBLE);
            binding.vLastFuelI.setVisibility(View.VISIBLE);
            binding.vTotalFuelI.setVisibility(View.VISIBLE);

            binding.vLastElec.setVisibility(View.GONE);
            binding.vTotalElec.setVisibility(View.GONE);
            binding.vLastElecI.setVisibility(View.GONE);
            binding.vTotalElecI.setVisibility(View.GONE);
        } else {
            binding.vLastFuel.setVisibility(View.GONE);
            binding.vTotalFuel.setVisibility(View.GONE);
            binding.vLastFuelI.setVisibility(View.GONE);
            binding.vTotalFuelI.setVisibility(View.GONE);

            binding.vLastElec.setVisibility(View.VISIBLE);
            binding.vTotalElec.setVisibility(View.VISIBLE);
            binding.vLastElecI.setVisibility(View.VISIBLE);
            binding.vTotalElecI.setVisibility(View.VISIBLE);
        }

        // The label starts at the current month to match the initial month field; tapping it opens
        // the month picker.
        binding.tvLastFuelName.setText(DateUtils.formatNow("yyyy年M月"));

        binding.lineChart.setNoDataText(StringResHelper.getString(R.string.no_chart_data));
        // Dragging without zoom: drawLineChart later applies a fixed 4x horizontal scale, so only
        // a slice of the points is in view and the rest are reached by dragging.
        binding.lineChart.setDragXEnabled(true);
        binding.lineChart.setScaleEnabled(false);
        binding.lineChart.getLegend().setEnabled(false);
        binding.lineChart.getDescription().setText("");
        binding.lineChart.getAxisLeft().setGridLineWidth(0.5F);
        binding.lineChart.getAxisLeft().setSpaceMax(0.5F);
        binding.lineChart.getAxisLeft().setAxisLineWidth(DensityUtils.dpToPx(AppEx.getInstance(), 0.5F));
        binding.lineChart.getAxisLeft().setYOffset((float) DensityUtils.dpToPx(AppEx.getInstance(), 2.0F));
        binding.lineChart.getAxisRight().setDrawGridLines(false);
        binding.lineChart.getAxisRight().setDrawLabels(false);
        binding.lineChart.getAxisLeft().setTextSize(12.0F);
        binding.lineChart.getXAxis().setTextSize(12.0F);

        binding.lineChart.getXAxis().setDrawGridLines(false);
        binding.lineChart.getXAxis().setSpaceMax(1.0F);
        binding.lineChart.getXAxis().setGridLineWidth(1.0F);
        binding.lineChart.getXAxis().setGranularity(1.0F);
        binding.lineChart.getXAxis().setDrawAxisLine(false);

        binding.lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        binding.lineChart.getXAxis().setGranularityEnabled(false);
        binding.lineChart.getXAxis().setAxisLineWidth(DensityUtils.dpToPx(AppEx.getInstance(), 0.5F));
        binding.lineChart.getXAxis().setYOffset((float) DensityUtils.dpToPx(AppEx.getInstance(), 2.0F));

        binding.barChart.setNoDataText(StringResHelper.getString(R.string.no_chart_data));
        binding.barChart.setDragXEnabled(true);
        binding.barChart.setScaleEnabled(false);
        binding.barChart.getLegend().setEnabled(false);

        binding.barChart.getDescription().setText("");
        binding.barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        binding.barChart.getXAxis().setYOffset((float) DensityUtils.dpToPx(AppEx.getInstance(), 2.0F));
        binding.barChart.getXAxis().setAxisLineWidth(DensityUtils.dpToPx(AppEx.getInstance(), 0.5F));
        // The x axis starts at 0 while drawBarChart places bars from x = 1, so the first bar does
        // not sit on the axis.
        binding.barChart.getXAxis().setAxisMinimum(0.0F);
        binding.barChart.getXAxis().setSpaceMax(1.0F);
        binding.barChart.getXAxis().setGridLineWidth(1.0F);
        binding.barChart.getXAxis().setLabelCount(10);
        binding.barChart.getXAxis().setTextSize(12.0F);
        // Bar x-axis labels are switched off here; the formatter installed below still maps each
        // position to labelsByIndex.
        binding.barChart.getXAxis().setDrawLabels(false);
        binding.barChart.getXAxis().setGranularity(1.0F);

        // drawBarChart resets this minimum on every draw and restores 0 only when the data calls
        // for a zero baseline.
        binding.barChart.getAxisLeft().setAxisMinimum(0.0F);
        binding.barChart.getAxisLeft().setTextSize(12.0F);
        binding.barChart.setExtraBottomOffset(6);
        binding.barChart.getAxisLeft().setYOffset((float) DensityUtils.dpToPx(AppEx.getInstance(), 2.0F));
        binding.barChart.getAxisLeft().setAxisLineWidth(DensityUtils.dpToPx(AppEx.getInstance(), 0.5F));


        binding.barChart.getAxisRight().setEnabled(false);
        // Truncates the axis position to an int key and returns an empty string where no bar
        // exists, such as 0 and the extra slot after the last bar.
        binding.barChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float v, AxisBase axis) {
                return labelsByIndex.get((int) v, "");
            }
        });
    }

    /**
     * Loads per-day charge figures for the selected month on a background thread and draws them as
     * bars; each sample's getLevel value serves as its day index, both for gap filling and for
     * ordering.
     */
    private void loadDailyCharge() {
        ThreadManager.getInstance().execute(() -> {
            // The provider runs on the worker thread, and the returned list is then extended in
            // place with zero samples.
            List<LevelSample> series = ChartDataProvider.loadDailyElecSeries(month);
            // Gap filling runs only for a non-empty result, so a month with no data at all reaches
            // drawBarChart empty and shows the no-data text instead of a row of zeros.
            if (series.size() > 0) {
                // add zero entries for the days of the month without data
                Set<Integer> presentDayIndices = new HashSet<>();
                for (LevelSample s : series) presentDayIndices.add(s.getLevel());
                Calendar cal = Calendar.getInstance();
                // The calendar starts from the parsed month and moves day by day, and each date is
                // turned into the same day-index scale the samples use. Example: a 30-day month
                // with data on 4 days gains 26 zero samples, giving 30 bars.
                cal.setTime(DateUtils.parseDate(month, "yyyyMM"));
                int daysInMonth = DateUtils.getDaysInMonth(month);
                for (int day = 1; day <= daysInMonth; day++) {
                    cal.set(Calendar.DAY_OF_MONTH, day);
                    int dayIndex = DateUtils.toDayIndex(cal.getTime());
                    if (!presentDayIndices.contains(dayIndex)) series.add(new LevelSample(dayIndex, 0.0));
                }
            }
            // Set before drawing so that the month picker knows to reload this chart.
            chartType = 11;
            // DateLabelFormatter acts as the value source for heights and labels,
            // PowerValueFormatter formats the value texts, and true forces the y axis to start at
            // 0.
            drawBarChart(series, new DateLabelFormatter(this), new PowerValueFormatter(this),
                    (o1, o2) -> o1.getLevel() - o2.getLevel(), true);
        });
    }

    /**
     * Same month-wide gap filling and bar drawing as loadDailyCharge, applied to fuel readings
     * under chart type 12.
     */
    private void loadDailyFuel() {
        ThreadManager.getInstance().execute(() -> {
            List<LevelReading> series = ChartDataProvider.loadDailyFuelSeries(month);
            if (series.size() > 0) {
                // add zero entries for the days of the month without data
                Set<Integer> presentDayIndices = new HashSet<>();
                for (LevelReading s : series) presentDayIndices.add(s.getLevel());
                Calendar cal = Calendar.getInstance();
                cal.setTime(DateUtils.parseDate(month, "yyyyMM"));
                int daysInMonth = DateUtils.getDaysInMonth(month);
                for (int day = 1; day <= daysInMonth; day++) {
                    cal.set(Calendar.DAY_OF_MONTH, day);
                    int dayIndex = DateUtils.toDayIndex(cal.getTime());
                    if (!presentDayIndices.contains(dayIndex)) series.add(new LevelReading(dayIndex, 0.0));
                }
            }
            // Ordering by day index puts the month's first day at x = 1 and its last day at x = n.
            chartType = 12;
            drawBarChart(series, new DateAxisFormatter(this), new IntLitreFormatter(this),
                    (o1, o2) -> o1.getLevel() - o2.getLevel(), true);
        });
    }

    /**
     * Draws the 50 most recent electric readings as a line; chart type 0 means a month pick
     * changes only the label, not this chart.
     */
    private void loadEnergyRanking() {
        ThreadManager.getInstance().execute(() -> {
            chartType = 0;
            List<TimedValue> pts = ChartDataProvider.loadLastElecSeries(50);
            // When the preference is set, points sort newest first, so the newest reading gets x =
            // 0 at the left; otherwise they sort oldest first.
            Comparator<TimedValue> ascTime = PrefUtil.getBoolean("SDATA_ITEM_BYD_ENERGY_RIGHT_TO_LEFT", false)
                    ? (o1, o2) -> Long.compare(o2.getTime(), o1.getTime())
                    : (o1, o2) -> Long.compare(o1.getTime(), o2.getTime());
            // The lambda uses each value as the y coordinate and keeps the interface's default
            // label, since the line chart uses no labels.
            drawLineChart(pts, point -> (float) point.getValue(), new KilowattFormatter(this), ascTime);
        });
    }

    /**
     * Fuel counterpart of loadEnergyRanking: the last 50 fuel samples with the same ordering
     * preference.
     */
    private void loadFuelRanking() {
        ThreadManager.getInstance().execute(() -> {
            chartType = 0;
            List<TimedSample> pts = ChartDataProvider.loadLastFuelSeries(50);
            Comparator<TimedSample> ascTime = PrefUtil.getBoolean("SDATA_ITEM_BYD_ENERGY_RIGHT_TO_LEFT", false)
                    ? (o1, o2) -> Long.compare(o2.getTime(), o1.getTime())
                    : (o1, o2) -> Long.compare(o1.getTime(), o2.getTime());
            drawLineChart(pts, point -> (float) point.getValue(), new LitreFormatter(this), ascTime);
        });
    }

    /**
     * Daily mileage bars for the selected month; this is also the chart drawn first by
     * bindVehicleData and after a drive-mode setting change.
     */
    private void loadDailyMileage() {
        ThreadManager.getInstance().execute(() -> {
            List<MileageDaily> series = ChartDataProvider.loadMileageSeries(month);
            // Gap filling works as it does for charge. Here it also decides the y-axis floor,
            // because forceMinZero is false and drawBarChart fixes the minimum at 0 only when some
            // day's value is 0.
            if (series.size() > 0) {
                // add zero entries for the days of the month without data
                Set<Integer> presentDayIndices = new HashSet<>();
                for (MileageDaily d : series) presentDayIndices.add(d.getDay());
                Calendar cal = Calendar.getInstance();
                cal.setTime(DateUtils.parseDate(month, "yyyyMM"));
                int daysInMonth = DateUtils.getDaysInMonth(month);
                for (int day = 1; day <= daysInMonth; day++) {
                    cal.set(Calendar.DAY_OF_MONTH, day);
                    int dayIndex = DateUtils.toDayIndex(cal.getTime());
                    if (!presentDayIndices.contains(dayIndex)) series.add(new MileageDaily(dayIndex, 0));
                }
            }
            chartType = 10;
            drawBarChart(series, new DailyValueSource(this), new DistanceValueFormatter(this),
                    (o1, o2) -> o1.getDay() - o2.getDay(), false);
        });
    }

    /**
     * Offers one option per month from the install month to now in a single-choice list dialog; it
     * returns early when no activity is in front, since the dialog is built on one.
     */
    private void showMonthPicker() {
        Activity activity = ActivityTracker.getTopActivity();
        if (activity == null) return;

        // Without a stored install time (-1) the range starts at the current month, which leaves a
        // single option.
        long installMs = SettingsCache.getLong("ZDATA_DUDU_INSTALL_TIME", -1L);
        long startMs = installMs < 0 ? System.currentTimeMillis() : installMs;

        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(startMs);
        int startYear = startCal.get(Calendar.YEAR);
        // Calendar months count from 0, so 1 is added here and subtracted again when the options
        // are built.
        int startMonth = startCal.get(Calendar.MONTH) + 1;

        Calendar nowCal = Calendar.getInstance();
        nowCal.setTimeInMillis(System.currentTimeMillis());
        int nowYear = nowCal.get(Calendar.YEAR);
        int nowMonth = nowCal.get(Calendar.MONTH) + 1;

        // one option per month from the install month up to the current month
        List<MonthOption> options = new ArrayList<>();
        // Example: installed in November of the previous year with February as the current month,
        // the loops yield November, December, January and February. startMonth is reset to 1 after
        // the first year so that later years begin at January.
        for (int y = startYear; y <= nowYear; y++) {
            int lastMonth = (y == nowYear) ? nowMonth : 12;
            for (int m = startMonth; m <= lastMonth; m++) {
                Calendar cal = Calendar.getInstance();
                // first day, so that short months do not roll over into the next one
                cal.set(Calendar.DAY_OF_MONTH, 1);
                cal.set(Calendar.YEAR, y);
                cal.set(Calendar.MONTH, m - 1);
                // The label is shown in the list and on the month text; the key uses the yyyyMM
                // form of the month field so the two can be compared.
                options.add(new MonthOption(DateUtils.formatDate(cal.getTime(), "yyyy年M月"), DateUtils.formatDate(cal.getTime(), "yyyyMM")));
            }
            startMonth = 1;
        }

        // Preselects the option matching the selected month; the value stays -1 when no option
        // matches.
        int checked = -1;
        for (int i = 0; i < options.size(); i++) {
            if (MiscUtils.equalsSafe(options.get(i).key, month)) {
                checked = i;
                break;
            }
        }

        new ListDialog<MonthOption>(activity, StringResHelper.getString(R.string.pick_month), checked, options, option -> {
            // Picking the month already selected does nothing. Otherwise the label updates and
            // only the daily chart types reload, since the line charts do not depend on the month.
            if (!MiscUtils.equalsSafe(month, option.key)) {
                month = option.key;
                binding.tvLastFuelName.setText(option.label);
                if (chartType == 11) {
                    loadDailyCharge();
                } else if (chartType == 12) {
                    loadDailyFuel();
                } else if (chartType == 10) {
                    loadDailyMileage();
                }
            }
        }) {
            @Override
            protected void bindItem(BaseListAdapter.ListViewHolder<MonthOption> holder, MonthOption mI) {
                holder.setText2(R.id.tv_1, mI.label);
            }
        }.show();
    }

    /**
     * Pairs a display label with the yyyyMM key of one selectable month.
     */
    private static class MonthOption {
        public String label;
        public String key;

        public MonthOption(String label, String key) {
            this.label = label;
            this.key = key;
        }
    }

    /**
     * Reapplies skin colors: the bar color and the accent color go to the first data set of each
     * chart when one exists, and the grid, axis and text colors go to both charts.
     */
    @Override
    public void refresh() {
        // The checks cover a chart that has no data yet or was cleared for an empty series.
        if (binding.barChart.getData() != null && binding.barChart.getData().getDataSetCount() > 0
                && binding.barChart.getData().getDataSetByIndex(0) instanceof BarDataSet) {

            int monColor = SkinResources.getSkinColor(R.color.skin_barColor);

            binding.barChart.getData().getDataSetByIndex(0).setValueTextColor(monColor);

            ((BarDataSet) binding.barChart.getData().getDataSetByIndex(0)).setColor(monColor);
        }

        if (binding.lineChart.getData() != null && binding.lineChart.getData().getDataSetCount() > 0
                && binding.lineChart.getData().getDataSetByIndex(0) instanceof LineDataSet) {
            int monColor = SkinResources.getSkinColor(R.color.skin_accentColor);

            binding.lineChart.getData().getDataSetByIndex(0).setValueTextColor(monColor);

            ((LineDataSet) binding.lineChart.getData().getDataSetByIndex(0)).setColor(monColor);
        }


        // Grid and axis lines share one color, and labels and no-data text share another;
        // invalidate makes each chart redraw with them.
        int monColor = SkinResources.getSkinColor(R.color.skin_gridColor);

        int textColor = SkinResources.getSkinColor(R.color.skin_textColorSubtitle);

        binding.barChart.getXAxis().setGridColor(monColor);
        binding.barChart.getXAxis().setAxisLineColor(monColor);
        binding.barChart.getXAxis().setTextColor(textColor);
        binding.barChart.getAxisLeft().setAxisLineColor(monColor);
        binding.barChart.getAxisLeft().setGridColor(monColor);
        binding.barChart.getAxisLeft().setTextColor(textColor);
        binding.barChart.setNoDataTextColor(textColor);
        binding.barChart.invalidate();

        binding.lineChart.getXAxis().setGridColor(monColor);
        binding.lineChart.getXAxis().setAxisLineColor(monColor);
        binding.lineChart.getXAxis().setTextColor(textColor);
        binding.lineChart.getAxisLeft().setAxisLineColor(monColor);
        binding.lineChart.getAxisLeft().setGridColor(monColor);
        binding.lineChart.getAxisLeft().setTextColor(textColor);
        binding.lineChart.getAxisRight().setAxisLineColor(monColor);
        binding.lineChart.getAxisRight().setGridColor(monColor);
        binding.lineChart.getAxisRight().setTextColor(textColor);
        binding.lineChart.setNoDataTextColor(textColor);
        binding.lineChart.invalidate();
    }

    /**
     * Draws the daily mileage chart. On type-two devices whose car protocol is a CarDataSource, it
     * also subscribes the summary text views to live values identified by numeric keys.
     */
    protected void bindVehicleData() {
        loadDailyMileage();

        if (DeviceConfig.isTypeTwo()) {
            // Any other protocol leaves the summary texts untouched, though the mileage chart has
            // already started loading.
            if (!(CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource))
                return;
            ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(17, new ValueCallback() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onValue(int value) {
                    binding.tvTotalElecName.setText(value + "km");
                }
            });
            ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(15, new ValueCallback() {
                @Override
                public void onValue(double value) {
                    binding.tvTotalElecVal.setText(String.format(Locale.getDefault(), "%.1fKW", value));
                }
            });

            ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(16, new ValueCallback() {
                @Override
                public void onValue(double value) {
                    binding.tvTotalFuelVal.setText(String.format(Locale.getDefault(), "%.1fL", value));
                }
            });

            ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(11, new ValueCallback() {
                @Override
                public void onValue(double value) {
                    binding.tvLastElecName.setText(String.format(Locale.getDefault(), "%.1fKW", value));
                }
            });

            ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(12, new ValueCallback() {
                @Override
                public void onValue(double value) {
                    binding.tvLastFuelVal.setText(String.format(Locale.getDefault(), "%.1fL", value));
                }
            });
        }

    }

    /**
     * Shows the popup at most once at a time across the app through the global popupShowing flag,
     * then subscribes to events and skin changes and loads data; hide reverses these steps.
     */
    public void show() {
        if (AppFlags.popupShowing)
            return;
        if (!popup.canShow() || popup.isShowing())
            return;
        // With animations on, the panel starts below the usable screen height and slides to
        // translationY 0 over 300 ms while the backdrop fades in. setListener(null) clears the
        // dismiss listener that an earlier hide leaves on the same view animator; without it, the
        // fade-in's end would dismiss the popup.
        if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
            binding.vPopup.setY(ScreenSize.getUsableHeight());
            binding.vPopup.animate().translationY(0).setDuration(300).start();

            binding.vRoot.setAlpha(0f);
            binding.vRoot.animate().alpha(1f).setDuration(300).setListener(null).start();
        } else {
            binding.vRoot.setAlpha(1f);
        }
        // Posted before this popup registers. onEvent closes the popup on any StateBarIntEvent
        // value other than 10, the value posted here.
        EventBus.getDefault().post(new StateBarIntEvent(10));
        AppFlags.popupShowing = true;

        popup.show(binding.getRoot());

        // Pairs with the unregister in hide; the early returns above keep it to one registration
        // per showing.
        EventBus.getDefault().register(this);
        SkinRegistry.getInstance().addListener(this);

        // Data loads after the popup is shown, so the chart fills in once the background load
        // posts back.
        bindVehicleData();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.vLastFuel
                || v == binding.vTotalElec
                || v == binding.vLastElec
                || v == binding.vTotalFuel
                || v == binding.vTotalMileage) {

            binding.vLastElec.setBackgroundResource(R.color.sel_tripstat_type);
            binding.vLastFuel.setBackgroundResource(R.color.sel_tripstat_type);
            binding.vTotalElec.setBackgroundResource(R.color.sel_tripstat_type);
            binding.vTotalFuel.setBackgroundResource(R.color.sel_tripstat_type);
            binding.vTotalMileage.setBackgroundResource(R.color.sel_tripstat_type);

            v.setBackgroundResource(R.drawable.shape_tab_bar_bg_selected);

            // Resetting here means each tab opens on the current month, even if another month was
            // picked under an earlier tab.
            month = DateUtils.formatNow("yyyyMM");
            binding.tvLastFuelName.setText(DateUtils.formatNow("yyyy年M月"));

            if (v == binding.vTotalMileage) {
                loadDailyMileage();
            } else if (v == binding.vTotalElec) {
                loadDailyCharge();
            } else if (v == binding.vTotalFuel) {
                loadDailyFuel();
            } else if (v == binding.vLastElec) {
                loadEnergyRanking();
            } else if (v == binding.vLastFuel) {
                loadFuelRanking();
            }
        } else if (v == binding.tvLastFuelName) {
            showMonthPicker();
        } else if (MiscUtils.equalsSafe(v, binding.getRoot())
                || MiscUtils.equalsSafe(v, binding.vRoot)) {
            hide();
        }
    }

    /**
     * Runs on the main thread and hides the popup on any state-bar event other than the one show
     * posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIntEvent e) {
        if (e.value != 10) {
            hide();
        }
    }

    /**
     * Does nothing unless the controller is showing. The global flag, the EventBus subscription
     * and the skin listener are released at once, while the dismissal itself waits for the 300 ms
     * fade when animations are on.
     */
    public void hide() {
        if (!popup.isShowing())
            return;

        AppFlags.popupShowing = false;
        EventBus.getDefault().unregister(this);
        SkinRegistry.getInstance().removeListener(this);

        if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
            // Cancelling the running show animations first keeps a half-finished slide or fade-in
            // from competing with the fade-out.
            binding.vRoot.animate().cancel();
            binding.vPopup.animate().cancel();

            // This listener stays attached to the view's animator, which is why show clears it
            // before its own fade-in.
            binding.vRoot.animate().alpha(0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    popup.dismiss();
                }
            }).start();
        } else {
            popup.dismiss();
        }

    }

    /**
     * For setting value 1, reapplies the constructor's drive-mode tile rule and reloads the daily
     * mileage chart for whatever month is selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntK k) {
        if (1 == k.value) {
            if (BydDriveMode.isDmMode()) {
                binding.vLastFuel.setVisibility(View.VISIBLE);
                binding.vTotalFuel.setVisibility(View.VISIBLE);
                binding.vLastFuelI.setVisibility(View.VISIBLE);
                binding.vTotalFuelI.setVisibility(View.VISIBLE);

                binding.vLastElec.setVisibility(View.VISIBLE);
                binding.vTotalElec.setVisibility(View.VISIBLE);
                binding.vLastElecI.setVisibility(View.VISIBLE);
                binding.vTotalElecI.setVisibility(View.VISIBLE);
            } else if (BydDriveMode.isFuelOnlyMode()) {
                binding.vLastFuel.setVisibility(View.VISIBLE);
                binding.vTotalFuel.setVisibility(View.VISIBLE);
                binding.vLastFuelI.setVisibility(View.VISIBLE);
                binding.vTotalFuelI.setVisibility(View.VISIBLE);

                binding.vLastElec.setVisibility(View.GONE);
                binding.vTotalElec.setVisibility(View.GONE);
                binding.vLastElecI.setVisibility(View.GONE);
                binding.vTotalElecI.setVisibility(View.GONE);
            } else {
                binding.vLastFuel.setVisibility(View.GONE);
                binding.vTotalFuel.setVisibility(View.GONE);
                binding.vLastFuelI.setVisibility(View.GONE);
                binding.vTotalFuelI.setVisibility(View.GONE);

                binding.vLastElec.setVisibility(View.VISIBLE);
                binding.vTotalElec.setVisibility(View.VISIBLE);
                binding.vLastElecI.setVisibility(View.VISIBLE);
                binding.vTotalElecI.setVisibility(View.VISIBLE);
            }

            loadDailyMileage();
        }
    }

    /**
     * Adapts a data point to its chart y value and, for bar charts, its x-axis label; the default
     * label is null, for sources that have no label.
     */
    interface ChartValueSource<T> {
        float readValue(T point);

        default String formatLabel(T point) {
            return null;
        }
    }

    /**
     * Runs on the caller's worker thread: sorts the points, assigns x = 0, 1, 2 and so on in
     * sorted order, and tracks the lowest and highest y. It then posts one main-thread update that
     * sets the data, the left-axis range and a 4x horizontal zoom.
     */
    private <T> void drawLineChart(List<T> points, ChartValueSource<T> source, ValueFormatter xAxisFormatter, Comparator<T> comparator) {
        // Null or empty input clears the line chart to its no-data text and still switches the
        // view to the line chart.
        if (points == null || points.size() <= 0) {
            ThreadManager.getInstance().postToMain(() -> {
                binding.lineChart.clear();
                binding.barChartContainer.setVisibility(View.GONE);
                binding.lineChart.setVisibility(View.VISIBLE);
            });
            return;
        }

        // Sorting reorders the caller's list in place; x positions come from the sorted order, not
        // from the timestamps.
        Collections.sort(points, comparator);

        List<Entry> values = new ArrayList<>();
        Float minY = null;
        Float maxY = null;
        int xIndex = 0;
        for (T point : points) {
            float value = source.readValue(point);
            if (maxY == null || maxY < value)
                maxY = value;
            if (minY == null || minY > value)
                minY = value;
            values.add(new Entry(xIndex, value));
            xIndex++;
        }

        LineDataSet set = new LineDataSet(values, "");
        set.setValueFormatter(xAxisFormatter);
        set.setDrawValues(false);
        set.setDrawCircles(false);
        set.setHighlightEnabled(false);
        set.setLineWidth((float) DensityUtils.dpToPx(AppEx.getInstance(), 2.0F));
        set.setCircleRadius((float) DensityUtils.dpToPx(AppEx.getInstance(), 3.0F));
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        int defaultColor = SkinResources.getSkinColor(R.color.skin_accentColor);
        set.setValueTextColor(defaultColor);
        set.setColor(defaultColor);

        // axis granularity: a fifth of the value range, at least 1
        int maxInterval = maxY != null && minY != null ? (int) ((maxY - minY) / 5) : 1;
        // Example: values from 12.3 to 30.8 span 18.5; a fifth of that is 3.7, which truncates to
        // 3. A span under 5 truncates to 0 and is raised to 1.
        if (maxInterval < 1)
            maxInterval = 1;

        Float leftAxisMin, leftAxisMax;
        if (maxY == null) {
            leftAxisMax = 25F;
        } else {
            // One unit of padding above the highest and below the lowest value keeps the line off
            // the chart edges; for 12.3 to 30.8 the axis runs from 11.3 to 31.8.
            leftAxisMax = maxY + 1;
        }
        if (minY == null) {
            leftAxisMin = 0F;
        } else {
            leftAxisMin = minY - 1;
        }
        final float granularity = (float) maxInterval;

        // Scaling x by 4 shows about a quarter of the points at once; with 50 points roughly 12
        // are in view and the rest are reached by dragging.
        Matrix m = new Matrix();
        m.postScale(4, 1);
        // Axis bounds are set before setData so that the axis calculation setData triggers already
        // uses them; clear drops the previous data set.
        ThreadManager.getInstance().postToMain(() -> {
            binding.lineChart.getAxisLeft().setAxisMaximum(leftAxisMax);
            binding.lineChart.getAxisLeft().setAxisMinimum(leftAxisMin);
            binding.lineChart.getAxisLeft().setGranularity(granularity);
            binding.lineChart.clear();
            binding.lineChart.setData(new LineData(set));
            binding.lineChart.getViewPortHandler().refresh(m, binding.lineChart, false);
            // Only one chart is visible at a time; the bar chart sits in its container, which is
            // hidden here.
            binding.barChartContainer.setVisibility(View.GONE);
            binding.lineChart.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Sorts the points and places them at x = 1 to n, storing labels under the same keys. It then
     * posts one main-thread update that swaps in the labels, sets the axes and shows the bar chart
     * instead of the line chart.
     */
    private <T> void drawBarChart(List<T> points, ChartValueSource<T> source, ValueFormatter xAxisFormatter, Comparator<T> comparator, boolean forceMinZero) {
        // Empty input clears the bar chart to its no-data text and still shows the bar container.
        if (points == null || points.size() <= 0) {
            ThreadManager.getInstance().postToMain(() -> {
                binding.barChart.clear();
                binding.barChartContainer.setVisibility(View.VISIBLE);
                binding.lineChart.setVisibility(View.GONE);
            });
            return;
        }
        // Built only for non-empty input and swapped in on the main thread for the new order.
        SparseArray<String> labels = new SparseArray<>();
        Collections.sort(points, comparator);
        List<BarEntry> values = new ArrayList<>();
        Float minY = null;
        // Starting at 1 keeps the first bar clear of the x-axis minimum of 0 set in the
        // constructor.
        int xIndex = 1;

        for (T point : points) {
            labels.append(xIndex, source.formatLabel(point));
            float val = source.readValue(point);
            if (minY == null || val < minY)
                minY = val;
            values.add(new BarEntry(xIndex, val));
            xIndex++;
        }

        BarDataSet barSet = new BarDataSet(values, "");
        barSet.setDrawIcons(true);
        barSet.setHighlightEnabled(false);
        int defaultColor = SkinResources.getSkinColor(R.color.skin_barColor);
        barSet.setValueTextColor(defaultColor);
        barSet.setColor(defaultColor);

        BarData data = new BarData(barSet);
        // The formatter passed as xAxisFormatter formats the bar value texts, not the axis; axis
        // labels come from labelsByIndex.
        data.setValueFormatter(xAxisFormatter);
        // Bars 0.5 wide on positions 1 apart leave a gap as wide as a bar between neighbours.
        data.setBarWidth(0.5f);

        // Example: charge and fuel pass true, so their floor is always 0. Mileage gets a 0 floor
        // only when some day is 0, so a month in which every day has at least 5 km keeps an
        // automatic minimum.
        final boolean minZero = forceMinZero || (minY != null && minY == 0);
        // xIndex ends one past the last bar, so with 30 bars the axis runs to 31, leaving room
        // after the bar at 30.
        final float xMax = (float) xIndex;

        ThreadManager.getInstance().postToMain(() -> {
            // Swapped in the same main-thread step as the data, so the axis formatter reads labels
            // that match the bars being drawn.
            labelsByIndex = labels;
            // Resetting first stops a 0 floor from an earlier draw from carrying over when this
            // data needs an automatic minimum.
            binding.barChart.getAxisLeft().resetAxisMinimum();
            if (minZero) {
                binding.barChart.getAxisLeft().setAxisMinimum(0F);
            }
            binding.barChart.getXAxis().setAxisMaximum(xMax);
            binding.barChart.clear();
            binding.barChart.setData(data);
            // Keeps the bar chart at no less than 4x horizontal zoom, so about a quarter of the
            // bars show at once and the rest are reached by dragging.
            binding.barChart.getViewPortHandler().setMinimumScaleX(4.0F);
            binding.barChartContainer.setVisibility(View.VISIBLE);
            binding.lineChart.setVisibility(View.GONE);
        });
    }
}
