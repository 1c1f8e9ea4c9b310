/*
 * Shows live tyre pressures and temperatures as text and the stored pressure history as line
 * charts. Live values arrive through EventBus handlers on the main thread. History is read from
 * the TyrePressure table on a ThreadManager worker, split into one entry list per tyre and posted
 * back to the main thread. There it is copied into the LineDataSets created in onInitViews and
 * attached to the charts in setupViews. When hasExtraTyres is true, four charts show every tyre at
 * once. Otherwise two charts show the left and right tyre of the front or rear axle, chosen by
 * tapping the car images, which flips isFrontMode and reloads.
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.TyrePressureBinding2;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.setting.TaiyaUnitOption;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.manage.tyre.core.TyreManager;
import com.rallevel.autoui.manage.tpms.event.TpmsEvent;
import com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.TyrePressure;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class TyrePressureChartView extends BaseWidgetView<TyrePressureBinding2> implements View.OnClickListener {
    /**
     * Feeds the fr chart. It holds the right front tyre in the four-chart layout and the left tyre
     * of the selected axle in the two-chart layout.
     */
    private LineDataSet frontSet;
    /**
     * Chooses the axle for the two-chart layout. It is set true in onInitViews and changed only by
     * onClick. It is read when a load starts and read again when that load's result reaches the
     * main thread.
     */
    private boolean isFrontMode;
    /**
     * Created only when hasExtraTyres is true and null otherwise. Every use is guarded by the same
     * check.
     */
    private LineDataSet outerFrontSet;
    private LineDataSet outerRearSet;
    /**
     * Feeds the br chart: the right rear tyre in the four-chart layout, or the right tyre of the
     * selected axle in the two-chart layout.
     */
    private LineDataSet rearSet;

    @Override
    protected TyrePressureBinding2 createBinding(LayoutInflater inflater) {
        return TyrePressureBinding2.inflate(inflater);
    }

    public TyrePressureChartView(Context context, WidgetCallback cb) {
        super(context, cb);
        this.widgetType = LauncherWidgetKind.TAIYA;
    }

    /**
     * Attached to each chart Entry so the selection listener can show the recorded pressure,
     * temperature and time without reading the database again. temp may be null because it is
     * boxed.
     */
    public static class TyrePointData {
        public Integer temp;
        public long time;
        public float ty;

        public TyrePointData(long time, float ty, Integer temp) {
            this.time = time;
            this.ty = ty;
            this.temp = temp;
        }

        @Override
        public String toString() {
            return "TaiyaWidgetView.MyData(time=" + this.time + ", ty=" + this.ty + ", temp=" + this.temp + ")";
        }
    }

    /**
     * Rebuilds every chart from all stored records on each call, so repeated calls redo the full
     * read and sort. Chart objects are touched only inside the posted main-thread blocks.
     */
    private void loadPressureData() {
        // Takes a snapshot of the mode so the whole record set is split for one axle, even if a
        // tap changes isFrontMode while the worker runs.
        final boolean frontMode = this.isFrontMode;
        ThreadManager.getInstance().execute(() -> {
            // Runs on a ThreadManager worker so the database read and the sort stay off the UI
            // thread.
            List<TyrePressure> result = DbManage.self().getAll(TyrePressure.class);
            // newest records first
            Collections.sort(result, (o1, o2) -> {
                if (o1.getTime() == null || o2.getTime() == null) {
                    return 0;
                }
                return Long.compare(o2.getTime().longValue(), o1.getTime().longValue());
            });
            final List<Entry> flDate = new ArrayList<>();
            final List<Entry> frDate = new ArrayList<>();
            final List<Entry> rlDate = new ArrayList<>();
            final List<Entry> rrDate = new ArrayList<>();
            // The x value is the rank after sorting, not the time. With records at times 300, 200
            // and 100, they land at x=0, 1 and 2, newest on the left; the real time is kept only
            // in TyrePointData.
            int oIndex = 0;
            for (TyrePressure item : result) {
                // Four-chart layouts collect all four tyres per record. The two-chart layout
                // collects only the axle that was chosen when this load began, leaving the other
                // two lists empty.
                if (hasExtraTyres()) {
                    Entry eFl = new Entry(oIndex, item.getFl().floatValue());
                    eFl.setData(new TyrePointData(item.getTime().longValue(), item.getFl().floatValue(), item.getFlt()));
                    flDate.add(eFl);
                    Entry eFr = new Entry(oIndex, item.getFr().floatValue());
                    eFr.setData(new TyrePointData(item.getTime().longValue(), item.getFr().floatValue(), item.getFrt()));
                    frDate.add(eFr);
                    Entry eRl = new Entry(oIndex, item.getBl().floatValue());
                    eRl.setData(new TyrePointData(item.getTime().longValue(), item.getBl().floatValue(), item.getBlt()));
                    rlDate.add(eRl);
                    Entry eRr = new Entry(oIndex, item.getBr().floatValue());
                    eRr.setData(new TyrePointData(item.getTime().longValue(), item.getBr().floatValue(), item.getBrt()));
                    rrDate.add(eRr);
                } else if (frontMode) {
                    Entry eFl2 = new Entry(oIndex, item.getFl().floatValue());
                    eFl2.setData(new TyrePointData(item.getTime().longValue(), item.getFl().floatValue(), item.getFlt()));
                    flDate.add(eFl2);
                    Entry eFr2 = new Entry(oIndex, item.getFr().floatValue());
                    eFr2.setData(new TyrePointData(item.getTime().longValue(), item.getFr().floatValue(), item.getFrt()));
                    frDate.add(eFr2);
                } else {
                    Entry eRl2 = new Entry(oIndex, item.getBl().floatValue());
                    eRl2.setData(new TyrePointData(item.getTime().longValue(), item.getBl().floatValue(), item.getBlt()));
                    rlDate.add(eRl2);
                    Entry eRr2 = new Entry(oIndex, item.getBr().floatValue());
                    eRr2.setData(new TyrePointData(item.getTime().longValue(), item.getBr().floatValue(), item.getBrt()));
                    rrDate.add(eRr2);
                }
                oIndex++;
            }
            if (hasExtraTyres()) {
                // The four-chart result has no mode check because isFrontMode cannot change in
                // that layout; setupViews installs no click listeners there.
                ThreadManager.getInstance().postToMain(() -> {
                    this.frontSet.setLabel(StringResHelper.getString(2131692608));
                    fillChart(getViewBinding().chartFr, this.frontSet, frDate);
                    this.outerFrontSet.setLabel(StringResHelper.getString(2131691302));
                    fillChart(getViewBinding().chartFl, this.outerFrontSet, flDate);
                    this.rearSet.setLabel(StringResHelper.getString(2131692599));
                    fillChart(getViewBinding().chartBr, this.rearSet, rrDate);
                    this.outerRearSet.setLabel(StringResHelper.getString(2131691293));
                    fillChart(getViewBinding().chartBl, this.outerRearSet, rlDate);
                });
            } else if (frontMode) {
                ThreadManager.getInstance().postToMain(() -> {
                    // Drops a stale result. If the user switched to the rear axle while this
                    // front-axle load was running, the newer load will fill the charts instead.
                    if (!this.isFrontMode) {
                        return;
                    }
                    this.frontSet.setLabel(StringResHelper.getString(2131691302));
                    // In the two-chart layout the fr chart takes the left tyre and the br chart
                    // the right tyre of the chosen axle. The labels use the same strings as the
                    // matching tyres in the four-chart branch.
                    fillChart(getViewBinding().chartFr, this.frontSet, flDate);
                    this.rearSet.setLabel(StringResHelper.getString(2131692608));
                    fillChart(getViewBinding().chartBr, this.rearSet, frDate);
                });
            } else {
                ThreadManager.getInstance().postToMain(() -> {
                    // Same stale-result guard as the front branch, for a switch back to the front
                    // axle.
                    if (this.isFrontMode) {
                        return;
                    }
                    this.frontSet.setLabel(StringResHelper.getString(2131691293));
                    fillChart(getViewBinding().chartFr, this.frontSet, rlDate);
                    this.rearSet.setLabel(StringResHelper.getString(2131692599));
                    fillChart(getViewBinding().chartBr, this.rearSet, rrDate);
                });
            }
        });
    }

    /**
     * True when ScreenMetrics reports layout variant 11 or isLayout2. It is checked again at each
     * use rather than cached.
     */
    private boolean hasExtraTyres() {
        return ScreenMetrics.getLayoutVariant() == 11 || ScreenMetrics.isLayout2();
    }

    @Override
    protected void onInitViews() {
        this.isFrontMode = true;
        this.frontSet = createDataSet(true);
        this.rearSet = createDataSet(false);
        if (hasExtraTyres()) {
            this.outerFrontSet = createDataSet(true);
            this.outerRearSet = createDataSet(false);
        }
    }

    @Override
    protected void setupViews() {
        // Each chart gets its LineData once here. fillChart later changes the values of the same
        // set and reads the data back from the chart, so it needs this step first.
        getViewBinding().chartFr.setData(new LineData(this.frontSet));
        configureChart(getViewBinding().chartFr);
        getViewBinding().chartBr.setData(new LineData(this.rearSet));
        configureChart(getViewBinding().chartBr);
        if (hasExtraTyres()) {
            getViewBinding().chartFl.setData(new LineData(this.outerFrontSet));
            configureChart(getViewBinding().chartFl);
            getViewBinding().chartBl.setData(new LineData(this.outerRearSet));
            configureChart(getViewBinding().chartBl);
        }
        // The four-chart layout sets fixed backgrounds and adds no click listeners, so the axle
        // never switches there.
        if (hasExtraTyres()) {
            getViewBinding().carBack.setBackgroundResource(2131235301);
            getViewBinding().carFront.setBackgroundResource(2131235301);
            getViewBinding().carBackLeft.setBackgroundResource(2131235299);
            getViewBinding().carBackRight.setBackgroundResource(2131235299);
            getViewBinding().carFrontLeft.setBackgroundResource(2131235297);
            getViewBinding().carFrontRight.setBackgroundResource(2131235297);
            getViewBinding().daiyuChart.setVisibility(View.VISIBLE);
        } else {
            // Only the two-chart layout can switch axles, through onClick.
            getViewBinding().carFront.setOnClickListener(this);
            getViewBinding().carBack.setOnClickListener(this);
        }
    }

    @Override
    protected void onViewsInitialized() {
        // Reads the current connection state from TyreManager, so the card is right before the
        // first TpmsReadyEvent arrives.
        TpmsReadyEvent ready = TyreManager.getInstance().getTyreState();
        getViewBinding().taiya.setVisibility(ready.getReady() ? View.VISIBLE : View.GONE);
        getViewBinding().taiyaNotConnect.setVisibility(ready.getReady() ? View.GONE : View.VISIBLE);
        if (ready.getReady()) {
            // Pushes TyreManager's current car data through the onEvent overload that matches its
            // type, so the value labels fill at once.
            onEvent(TyreManager.getInstance().getCarInfo());
        }
        // Loads the history whether or not the sensor is connected, since it comes from the
        // database.
        loadPressureData();
    }

    @Override
    public void onClick(View v) {
        // Each branch acts only when the mode would change. A second tap on the already selected
        // image does nothing and does not reload.
        if (v.getId() == R.id.in) {
            if (this.isFrontMode) {
                return;
            }
            this.isFrontMode = true;
            // Moves the highlight backgrounds to the front images and clears the rear ones before
            // reloading the front axle.
            getViewBinding().carBack.setBackgroundResource(2131101048);
            getViewBinding().carFront.setBackgroundResource(2131235301);
            getViewBinding().carBackLeft.setBackgroundResource(2131101048);
            getViewBinding().carBackRight.setBackgroundResource(2131101048);
            getViewBinding().carFrontLeft.setBackgroundResource(2131235297);
            getViewBinding().carFrontRight.setBackgroundResource(2131235299);
            loadPressureData();
            return;
        }
        // Switches to the rear axle, swapping the highlight backgrounds the other way.
        if (v.getId() == R.id.is && this.isFrontMode) {
            this.isFrontMode = false;
            getViewBinding().carFront.setBackgroundResource(2131101048);
            getViewBinding().carBack.setBackgroundResource(2131235301);
            getViewBinding().carFrontLeft.setBackgroundResource(2131101048);
            getViewBinding().carFrontRight.setBackgroundResource(2131101048);
            getViewBinding().carBackLeft.setBackgroundResource(2131235297);
            getViewBinding().carBackRight.setBackgroundResource(2131235299);
            loadPressureData();
        }
    }

    /**
     * Toggles between the data view and the not-connected view on the main thread each time the
     * connection state changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TpmsReadyEvent ready) {
        getViewBinding().taiya.setVisibility(ready.getReady() ? View.VISIBLE : View.GONE);
        getViewBinding().taiyaNotConnect.setVisibility(ready.getReady() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void apply() {
        super.apply();
        int textColorSecondary = SkinManager.getInstance().getSkinColor(2131100969);
        int textColorPrimary = SkinManager.getInstance().getSkinColor(2131100971);
        getViewBinding().chartFr.getXAxis().setGridColor(textColorSecondary);
        getViewBinding().chartFr.getXAxis().setAxisLineColor(textColorSecondary);
        getViewBinding().chartFr.getAxisLeft().setAxisLineColor(textColorSecondary);
        getViewBinding().chartFr.getAxisLeft().setGridColor(textColorSecondary);
        getViewBinding().chartFr.getAxisLeft().setTextColor(textColorPrimary);
        getViewBinding().chartFr.getAxisRight().setGridColor(textColorSecondary);
        // The fr and fl legends share one skin colour and the br and bl legends share another.
        getViewBinding().chartFr.getLegend().setTextColor(SkinManager.getInstance().getSkinColor(2131100973));
        getViewBinding().chartFr.invalidate();
        getViewBinding().chartBr.getXAxis().setGridColor(textColorSecondary);
        getViewBinding().chartBr.getXAxis().setAxisLineColor(textColorSecondary);
        getViewBinding().chartBr.getAxisLeft().setAxisLineColor(textColorSecondary);
        getViewBinding().chartBr.getAxisLeft().setGridColor(textColorSecondary);
        getViewBinding().chartBr.getAxisLeft().setTextColor(textColorPrimary);
        getViewBinding().chartBr.getAxisRight().setGridColor(textColorSecondary);
        getViewBinding().chartBr.getLegend().setTextColor(SkinManager.getInstance().getSkinColor(2131100974));
        getViewBinding().chartBr.invalidate();
        getViewBinding().chartFl.getXAxis().setGridColor(textColorSecondary);
        getViewBinding().chartFl.getXAxis().setAxisLineColor(textColorSecondary);
        getViewBinding().chartFl.getAxisLeft().setAxisLineColor(textColorSecondary);
        getViewBinding().chartFl.getAxisLeft().setGridColor(textColorSecondary);
        getViewBinding().chartFl.getAxisLeft().setTextColor(textColorPrimary);
        getViewBinding().chartFl.getAxisRight().setGridColor(textColorSecondary);
        getViewBinding().chartFl.getLegend().setTextColor(SkinManager.getInstance().getSkinColor(2131100973));
        getViewBinding().chartFl.invalidate();
        getViewBinding().chartBl.getXAxis().setGridColor(textColorSecondary);
        getViewBinding().chartBl.getXAxis().setAxisLineColor(textColorSecondary);
        getViewBinding().chartBl.getAxisLeft().setAxisLineColor(textColorSecondary);
        getViewBinding().chartBl.getAxisLeft().setGridColor(textColorSecondary);
        getViewBinding().chartBl.getAxisLeft().setTextColor(textColorPrimary);
        getViewBinding().chartBl.getAxisRight().setGridColor(textColorSecondary);
        getViewBinding().chartBl.getLegend().setTextColor(SkinManager.getInstance().getSkinColor(2131100974));
        getViewBinding().chartBl.invalidate();
    }

    /**
     * Updates the four live value labels and marks any pressure outside the warning range. The
     * event is ignored while TyreManager is not running.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TpmsEvent event) {
        if (!TyreManager.getInstance().isRunning()) {
            return;
        }
        Integer fl = event.getLfTemp();
        Integer fr = event.getRfTemp();
        Integer rl = event.getLbTemp();
        Integer rr = event.getRbTemp();
        // Front tyres are formatted with formatValueWithFlag and rear tyres with
        // formatValueWithFlags, which takes one more flag.
        getViewBinding().flValue.setText(TaiyaUnitOption.formatValueWithFlag(event.getLfPressure(), fl, true));
        getViewBinding().frValue.setText(TaiyaUnitOption.formatValueWithFlag(event.getRfPressure(), fr, true));
        getViewBinding().blValue.setText(TaiyaUnitOption.formatValueWithFlags(event.getLbPressure(), rl, true, true));
        getViewBinding().brValue.setText(TaiyaUnitOption.formatValueWithFlags(event.getRbPressure(), rr, true, true));
        // The range comes from preferences, defaulting to 2.0 and 3.5. A left front reading of 3.8
        // is above 3.5 and gets the warning appearance; 2.6 gets the normal one.
        float max = PrefUtil.getFloat("SDATA_TY_WARN_NUM_MAX", 3.5f);
        float min = PrefUtil.getFloat("SDATA_TY_WARN_NUM_MIN", 2.0f);
        // A null pressure falls through to the normal appearance rather than the warning.
        if (event.getLfPressure() != null && (event.getLfPressure().floatValue() < min || event.getLfPressure().floatValue() > max)) {
            getViewBinding().flValue.setTextAppearance(2131755406);
        } else {
            getViewBinding().flValue.setTextAppearance(2131755403);
        }
        if (event.getRfPressure() != null && (event.getRfPressure().floatValue() < min || event.getRfPressure().floatValue() > max)) {
            getViewBinding().frValue.setTextAppearance(2131755406);
        } else {
            getViewBinding().frValue.setTextAppearance(2131755403);
        }
        if (event.getLbPressure() != null && (event.getLbPressure().floatValue() < min || event.getLbPressure().floatValue() > max)) {
            getViewBinding().blValue.setTextAppearance(2131755406);
        } else {
            getViewBinding().blValue.setTextAppearance(2131755403);
        }
        if (event.getRbPressure() != null && (event.getRbPressure().floatValue() < min || event.getRbPressure().floatValue() > max)) {
            getViewBinding().brValue.setTextAppearance(2131755406);
        } else {
            getViewBinding().brValue.setTextAppearance(2131755403);
        }
    }

    private LineDataSet createDataSet(boolean isFrontMode) {
        // The parameter hides the field of the same name and only picks between the two colours.
        // Each set starts empty with a blank label, and drawn values and icons are turned off.
        LineDataSet dataSet = new LineDataSet(new ArrayList<>(), "");
        dataSet.setDrawIcons(false);
        dataSet.setDrawValues(false);
        dataSet.setCircleRadius(3.0f);
        if (isFrontMode) {
            dataSet.setCircleColor(-9925440);
            dataSet.setColor(-9925440);
        } else {
            dataSet.setCircleColor(-1266036);
            dataSet.setColor(-1266036);
        }
        return dataSet;
    }

    /**
     * Replaces the set's values in place, then reloads the chart, which must already hold its
     * LineData from setupViews.
     */
    private void fillChart(LineChart chart, LineDataSet dataSet, List<Entry> values) {
        // Clearing before adding lets each reload replace the old history rather than add to it.
        dataSet.getValues().clear();
        dataSet.getValues().addAll(values);
        dataSet.notifyDataSetChanged();
        chart.getData().notifyDataChanged();
        LineData data = chart.getData();
        // The data is read first because clear detaches it, and setting it back makes the chart
        // recalculate its range from the new entries.
        chart.clear();
        chart.setData(data);
        chart.invalidate();
        // Called after the data is set, because it limits the view to 6 x units. That is up to
        // seven consecutive records, counting from the newest; the rest are reached by dragging.
        chart.setVisibleXRange(0.0f, 6.0f);
        // Every refresh hides all four detail pop-ups, since a shown selection may no longer match
        // the new entries.
        getViewBinding().frShow.setVisibility(View.GONE);
        getViewBinding().brShow.setVisibility(View.GONE);
        getViewBinding().flShow.setVisibility(View.GONE);
        getViewBinding().blShow.setVisibility(View.GONE);
    }

    /**
     * Applies the shared set-up to each chart. The selection listener finds the right pop-up by
     * comparing the chart's view id with the four chart ids.
     */
    private void configureChart(final LineChart chart) {
        chart.setNoDataText(getContext().getString(2131691934));
        chart.setDragEnabled(true);
        // Dragging and horizontal zoom are enabled and vertical zoom is disabled, so the pressure
        // scale stays fixed while the history scrolls.
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            @SuppressLint({"SetTextI18n"})
            public void onValueSelected(Entry e, Highlight h) {
                // Only entries that carry TyrePointData open a pop-up. It shows the formatted
                // pressure and temperature, and the record time formatted with a pattern read from
                // a string resource.
                if (e.getData() instanceof TyrePointData) {
                    TyrePointData data = (TyrePointData) e.getData();
                    if (chart.getId() == R.id.fr) {
                        TyrePressureChartView.this.getViewBinding().frShow.setVisibility(View.VISIBLE);
                        TyrePressureChartView.this.getViewBinding().frShowValue.setText(TaiyaUnitOption.formatValueWithIndex(Float.valueOf(data.ty), data.temp));
                        TyrePressureChartView.this.getViewBinding().frShowTime.setText(DateUtils.formatDate(new Date(data.time), StringResHelper.getString(2131691693)));
                    } else if (chart.getId() == R.id.br) {
                        TyrePressureChartView.this.getViewBinding().brShow.setVisibility(View.VISIBLE);
                        TyrePressureChartView.this.getViewBinding().brShowValue.setText(TaiyaUnitOption.formatValueWithIndex(Float.valueOf(data.ty), data.temp));
                        TyrePressureChartView.this.getViewBinding().brShowTime.setText(DateUtils.formatDate(new Date(data.time), StringResHelper.getString(2131691693)));
                    } else if (chart.getId() == R.id.fl) {
                        TyrePressureChartView.this.getViewBinding().flShow.setVisibility(View.VISIBLE);
                        TyrePressureChartView.this.getViewBinding().flShowValue.setText(TaiyaUnitOption.formatValueWithIndex(Float.valueOf(data.ty), data.temp));
                        TyrePressureChartView.this.getViewBinding().flShowTime.setText(DateUtils.formatDate(new Date(data.time), StringResHelper.getString(2131691693)));
                    } else if (chart.getId() == R.id.bl) {
                        TyrePressureChartView.this.getViewBinding().blShow.setVisibility(View.VISIBLE);
                        TyrePressureChartView.this.getViewBinding().blShowValue.setText(TaiyaUnitOption.formatValueWithIndex(Float.valueOf(data.ty), data.temp));
                        TyrePressureChartView.this.getViewBinding().blShowTime.setText(DateUtils.formatDate(new Date(data.time), StringResHelper.getString(2131691693)));
                    }
                }
                String selectedLog = "onValueSelected" + e.getData() + "  " + chart.getId() + "  2131297095  2131297099";
            }

            @Override
            public void onNothingSelected() {
                if (chart.getId() == R.id.fr) {
                    TyrePressureChartView.this.getViewBinding().frShow.setVisibility(View.GONE);
                    return;
                }
                if (chart.getId() == R.id.br) {
                    TyrePressureChartView.this.getViewBinding().brShow.setVisibility(View.GONE);
                } else if (chart.getId() == R.id.fl) {
                    TyrePressureChartView.this.getViewBinding().flShow.setVisibility(View.GONE);
                } else if (chart.getId() == R.id.bl) {
                    TyrePressureChartView.this.getViewBinding().blShow.setVisibility(View.GONE);
                }
            }
        });
        // Dragging scrolls the chart and does not move the highlight.
        chart.setHighlightPerDragEnabled(false);
        chart.getDescription().setText("");
        chart.setMaxVisibleValueCount(6);
        // The y axis is fixed from 1.0 to 4.0 with steps of 1, so readings outside that range fall
        // off the visible scale.
        chart.getAxisLeft().setAxisMaximum(4.0f);
        chart.getAxisLeft().setAxisMinimum(1.0f);
        chart.getAxisLeft().setGridLineWidth(0.5f);
        chart.getAxisLeft().setSpaceMax(0.5f);
        chart.getAxisLeft().setAxisLineWidth(DensityUtils.dpToPx(getActivity(), 0.5f));
        chart.getAxisLeft().setGranularity(1.0f);
        chart.getAxisLeft().setYOffset((float) DensityUtils.dpToPx(getActivity(), 2.0f));
        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setSpaceMax(0.5f);
        chart.getXAxis().setGranularity(1.0f);
        chart.getXAxis().setAxisLineWidth(DensityUtils.dpToPx(getActivity(), 0.5f));
        chart.getXAxis().setDrawAxisLine(true);
        chart.getXAxis().setGridLineWidth(0.5f);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setGranularityEnabled(true);
        chart.getXAxis().setYOffset((float) DensityUtils.dpToPx(getActivity(), 2.0f));
    }
}
