/*
 * Picks one of five generated energy-chart layouts from the launcher mode, car mode, screen type
 * and stored preferences, and exposes the chart view and its text views through fixed fields.
 * inflate decides which binding to inflate and passes it to the matching private constructor. That
 * constructor copies the binding's differently named views into the shared fields. The instance
 * also serves as a ViewBinding whose root is the chosen layout's frame.
 */
package com.rallevel.autoui.ui.activity.launcher.binding;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.binding.ChartBinding;
import com.rallevel.autoui.binding.EnergyChartBinding;
import com.rallevel.autoui.binding.EnergyChartBinding2;
import com.rallevel.autoui.binding.EnergyChartBinding3;
import com.rallevel.autoui.binding.EnergyChartBinding4;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.github.mikephil.charting.charts.LineChart;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

/**
 * Wraps a line chart, the consumption title and the two values. Every constructor assigns all
 * four, so none depends on which binding was chosen.
 */
public class ChartLayout implements ViewBinding {

    private final SkinFrameLayout root;

    /**
     * The MPAndroidChart line chart from the chosen layout. Its field name differs by binding:
     * chart, lcEnergy or energyChart.
     */
    public final LineChart chart;

    public final SkinTextView consumptionValue;
    public final SkinTextView consumptionTitle;
    public final SkinTextView powerValue;

    /**
     * Saved mode 2 is tested before car mode, so a car-mode device with mode 2 saved gets
     * EnergyChartBinding4, not EnergyChartBinding3. A saved mode of 4 has no branch and is handled
     * by the screen checks. On a layout2 screen with no preferences stored, MINI2 reads false and
     * MINI reads true, which gives EnergyChartBinding2.
     */
    public static ChartLayout inflate(LayoutInflater inflater) {

        if (LauncherMode.loadSavedMode() == 2) {
            return new ChartLayout(EnergyChartBinding4.inflate(inflater));
        }
        if (LauncherMode.isCarMode()) {
            return new ChartLayout(EnergyChartBinding3.inflate(inflater));
        }

        // A layout2 screen never reaches the isDaiyuLayout check below, so that check decides only
        // for other screens.
        if (ScreenMetrics.isLayout2()) {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                return new ChartLayout(EnergyChartBinding.inflate(inflater));
            }
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)) {
                return new ChartLayout(EnergyChartBinding2.inflate(inflater));
            }
            return new ChartLayout(ChartBinding.inflate(inflater));
        }


        // On screens that are not layout2, isDaiyuLayout gives ChartBinding. Otherwise
        // DLAYOUT_USE_MINI, which defaults to false, chooses EnergyChartBinding2 over
        // ChartBinding.
        if (ScreenMetrics.isDaiyuLayout()) {
            return new ChartLayout(ChartBinding.inflate(inflater));
        }
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false)) {
            return new ChartLayout(EnergyChartBinding2.inflate(inflater));
        }
        return new ChartLayout(ChartBinding.inflate(inflater));
    }

    private ChartLayout(ChartBinding binding) {
        root = binding.getRoot();

        chart = binding.chart;
        SkinTextView titleLabel = binding.titleText;

        // In every constructor consumptionTitle comes from the second name text, powerValue from
        // the first value text and consumptionValue from the second.
        consumptionValue = binding.valueText2;
        consumptionTitle = binding.nameText2;
        powerValue = binding.valueText1;
    }

    /**
     * EnergyChartBinding2 and EnergyChartBinding3 use the same view names, so this constructor and
     * the EnergyChartBinding3 one copy the same fields.
     */
    private ChartLayout(EnergyChartBinding2 binding) {
        root = binding.getRoot();

        chart = binding.lcEnergy;
        SkinTextView titleLabel = binding.tvTitle;

        consumptionValue = binding.tvValue2;
        consumptionTitle = binding.tvName2;
        powerValue = binding.tvValue1;
    }

    private ChartLayout(EnergyChartBinding binding) {
        root = binding.getRoot();

        chart = binding.energyChart;
        SkinTextView titleLabel = binding.titleText;

        consumptionValue = binding.value2Text;
        consumptionTitle = binding.name2Text;
        powerValue = binding.value1Text;
    }

    private ChartLayout(EnergyChartBinding3 binding) {
        root = binding.getRoot();

        chart = binding.lcEnergy;
        SkinTextView titleLabel = binding.tvTitle;

        consumptionValue = binding.tvValue2;
        consumptionTitle = binding.tvName2;
        powerValue = binding.tvValue1;
    }

    /**
     * This layout, used for saved mode 2, names its views without the text or tv parts: value1,
     * value2 and name2.
     */
    private ChartLayout(EnergyChartBinding4 binding) {
        root = binding.getRoot();

        chart = binding.energyChart;
        SkinTextView titleLabel = binding.title;

        consumptionValue = binding.value2;
        consumptionTitle = binding.name2;
        powerValue = binding.value1;
    }


    /**
     * Returns the root frame of the layout inflate selected.
     */
    @Override
    public SkinFrameLayout getRoot() {
        return root;
    }
}
