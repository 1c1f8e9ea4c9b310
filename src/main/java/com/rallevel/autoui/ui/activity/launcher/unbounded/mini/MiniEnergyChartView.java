/*
 * Shows a compact launcher tile with a line chart of an energy series and two live numeric
 * readouts. loadChartData reads either recent electric samples or a discharge curve on a worker
 * thread, chosen by an option value. It then posts the entries and computed axis bounds to the
 * main thread, where the shared dataSet is refilled. The readouts are updated both by protocol
 * listeners on keys 11, 12 and 13 and by Measure events; the second readout shows litres in DM
 * mode and kilowatts otherwise. Chart reloads come from initialization, SettingIntK value 2,
 * Measure key 11 and Empty events, and a click on the mark view opens an EnergyChartPanel.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.mini;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.EnergyChartViewBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.Ref;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.setting.BydDriveMode;
import com.rallevel.autoui.common.setting.BydETypeOption;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.byd.command.ChartDataProvider;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.car.byd.stats.event.Empty;
import com.rallevel.autoui.manage.car.byd.stats.event.Measure;
import com.rallevel.autoui.manage.car.byd.stats.data.TimedValue;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedBaseView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedRootView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.panels.EnergyChartPanel;
import com.rallevel.autoui.ui.activity.set.event.SettingIntK;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class MiniEnergyChartView extends UnboundedBaseView<EnergyChartViewBinding> implements View.OnClickListener {

    /**
     * Created once in onInitViews and only refilled afterwards; apply and the main-thread part of
     * loadChartData dereference it, so both rely on onInitViews having run first.
     */
    private LineDataSet dataSet;


    public MiniEnergyChartView(Context context, UnboundedRootView rootView) {
        super(context, rootView);
    }

    @Override
    protected EnergyChartViewBinding createBinding(LayoutInflater inflater) {
        return EnergyChartViewBinding.inflate(inflater);
    }


    @Override
    protected void onInitViews() {
        dataSet = new LineDataSet(new ArrayList<>(), StringResHelper.getString(R.string.mini_5));
        dataSet.setDrawValues(false);
        dataSet.setDrawIcons(false);
        dataSet.setDrawCircles(false);
        dataSet.setHighlightEnabled(false);
        // Line width and circle radius are given in dp and converted to pixels for the current
        // display.
        dataSet.setLineWidth((float) DensityUtils.dpToPx(getActivity(), 2.0f));
        dataSet.setCircleRadius((float) DensityUtils.dpToPx(getActivity(), 3.0f));
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onStart() {
        super.onStart();
        // Turns the chart into a static display: touch, drag, scale and drag highlighting are all
        // off, and the no-data text appears while no data is set.
        getViewBinding().energyChart.setNoDataText(StringResHelper.getString(R.string.un_15));
        getViewBinding().energyChart.setFilterTouchesWhenObscured(false);
        getViewBinding().energyChart.setTouchEnabled(false);
        getViewBinding().energyChart.setDragEnabled(false);
        getViewBinding().energyChart.setScaleEnabled(false);
        getViewBinding().energyChart.setHighlightPerDragEnabled(false);
        getViewBinding().energyChart.setMaxVisibleValueCount(10);

        getViewBinding().energyChart.getLegend().setEnabled(false);
        getViewBinding().energyChart.getDescription().setText("");

        // Starting left axis of 0 to 25 in steps of 5; loadChartData overwrites these bounds and
        // the step whenever it finds data.
        getViewBinding().energyChart.getAxisLeft().setAxisMaximum(25.0f);
        getViewBinding().energyChart.getAxisLeft().setAxisMinimum(0.0f);
        getViewBinding().energyChart.getAxisLeft().setGridLineWidth(0.5f);
        getViewBinding().energyChart.getAxisLeft().setSpaceMax(0.5f);
        getViewBinding().energyChart.getAxisLeft().setGranularity(5.0f);
        getViewBinding().energyChart.getAxisLeft().setAxisLineWidth(DensityUtils.dpToPx(getActivity(), 0.5f));
        getViewBinding().energyChart.getAxisLeft().setYOffset((float) DensityUtils.dpToPx(getActivity(), 2.0f));

        // The right axis keeps no grid or labels, so only the left axis shows values.
        getViewBinding().energyChart.getAxisRight().setDrawGridLines(false);
        getViewBinding().energyChart.getAxisRight().setDrawLabels(false);

        getViewBinding().energyChart.getXAxis().setDrawGridLines(false);
        getViewBinding().energyChart.getXAxis().setSpaceMax(1f);
        getViewBinding().energyChart.getXAxis().setGridLineWidth(0.5f);
        getViewBinding().energyChart.getXAxis().setGranularity(1f);
        getViewBinding().energyChart.getXAxis().setDrawAxisLine(false);
        getViewBinding().energyChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        getViewBinding().energyChart.getXAxis().setGranularityEnabled(false);
        getViewBinding().energyChart.getXAxis().setAxisLineWidth(DensityUtils.dpToPx(getActivity(), 0.5f));
        getViewBinding().energyChart.getXAxis().setYOffset((float) DensityUtils.dpToPx(getActivity(), 2.0f));

        getViewBinding().markView.setOnLongClickListener(longClickListener);
        getViewBinding().markView.setOnClickListener(this);

        // Placeholder readout until the first value arrives; the label and unit follow the drive
        // mode, litres in DM mode and kilowatts otherwise.
        if (BydDriveMode.isDmMode()) {
            getViewBinding().name2Text.setText(StringResHelper.getString(R.string.un_14));
            getViewBinding().value2Text.setText("--L");
        } else {
            getViewBinding().name2Text.setText(StringResHelper.getString(R.string.un_18));
            getViewBinding().value2Text.setText("--KW");
        }
    }

    /**
     * SettingIntK value 1 relabels the second readout for the current drive mode and, on type-two
     * devices with a CarDataSource protocol, registers a listener on key 12 or 13. Value 2 reloads
     * the chart, and any other value is ignored.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntK intK) {
        if (1 == intK.value) {
            if (BydDriveMode.isDmMode()) {
                getViewBinding().name2Text.setText(StringResHelper.getString(R.string.un_14));
                if (DeviceConfig.isTypeTwo() && CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                    ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(12, new ValueCallback() {
                        @Override
                        public void onValue(double data) {
                            // Formats with one decimal in the default locale, so 12.34 becomes
                            // "12.3L", or "12,3L" where the comma is the decimal separator.
                            getViewBinding().value2Text.setText(String.format(Locale.getDefault(), "%.1fL", data));
                        }
                    });
                } else {
                    getViewBinding().value2Text.setText("--L");
                }
            } else {
                getViewBinding().name2Text.setText(StringResHelper.getString(R.string.un_18));
                if (DeviceConfig.isTypeTwo() && CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                    ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(13, new ValueCallback() {
                        @Override
                        public void onValue(double data) {
                            getViewBinding().value2Text.setText(String.format(Locale.getDefault(), "%.1fKW", data));
                        }
                    });
                } else {
                    getViewBinding().value2Text.setText("--KW");
                }
            }
        } else if (2 == intK.value) {
            loadChartData();
        }
    }


    /**
     * Loads the chart first, then wires live readouts: key 11 feeds the first readout, and key 12
     * in DM mode or key 13 otherwise feeds the second, matching the labels set in onStart.
     */
    @Override
    protected void onViewsInitialized() {

        loadChartData();

        if (getViewBinding() == null) return;
        if (DeviceConfig.isTypeTwo() && CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(11, new ValueCallback() {
                @Override
                public void onValue(double data) {
                    // Each callback checks for a null binding before writing text.
                    if (getViewBinding() != null) {
                        getViewBinding().value1Text.setText(String.format(Locale.getDefault(), "%.1fKW", data));
                    }
                }
            });
            if (BydDriveMode.isDmMode()) {
                ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(12, new ValueCallback() {
                    @Override
                    public void onValue(double data) {
                        if (getViewBinding() != null) {
                            getViewBinding().value2Text.setText(String.format(Locale.getDefault(), "%.1fL", data));
                        }
                    }
                });
            } else {
                ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(13, new ValueCallback() {
                    @Override
                    public void onValue(double data) {
                        if (getViewBinding() != null) {
                            getViewBinding().value2Text.setText(String.format(Locale.getDefault(), "%.1fKW", data));
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the mark view opens the full chart panel; other views passed here are ignored.
        if (MiscUtils.equalsSafe(v, getViewBinding().markView)) {
            rootView.showPanel(new EnergyChartPanel(rootView));
        }
    }

    /**
     * measure.first selects the channel and measure.ratio carries the value. Key 11 also reloads
     * the chart, while keys 13 and 12 update the second readout only in the drive mode whose unit
     * that readout currently shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Measure measure) {
        if (measure.first == 11) {
            getViewBinding().value1Text.setText(String.format(Locale.getDefault(), "%.1fKW", measure.ratio));
            loadChartData();
        } else if (measure.first == 13) {
            if (!BydDriveMode.isDmMode()) {
                getViewBinding().value2Text.setText(String.format(Locale.getDefault(), "%.1fKW", measure.ratio));
            }
        } else if (measure.first == 12) {
            if (BydDriveMode.isDmMode()) {
                getViewBinding().value2Text.setText(String.format(Locale.getDefault(), "%.1fL", measure.ratio));
            }
        }
    }

    /**
     * Delivered on a background thread; loadChartData does its own work on the thread pool and
     * posts every chart change to the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(Empty empty) {
        loadChartData();
    }


    /**
     * Reapplies skin colours to the data line, axes, grid and no-data text, then invalidates so
     * the chart redraws with them.
     */
    @Override
    public void apply() {
        super.apply();
        int foregroundColor = SkinManager.getInstance().getSkinColor(R.color.clr_foreground);
        int foregroundColorForTwo = SkinManager.getInstance().getSkinColor(R.color.clr_foreground_for_two);

        dataSet.setColor(SkinManager.getInstance().getSkinColor(R.color.clr_married));

        getViewBinding().energyChart.getXAxis().setGridColor(foregroundColor);
        getViewBinding().energyChart.getXAxis().setAxisLineColor(foregroundColor);
        getViewBinding().energyChart.getAxisLeft().setAxisLineColor(foregroundColor);
        getViewBinding().energyChart.getAxisLeft().setGridColor(foregroundColor);
        getViewBinding().energyChart.getAxisLeft().setTextColor(foregroundColorForTwo);
        getViewBinding().energyChart.getAxisRight().setGridColor(foregroundColor);
        getViewBinding().energyChart.setNoDataTextColor(foregroundColorForTwo);
        getViewBinding().energyChart.invalidate();
    }

    /**
     * Builds chart entries off the main thread and applies them on the main thread. The x value is
     * the sample's position in the list, not its time, so points are evenly spaced whatever their
     * timestamps.
     */
    private void loadChartData() {
        ThreadManager.getInstance().execute(() -> {

            // Option 2 plots the electric series; every other option plots the discharge curve.
            int eTypeOption = BydETypeOption.getOption();
            if (eTypeOption == 2) {
                List<TimedValue> timedValueList = ChartDataProvider.loadLastElecSeries(20);
                if (timedValueList.size() > 0) {
                    // With this preference set the samples are sorted newest first, so the latest
                    // sample sits at x = 0; otherwise they are sorted oldest first.
                    if (PrefStore.getBoolean2("SDATA_UN_BYD_ENERGY_RIGHT_TO_LEFT", false)) {
                        Collections.sort(timedValueList, (o1, o2) -> Long.compare(o2.getTime(), o1.getTime()));
                    } else {
                        Collections.sort(timedValueList, (o1, o2) -> Long.compare(o1.getTime(), o2.getTime()));
                    }

                    List<Entry> entries = new ArrayList<>();

                    int index = 0;
                    // Held in Ref objects because the main-thread lambda can only capture
                    // effectively final locals, yet the bounds are assigned inside the loop.
                    Ref<Float> maxV = new Ref<>();
                    Ref<Float> minV = new Ref<>();

                    for (TimedValue value : timedValueList) {
                        if (maxV.get() == null || maxV.get() < value.getValue()) {
                            maxV.set((float) value.getValue());
                        }

                        if (minV.get() == null || minV.get() > value.getValue()) {
                            minV.set((float) value.getValue());
                        }

                        Entry entry = new Entry(index, (float) value.getValue());
                        // Keeps the source sample on the entry alongside its plotted value.
                        entry.setData(value);
                        entries.add(entry);
                        index++;
                    }

                    ThreadManager.getInstance().postToMain(() -> {
                        // Refills the existing data set in place so the styling from onInitViews
                        // and apply is kept; notifyDataSetChanged makes the set recompute its
                        // bounds from the new values.
                        dataSet.getValues().clear();
                        dataSet.getValues().addAll(entries);
                        dataSet.notifyDataSetChanged();

                        // The step is the value range divided by 5, truncated, and never below 1.
                        // For example, min 3.2 and max 14.7 give a gap of 11.5, a step of 2 and an
                        // axis from 2.2 to 15.7.
                        int yInterval = 1;

                        if (maxV.get() != null && minV.get() != null) {
                            float gap = maxV.get() - minV.get();
                            yInterval = (int) (gap / 5f);
                        }

                        if (yInterval < 1) yInterval = 1;

                        // A non-empty list always sets both bounds, so this pads them by 1 on each
                        // side; the 25 and 0 fallbacks match the defaults from onStart.
                        if (maxV.get() == null) {
                            maxV.set(25.0f);
                        } else {
                            maxV.set(maxV.get() + 1f);
                        }

                        if (minV.get() == null) {
                            minV.set(0f);
                        } else {
                            minV.set(minV.get() - 1f);
                        }

                        getViewBinding().energyChart.getAxisLeft().setAxisMaximum(maxV.get());
                        getViewBinding().energyChart.getAxisLeft().setAxisMinimum(minV.get());
                        getViewBinding().energyChart.getAxisLeft().setGranularity((float) yInterval);
                        // Clears the chart before attaching a fresh LineData that wraps the same
                        // data set.
                        getViewBinding().energyChart.clear();
                        getViewBinding().energyChart.setData(new LineData(dataSet));
                    });

                } else {
                    // No samples: the chart's data is removed, so it shows the no-data text from
                    // onStart.
                    ThreadManager.getInstance().postToMain(() -> {
                        getViewBinding().energyChart.clear();
                        getViewBinding().energyChart.setData(null);
                    });
                }
            } else {
                // Curve values are integers in tenths, so each is divided by 10 before plotting;
                // -125 becomes -12.5.
                int[] chartData = ChartDataProvider.loadDischargeCurve();
                if (chartData.length > 0) {
                    List<Entry> entries = new ArrayList<>();

                    int index = 0;
                    Ref<Float> maxV = new Ref<>();
                    Ref<Float> minV = new Ref<>();
                    for (int data : chartData) {
                        if (maxV.get() == null || maxV.get() < data / 10f) {
                            maxV.set(data / 10f);
                        }

                        if (minV.get() == null || minV.get() > data / 10f) {
                            minV.set(data / 10f);
                        }

                        Entry entry = new Entry(index, data / 10f);
                        // The raw integer is stored on the entry, not the scaled value.
                        entry.setData(data);
                        entries.add(entry);
                        index++;
                    }

                    ThreadManager.getInstance().postToMain(() -> {
                        dataSet.getValues().clear();
                        dataSet.getValues().addAll(entries);
                        dataSet.notifyDataSetChanged();

                        int yInterval = 1;
                        if (maxV.get() != null && minV.get() != null) {
                            float gap = maxV.get() - minV.get();
                            // Gap is a float, so this is float division before truncation: a gap
                            // of 7.5 gives a step of 1.
                            yInterval = (int) (gap / 5);
                        }

                        if (yInterval < 1) yInterval = 1;

                        if (maxV.get() == null) {
                            maxV.set(25.0f);
                        } else {
                            maxV.set(maxV.get() + 1);
                        }

                        if (minV.get() == null) {
                            minV.set(0f);
                        } else {
                            minV.set(minV.get() - 1f);
                        }

                        // keep the left axis symmetric around zero
                        if (Math.abs(maxV.get()) < 30f && Math.abs(minV.get()) < 30f) {
                            // While both padded bounds lie within ±30, the axis is fixed at -31 to
                            // 31. For example, values from -4.0 to 12.5 pad to -5.0 and 13.5, and
                            // the fixed range applies.
                            getViewBinding().energyChart.getAxisLeft().setAxisMaximum(31.0f);
                            getViewBinding().energyChart.getAxisLeft().setAxisMinimum(-31.0f);
                        } else {
                            // Otherwise the bound with the larger magnitude sets both ends, padded
                            // again by 1. A padded max of 45 against a padded min of -10 gives an
                            // axis from -46 to 46.
                            if (Math.abs(maxV.get()) > Math.abs(minV.get())) {
                                getViewBinding().energyChart.getAxisLeft().setAxisMaximum(maxV.get() + 1f);
                                getViewBinding().energyChart.getAxisLeft().setAxisMinimum(-maxV.get() - 1f);
                            } else {
                                // Reached when the minimum's magnitude is at least the maximum's:
                                // a padded min of -40 gives an axis from -41 to 41.
                                getViewBinding().energyChart.getAxisLeft().setAxisMaximum(-minV.get() + 1f);
                                getViewBinding().energyChart.getAxisLeft().setAxisMinimum(minV.get() - 1f);
                            }
                        }

                        getViewBinding().energyChart.getAxisLeft().setGranularity((float) yInterval);
                        getViewBinding().energyChart.clear();
                        getViewBinding().energyChart.setData(new LineData(dataSet));
                    });
                } else {
                    ThreadManager.getInstance().postToMain(() -> {
                        getViewBinding().energyChart.clear();
                        getViewBinding().energyChart.setData(null);
                    });
                }
            }
        });
    }


}
