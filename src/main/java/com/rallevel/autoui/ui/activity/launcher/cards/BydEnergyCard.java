/*
 * Launcher card that plots the series returned by ChartDataProvider.loadLastElecSeries(20) as a
 * smoothed line chart and shows live power and consumption text. onInitViews builds the one
 * reusable LineDataSet, onPrepare sets up a read-only chart and picks the consumption title and
 * unit from the drive mode, and onViewsInitialized loads the chart and, on supported setups,
 * registers value listeners. refreshEnergyChart loads and sorts the data through
 * ThreadManager.execute, then posts the dataset swap and axis bounds back through postToMain.
 * EventBus Measure and SettingIntK events, delivered on the main thread, update the text, switch
 * drive mode or trigger a reload, and apply() recolors everything from the skin.
 */
package com.rallevel.autoui.ui.activity.launcher.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.github.mikephil.charting.components.XAxis;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.Ref;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.setting.BydDriveMode;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.byd.command.ChartDataProvider;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.car.byd.stats.event.Measure;
import com.rallevel.autoui.manage.car.byd.stats.data.TimedValue;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.binding.ChartLayout;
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
public class BydEnergyCard extends BaseItem<ChartLayout> {

    /**
     * Single dataset reused across reloads: refreshEnergyChart replaces its entries in place and
     * wraps it in a new LineData, and apply() recolors it, so it must be non-null from onInitViews
     * onward.
     */
    private LineDataSet energyDataSet;

    public BydEnergyCard(Context context, CardHost cardHost) {
        super(context, cardHost);

        // Tags the card as BYD_ENERGY so the launcher can identify which card this is.
        this.itemType = LauncherItem.BYD_ENERGY;
    }

    /**
     * Reloads the chart from storage; it is called at view init, on each Measure with id 11 and on
     * SettingIntK value 2, so several reloads can overlap and the last posted update wins.
     */
    private void refreshEnergyChart() {
        ThreadManager.getInstance().execute(() -> {
            List<TimedValue> timedValueList = ChartDataProvider.loadLastElecSeries(20);

            // An empty series takes the else branch, which removes the chart data instead of
            // drawing a flat line.
            if (timedValueList.size() > 0) {

                // With the preference set, readings are ordered newest first, so the latest value
                // sits at x = 0 on the left; otherwise the oldest is on the left.
                if (PrefUtil.getBoolean("SDATA_ITEM_BYD_ENERGY_RIGHT_TO_LEFT", false)) {
                    Collections.sort(timedValueList, (o1, o2) -> Long.compare(o2.getTime(), o1.getTime()));
                } else {
                    Collections.sort(timedValueList, (o1, o2) -> Long.compare(o1.getTime(), o2.getTime()));
                }

                List<Entry> eValues = new ArrayList<>();

                Ref<Float> eMax = new Ref<>();
                Ref<Float> eMin = new Ref<>();

                // X is the position in the sorted list, not the timestamp, so readings at 10:00,
                // 10:05 and 11:00 plot at x 0, 1 and 2, evenly spaced whatever the time gaps.
                int idx = 0;

                // One pass tracks the minimum and maximum for the axis bounds while building the
                // entries.
                for (TimedValue value : timedValueList) {
                    if (eMax.get() == null || eMax.get() < value.getValue()) {
                        eMax.set((float) value.getValue());
                    }

                    if (eMin.get() == null || eMin.get() > value.getValue()) {
                        eMin.set((float) value.getValue());
                    }

                    Entry eValue = new Entry(idx, (float) value.getValue());
                    // The TimedValue rides along on the entry so its time stays reachable from the
                    // chart point.
                    eValue.setData(value);

                    eValues.add(eValue);
                    idx++;
                }

                ThreadManager.getInstance().postToMain(() -> {
                    // The list is swapped in place on the dataset, and notifyDataSetChanged makes
                    // the dataset recompute its own min and max from the new entries.
                    energyDataSet.getValues().clear();
                    energyDataSet.getValues().addAll(eValues);

                    energyDataSet.notifyDataSetChanged();

                    int eCount;

                    // axis step: a fifth of the value range, at least 1
                    if (eMax.get() != null && eMin.get() != null) {
                        // Example: values from 10 to 23 give (23 - 10) / 5 = 2.6, truncated to 2,
                        // so labels step by 2; a range of 3 gives 0, which the next check raises
                        // to 1.
                        eCount = (int) ((eMax.get() - eMin.get()) / 5F);
                    } else {
                        eCount = 1;
                    }

                    if (eCount < 1) {
                        eCount = 1;
                    }

                    // Bounds are padded by 1 so the line never touches the chart edge, e.g. 10..23
                    // becomes an axis of 9..24; the fallbacks of 25 and 0 match the defaults set
                    // in onPrepare.
                    if (eMax.get() == null) {
                        eMax.set(25F);
                    } else {
                        eMax.set(eMax.get() + 1F);
                    }
                    if (eMin.get() == null) {
                        eMin.set(0F);
                    } else {
                        eMin.set(eMin.get() - 1F);
                    }

                    getItemViewBinding().chart.getAxisLeft().setAxisMaximum(eMax.get());
                    getItemViewBinding().chart.getAxisLeft().setAxisMinimum(eMin.get());
                    getItemViewBinding().chart.getAxisLeft().setGranularity((float) eCount);

                    // Clearing first and then setting a fresh LineData makes the chart take the
                    // rebuilt dataset and the new axis limits together.
                    getItemViewBinding().chart.clear();

                    getItemViewBinding().chart.setData(new LineData(energyDataSet));
                });
            } else {
                ThreadManager.getInstance().postToMain(() -> {
                    // With data set to null the chart falls back to its no-data text, which
                    // onPrepare sets to the loading string.
                    getItemViewBinding().chart.clear();
                    getItemViewBinding().chart.setData(null);
                });
            }
        });
    }

    @Override
    protected void onInitViews() {
        // Built before super.onInitViews() because apply() dereferences this dataset and must find
        // it already created.
        energyDataSet = new LineDataSet(new ArrayList<>(), StringResHelper.getString(R.string.electricity_consumption_curve));

        energyDataSet.setDrawValues(false);
        energyDataSet.setDrawIcons(false);
        energyDataSet.setDrawCircles(false);
        energyDataSet.setHighlightEnabled(false);
        // Line width and circle radius are given in dp and converted to pixels for the current
        // screen density.
        energyDataSet.setLineWidth((float) DensityUtils.dpToPx(getActivity(), 2F));
        energyDataSet.setCircleRadius((float) DensityUtils.dpToPx(getActivity(), 3F));
        energyDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        super.onInitViews();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onPrepare() {
        super.onPrepare();

        // Shown until the first refreshEnergyChart result arrives, or again whenever a reload
        // finds no data.
        getItemViewBinding().chart.setNoDataText(StringResHelper.getString(R.string.loading));

        getItemViewBinding().chart.setFilterTouchesWhenObscured(false);

        // Touch, drag, scale and highlight are all off, so the chart is display-only inside the
        // launcher card.
        getItemViewBinding().chart.setTouchEnabled(false);

        getItemViewBinding().chart.setDragEnabled(false);

        getItemViewBinding().chart.setScaleEnabled(false);

        getItemViewBinding().chart.setHighlightPerDragEnabled(false);

        getItemViewBinding().chart.setMaxVisibleValueCount(10);

        getItemViewBinding().chart.getLegend().setEnabled(false);

        getItemViewBinding().chart.getDescription().setText("");

        // Default left axis of 0 to 25 in steps of 5, used until the first reload sets bounds from
        // the data.
        getItemViewBinding().chart.getAxisLeft().setAxisMaximum(25F);
        getItemViewBinding().chart.getAxisLeft().setAxisMinimum(0F);
        getItemViewBinding().chart.getAxisLeft().setGridLineWidth(0.5F);
        getItemViewBinding().chart.getAxisLeft().setSpaceMax(0.5F);
        getItemViewBinding().chart.getAxisLeft().setGranularity(5F);
        getItemViewBinding().chart.getAxisLeft().setAxisLineWidth(DensityUtils.dpToPx(getActivity(), 0.5F));
        getItemViewBinding().chart.getAxisLeft().setYOffset((float) DensityUtils.dpToPx(getActivity(), 2F));

        getItemViewBinding().chart.getAxisRight().setDrawGridLines(false);
        getItemViewBinding().chart.getAxisRight().setDrawLabels(false);

        getItemViewBinding().chart.getXAxis().setDrawGridLines(false);
        getItemViewBinding().chart.getXAxis().setSpaceMax(1F);
        getItemViewBinding().chart.getXAxis().setGridLineWidth(0.5F);
        getItemViewBinding().chart.getXAxis().setGranularity(1F);
        getItemViewBinding().chart.getXAxis().setDrawAxisLine(false);
        getItemViewBinding().chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        getItemViewBinding().chart.getXAxis().setGranularityEnabled(false);
        getItemViewBinding().chart.getXAxis().setAxisLineWidth(DensityUtils.dpToPx(getActivity(), 0.5F));
        getItemViewBinding().chart.getXAxis().setYOffset((float) DensityUtils.dpToPx(getActivity(), 2F));

        // Drive mode picks the title and unit: litres in DM mode, kilowatts otherwise, with "--"
        // shown until a value arrives.
        if (BydDriveMode.isDmMode()) {
            getItemViewBinding().consumptionTitle.setText(StringResHelper.getString(R.string.car_info_eco));
            getItemViewBinding().consumptionValue.setText("--L");
        } else {
            getItemViewBinding().consumptionTitle.setText(StringResHelper.getString(R.string.car_info_power_consumption));
            getItemViewBinding().consumptionValue.setText("--KW");
        }
    }

    @Override
    protected void onViewsInitialized() {
        // The chart is loaded before the guard below, so it refreshes on every device even when no
        // live listeners get registered.
        refreshEnergyChart();

        // Live listeners are only attached when the binding exists, DeviceConfig.isTypeTwo() holds
        // and the current protocol is a CarDataSource.
        if (null == getItemViewBinding() || !DeviceConfig.isTypeTwo() || !(CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource)) {
            return;
        }


        ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(11, new ValueCallback() {
            @Override
            public void onValue(double v) {
                if (getItemViewBinding() != null) {
                    getItemViewBinding().powerValue.setText(String.format(Locale.getDefault(), "%.1fKW", v));
                }
            }
        });


        // Only the listener for the current mode is registered here, and each callback re-checks
        // isDmMode() because the mode can change later through SettingIntK value 1.
        if (BydDriveMode.isDmMode()) {
            ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(12, new ValueCallback() {
                @Override
                public void onValue(double v) {
                    if (getItemViewBinding() != null && BydDriveMode.isDmMode()) {
                        getItemViewBinding().consumptionValue.setText(String.format(Locale.getDefault(), "%.1fL", v));
                    }
                }
            });
        } else {
            ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(13, new ValueCallback() {
                @Override
                public void onValue(double v) {
                    if (getItemViewBinding() != null && !BydDriveMode.isDmMode()) {
                        getItemViewBinding().consumptionValue.setText(String.format(Locale.getDefault(), "%.1fKW", v));
                    }
                }
            });
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(SettingIntK settingIntK) {

        if (1 == settingIntK.value) {
            if (BydDriveMode.isDmMode()) {
                getItemViewBinding().consumptionTitle.setText(StringResHelper.getString(R.string.car_info_eco));
                if (DeviceConfig.isTypeTwo() && CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                    getItemViewBinding().consumptionValue.setText("--L");
                    ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(12, new ValueCallback() {
                        @Override
                        public void onValue(double v) {
                            if (getItemViewBinding() != null && BydDriveMode.isDmMode()) {
                                getItemViewBinding().consumptionValue.setText(String.format(Locale.getDefault(), "%.1fL", v));
                            }
                        }
                    });
                } else {
                    getItemViewBinding().consumptionValue.setText("--L");
                }

            } else {
                getItemViewBinding().consumptionTitle.setText(StringResHelper.getString(R.string.car_info_power_consumption));
                if (DeviceConfig.isTypeTwo() && CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                    getItemViewBinding().consumptionValue.setText("--KW");
                    ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(13, new ValueCallback() {
                        @Override
                        public void onValue(double v) {
                            if (getItemViewBinding() != null && !BydDriveMode.isDmMode()) {
                                getItemViewBinding().consumptionValue.setText(String.format(Locale.getDefault(), "%.1fKW", v));
                            }
                        }
                    });
                } else {
                    getItemViewBinding().consumptionValue.setText("--KW");
                }
            }
        } else if (2 == settingIntK.value) {
            refreshEnergyChart();
        }

    }

    @Override
    public void apply() {
        // Takes skin colors: the line gets one color, grid and axis lines share another, and axis
        // labels and the no-data text share a third.
        super.apply();

        int gridColor = SkinManager.getInstance().getSkinColor(R.color.colorSkinMain6);
        int textColor = SkinManager.getInstance().getSkinColor(R.color.colorSkinMain10);

        energyDataSet.setColor(SkinManager.getInstance().getSkinColor(R.color.colorSkinMain8));

        getItemViewBinding().chart.getXAxis().setGridColor(gridColor);
        getItemViewBinding().chart.getXAxis().setAxisLineColor(gridColor);
        getItemViewBinding().chart.getAxisLeft().setAxisLineColor(gridColor);
        getItemViewBinding().chart.getAxisLeft().setGridColor(gridColor);
        getItemViewBinding().chart.getAxisLeft().setTextColor(textColor);
        getItemViewBinding().chart.getAxisRight().setGridColor(gridColor);
        getItemViewBinding().chart.setNoDataTextColor(textColor);

        // Forces a redraw so the new colors show without waiting for the next data update.
        getItemViewBinding().chart.invalidate();
    }

    @Override
    protected ChartLayout createItemBinding(LayoutInflater inflater) {
        return ChartLayout.inflate(inflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Measure measure) {
        int id = measure.first;
        if (11 == id) {
            if (getItemViewBinding().powerValue != null) {
                getItemViewBinding().powerValue.setText(String.format(Locale.getDefault(), "%.1fKW", measure.ratio));
            }

            // Each new power reading also reloads the curve, so the chart tracks incoming data
            // without its own timer.
            refreshEnergyChart();

        } else if (13 == id) {
            if (getItemViewBinding().consumptionValue != null && !BydDriveMode.isDmMode()) {
                getItemViewBinding().consumptionValue.setText(String.format(Locale.getDefault(), "%.1fKW", measure.ratio));
            }

        } else if (12 == id) {
            if (getItemViewBinding().consumptionValue != null && BydDriveMode.isDmMode()) {
                getItemViewBinding().consumptionValue.setText(String.format(Locale.getDefault(), "%.1fL", measure.ratio));
            }
        }

    }

}
