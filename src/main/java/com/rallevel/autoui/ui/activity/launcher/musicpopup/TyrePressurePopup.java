/*
 * Shows a slide-up popup with live tyre pressure readings for four wheels and four line charts of
 * stored pressure history. The constructor inflates one of two layouts through PopupBinding, wires
 * the charts to four LineDataSet fields and sets up drag and tap-to-close handling. show()
 * registers this object with EventBus and SkinRegistry, then refreshData() fills the text views
 * from the current TpmsEvent and loads the database history on a worker thread before posting
 * chart updates to the main thread. hide() reverses the registrations and dismisses through
 * PopupController, and the shared AppFlags.popupShowing flag keeps show() from opening the popup
 * twice.
 */
package com.rallevel.autoui.ui.activity.launcher.musicpopup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.CarPanelBinding;
import com.rallevel.autoui.binding.DashboardBinding;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.TaiyaUnitOption;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.tyre.core.TyreManager;
import com.rallevel.autoui.manage.tpms.event.TpmsEvent;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.TyrePressure;
import com.rallevel.autoui.popup.PopupSizeUtil;
import com.rallevel.autoui.overlay.menu.PopupController;
import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.SkinResources;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.widget.TyrePressureChartView.TyrePointData;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives clicks from the root and rootPanel views to close the popup, and receives skin changes
 * through refresh() while it is showing.
 */
public class TyrePressurePopup implements View.OnClickListener, Skinnable {

    /**
     * Single view holder used by every method, whichever of the two layouts inflate() picked.
     */
    private final PopupBinding binding;
    /**
     * Each data set object stays attached to the same chart for the popup's lifetime;
     * updateChart() refills it in place rather than replacing it.
     */
    private final LineDataSet frontLeftSet;
    private final LineDataSet frontRightSet;
    private final LineDataSet rearLeftSet;
    private final LineDataSet rearRightSet;
    private final PopupController popupHelper;

    public TyrePressurePopup() {
        // ContextHelper is initialised before inflation; show() initialises it again in its
        // delayed task.
        ContextHelper.init(AppEx.getInstance());

        LayoutInflater inflater = LayoutInflater.from(AppEx.getInstance());
        binding = inflate(inflater);

        // Taps on either the root or rootPanel reach onClick(), which hides the popup, so tapping
        // the panel area closes it.
        binding.rootPanel.setOnClickListener(this);
        binding.getRoot().setOnClickListener(this);

        popupHelper = new PopupController();
        popupHelper.setAutoRefresh(true);

        // setMode receives 11 or 12 from these device checks; on the isTypeTwo branch the choice
        // depends on whether ActivityTracker reports a top activity at construction time.
        if (DeviceConfig.isDuduOsDevice()) {
            popupHelper.setMode(11);
        } else if (DeviceConfig.isTypeTwo()) {
            if (ActivityTracker.getTopActivity() == null) {
                popupHelper.setMode(11);
            } else {
                popupHelper.setMode(12);
            }
        } else if (DeviceConfig.isLegacyGroup()) {
            popupHelper.setMode(11);
        } else {
            popupHelper.setMode(12);
        }


        // Runs after setMode so that isPreferOverlay() reflects the chosen mode.
        PanelLayout.layoutPanel(binding.popup, binding.rootPanel, popupHelper.isPreferOverlay());

        // The boolean only selects the line colour in createDataSet(), so frontLeftSet and
        // rearLeftSet share one colour and the other two share the second.
        frontLeftSet = createDataSet(true);
        frontRightSet = createDataSet(false);
        rearLeftSet = createDataSet(true);
        rearRightSet = createDataSet(false);

        // These chart-to-set pairings must match the ones loadPressures() uses, because
        // updateChart() reattaches the chart's existing LineData and would otherwise draw a set on
        // a chart its entries were not built for.
        binding.chartFr.setData(new LineData(frontLeftSet));
        setupChart(binding.chartFr);
        binding.chartBr.setData(new LineData(frontRightSet));
        setupChart(binding.chartBr);
        binding.chartFl.setData(new LineData(rearLeftSet));
        setupChart(binding.chartFl);
        binding.chartBl.setData(new LineData(rearRightSet));
        setupChart(binding.chartBl);

        binding.carBack.setBackgroundResource(2131232066);
        binding.carFront.setBackgroundResource(2131232066);

        binding.carBackLeft.setBackgroundResource(2131232491);
        binding.carBackRight.setBackgroundResource(2131232491);
        binding.carFrontLeft.setBackgroundResource(2131232489);
        binding.carFrontRight.setBackgroundResource(2131232489);

        // The tyre protocol name is treated as a package name; only when it is non-empty and known
        // to LauncherAppManager does the drag get a second callback that hides the popup and
        // launches that app.
        String packageName = TyreManager.getInstance().getProtocolName();
        if (MiscUtils.isNotEmpty(packageName) && LauncherAppManager.getInstance().containsPackage(packageName)) {
            // The drag threshold is 150 dp in pixels minus 10; at density 1.5 that is 225 - 10 =
            // 215 px.
            PanelLayout.bindDrag(binding.popup, binding.touchView, DensityUtils.dpToPx(AppEx.getInstance(), 150f) - 10, this::hide, () -> {
                hide();
                LauncherAppManager.getInstance().launchApp(packageName);
            });
        } else {
            PanelLayout.bindDrag(binding.popup, binding.touchView, DensityUtils.dpToPx(AppEx.getInstance(), 150f) - 10, this::hide);
        }

        // On isMinimModel devices the eight detail text views keep their font padding.
        if (DeviceConfig.isMinimModel()) {
            binding.flShowValue.setIncludeFontPadding(true);
            binding.flShowTime.setIncludeFontPadding(true);

            binding.frShowValue.setIncludeFontPadding(true);
            binding.frShowTime.setIncludeFontPadding(true);

            binding.blShowValue.setIncludeFontPadding(true);
            binding.blShowTime.setIncludeFontPadding(true);

            binding.brShowValue.setIncludeFontPadding(true);
            binding.brShowTime.setIncludeFontPadding(true);
        }

    }

    /**
     * The cached car info is applied only when the tyre state reports ready, so the text views do
     * not show stale data before the first reading; history loading runs either way.
     */
    private void refreshData() {
        if (TyreManager.getInstance().getTyreState().getReady()) {
            onEvent(TyreManager.getInstance().getCarInfo());
        }
        loadPressures();
    }

    /**
     * Reads every TyrePressure row off the main thread, builds four entry lists, then touches the
     * data sets and charts only on the main thread so the chart never sees a half-filled set.
     */
    private void loadPressures() {
        ThreadManager.getInstance().execute(() -> {
            List<TyrePressure> pressures = DbManage.self().getAll(TyrePressure.class);

            // newest first
            Collections.sort(pressures, (o1, o2) -> {
                // Records that have times sort newest first. Records lacking a time go after them
                // and compare equal to each other.
                if (o1.getTime() != null && o2.getTime() != null) {
                    return Long.compare(o2.getTime(), o1.getTime());
                }

                // Reached when at least one time is null: Boolean.compare(false, true) is -1, so a
                // timed record sorts before an untimed one. Example: times 100, 300, null, 200
                // give 300, 200, 100, null.
                return Boolean.compare(o1.getTime() == null, o2.getTime() == null);
            });

            List<Entry> dataFl = new ArrayList<>();
            List<Entry> dataFr = new ArrayList<>();
            List<Entry> dataBl = new ArrayList<>();
            List<Entry> dataBr = new ArrayList<>();

            // X is the position in the sorted list, so x = 0 is the newest record and larger x
            // values are older; for the sort example, 300 gets x 0 and the null-time record gets x
            // 3.
            int index = 0;
            for (TyrePressure pressure : pressures) {
                Entry entryFl = new Entry(index, pressure.getFl());
                // Each entry carries its record's time, pressure and per-wheel second value so the
                // selection listener in setupChart() can show them without looking the row up
                // again.
                entryFl.setData(new TyrePointData(pressure.getTime(), pressure.getFl(), pressure.getFlt()));

                dataFl.add(entryFl);

                Entry entryFr = new Entry(index, pressure.getFr());
                entryFr.setData(new TyrePointData(pressure.getTime(), pressure.getFr(), pressure.getFrt()));
                dataFr.add(entryFr);
                Entry entrybl = new Entry(index, pressure.getBl());
                entrybl.setData(new TyrePointData(pressure.getTime(), pressure.getBl(), pressure.getBlt()));
                dataBl.add(entrybl);

                Entry entrybr = new Entry(index, pressure.getBr());
                entrybr.setData(new TyrePointData(pressure.getTime(), pressure.getBr(), pressure.getBrt()));
                dataBr.add(entrybr);
                index++;
            }

            // Entry lists are handed to the main thread fully built; setLabel uses string
            // resources resolved here on the main thread.
            ThreadManager.getInstance().postToMain(() -> {
                frontLeftSet.setLabel(StringResHelper.getString(2131692608));
                updateChart(binding.chartFr, frontLeftSet, dataFr);

                rearLeftSet.setLabel(StringResHelper.getString(2131691302));
                updateChart(binding.chartFl, rearLeftSet, dataFl);

                frontRightSet.setLabel(StringResHelper.getString(2131692599));
                updateChart(binding.chartBr, frontRightSet, dataBr);

                rearRightSet.setLabel(StringResHelper.getString(2131691293));
                updateChart(binding.chartBl, rearRightSet, dataBl);
            });

        });

    }


    /**
     * Three guards make repeat calls harmless: the global AppFlags.popupShowing flag,
     * PopupController.canShow() and its own isShowing() state.
     */
    public void show() {
        if (AppFlags.popupShowing) {
            return;
        }
        if (!popupHelper.canShow()) {
            return;
        }
        if (popupHelper.isShowing()) {
            return;
        }

        // With animation on, the panel starts at the usable screen height and slides to
        // translation 0 while rootPanel fades in; PopupSizeUtil.getPopupWidth() is used as the
        // duration for every step.
        if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
            binding.popup.setY(ScreenSize.getUsableHeight());
            binding.popup.animate().translationY(0).setDuration(PopupSizeUtil.getPopupWidth()).start();

            binding.rootPanel.setAlpha(0);
            // setListener(null) clears any end listener left on rootPanel's animator by an earlier
            // hide(), which would otherwise call dismiss() at the end of this fade-in.
            binding.rootPanel.animate().alpha(1)
                    .setDuration(PopupSizeUtil.getPopupWidth())
                    .setListener(null).start();

            // The background panel is set to 200 dp only after the slide duration has elapsed.
            ThreadManager.getInstance().postToMainDelayed(() -> {
                ContextHelper.init(AppEx.getInstance());

                binding.bgPanel.getLayoutParams().height = DensityUtils.dpToPx(AppEx.getInstance(), 200f);
                binding.bgPanel.requestLayout();
            }, PopupSizeUtil.getPopupWidth());
        } else {
            binding.rootPanel.setAlpha(1);
        }

        // Posted before register(this), so this popup does not receive its own value 13; other
        // subscribers see it while the popup opens.
        EventBus.getDefault().post(new StateBarIntEvent(13));

        AppFlags.popupShowing = true;

        popupHelper.show(binding.getRoot());

        // Registration happens after popupHelper.show(), and hide() unregisters only when
        // isShowing() is true, which keeps register and unregister paired.
        EventBus.getDefault().register(this);
        SkinRegistry.getInstance().addListener(this);

        // Runs last so the EventBus subscription is already active when the first reading is
        // applied.
        refreshData();
    }


    /**
     * Called through SkinRegistry while the popup is showing; reapplies four skin colours to each
     * chart's axes, grid and legend and redraws it.
     */
    @Override
    public void refresh() {
        final int textColor = SkinResources.getSkinColor(2131099994);
        final int colorAxis = SkinResources.getSkinColor(2131100164);
        final int colorLegend = SkinResources.getSkinColor(2131100160);
        final int colorHrChart = SkinResources.getSkinColor(2131100158);

        binding.chartFr.getXAxis().setGridColor(textColor);
        binding.chartFr.getXAxis().setAxisLineColor(textColor);
        binding.chartFr.getAxisLeft().setAxisLineColor(textColor);
        binding.chartFr.getAxisLeft().setGridColor(textColor);
        binding.chartFr.getAxisLeft().setTextColor(colorAxis);
        binding.chartFr.getAxisRight().setGridColor(textColor);
        binding.chartFr.getLegend().setTextColor(colorLegend);
        binding.chartFr.invalidate();

        binding.chartBr.getXAxis().setGridColor(textColor);
        binding.chartBr.getXAxis().setAxisLineColor(textColor);
        binding.chartBr.getAxisLeft().setAxisLineColor(textColor);
        binding.chartBr.getAxisLeft().setGridColor(textColor);
        binding.chartBr.getAxisLeft().setTextColor(colorAxis);
        binding.chartBr.getAxisRight().setGridColor(textColor);
        // The chartBr and chartBl legends take colorHrChart, while chartFr and chartFl use
        // colorLegend.
        binding.chartBr.getLegend().setTextColor(colorHrChart);
        binding.chartBr.invalidate();

        binding.chartFl.getXAxis().setGridColor(textColor);
        binding.chartFl.getXAxis().setAxisLineColor(textColor);
        binding.chartFl.getAxisLeft().setAxisLineColor(textColor);
        binding.chartFl.getAxisLeft().setGridColor(textColor);
        binding.chartFl.getAxisLeft().setTextColor(colorAxis);
        binding.chartFl.getAxisRight().setGridColor(textColor);
        binding.chartFl.getLegend().setTextColor(colorLegend);
        binding.chartFl.invalidate();

        binding.chartBl.getXAxis().setGridColor(textColor);
        binding.chartBl.getXAxis().setAxisLineColor(textColor);
        binding.chartBl.getAxisLeft().setAxisLineColor(textColor);
        binding.chartBl.getAxisLeft().setGridColor(textColor);
        binding.chartBl.getAxisLeft().setTextColor(colorAxis);
        binding.chartBl.getAxisRight().setGridColor(textColor);
        binding.chartBl.getLegend().setTextColor(colorHrChart);
        binding.chartBl.invalidate();
    }

    /**
     * Does nothing when the popup is not showing. Otherwise it clears the global flag and drops
     * both registrations at once, so no event or skin change reaches the popup during the
     * fade-out.
     */
    public void hide() {

        if (!popupHelper.isShowing()) {
            return;
        }

        AppFlags.popupShowing = false;
        EventBus.getDefault().unregister(this);
        SkinRegistry.getInstance().removeListener(this);

        if (PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true)) {
            // Cancelling first stops any show() animation still running so the fade-out starts
            // from the current alpha.
            binding.rootPanel.animate().cancel();
            binding.popup.animate().cancel();

            binding.rootPanel.animate().alpha(0)
                    .setDuration(PopupSizeUtil.getPopupWidth())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Dismissal waits for the fade-out to end so the view stays attached
                            // while it animates.
                            popupHelper.dismiss();
                        }
                    }).start();

        } else {
            popupHelper.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // MiscUtils.equalsSafe compares the clicked view with the root and rootPanel; clicks on
        // any other view that uses this listener are ignored.
        if (MiscUtils.equalsSafe(v, binding.getRoot()) || MiscUtils.equalsSafe(v, binding.rootPanel)) {
            hide();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIntEvent event) {
        // Value 13 is the event show() posts; any other StateBarIntEvent value hides the popup.
        if (event.value == 13) {
            return;
        }

        hide();

    }

    /**
     * Applies a live reading to the four wheel text views; readings are ignored while TyreManager
     * is not running, including the direct call from refreshData().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TpmsEvent tpmsInfo) {
        if (!TyreManager.getInstance().isRunning()) {
            return;
        }
        // Each wheel's getXxTemp value is passed as the second argument of the TaiyaUnitOption
        // formatter alongside that wheel's pressure.
        Integer pressflUnit = tpmsInfo.getLfTemp();
        Integer pressfrUnit = tpmsInfo.getRfTemp();
        Integer pressBlUnit = tpmsInfo.getLbTemp();
        Integer pressBrUnit = tpmsInfo.getRbTemp();

        binding.flText.setText(TaiyaUnitOption.formatValueWithFlag(tpmsInfo.getLfPressure(), pressflUnit, true));
        binding.frText.setText(TaiyaUnitOption.formatValueWithFlag(tpmsInfo.getRfPressure(), pressfrUnit, true));

        // The rear wheels use formatValueWithFlags with an extra true argument, while the front
        // wheels use formatValueWithFlag.
        binding.blText.setText(TaiyaUnitOption.formatValueWithFlags(tpmsInfo.getLbPressure(), pressBlUnit, true, true));
        binding.brText.setText(TaiyaUnitOption.formatValueWithFlags(tpmsInfo.getRbPressure(), pressBrUnit, true, true));
    }

    /**
     * Drag is enabled with only horizontal scaling, so the user pans and zooms along the history
     * while the pressure axis stays fixed.
     */
    private void setupChart(LineChart chart) {
        chart.setNoDataText(AppEx.getInstance().getString(2131691934));
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);


        // The chart's view id decides which of the four detail panels shows the selected point's
        // formatted value and time; a chart with any other id changes nothing.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onValueSelected(Entry entry, com.github.mikephil.charting.highlight.Highlight highlight) {
                Object data = entry.getData();
                if (data instanceof TyrePointData) {
                    TyrePointData d = (TyrePointData) data;
                    if (chart.getId() == 2131297099) {
                        binding.frShow.setVisibility(View.VISIBLE);
                        binding.frShowValue.setText(TaiyaUnitOption.formatValueWithIndex(d.ty, d.temp));
                        // The date pattern comes from a string resource, and the time is the one
                        // stored in the entry's TyrePointData.
                        binding.frShowTime.setText(DateUtils.formatDate(new Date(d.time), StringResHelper.getString(2131691693)));
                    } else if (chart.getId() == 2131297095) {
                        binding.brShow.setVisibility(View.VISIBLE);
                        binding.brShowValue.setText(TaiyaUnitOption.formatValueWithIndex(d.ty, d.temp));
                        binding.brShowTime.setText(DateUtils.formatDate(new Date(d.time), StringResHelper.getString(2131691693)));

                    } else if (chart.getId() == 2131297098) {
                        binding.flShow.setVisibility(View.VISIBLE);
                        binding.flShowValue.setText(TaiyaUnitOption.formatValueWithIndex(d.ty, d.temp));
                        binding.flShowTime.setText(DateUtils.formatDate(new Date(d.time), StringResHelper.getString(2131691693)));

                    } else if (chart.getId() == 2131297094) {
                        binding.blShow.setVisibility(View.VISIBLE);
                        binding.blShowValue.setText(TaiyaUnitOption.formatValueWithIndex(d.ty, d.temp));
                        binding.blShowTime.setText(DateUtils.formatDate(new Date(d.time), StringResHelper.getString(2131691693)));

                    }
                }
            }

            @Override
            public void onNothingSelected() {
                if (chart.getId() == 2131297099) {
                    binding.frShow.setVisibility(View.GONE);
                } else if (chart.getId() == 2131297095) {
                    binding.brShow.setVisibility(View.GONE);
                } else if (chart.getId() == 2131297098) {
                    binding.flShow.setVisibility(View.GONE);
                } else if (chart.getId() == 2131297094) {
                    binding.blShow.setVisibility(View.GONE);
                }
            }
        });
        // Dragging pans the chart without moving the highlighted point, so the open detail panel
        // keeps showing the tapped record.
        chart.setHighlightPerDragEnabled(false);

        //描述
        chart.getDescription().setText("");
        chart.setMaxVisibleValueCount(6);

        //Y轴左方
        chart.getAxisLeft().setAxisMaximum(4f);
        // The left axis is fixed from 1 to 4 with a granularity of 1, so readings outside that
        // band fall outside the plotted range.
        chart.getAxisLeft().setAxisMinimum(1f);
        chart.getAxisLeft().setGridLineWidth(0.5f);
        chart.getAxisLeft().setSpaceMax(0.5f);
        chart.getAxisLeft().setAxisLineWidth(DensityUtils.dpToPx(AppEx.getInstance(), 0.5f));
        chart.getAxisLeft().setGranularity(1f);
        chart.getAxisLeft().setYOffset((float) DensityUtils.dpToPx(AppEx.getInstance(), 2f));


        // The right axis draws neither grid lines nor labels, so only the left axis shows values.
        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisRight().setDrawLabels(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setSpaceMax(0.5f);
        xAxis.setGranularity(1f);
        xAxis.setAxisLineWidth(DensityUtils.dpToPx(AppEx.getInstance(), 0.5f));

        xAxis.setDrawAxisLine(true);
        xAxis.setGridLineWidth(0.5f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularityEnabled(true);
        xAxis.setYOffset((float) DensityUtils.dpToPx(AppEx.getInstance(), 2f));
    }

    /**
     * Builds an empty, unlabelled set with no drawn values and 3-pixel circles; loadPressures()
     * sets the label later. The flag picks one of two colours, used for both line and circles.
     */
    private LineDataSet createDataSet(boolean isFl) {
        LineDataSet set = new LineDataSet(new ArrayList<>(), "");

        set.setDrawIcons(false);

        set.setDrawValues(false);
        set.setCircleRadius(3f);

        if (isFl) {
            set.setCircleColor(0xFF688CC0);
            set.setColor(0xFF688CC0);
        } else {
            set.setCircleColor(0xFFECAE8C);
            set.setColor(0xFFECAE8C);
        }

        return set;
    }

    /**
     * Replaces the entries in place so the set stays attached to its chart. notifyDataSetChanged()
     * recomputes the set's bounds and notifyDataChanged() updates the LineData totals.
     */
    private void updateChart(LineChart chart, LineDataSet dataSet, List<Entry> data) {
        dataSet.getValues().clear();
        dataSet.getValues().addAll(data);
        dataSet.notifyDataSetChanged();

        chart.getData().notifyDataChanged();
        LineData lineData = chart.getData();
        // clear() followed by setData() with the same LineData resets the chart's highlights and
        // viewport for the new entries.
        chart.clear();
        chart.setData(lineData);
        chart.invalidate();


        // Set after the data so the limit applies to the new x range: at most six x units are
        // visible at a time, and older records need a horizontal drag.
        chart.setVisibleXRange(0f, 6f);

        // Every call hides all four detail panels, so a reload never leaves a panel showing a
        // point from before the reload.
        binding.frShow.setVisibility(View.GONE);
        binding.brShow.setVisibility(View.GONE);
        binding.flShow.setVisibility(View.GONE);
        binding.blShow.setVisibility(View.GONE);
    }

    /**
     * Gives both generated layouts one set of field names so the rest of the popup does not depend
     * on which layout was inflated.
     */
    public static class PopupBinding implements ViewBinding {

        public final DnSkinView bgPanel;
        public final LineChart chartBl;
        public final LineChart chartBr;
        public final LineChart chartFl;
        public final LineChart chartFr;
        public final DnSkinView touchView;
        public final DnSkinTextView blText;
        public final DnSkinTextView brText;
        public final DnSkinTextView flText;
        public final DnSkinTextView frText;
        public final DnSkinLinearLayout blShow;
        public final DnSkinTextView blShowTime;
        public final DnSkinTextView blShowValue;
        public final DnSkinLinearLayout brShow;
        public final DnSkinTextView brShowTime;
        public final DnSkinTextView brShowValue;
        public final DnSkinFrameLayout carBack;
        public final DnSkinFrameLayout carBackLeft;
        public final DnSkinFrameLayout carBackRight;
        public final DnSkinFrameLayout carFront;
        public final DnSkinFrameLayout carFrontLeft;
        public final DnSkinFrameLayout carFrontRight;
        public final DnSkinLinearLayout flShow;
        public final DnSkinTextView flShowTime;
        public final DnSkinTextView flShowValue;
        public final DnSkinLinearLayout frShow;
        public final DnSkinTextView frShowTime;
        public final DnSkinTextView frShowValue;
        public final FrameLayout popup;
        public final DnSkinFrameLayout rootPanel;

        private final FrameLayout root;

        /**
         * Copies views from the DashboardBinding layout, whose ids mostly match these field names.
         */
        private PopupBinding(DashboardBinding binding) {
            this.root = binding.getRoot();
            this.bgPanel = binding.bgPanel;
            this.chartBl = binding.chartBl;
            this.chartBr = binding.chartBr;
            this.chartFl = binding.chartFl;
            this.chartFr = binding.chartFr;
            this.touchView = binding.touchView;
            this.blText = binding.blText;
            this.brText = binding.brText;
            this.flText = binding.flText;
            this.frText = binding.frText;
            LinearLayout taiyaLayout = binding.taiyaLayout;
            this.blShow = binding.blShow;
            this.blShowTime = binding.blShowTime;
            this.blShowValue = binding.blShowValue;
            this.brShow = binding.brShow;
            this.brShowTime = binding.brShowTime;
            this.brShowValue = binding.brShowValue;
            this.carBack = binding.carBack;
            this.carBackLeft = binding.carBackLeft;
            this.carBackRight = binding.carBackRight;
            this.carFront = binding.carFront;
            this.carFrontLeft = binding.carFrontLeft;
            this.carFrontRight = binding.carFrontRight;
            this.flShow = binding.flShow;
            this.flShowTime = binding.flShowTime;
            this.flShowValue = binding.flShowValue;
            this.frShow = binding.frShow;
            this.frShowTime = binding.frShowTime;
            this.frShowValue = binding.frShowValue;
            this.popup = binding.popup;
            this.rootPanel = binding.rootPanel;
            LinearLayout contentLayout = binding.contentLayout;
            FrameLayout touchLayout = binding.touchLayout;
        }

        /**
         * Copies views from the CarPanelBinding layout; its v-prefixed and tv-prefixed fields map
         * onto the same names, with showTouch as the touch view.
         */
        private PopupBinding(CarPanelBinding binding) {
            this.root = binding.getRoot();
            this.bgPanel = binding.bgPanel;
            this.chartBl = binding.chartBl;
            this.chartBr = binding.chartBr;
            this.chartFl = binding.chartFl;
            this.chartFr = binding.chartFr;
            this.touchView = binding.showTouch;
            this.blText = binding.tvBl;
            this.brText = binding.tvBr;
            this.flText = binding.tvFl;
            this.frText = binding.tvFr;
            LinearLayout taiyaLayout = binding.vTaiya;
            this.blShow = binding.vBlShow;
            this.blShowTime = binding.vBlShowTime;
            this.blShowValue = binding.vBlShowValue;
            this.brShow = binding.vBrShow;
            this.brShowTime = binding.vBrShowTime;
            this.brShowValue = binding.vBrShowValue;
            this.carBack = binding.vCarBack;
            this.carBackLeft = binding.vCarBackLeft;
            this.carBackRight = binding.vCarBackRight;
            this.carFront = binding.vCarFront;
            this.carFrontLeft = binding.vCarFrontLeft;
            this.carFrontRight = binding.vCarFrontRight;
            this.flShow = binding.vFlShow;
            this.flShowTime = binding.vFlShowTime;
            this.flShowValue = binding.vFlShowValue;
            this.frShow = binding.vFrShow;
            this.frShowTime = binding.vFrShowTime;
            this.frShowValue = binding.vFrShowValue;
            this.popup = binding.vPopup;
            this.rootPanel = binding.vRoot;
            LinearLayout contentLayout = binding.vContent;
            FrameLayout touchLayout = binding.vTouch;
        }

        @Override
        public FrameLayout getRoot() {
            return this.root;
        }
    }

    /**
     * LauncherMode.isSpecialMode() picks CarPanelBinding when true and DashboardBinding otherwise;
     * the constructor calls this once, so the layout stays fixed for the popup's lifetime.
     */
    public static PopupBinding inflate(LayoutInflater inflater) {
        return LauncherMode.isSpecialMode() ? new PopupBinding(CarPanelBinding.inflate(inflater)) : new PopupBinding(DashboardBinding.inflate(inflater));
    }
}
