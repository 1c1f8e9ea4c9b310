/*
 * Launcher widget that shows car energy statistics. It draws either a line chart of recent
 * electricity or fuel readings, or a bar chart of one month's daily mileage, electricity or fuel.
 * Tapping a summary tile picks the series: each refresh method loads data on a ThreadManager
 * worker, fills in missing days of the month as zero, and passes the list to showLineChart or
 * showBarChart. Those two methods build the chart data off the main thread and post the view swap
 * to it. The fields chartType and currentMonth are shared across these paths so the month picker
 * knows which bar series to reload, and xLabels carries per-bar labels to the X-axis formatter.
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ChartStatsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.setting.BydDriveMode;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.byd.command.ChartDataProvider;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.car.byd.stats.data.LevelReading;
import com.rallevel.autoui.manage.car.byd.stats.data.LevelSample;
import com.rallevel.autoui.manage.car.byd.stats.data.MileageDaily;
import com.rallevel.autoui.manage.car.byd.stats.data.TimedSample;
import com.rallevel.autoui.manage.car.byd.stats.data.TimedValue;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;
import com.rallevel.autoui.ui.activity.set.event.SettingIntK;
import com.rallevel.autoui.ui.base.BaseListAdapter;
import com.rallevel.autoui.ui.dialog.dialogs.ListDialog;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class BydEnergyWidget extends BaseWidgetView<ChartStatsBinding> implements View.OnClickListener {
    /**
     * Maps each bar index to its label for the bar chart's X-axis formatter. It starts empty in
     * onInitViews and is replaced as a whole, on the main thread, by each showBarChart run.
     */
    private SparseArray<String> xLabels;
    /**
     * Which bar series is shown: 10 for mileage, 11 for daily electricity, 12 for daily fuel, and
     * 0 for either line chart. It is written on the worker thread before drawing, and the month
     * picker reads it to decide what to reload.
     */
    private int chartType = 0;
    /**
     * Selected month as a yyyyMM key, such as "202402". It is set to the current month in
     * onInitViews and on every tile click, and only the month picker changes it to another month.
     */
    private String currentMonth;


    public BydEnergyWidget(Context context, WidgetCallback callback) {
        super(context, callback);

        this.widgetType = LauncherWidgetKind.BYD_ENERGY;

    }

    /**
     * Loads the selected month's per-day mileage and draws it as a bar chart sorted by day, with
     * each missing day added as a zero entry.
     */
    private void refreshMileage() {


        ThreadManager.getInstance().execute(() -> {

            List<MileageDaily> tripMeter24s = ChartDataProvider.loadMileageSeries(currentMonth);


            // Padding happens only when at least one record exists, so an empty month reaches
            // showBarChart empty and shows the no-data text rather than a row of zero bars.
            if (tripMeter24s.size() > 0) {

                // Day keys already present, so a day is padded only when no record holds it; add()
                // below needs the loaded list to be modifiable.
                Set<Integer> contains = new HashSet<>();
                for (MileageDaily mts : tripMeter24s) {

                    contains.add(mts.getDay());
                }

                // Days of the month without a record are shown as zero
                Calendar cd = Calendar.getInstance();
                cd.setTime(DateUtils.parseDate(currentMonth, "yyyyMM"));

                int maxDay = DateUtils.getDaysInMonth(currentMonth);
                for (int i = 1; i <= maxDay; i++) {
                    cd.set(Calendar.DAY_OF_MONTH, i);

                    // The key is derived from the calendar date of day i, in the same form getDay
                    // returns, so the two can be compared. For a 29-day month with records on two
                    // days, the loop adds 27 zero entries.
                    int day = DateUtils.toDayIndex(cd.getTime());
                    if (!contains.contains(day)) {
                        tripMeter24s.add(new MileageDaily(day, 0));
                    }
                }

            }


            // Set before drawing so that a later month change reloads this series.
            chartType = 10;

            // Bars are sorted by day key. forceFromZero is false, but any padded zero day still
            // makes the Y axis start at zero.
            showBarChart(tripMeter24s, new MileageDailyProvider(this), new KmAxisFormatter(this),
                    (s1, s2) -> (s1.getDay() - s2.getDay()), false);
        });


    }

    /**
     * Same flow as refreshMileage, for the month's daily electricity. getLevel serves as the day
     * key for both the presence check and the sort, matching the first argument of the padded
     * LevelSample entries.
     */
    private void refreshDailyElec() {

        ThreadManager.getInstance().execute(() -> {

            List<LevelSample> tripMeter24s = ChartDataProvider.loadDailyElecSeries(currentMonth);


            if (tripMeter24s.size() > 0) {

                Set<Object> contains = new HashSet<>();
                for (LevelSample mts : tripMeter24s) {

                    contains.add(mts.getLevel());
                }

                Calendar cd = Calendar.getInstance();
                cd.setTime(DateUtils.parseDate(currentMonth, "yyyyMM"));

                int maxDay = DateUtils.getDaysInMonth(currentMonth);
                for (int i = 1; i <= maxDay; i++) {
                    cd.set(Calendar.DAY_OF_MONTH, i);
                    int day = DateUtils.toDayIndex(cd.getTime());
                    if (!contains.contains(day)) {
                        tripMeter24s.add(new LevelSample(day, 0.0));
                    }
                }

            }


            chartType = 11;

            // DateLabelFormatter fills the provider slot, so it gives each bar its label and
            // height; PowerKwFormatter formats bar values, and the Y axis is forced to start at
            // zero.
            showBarChart(tripMeter24s, new DateLabelFormatter(this),
                    new PowerKwFormatter(this),
                    (s1, s2) -> (s1.getLevel() - s2.getLevel()), true);
        });
    }

    /**
     * Daily fuel counterpart of refreshDailyElec, keyed by LevelReading.getLevel in the same way
     * and likewise drawn with a zero-based Y axis.
     */
    private void refreshDailyFuel() {


        ThreadManager.getInstance().execute(() -> {

            List<LevelReading> tripMeter24s = ChartDataProvider.loadDailyFuelSeries(currentMonth);


            if (tripMeter24s.size() > 0) {

                Set<Object> contains = new HashSet<>();
                for (LevelReading mts : tripMeter24s) {

                    contains.add(mts.getLevel());
                }

                Calendar cd = Calendar.getInstance();
                cd.setTime(DateUtils.parseDate(currentMonth, "yyyyMM"));

                int maxDay = DateUtils.getDaysInMonth(currentMonth);
                for (int i = 1; i <= maxDay; i++) {
                    cd.set(Calendar.DAY_OF_MONTH, i);
                    int day = DateUtils.toDayIndex(cd.getTime());
                    if (!contains.contains(day)) {
                        tripMeter24s.add(new LevelReading(day, 0.0));
                    }
                }

            }


            chartType = 12;

            showBarChart(tripMeter24s, new DailyStatFormatter(this),
                    new IntLiterFormatter(this), (s1, s2) -> (s1.getLevel() - s2.getLevel()), true);
        });
    }


    /**
     * Draws up to 50 records from loadLastElecSeries as a line chart, ordered by time according to
     * a stored preference.
     */
    private void refreshLastElec() {

        ThreadManager.getInstance().execute(() -> {

            // Zero keeps the month picker from reloading anything while a line chart is shown.
            chartType = 0;

            Comparator<TimedValue> comparator;
            // When this preference is true, the comparator sorts by time descending, so x = 0 is
            // the newest reading; otherwise x = 0 is the oldest.
            if (PrefUtil.getBoolean("SDATA_ITEM_BYD_ENERGY_RIGHT_TO_LEFT", false)) {
                comparator = (s1, s2) -> Long.compare(s2.getTime(), s1.getTime());
            } else {
                comparator = (s1, s2) -> Long.compare(s1.getTime(), s2.getTime());
            }

            showLineChart(ChartDataProvider.loadLastElecSeries(50),
                    item -> (float) item.getValue(), new KwFloatFormatter(this), comparator);


        });
    }

    /**
     * Fuel counterpart of refreshLastElec, with the same ordering preference and a litre
     * formatter.
     */
    private void refreshLastFuel() {

        ThreadManager.getInstance().execute(() -> {

            chartType = 0;

            Comparator<TimedSample> comparator;
            if (PrefUtil.getBoolean("SDATA_ITEM_BYD_ENERGY_RIGHT_TO_LEFT", false)) {
                comparator = (s1, s2) -> Long.compare(s2.getTime(), s1.getTime());
            } else {
                comparator = (s1, s2) -> Long.compare(s1.getTime(), s2.getTime());
            }


            showLineChart(ChartDataProvider.loadLastFuelSeries(50),
                    item -> (float) item.getValue(), new LiterFloatFormatter(this), comparator);

        });

    }


    /**
     * Offers one option per calendar month, from the stored install month up to the current month.
     * On a new choice it updates currentMonth and the label, then reloads the active bar series.
     */
    private void showMonthPicker() {


        // When the setting is missing (default -1), the start falls back to now, so the list then
        // holds only the current month.
        long time = SettingsCache.getLong("ZDATA_DUDU_INSTALL_TIME", -1L);

        if (time < 0) {
            time = System.currentTimeMillis();
        }

        Calendar installDate = Calendar.getInstance();
        installDate.setTimeInMillis(time);
        int startYear = installDate.get(Calendar.YEAR);
        int startMonth = installDate.get(Calendar.MONTH) + 1;

        Calendar nowData = Calendar.getInstance();
        nowData.setTimeInMillis(System.currentTimeMillis());
        int endYear = nowData.get(Calendar.YEAR);
        int endMonth = nowData.get(Calendar.MONTH) + 1;


        List<MonthOption> values = new ArrayList<>();

        // Day 1 keeps shorter months from rolling over into the next one
        installDate.set(Calendar.DAY_OF_MONTH, 1);
        // Only the first year starts at the install month; later years start at January, and only
        // the last year stops at the current month. For example, install in Nov 2023 with now in
        // Feb 2024 gives Nov, Dec, Jan and Feb.
        int dbStartMonth = startMonth;
        for (int i = startYear; i <= endYear; i++) {
            int dbEndMonth = i == endYear ? endMonth : 12;
            for (int j = dbStartMonth; j <= dbEndMonth; j++) {
                // installDate is reused as the cursor for each option's date.
                installDate.set(Calendar.YEAR, i);
                installDate.set(Calendar.MONTH, j - 1);
                // Each option gets a display label (first argument) and a yyyyMM key (second
                // argument), and the key is what gets compared with currentMonth.
                MonthOption monthOption = new MonthOption(DateUtils.formatDate(installDate.getTime(), "yyyy年M月"),
                        DateUtils.formatDate(installDate.getTime(), "yyyyMM"));
                values.add(monthOption);
            }
            dbStartMonth = 1;
        }


        // Index of the option equal to currentMonth, passed as the dialog's preselection; it stays
        // -1 when no option matches.
        int selection = -1;
        int currentIndex = -1;
        for (MonthOption monthOption : values) {
            currentIndex++;
            if (MiscUtils.equalsSafe(monthOption.value, currentMonth)) {
                selection = currentIndex;
                break;
            }
        }

        new ListDialog<MonthOption>(getActivity(), StringResHelper.getString(R.string.pid_009_278),
                selection, values,
                (v) -> {
                    // Picking the month already shown does nothing. Otherwise only the bar series
                    // (types 10 to 12) reload, so on a line chart just the stored month and the
                    // label change.
                    if (!MiscUtils.equalsSafe(currentMonth, v.value)) {

                        currentMonth = v.value;

                        getViewBinding().tvSmonth.setText(v.label);

                        if (chartType == 11) {
                            refreshDailyElec();
                        } else if (chartType == 12) {
                            refreshDailyFuel();
                        } else if (chartType == 10) {
                            refreshMileage();
                        }
                    }
                }) {
            @Override
            protected void bindItem(BaseListAdapter.ListViewHolder<MonthOption> holder, MonthOption value) {
                // Rows show the readable label, not the yyyyMM key.
                holder.setText2(R.id.dud_item_content, value.label);
            }
        }.show();

    }

    /**
     * Prepares shared state: an empty label map for the X-axis formatter, and the current month as
     * the starting yyyyMM key.
     */
    @Override
    protected void onInitViews() {
        super.onInitViews();

        xLabels = new SparseArray<>();

        currentMonth = DateUtils.formatNow("yyyyMM");

    }


    /**
     * Wires all five tiles and the month label to onClick, hides the fuel tiles outside DM mode,
     * and sets the fixed look of both charts. Per-series settings such as axis ranges and zoom are
     * applied later by the draw methods.
     */
    @Override
    protected void setupViews() {
        getViewBinding().vLastElec.setOnClickListener(this);
        getViewBinding().vLastFuel.setOnClickListener(this);
        getViewBinding().vTotalElec.setOnClickListener(this);
        getViewBinding().vTotalFuel.setOnClickListener(this);
        getViewBinding().vTotalMileaget.setOnClickListener(this);
        getViewBinding().tvSmonth.setOnClickListener(this);

        if (!BydDriveMode.isDmMode()) {
            getViewBinding().vLastFuel.setVisibility(GONE);
            getViewBinding().vTotalFuel.setVisibility(GONE);
        }

        // The initial month label uses a pattern from a string resource, while tile clicks and the
        // picker use the pattern yyyy年M月.
        getViewBinding().tvSmonth.setText(DateUtils.formatNow(StringResHelper.getString(R.string.dudu_month_oil_2)));

        getViewBinding().lineChart.setNoDataText(StringResHelper.getString(R.string.dudu_no_data));
        // Dragging stays on while scaling is off, so the fixed zoom applied when data is drawn is
        // scrolled through, not pinched.
        getViewBinding().lineChart.setDragXEnabled(true);


        getViewBinding().lineChart.setScaleEnabled(false);
        getViewBinding().lineChart.getLegend().setEnabled(false);
        getViewBinding().lineChart.getDescription().setText("");


        getViewBinding().lineChart.getAxisLeft().setGridLineWidth(0.5f);
        getViewBinding().lineChart.getAxisLeft().setSpaceMax(0.5f);
        getViewBinding().lineChart.getAxisLeft().setAxisLineWidth(DensityUtils.dpToPx(getActivity(), 0.5f));
        getViewBinding().lineChart.getAxisLeft().setYOffset((float) DensityUtils.dpToPx(getActivity(), 2f));

        getViewBinding().lineChart.getAxisRight().setDrawGridLines(false);
        getViewBinding().lineChart.getAxisRight().setDrawLabels(false);

        getViewBinding().lineChart.getAxisLeft().setTextSize(12f);

        getViewBinding().lineChart.getXAxis().setTextSize(12f);
        getViewBinding().lineChart.getXAxis().setDrawGridLines(false);
        getViewBinding().lineChart.getXAxis().setSpaceMax(1f);
        getViewBinding().lineChart.getXAxis().setGridLineWidth(1f);
        getViewBinding().lineChart.getXAxis().setGranularity(1f);
        getViewBinding().lineChart.getXAxis().setDrawAxisLine(false);
        getViewBinding().lineChart.getXAxis().setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        getViewBinding().lineChart.getXAxis().setGranularityEnabled(false);
        getViewBinding().lineChart.getXAxis().setAxisLineWidth(DensityUtils.dpToPx(getActivity(), 0.5f));
        getViewBinding().lineChart.getXAxis().setYOffset((float) DensityUtils.dpToPx(getActivity(), 2f));


        getViewBinding().barChart.setNoDataText(StringResHelper.getString(R.string.dudu_no_data));
        getViewBinding().barChart.setDragXEnabled(true);
        getViewBinding().barChart.setScaleEnabled(false);
        getViewBinding().barChart.getLegend().setEnabled(false);
        getViewBinding().barChart.getDescription().setText("");
        getViewBinding().barChart.getXAxis().setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        getViewBinding().barChart.getXAxis().setYOffset((float) DensityUtils.dpToPx(getActivity(), 2f));
        getViewBinding().barChart.getXAxis().setAxisLineWidth(DensityUtils.dpToPx(getActivity(), 0.5f));
        // A minimum of 0, with bars starting at index 1, leaves half a slot before the first bar;
        // showBarChart sets the matching maximum.
        getViewBinding().barChart.getXAxis().setAxisMinimum(0f);
        getViewBinding().barChart.getXAxis().setSpaceMax(1f);
        getViewBinding().barChart.getXAxis().setGridLineWidth(1f);
        getViewBinding().barChart.getXAxis().setLabelCount(10);
        getViewBinding().barChart.getXAxis().setTextSize(12f);
        getViewBinding().barChart.getXAxis().setDrawLabels(false);
        getViewBinding().barChart.getXAxis().setGranularity(1f);


        // Initial Y floor; showBarChart resets it for each series and reapplies zero only when
        // needed.
        getViewBinding().barChart.getAxisLeft().setAxisMinimum(0f);
        getViewBinding().barChart.getAxisLeft().setTextSize(12f);

        getViewBinding().barChart.setExtraBottomOffset(6f);
        getViewBinding().barChart.getAxisLeft().setYOffset((float) DensityUtils.dpToPx(getActivity(), 2f));
        getViewBinding().barChart.getAxisLeft().setAxisLineWidth(DensityUtils.dpToPx(getActivity(), 0.5f));

        getViewBinding().barChart.getAxisRight().setEnabled(false);

        // Looks up each bar index in xLabels, returning an empty string for indices without a
        // label, such as 0 or the slot after the last bar.
        getViewBinding().barChart.getXAxis().setValueFormatter(new ValueFormatter() {


            @Override
            public String getAxisLabel(float value, com.github.mikephil.charting.components.AxisBase axis) {

                return xLabels.get((int) value, "");
            }
        });
    }

    /**
     * Shows the mileage bar chart first. On type-two devices whose protocol is a CarDataSource, it
     * then registers listeners that write incoming values, with units, into the five summary text
     * views.
     */
    @Override
    protected void onViewsInitialized() {

        refreshMileage();

        if (DeviceConfig.isTypeTwo()) {
            // The instanceof check guards the casts below; with any other protocol, the summary
            // texts are left unchanged.
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                ((CarDataSource) CarProtocolManager.getInstance().getProtocol())
                        .addListener(17, new ValueCallback() {
                            // Only this listener overrides the int form of onValue and prints a
                            // whole number; the others override the double form and print one
                            // decimal.
                            @Override
                            @SuppressLint("SetTextI18n")
                            public void onValue(int value) {
                                getViewBinding().tvTotalMileagetVal.setText(value + "km");
                            }
                        });
                ((CarDataSource) CarProtocolManager.getInstance().getProtocol())
                        .addListener(15, new ValueCallback() {
                            @Override
                            public void onValue(double value) {

                                // Formatted with the default locale, so the decimal separator
                                // follows device settings; 12.345 becomes "12.3KW" in an English
                                // locale.
                                getViewBinding().tvTotalElecVal
                                        .setText(String.format(Locale.getDefault(), "%.1fKW", value));

                            }
                        });
                ((CarDataSource) CarProtocolManager.getInstance().getProtocol())
                        .addListener(16, new ValueCallback() {
                            @Override
                            public void onValue(double value) {
                                getViewBinding().tvTotalFuelVal
                                        .setText(String.format(Locale.getDefault(), "%.1fL", value));

                            }
                        });
                ((CarDataSource) CarProtocolManager.getInstance().getProtocol())
                        .addListener(11, new ValueCallback() {
                            @Override
                            public void onValue(double value) {
                                getViewBinding().tvLastElecVal
                                        .setText(String.format(Locale.getDefault(), "%.1fKW", value));
                            }
                        });
                ((CarDataSource) CarProtocolManager.getInstance().getProtocol())
                        .addListener(12, new ValueCallback() {
                            @Override
                            public void onValue(double value) {
                                getViewBinding().tvLastFuelVal
                                        .setText(String.format(Locale.getDefault(), "%.1fL", value));

                            }
                        });
            }
        }

    }

    /**
     * A tile click clears every tile's highlight, marks the tapped tile, resets the month to now
     * and loads that tile's series. A click on the month label opens the picker instead.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.v_last_elec
                || view.getId() == R.id.v_total_elec
                || view.getId() == R.id.v_last_fuel
                || view.getId() == R.id.v_total_fuel
                || view.getId() == R.id.v_total_mileaget
        ) {
            getViewBinding().vLastElec.setBackgroundResource(R.color.bg_color);
            getViewBinding().vLastFuel.setBackgroundResource(R.color.bg_color);
            getViewBinding().vTotalElec.setBackgroundResource(R.color.bg_color);
            getViewBinding().vTotalFuel.setBackgroundResource(R.color.bg_color);
            getViewBinding().vTotalMileaget.setBackgroundResource(R.color.bg_color);

            view.setBackgroundResource(R.drawable.ksp_border_bg);

            // Every tile switch starts over at the current month, dropping any month picked
            // earlier.
            currentMonth = DateUtils.formatNow("yyyyMM");

            getViewBinding().tvSmonth.setText(DateUtils.formatNow("yyyy年M月"));

            if (view.getId() == R.id.v_total_mileaget) {
                refreshMileage();
            } else if (view.getId() == R.id.v_total_elec) {
                refreshDailyElec();
            } else if (view.getId() == R.id.v_total_fuel) {
                refreshDailyFuel();
            } else if (view.getId() == R.id.v_last_elec) {
                refreshLastElec();
            } else if (view.getId() == R.id.v_last_fuel) {
                refreshLastFuel();
            }

        } else if (view.getId() == R.id.tv_smonth) {
            showMonthPicker();
        }

    }

    /**
     * Receives setting events on the main thread. Only value 1 triggers a fresh check of DM mode,
     * which shows or hides the fuel tiles.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntK event) {
        if (1 == event.value) {

            if (!BydDriveMode.isDmMode()) {
                getViewBinding().vLastFuel.setVisibility(GONE);
                getViewBinding().vTotalFuel.setVisibility(GONE);
                // With the fuel tiles hidden, the chart switches to mileage so it no longer shows
                // a fuel series.
                refreshMileage();
            } else {
                getViewBinding().vLastFuel.setVisibility(VISIBLE);
                getViewBinding().vTotalFuel.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * One picker entry: label is shown in the list and value is the yyyyMM key. The constructor
     * stores its first argument as label and its second as value.
     */
    private static class MonthOption {
        public String label;
        public String value;

        public MonthOption(String month, String label) {
            this.label = month;
            this.value = label;
        }
    }

    /**
     * Maps one data item to a chart point. label defaults to null, so a lambda that supplies only
     * value is enough for line charts, which never ask for labels.
     */
    interface ChartValueProvider<T> {
        default String label(T t) {
            return null;
        }

        float value(T t);
    }

    /**
     * Sorts data in place and plots item i at x = i. It then fits the Y axis to the data with a
     * margin of 1 and posts the result to the main thread with a 4x horizontal zoom. Null or empty
     * data just clears the line chart.
     */
    private <T> void showLineChart(List<T> data,
                                   ChartValueProvider<T> provider,
                                   ValueFormatter valueFormatter,
                                   Comparator<T> comparator) {
        if (data != null && data.size() > 0) {
            Collections.sort(data, comparator);

            List<Entry> values = new ArrayList<>();
            Float max = null;
            Float min = null;

            int index = 0;
            for (T item : data) {
                float value = provider.value(item);
                if (max == null || max < value) {
                    max = value;
                }
                if (min == null || min > value) {
                    min = value;
                }
                values.add(new Entry(index, value));
                index++;
            }

            LineDataSet lineDataSet = new LineDataSet(values, "");
            lineDataSet.setValueFormatter(valueFormatter);
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setHighlightEnabled(false);
            lineDataSet.setLineWidth((float) DensityUtils.dpToPx(getActivity(), 2f));
            lineDataSet.setCircleRadius((float) DensityUtils.dpToPx(getActivity(), 3f));
            lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            int lineColor = SkinManager.getInstance().getSkinColor(R.color.chart_line_color);

            lineDataSet.setValueTextColor(lineColor);
            lineDataSet.setColor(lineColor);

            // Aims for about five Y-axis steps. Values 10 to 40 give (40 - 10) / 5 = 6, while a
            // range under 5 truncates to 0 and is raised to 1.
            int rangeLabelStep = 1;
            if (max != null && min != null) {
                rangeLabelStep = (int) ((max - min) / 5);
                if (rangeLabelStep < 1) {
                    rangeLabelStep = 1;
                }
            }

            // Pads the axis by one unit on each side, so values 10 to 40 give an axis from 9 to
            // 41.
            if (max == null) {
                max = 25f;
            } else {
                max = max + 1;
            }

            if (min == null) {
                min = 0f;
            } else {
                min = min - 1;
            }

            getViewBinding().lineChart.getAxisLeft().setAxisMaximum(max);
            getViewBinding().lineChart.getAxisLeft().setAxisMinimum(min);
            getViewBinding().lineChart.getAxisLeft().setGranularity((float) rangeLabelStep);

            LineData lineData = new LineData(lineDataSet);

            // Scaling X by 4 shows about a quarter of the points at once; the rest are reached by
            // dragging.
            Matrix matrix = new Matrix();
            matrix.postScale(4f, 1f);

            // Only the view changes run on the main thread; the data objects above were built on
            // the calling worker thread.
            ThreadManager.getInstance().postToMain(() -> {
                getViewBinding().lineChart.clear();
                getViewBinding().lineChart.setData(lineData);
                getViewBinding().lineChart.getViewPortHandler().refresh(matrix, getViewBinding().lineChart, false);
                // Showing one chart always hides the other chart's container.
                getViewBinding().vBarChart.setVisibility(GONE);
                getViewBinding().lineChart.setVisibility(VISIBLE);
            });
        } else {
            ThreadManager.getInstance().postToMain(() -> {
                getViewBinding().lineChart.clear();
                getViewBinding().vBarChart.setVisibility(GONE);
                getViewBinding().lineChart.setVisibility(VISIBLE);
            });
        }
    }

    /**
     * Sorts data in place and plots item i, counting from 1, as a bar at x = i with its label in a
     * new map. On the main thread it then swaps in the labels, sets the X range and Y floor, and
     * shows the bar chart; null or empty data clears the chart instead.
     */
    private <T> void showBarChart(List<T> data,
                                  ChartValueProvider<T> provider,
                                  ValueFormatter valueFormatter,
                                  Comparator<T> comparator,
                                  boolean forceFromZero) {
        if (data != null && data.size() > 0) {
            // A fresh label array is built for each refresh, so labels from a longer earlier month
            // do not remain at high indices.
            SparseArray<String> labels = new SparseArray<>();

            Collections.sort(data, comparator);

            List<BarEntry> values = new ArrayList<>();

            Float min = null;

            // Indices start at 1 so the first bar sits away from the axis minimum of 0.
            int index = 1;
            for (T item : data) {
                labels.append(index, provider.label(item));
                float value = provider.value(item);
                if (min == null || min > value) {
                    min = value;
                }
                values.add(new BarEntry(index, value));
                index++;
            }
            BarDataSet barDataSet = new BarDataSet(values, "");
            barDataSet.setDrawIcons(true);
            barDataSet.setHighlightEnabled(false);

            int barColor = SkinManager.getInstance().getSkinColor(R.color.chart_bar_color);
            barDataSet.setValueTextColor(barColor);
            barDataSet.setColor(barColor);

            BarData barData = new BarData(barDataSet);
            barData.setValueFormatter(valueFormatter);
            // Half-width bars leave a gap of half a slot between neighbours.
            barData.setBarWidth(0.5f);


            // Uses a zero floor when the caller forces it or the smallest value is exactly 0, as
            // any padded day makes it; otherwise the chart picks its own minimum.
            final boolean fromZero = forceFromZero || (min != null && min == 0f);
            // One past the last bar index: 30 items give bars at 1 to 30 and an X maximum of 31,
            // which mirrors the half slot before the first bar.
            final int maxIndex = index;

            ThreadManager.getInstance().postToMain(() -> {
                // Labels are swapped on the main thread together with the data, so labels and bars
                // change at the same time.
                xLabels = labels;

                // Reset first so that a zero floor set for an earlier series does not stick to one
                // that should float.
                getViewBinding().barChart.getAxisLeft().resetAxisMinimum();

                if (fromZero) {
                    getViewBinding().barChart.getAxisLeft().setAxisMinimum(0f);
                }

                getViewBinding().barChart.getXAxis().setAxisMaximum((float) maxIndex);

                getViewBinding().barChart.clear();
                getViewBinding().barChart.setData(barData);
                // A minimum X scale of 4 keeps the bars zoomed, so a month is scrolled through
                // rather than squeezed into the view.
                getViewBinding().barChart.getViewPortHandler().setMinimumScaleX(4f);
                getViewBinding().vBarChart.setVisibility(VISIBLE);
                getViewBinding().lineChart.setVisibility(GONE);
            });
        } else {
            ThreadManager.getInstance().postToMain(() -> {
                getViewBinding().barChart.clear();
                getViewBinding().vBarChart.setVisibility(VISIBLE);
                getViewBinding().lineChart.setVisibility(GONE);
            });
        }


    }

    @Override
    protected ChartStatsBinding createBinding(LayoutInflater inflater) {
        return ChartStatsBinding.inflate(inflater);
    }

    /**
     * Reapplies skin colours. Bar and line colours go to any dataset already shown, and grid,
     * axis, text and no-data colours go to both charts, which are then redrawn.
     */
    @Override
    public void apply() {
        super.apply();

        // The count and type checks guard the cast and skip a chart that has no data yet.
        if (getViewBinding().barChart.getData() != null && getViewBinding().barChart.getData().getDataSetCount() > 0 && getViewBinding().barChart.getData().getDataSetByIndex(0) instanceof BarDataSet) {

            int barColor = SkinManager.getInstance().getSkinColor(R.color.chart_bar_color);

            getViewBinding().barChart.getData().getDataSetByIndex(0).setValueTextColor(barColor);

            BarDataSet barDataSet = (BarDataSet) getViewBinding().barChart.getData().getDataSetByIndex(0);
            barDataSet.setColor(barColor);
        }


        if (getViewBinding().lineChart.getData() != null && getViewBinding().lineChart.getData().getDataSetCount() > 0 && getViewBinding().lineChart.getData().getDataSetByIndex(0) instanceof LineDataSet) {

            int lineColor = SkinManager.getInstance().getSkinColor(R.color.chart_line_color);

            getViewBinding().lineChart.getData().getDataSetByIndex(0).setValueTextColor(lineColor);
            LineDataSet lineDataSet = (LineDataSet) getViewBinding().lineChart.getData().getDataSetByIndex(0);
            lineDataSet.setColor(lineColor);

        }

        int stokeColor = SkinManager.getInstance().getSkinColor(R.color.chart_stoke_color);
        int textColor = SkinManager.getInstance().getSkinColor(R.color.chart_text_color);

        getViewBinding().barChart.getXAxis().setGridColor(stokeColor);
        getViewBinding().barChart.getXAxis().setAxisLineColor(stokeColor);
        getViewBinding().barChart.getXAxis().setTextColor(textColor);

        getViewBinding().barChart.getAxisLeft().setAxisLineColor(stokeColor);
        getViewBinding().barChart.getAxisLeft().setGridColor(stokeColor);
        getViewBinding().barChart.getAxisLeft().setTextColor(textColor);

        getViewBinding().barChart.setNoDataTextColor(textColor);
        // invalidate makes the new colours visible without loading new data.
        getViewBinding().barChart.invalidate();

        getViewBinding().lineChart.getXAxis().setGridColor(stokeColor);
        getViewBinding().lineChart.getXAxis().setAxisLineColor(stokeColor);
        getViewBinding().lineChart.getXAxis().setTextColor(textColor);

        getViewBinding().lineChart.getAxisLeft().setAxisLineColor(stokeColor);
        getViewBinding().lineChart.getAxisLeft().setGridColor(stokeColor);
        getViewBinding().lineChart.getAxisLeft().setTextColor(textColor);

        getViewBinding().lineChart.getAxisRight().setAxisLineColor(stokeColor);
        getViewBinding().lineChart.getAxisRight().setGridColor(stokeColor);
        getViewBinding().lineChart.getAxisRight().setTextColor(textColor);

        getViewBinding().lineChart.setNoDataTextColor(textColor);
        getViewBinding().lineChart.invalidate();

    }
}
