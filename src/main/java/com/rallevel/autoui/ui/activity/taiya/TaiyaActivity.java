/*
 * Shows tyre pressure for four wheels in two ways: live values from TPMS events in four text
 * views, and stored history from the database as four MPAndroidChart line charts, each with a
 * detail panel that opens on tap. onPreCreate builds the four LineDataSet objects, onViewReady
 * wraps each in its chart's LineData and styles the chart, and loadPressureData later replaces the
 * sets' entries. The same set objects are therefore shared across all three steps and must exist
 * before any chart is filled. History is read and sorted inside ThreadManager.execute, and the
 * chart update is posted back with postToMain, where the views are touched. Live text comes from
 * onEvent, refresh reapplies skin colours, and the two tab buttons toggle tab backgrounds and
 * reload history.
 */
package com.rallevel.autoui.ui.activity.taiya;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.LogUtil;
import com.rallevel.autoui.common.setting.TaiyaUnitOption;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.ui.base.newUi.ContentBinding;
import com.rallevel.autoui.binding.TaiyaLayoutBinding;
import com.rallevel.autoui.manage.tyre.core.TyreManager;
import com.rallevel.autoui.manage.tpms.event.TpmsEvent;
import com.rallevel.autoui.skin.SkinResources;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.TyrePressure;
import com.rallevel.autoui.ui.activity.launcher.widget.TyrePressureChartView;
import com.rallevel.autoui.ui.base.newUi.Content2Activity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses getBinding and getContentBinding from Content2Activity for every view it touches. It is its
 * own click listener for the two tab buttons, and onEvent is annotated to receive TpmsEvent posts
 * on the main thread.
 */
public class TaiyaActivity extends Content2Activity<TaiyaLayoutBinding> implements View.OnClickListener {

    /**
     * True while the first tab is shown. It is set in onPreCreate and flipped only by onClick,
     * which uses it to ignore a tap on the tab that is already selected.
     */
    private boolean tabFirstSelected;
    /**
     * One data set per chart, created in onPreCreate and kept for the life of the activity.
     * onViewReady wraps each in its chart's LineData, and updateChart refills its entry list in
     * place, so assigning a new object here would leave the chart drawing the old one.
     */
    private LineDataSet frontRightSet;
    private LineDataSet rearRightSet;
    private LineDataSet frontLeftSet;
    private LineDataSet rearLeftSet;


    /**
     * Rebuilds all four history charts from every stored TyrePressure record. Each record gives
     * one point per wheel at the same x index, so the four charts stay aligned point for point.
     * Only the finished entry lists cross to the main thread.
     */
    private void loadPressureData() {
        ThreadManager.getInstance().execute(() -> {
            // Loads every row with no limit or filter, so chart length grows with the table. An
            // empty table yields four empty entry lists.
            List<TyrePressure> tyrePressures = DbManage.self().getAll(TyrePressure.class);

            // newest records first
            Collections.sort(
                tyrePressures,
                (o1, o2) -> {
                    // Records that have times sort newest first. Records with a null time go
                    // after them and compare equal to each other.
                    if (o1.getTime() != null && o2.getTime() != null) {
                        // Example: times 100 and 200 as o1 and o2 give Long.compare(200, 100), a
                        // positive result, so the record at 200 comes first.
                        return Long.compare(o2.getTime(), o1.getTime());
                    }
                    return Boolean.compare(o1.getTime() == null, o2.getTime() == null);
                });

            // Local lists filled on the worker side and read on the main thread only through the
            // posted lambda.
            List<Entry> frontRightSetE = new ArrayList<>();
            List<Entry> rearrightSetE = new ArrayList<>();
            List<Entry> frontLeftSetE = new ArrayList<>();
            List<Entry> rearLeftSetE = new ArrayList<>();

            // x value shared by the four entries of one record. Because the list is newest first,
            // x 0 is the newest record and larger x goes back in time.
            int index = 0;
            for (TyrePressure tyrePressure : tyrePressures) {
                Entry entry;

                // Each entry's y is getFl() and its data is a TyrePointData built from the
                // record's time, getFl and getFlt. The chart listener reads ty, temp and time back
                // from that object to fill the detail panel.
                entry = new Entry(index, tyrePressure.getFl());
                entry.setData(
                    new TyrePressureChartView.TyrePointData(
                        tyrePressure.getTime(), tyrePressure.getFl(), tyrePressure.getFlt()));
                frontLeftSetE.add(entry);

                entry = new Entry(index, tyrePressure.getFr());
                entry.setData(
                    new TyrePressureChartView.TyrePointData(
                        tyrePressure.getTime(), tyrePressure.getFr(), tyrePressure.getFrt()));
                frontRightSetE.add(entry);

                // getBl and getBr feed the rear-left and rear-right lists, which are charted on
                // blChart and brChart.
                entry = new Entry(index, tyrePressure.getBl());
                entry.setData(
                    new TyrePressureChartView.TyrePointData(
                        tyrePressure.getTime(), tyrePressure.getBl(), tyrePressure.getBlt()));
                rearLeftSetE.add(entry);

                entry = new Entry(index, tyrePressure.getBr());
                entry.setData(
                    new TyrePressureChartView.TyrePointData(
                        tyrePressure.getTime(), tyrePressure.getBr(), tyrePressure.getBrt()));
                rearrightSetE.add(entry);
                // Incremented once per record, after all four entries, so x runs 0, 1, 2 and so on
                // with no gaps, even for records whose time is null.
                index++;
            }

            // Views and the shared data sets are changed only here, on the main thread. Each label
            // is set on its set just before that set is refilled.
            ThreadManager.getInstance().postToMain(() -> {
                frontRightSet.setLabel(StringResHelper.getString(2131691577));
                updateChart(getContentBinding().frChart, frontRightSet, frontRightSetE);
                frontLeftSet.setLabel(StringResHelper.getString(2131690701));
                updateChart(getContentBinding().flChart, frontLeftSet, frontLeftSetE);
                rearRightSet.setLabel(StringResHelper.getString(2131691568));
                updateChart(getContentBinding().brChart, rearRightSet, rearrightSetE);
                rearLeftSet.setLabel(StringResHelper.getString(2131690692));
                updateChart(getContentBinding().blChart, rearLeftSet, rearLeftSetE);
            });
        });
    }

    @Override
    public void onPreCreate(Bundle savedInstanceState) {
        // Matches the first-tab backgrounds applied in onViewReady. onClick relies on this
        // starting value to know which tap changes anything.
        tabFirstSelected = true;
        // true gives the colour used for the two front sets and false the one for the two rear
        // sets; see createDataSet.
        frontRightSet = createDataSet(true);
        rearRightSet = createDataSet(false);
        frontLeftSet = createDataSet(true);
        rearLeftSet = createDataSet(false);
    }

    @Override
    public void onDataLoaded(Bundle bundle) {
        // Shows the current reading at once instead of waiting for the next event, but only when
        // the tyre state is ready. onEvent itself also does nothing unless TyreManager reports
        // running.
        if (TyreManager.getInstance().getTyreState().getReady()) {
            onEvent(TyreManager.getInstance().getCarInfo());
        }

        // History loads whether or not live data was ready.
        loadPressureData();
    }

    @Override
    public void refresh() {
        // The base refresh runs first, then the four charts get their skin colours.
        super.refresh();
        // textColor is used for grid and axis lines and textColor0 for left-axis label text. The
        // legend colour differs by row: one skin colour for fr and fl, another for br and bl.
        int textColor = SkinResources.getSkinColor(2131100520);
        int textColor0 = SkinResources.getSkinColor(2131100522);
        getContentBinding().frChart.getXAxis().setGridColor(textColor);
        getContentBinding().frChart.getXAxis().setAxisLineColor(textColor);
        getContentBinding().frChart.getAxisLeft().setAxisLineColor(textColor);
        getContentBinding().frChart.getAxisLeft().setGridColor(textColor);
        getContentBinding().frChart.getAxisLeft().setTextColor(textColor0);
        getContentBinding().frChart.getAxisRight().setGridColor(textColor);
        getContentBinding().frChart.getLegend().setTextColor(SkinResources.getSkinColor(2131100524));
        // invalidate makes each chart redraw with the new colours straight away.
        getContentBinding().frChart.invalidate();
        getContentBinding().brChart.getXAxis().setGridColor(textColor);
        getContentBinding().brChart.getXAxis().setAxisLineColor(textColor);
        getContentBinding().brChart.getAxisLeft().setAxisLineColor(textColor);
        getContentBinding().brChart.getAxisLeft().setGridColor(textColor);
        getContentBinding().brChart.getAxisLeft().setTextColor(textColor0);
        getContentBinding().brChart.getAxisRight().setGridColor(textColor);
        getContentBinding().brChart.getLegend().setTextColor(SkinResources.getSkinColor(2131100525));
        getContentBinding().brChart.invalidate();

        getContentBinding().flChart.getXAxis().setGridColor(textColor);
        getContentBinding().flChart.getXAxis().setAxisLineColor(textColor);
        getContentBinding().flChart.getAxisLeft().setAxisLineColor(textColor);
        getContentBinding().flChart.getAxisLeft().setGridColor(textColor);
        getContentBinding().flChart.getAxisLeft().setTextColor(textColor0);
        getContentBinding().flChart.getAxisRight().setGridColor(textColor);
        getContentBinding().flChart.getLegend().setTextColor(SkinResources.getSkinColor(2131100524));
        getContentBinding().flChart.invalidate();
        getContentBinding().blChart.getXAxis().setGridColor(textColor);
        getContentBinding().blChart.getXAxis().setAxisLineColor(textColor);
        getContentBinding().blChart.getAxisLeft().setAxisLineColor(textColor);
        getContentBinding().blChart.getAxisLeft().setGridColor(textColor);
        getContentBinding().blChart.getAxisLeft().setTextColor(textColor0);
        getContentBinding().blChart.getAxisRight().setGridColor(textColor);
        getContentBinding().blChart.getLegend().setTextColor(SkinResources.getSkinColor(2131100525));
        getContentBinding().blChart.invalidate();
    }

    @Override
    public void onClick(View view) {
        // Each tab button acts only when switching away from the other tab. A repeat tap on the
        // selected tab is ignored, so history is not reloaded twice.
        if (view.getId() == R.id.id_leftTabBtn) {
            if (!tabFirstSelected) {
                tabFirstSelected = true;
                // The selected tab and its two edge views share one background resource, and the
                // other tab takes its own three. The right-tab branch applies the same resources
                // mirrored.
                getContentBinding().firstTabView.setBackgroundResource(2131100599);
                getContentBinding().secondTabView.setBackgroundResource(2131231443);
                getContentBinding().firstTabStartView.setBackgroundResource(2131100599);
                getContentBinding().firstTabEndView.setBackgroundResource(2131100599);
                getContentBinding().secondTabStartView.setBackgroundResource(2131231439);
                getContentBinding().secondTabEndView.setBackgroundResource(2131231441);
                // Reloads all four charts from the database after the switch.
                loadPressureData();
            }
        } else if (view.getId() == R.id.id_rightTabBtn) {
            if (tabFirstSelected) {
                tabFirstSelected = false;
                getContentBinding().secondTabView.setBackgroundResource(2131100599);
                getContentBinding().firstTabView.setBackgroundResource(2131231443);
                getContentBinding().secondTabStartView.setBackgroundResource(2131100599);
                getContentBinding().secondTabEndView.setBackgroundResource(2131100599);
                getContentBinding().firstTabStartView.setBackgroundResource(2131231439);
                getContentBinding().firstTabEndView.setBackgroundResource(2131231441);
                loadPressureData();
            }
        }
    }

    /**
     * Updates the four live text views from one TPMS event. It is also called directly from
     * onDataLoaded with the result of TyreManager's getCarInfo.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TpmsEvent tyrePressureEvent) {
        // When TyreManager is not running the event is ignored, and the text views keep their last
        // values.
        if (TyreManager.getInstance().isRunning()) {
            // Temperatures are nullable. A null one selects a format string that holds only the
            // pressure.
            Integer frontL = tyrePressureEvent.getLfTemp();
            Integer frontR = tyrePressureEvent.getRfTemp();
            Integer backL = tyrePressureEvent.getLbTemp();
            Integer backR = tyrePressureEvent.getRbTemp();
            // A null or zero pressure shows a fixed placeholder string instead of a number, so a
            // zero reading is treated the same as no reading. Front wheels use one placeholder
            // resource and rear wheels another.
            if (tyrePressureEvent.getLfPressure() == null || tyrePressureEvent.getLfPressure() == 0.0f) {
                getContentBinding().flValueText.setText(getString(2131692517));
            } else {
                if (frontL == null) {
                    // Unit option 2 passes the pressure multiplied by 100 to a different format
                    // string; any other option passes it unchanged. Example: a pressure of 2.4
                    // becomes about 240 under option 2 and stays 2.4 otherwise.
                    if (TaiyaUnitOption.getUnit() == 2) {
                        getContentBinding().flValueText.setText(
                            getString(2131692524, tyrePressureEvent.getLfPressure() * 100));

                    } else {
                        getContentBinding().flValueText.setText(
                            getString(2131692525, tyrePressureEvent.getLfPressure()));
                    }

                } else {
                    // With a temperature present, the front format strings take pressure first and
                    // temperature second.
                    if (TaiyaUnitOption.getUnit() == 2) {
                        getContentBinding().flValueText.setText(
                            getString(
                                2131692523,
                                tyrePressureEvent.getLfPressure() * 100,
                                frontL));

                    } else {
                        getContentBinding().flValueText.setText(
                            getString(2131692522, tyrePressureEvent.getLfPressure(), frontL));
                    }
                }
            }
            // Same checks and format resources as the block above, applied to the Rf fields and
            // frValueText.
            if (tyrePressureEvent.getRfPressure() == null || tyrePressureEvent.getRfPressure() == 0.0f) {
                getContentBinding().frValueText.setText(getString(2131692517));
            } else {
                if (frontR == null) {
                    if (TaiyaUnitOption.getUnit() == 2) {
                        getContentBinding().frValueText.setText(
                            getString(2131692524, tyrePressureEvent.getRfPressure() * 100));

                    } else {
                        getContentBinding().frValueText.setText(
                            getString(2131692525, tyrePressureEvent.getRfPressure()));
                    }

                } else {
                    if (TaiyaUnitOption.getUnit() == 2) {
                        getContentBinding().frValueText.setText(
                            getString(
                                2131692523,
                                tyrePressureEvent.getRfPressure() * 100,
                                frontR));

                    } else {
                        getContentBinding().frValueText.setText(
                            getString(2131692522, tyrePressureEvent.getRfPressure(), frontR));
                    }
                }
            }

            // Rear wheels use their own placeholder and format resources, chosen by the same null,
            // zero and unit checks.
            if (tyrePressureEvent.getLbPressure() == null || tyrePressureEvent.getLbPressure() == 0.0f) {
                getContentBinding().blValueText.setText(getString(2131692516));
            } else {
                if (backL == null) {
                    if (TaiyaUnitOption.getUnit() == 2) {
                        getContentBinding().blValueText.setText(
                            getString(2131692520, tyrePressureEvent.getLbPressure() * 100));

                    } else {
                        getContentBinding().blValueText.setText(
                            getString(2131692521, tyrePressureEvent.getLbPressure()));
                    }
                } else {
                    // For rear wheels the temperature is passed before the pressure, the reverse
                    // of the front-wheel calls. Keep these arguments in the order their format
                    // strings expect.
                    if (TaiyaUnitOption.getUnit() == 2) {
                        getContentBinding().blValueText.setText(
                            getString(
                                2131692519,
                                backL,
                                tyrePressureEvent.getLbPressure() * 100));

                    } else {
                        getContentBinding().blValueText.setText(
                            getString(2131692518, backL, tyrePressureEvent.getLbPressure()));
                    }
                }
            }
            // Same logic as the Lb block, applied to the Rb fields and brValueText.
            if (tyrePressureEvent.getRbPressure() == null || tyrePressureEvent.getRbPressure() == 0.0f) {
                getContentBinding().brValueText.setText(getString(2131692516));
            } else {
                if (backR == null) {
                    if (TaiyaUnitOption.getUnit() == 2) {
                        getContentBinding().brValueText.setText(
                            getString(2131692520, tyrePressureEvent.getRbPressure() * 100));

                    } else {
                        getContentBinding().brValueText.setText(
                            getString(2131692521, tyrePressureEvent.getRbPressure()));
                    }
                } else {
                    if (TaiyaUnitOption.getUnit() == 2) {
                        getContentBinding().brValueText.setText(
                            getString(
                                2131692519,
                                backR,
                                tyrePressureEvent.getRbPressure() * 100));

                    } else {
                        getContentBinding().brValueText.setText(
                            getString(2131692518, backR, tyrePressureEvent.getRbPressure()));
                    }
                }
            }
        }
    }

    @Override
    protected TaiyaLayoutBinding createContentView(LayoutInflater layoutInflater) {
        // Supplies the content layout, and with it every chart, text, tab and detail view used
        // through getContentBinding.
        return TaiyaLayoutBinding.inflate(layoutInflater);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        // The title view comes from the base binding through getBinding, not from the content
        // binding.
        getBinding().title.setText(StringResHelper.getString(2131692263));


        // Each chart's LineData wraps the set created in onPreCreate. updateChart later fills that
        // same object and reads the LineData back with getData, so this must run before any
        // history reaches updateChart; otherwise getData would be null.
        getContentBinding().frChart.setData(new LineData(frontRightSet));
        setupChart(getContentBinding().frChart);
        getContentBinding().brChart.setData(new LineData(rearRightSet));
        setupChart(getContentBinding().brChart);
        getContentBinding().flChart.setData(new LineData(frontLeftSet));
        setupChart(getContentBinding().flChart);
        getContentBinding().blChart.setData(new LineData(rearLeftSet));
        setupChart(getContentBinding().blChart);


        // Initial tab backgrounds match tabFirstSelected, which onPreCreate sets to true.
        getContentBinding().firstTabView.setBackgroundResource(2131100599);
        getContentBinding().secondTabView.setBackgroundResource(2131231443);

        getContentBinding().firstTabStartView.setBackgroundResource(2131100599);
        getContentBinding().firstTabEndView.setBackgroundResource(2131100599);

        getContentBinding().secondTabStartView.setBackgroundResource(2131231439);
        getContentBinding().secondTabEndView.setBackgroundResource(2131231441);
        // The content layout is made visible only after the charts and tabs are set up.
        getContentBinding().contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Creates an empty, unlabelled data set drawn with circles of radius 3 and no value text or
     * icons. onPreCreate passes true for the front sets and false for the rear ones, so the flag
     * picks the front or rear line colour. The label is set later in loadPressureData.
     */
    private LineDataSet createDataSet(boolean left) {
        LineDataSet set1 = new LineDataSet(new ArrayList<>(), "");
        set1.setDrawIcons(false);
        set1.setDrawValues(false);
        set1.setCircleRadius(3f);
        if (left) {
            set1.setCircleColor(0xFF688CC0);
            set1.setColor(0xFF688CC0);

        } else {
            set1.setCircleColor(0xFFECAE8C);
            set1.setColor(0xFFECAE8C);
        }
        return set1;
    }

    /**
     * Replaces the entries of set with list and redraws lineChart. The set is edited in place
     * through getValues, and then both the set and the chart's LineData are told to recompute
     * their minimum and maximum values. clear followed by setData with the same LineData drops any
     * highlight and makes the chart recalculate for the new values.
     */
    private void updateChart(LineChart lineChart, LineDataSet set, List<Entry> list) {
        set.getValues().clear();
        set.getValues().addAll(list);
        set.notifyDataSetChanged();
        lineChart.getData().notifyDataChanged();
        LineData data = lineChart.getData();
        lineChart.clear();
        lineChart.setData(data);
        lineChart.invalidate();
        // Limits the visible window to at most six x units, so longer histories are reached by
        // dragging. Example: 20 records give x 0 to 19, but only a span of six units, such as 0 to
        // 6, shows at once.
        lineChart.setVisibleXRange(0.0F, 6.0F);
        // Hides all four detail panels, not only this chart's. Since loadPressureData calls this
        // four times, every reload closes any open panel.
        getContentBinding().frDetailLayout.setVisibility(View.GONE);
        getContentBinding().flDetailLayout.setVisibility(View.GONE);
        getContentBinding().brDetailLayout.setVisibility(View.GONE);
        getContentBinding().blDetailLayout.setVisibility(View.GONE);
    }

    /**
     * Applies the shared look and touch rules to one chart and wires its tap listener. Dragging
     * and horizontal zoom are on, and vertical zoom is off.
     */
    private void setupChart(LineChart chart) {
        chart.setNoDataText(getString(2131691133));
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);

        // The listener picks the detail panel by comparing chart.getId with the four chart ids, so
        // one body serves all four charts. A chart with any other id shows no panel.
        chart.setOnChartValueSelectedListener(
            new OnChartValueSelectedListener() {
                @Override
                @SuppressLint("SetTextI18n")
                public void onValueSelected(Entry e, Highlight highlight) {
                    // Entries built by loadPressureData always carry TyrePointData. Any other
                    // entry skips the panel but is still logged below.
                    if (e.getData() instanceof TyrePressureChartView.TyrePointData) {
                        TyrePressureChartView.TyrePointData chartPoint = (TyrePressureChartView.TyrePointData) e.getData();
                        if (chart.getId() == R.id.id_fr_chart) {
                            getContentBinding().frDetailLayout.setVisibility(View.VISIBLE);

                            // Same choice as in onEvent: a null temp leaves temperature out of the
                            // text, and unit option 2 multiplies ty by 100 before formatting.
                            if (chartPoint.temp == null) {
                                if (TaiyaUnitOption.getUnit() == 2) {
                                    getContentBinding().frDetailValue.setText(
                                        getString(
                                            2131692513,
                                            chartPoint.ty * 100));

                                } else {
                                    getContentBinding().frDetailValue.setText(
                                        getString(2131692515, chartPoint.ty));
                                }
                            } else {
                                if (TaiyaUnitOption.getUnit() == 2) {
                                    getContentBinding().frDetailValue.setText(
                                        getString(
                                            2131692512,
                                            chartPoint.ty * 100,
                                            chartPoint.temp));

                                } else {
                                    getContentBinding().frDetailValue.setText(
                                        getString(
                                            2131692514, chartPoint.ty, chartPoint.temp));
                                }
                            }
                            // Turns time into a Date and formats it with the pattern held in a
                            // string resource.
                            getContentBinding().frDetailTime.setText(
                                DateUtils.formatDate(new Date(chartPoint.time), StringResHelper.getString(2131690957)));

                        } else if (chart.getId() == R.id.id_fl_chart) {
                            getContentBinding().flDetailLayout.setVisibility(View.VISIBLE);

                            if (chartPoint.temp == null) {
                                if (TaiyaUnitOption.getUnit() == 2) {
                                    getContentBinding().flDetailValue.setText(
                                        getString(
                                            2131692513,
                                            chartPoint.ty * 100));

                                } else {
                                    getContentBinding().flDetailValue.setText(
                                        getString(2131692515, chartPoint.ty));
                                }
                            } else {
                                if (TaiyaUnitOption.getUnit() == 2) {
                                    getContentBinding().flDetailValue.setText(
                                        getString(
                                            2131692512,
                                            chartPoint.ty * 100,
                                            chartPoint.temp));

                                } else {
                                    getContentBinding().flDetailValue.setText(
                                        getString(
                                            2131692514, chartPoint.ty, chartPoint.temp));
                                }
                            }
                            getContentBinding().flDetailTime.setText(
                                DateUtils.formatDate(new Date(chartPoint.time), StringResHelper.getString(2131690957)));

                        } else if (chart.getId() == R.id.id_br_chart) {
                            // The fl, br and bl branches repeat the fr branch, each with its own
                            // panel, value view and time view.
                            getContentBinding().brDetailLayout.setVisibility(View.VISIBLE);

                            if (chartPoint.temp == null) {
                                if (TaiyaUnitOption.getUnit() == 2) {
                                    getContentBinding().brDetailValue.setText(
                                        getString(
                                            2131692513,
                                            chartPoint.ty * 100));

                                } else {
                                    getContentBinding().brDetailValue.setText(
                                        getString(2131692515, chartPoint.ty));
                                }
                            } else {
                                if (TaiyaUnitOption.getUnit() == 2) {
                                    getContentBinding().brDetailValue.setText(
                                        getString(
                                            2131692512,
                                            chartPoint.ty * 100,
                                            chartPoint.temp));

                                } else {
                                    getContentBinding().brDetailValue.setText(
                                        getString(
                                            2131692514, chartPoint.ty, chartPoint.temp));
                                }
                            }
                            getContentBinding().brDetailTime.setText(
                                DateUtils.formatDate(new Date(chartPoint.time), StringResHelper.getString(2131690957)));

                        } else if (chart.getId() == R.id.id_bl_chart) {
                            getContentBinding().blDetailLayout.setVisibility(View.VISIBLE);

                            if (chartPoint.temp == null) {
                                if (TaiyaUnitOption.getUnit() == 2) {
                                    getContentBinding().blDetailValue.setText(
                                        getString(
                                            2131692513,
                                            chartPoint.ty * 100));

                                } else {
                                    getContentBinding().blDetailValue.setText(
                                        getString(2131692515, chartPoint.ty));
                                }
                            } else {
                                if (TaiyaUnitOption.getUnit() == 2) {
                                    getContentBinding().blDetailValue.setText(
                                        getString(
                                            2131692512,
                                            chartPoint.ty * 100,
                                            chartPoint.temp));

                                } else {
                                    getContentBinding().blDetailValue.setText(
                                        getString(
                                            2131692514, chartPoint.ty, chartPoint.temp));
                                }
                            }
                            getContentBinding().blDetailTime.setText(
                                DateUtils.formatDate(new Date(chartPoint.time), StringResHelper.getString(2131690957)));
                        }
                    }
                    // Inside this anonymous listener, this refers to the listener object, not the
                    // activity, so the listener is what LogUtil receives.
                    LogUtil.log(this,
                        "onValueSelected" + e.getData() + "  " + chart.getId() + "  " + R.id.id_fl_chart + "  " + R.id.id_fr_chart);
                }

                @Override
                public void onNothingSelected() {
                    // Clearing the selection hides only this chart's panel, unlike updateChart,
                    // which hides all four.
                    LogUtil.log(this, "onNothingSelected");
                    if (chart.getId() == R.id.id_fr_chart) {
                        getContentBinding().frDetailLayout.setVisibility(View.GONE);
                    } else if (chart.getId() == R.id.id_fl_chart) {
                        getContentBinding().flDetailLayout.setVisibility(View.GONE);
                    } else if (chart.getId() == R.id.id_br_chart) {
                        getContentBinding().brDetailLayout.setVisibility(View.GONE);
                    } else if (chart.getId() == R.id.id_bl_chart) {
                        getContentBinding().blDetailLayout.setVisibility(View.GONE);
                    }
                }
            });
        // With this off, a drag only pans the chart and does not select points, so only a tap
        // opens the detail panel.
        chart.setHighlightPerDragEnabled(false);
        chart.getDescription().setText("");
        // Caps drawn values at six, in line with the six-unit window set in updateChart. Value
        // text is already turned off in createDataSet.
        chart.setMaxVisibleValueCount(6);
        // The left axis is fixed from 1 to 4 with a label every 1, so readings outside that range
        // do not fit in the plotted area.
        chart.getAxisLeft().setAxisMaximum(4f);
        chart.getAxisLeft().setAxisMinimum(1f);
        chart.getAxisLeft().setGridLineWidth(0.5f);
        chart.getAxisLeft().setSpaceMax(0.5f);
        // Axis line widths and y offsets are converted from dp with DensityUtils so they scale
        // with screen density. Grid line widths are passed as raw values.
        chart.getAxisLeft().setAxisLineWidth(DensityUtils.dpToPx(this, 0.5f));
        chart.getAxisLeft().setGranularity(1f);
        chart.getAxisLeft().setYOffset((float) DensityUtils.dpToPx(this, 2.0f));

        // Only the left axis is shown. The right axis is disabled here, although refresh
        // still sets a colour on it.
        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisRight().setDrawLabels(false);

        // The x axis sits at the bottom with no grid lines and a step of 1, one step per record
        // index. spaceMax of 0.5 leaves half a step after the last point.
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setSpaceMax(0.5f);
        chart.getXAxis().setGranularity(1f);
        chart.getXAxis().setAxisLineWidth(DensityUtils.dpToPx(this, 0.5f));
        chart.getXAxis().setDrawAxisLine(true);
        chart.getXAxis().setGridLineWidth(0.5f);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setGranularityEnabled(true);
        chart.getXAxis().setYOffset((float) DensityUtils.dpToPx(this, 2.0f));
    }
}
