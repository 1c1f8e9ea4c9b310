/*
 * Turns the chart_stats layout into one object that holds typed references to its views. inflate
 * builds the view tree from that layout and hands the root to bind. bind finds each child by id,
 * casts it to the expected widget type and passes them all to the private constructor. The result
 * exposes a bar chart, a line chart, value text views and the rows that hold them as public final
 * fields, with the FrameLayout root available through getRoot. bind is the only caller of the
 * constructor and checks every child for null first, so a binding that is returned never holds a
 * null view.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

/**
 * Instances come only from bind, directly or through inflate. Every field is final and set once in
 * the constructor, so a binding keeps the same view objects for its whole lifetime.
 */
public final class ChartStatsBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, whose return type is narrowed from View to
     * FrameLayout so callers need no cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BarChart barChart;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final SkinTextView tvLastElecVal;

    @NonNull
    public final SkinTextView tvLastFuelVal;

    @NonNull
    public final SkinTextView tvSmonth;

    @NonNull
    public final SkinTextView tvTotalElecVal;

    @NonNull
    public final SkinTextView tvTotalFuelVal;

    @NonNull
    public final SkinTextView tvTotalMileagetVal;

    @NonNull
    public final FrameLayout vBarChart;

    @NonNull
    public final SkinLinearLayout vLastElec;

    @NonNull
    public final SkinLinearLayout vLastFuel;

    @NonNull
    public final SkinLinearLayout vTotalElec;

    @NonNull
    public final SkinLinearLayout vTotalFuel;

    @NonNull
    public final SkinLinearLayout vTotalMileaget;

    /**
     * Several parameters of the same type sit next to each other, for example the runs of
     * SkinTextView and SkinLinearLayout. The argument order in bind must match this list exactly,
     * because two swapped views of the same type would still compile and would silently bind the
     * wrong view to a field.
     */
    private ChartStatsBinding(@NonNull FrameLayout rootView, @NonNull BarChart barChart,
            @NonNull LineChart lineChart, @NonNull SkinTextView tvLastElecName,
            @NonNull SkinTextView tvLastElecVal, @NonNull SkinTextView tvLastFuelName,
            @NonNull SkinTextView tvLastFuelVal, @NonNull SkinTextView tvSmonth,
            @NonNull SkinTextView tvTotalElecName, @NonNull SkinTextView tvTotalElecVal,
            @NonNull SkinTextView tvTotalFuelName, @NonNull SkinTextView tvTotalFuelVal,
            @NonNull SkinTextView tvTotalMileagetName, @NonNull SkinTextView tvTotalMileagetVal,
            @NonNull SkinImageView vBackground, @NonNull FrameLayout vBarChart,
            @NonNull SkinImageView vFront, @NonNull SkinLinearLayout vLastElec,
            @NonNull SkinLinearLayout vLastFuel, @NonNull SkinLinearLayout vTotalElec,
            @NonNull SkinLinearLayout vTotalFuel, @NonNull SkinLinearLayout vTotalMileaget) {
        this.rootView = rootView;
        this.barChart = barChart;
        this.lineChart = lineChart;
        this.tvLastElecVal = tvLastElecVal;
        this.tvLastFuelVal = tvLastFuelVal;
        this.tvSmonth = tvSmonth;
        this.tvTotalElecVal = tvTotalElecVal;
        this.tvTotalFuelVal = tvTotalFuelVal;
        this.tvTotalMileagetVal = tvTotalMileagetVal;
        this.vBarChart = vBarChart;
        this.vLastElec = vLastElec;
        this.vLastFuel = vLastFuel;
        this.vTotalElec = vTotalElec;
        this.vTotalFuel = vTotalFuel;
        this.vTotalMileaget = vTotalMileaget;
    }

    /**
     * Returns the same view object that was given to bind. Adding it to a parent shows every bound
     * child, since they are all inside its subtree.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and false. The new tree is left
     * detached, and no parent is available to build its layout params.
     */
    @NonNull
    public static ChartStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because the root is added with
     * parent.addView. Passing null together with true throws before bind ever runs.
     */
    @NonNull
    public static ChartStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach (the last argument is false). parent is still
        // passed so the inflater can build layout params that suit it, and the addView below does
        // the actual attaching.
        View root = inflater.inflate(R.layout.chart_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach step. If a child is missing, the exception is thrown while
        // the new root is already a child of parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree contains the expected ids, and findViewById also checks
     * rootView itself. Each view that is found must be of the type it is cast to, or a
     * ClassCastException is thrown. rootView must be a FrameLayout for the cast at construction to
     * succeed.
     */
    @NonNull
    public static ChartStatsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is named in the exception.
        String missingId;
        // The labelled block ends in a return, so the throw after it can only be reached through a
        // break. Each break follows an assignment to missingId, which satisfies Java's rule that a
        // variable must be assigned before use. Example: if bar_chart is found but line_chart is
        // not, control breaks with missingId set to "lineChart", and no later lookups run.
        missingId: {
            BarChart barChart = (BarChart) rootView.findViewById(R.id.bar_chart);
            if (barChart == null) {
                missingId = "barChart";
                break missingId;
            }

            LineChart lineChart = (LineChart) rootView.findViewById(R.id.line_chart);
            if (lineChart == null) {
                missingId = "lineChart";
                break missingId;
            }

            SkinTextView tvLastElecName = (SkinTextView) rootView.findViewById(R.id.tv_last_elec_name);
            if (tvLastElecName == null) {
                missingId = "tvLastElecName";
                break missingId;
            }

            SkinTextView tvLastElecVal = (SkinTextView) rootView.findViewById(R.id.tv_last_elec_val);
            if (tvLastElecVal == null) {
                missingId = "tvLastElecVal";
                break missingId;
            }

            SkinTextView tvLastFuelName = (SkinTextView) rootView.findViewById(R.id.tv_last_fuel_name);
            if (tvLastFuelName == null) {
                missingId = "tvLastFuelName";
                break missingId;
            }

            SkinTextView tvLastFuelVal = (SkinTextView) rootView.findViewById(R.id.tv_last_fuel_val);
            if (tvLastFuelVal == null) {
                missingId = "tvLastFuelVal";
                break missingId;
            }

            SkinTextView tvSmonth = (SkinTextView) rootView.findViewById(R.id.tv_smonth);
            if (tvSmonth == null) {
                missingId = "tvSmonth";
                break missingId;
            }

            SkinTextView tvTotalElecName = (SkinTextView) rootView.findViewById(R.id.tv_total_elec_name);
            if (tvTotalElecName == null) {
                missingId = "tvTotalElecName";
                break missingId;
            }

            SkinTextView tvTotalElecVal = (SkinTextView) rootView.findViewById(R.id.tv_total_elec_val);
            if (tvTotalElecVal == null) {
                missingId = "tvTotalElecVal";
                break missingId;
            }

            SkinTextView tvTotalFuelName = (SkinTextView) rootView.findViewById(R.id.tv_total_fuel_name);
            if (tvTotalFuelName == null) {
                missingId = "tvTotalFuelName";
                break missingId;
            }

            SkinTextView tvTotalFuelVal = (SkinTextView) rootView.findViewById(R.id.tv_total_fuel_val);
            if (tvTotalFuelVal == null) {
                missingId = "tvTotalFuelVal";
                break missingId;
            }

            SkinTextView tvTotalMileagetName = (SkinTextView) rootView.findViewById(R.id.tv_total_mileaget_name);
            if (tvTotalMileagetName == null) {
                missingId = "tvTotalMileagetName";
                break missingId;
            }

            SkinTextView tvTotalMileagetVal = (SkinTextView) rootView.findViewById(R.id.tv_total_mileaget_val);
            if (tvTotalMileagetVal == null) {
                missingId = "tvTotalMileagetVal";
                break missingId;
            }

            SkinImageView vBackground = (SkinImageView) rootView.findViewById(R.id.v_background);
            if (vBackground == null) {
                missingId = "vBackground";
                break missingId;
            }

            FrameLayout vBarChart = (FrameLayout) rootView.findViewById(R.id.v_bar_chart);
            if (vBarChart == null) {
                missingId = "vBarChart";
                break missingId;
            }

            SkinImageView vFront = (SkinImageView) rootView.findViewById(R.id.v_front);
            if (vFront == null) {
                missingId = "vFront";
                break missingId;
            }

            SkinLinearLayout vLastElec = (SkinLinearLayout) rootView.findViewById(R.id.v_last_elec);
            if (vLastElec == null) {
                missingId = "vLastElec";
                break missingId;
            }

            SkinLinearLayout vLastFuel = (SkinLinearLayout) rootView.findViewById(R.id.v_last_fuel);
            if (vLastFuel == null) {
                missingId = "vLastFuel";
                break missingId;
            }

            SkinLinearLayout vTotalElec = (SkinLinearLayout) rootView.findViewById(R.id.v_total_elec);
            if (vTotalElec == null) {
                missingId = "vTotalElec";
                break missingId;
            }

            SkinLinearLayout vTotalFuel = (SkinLinearLayout) rootView.findViewById(R.id.v_total_fuel);
            if (vTotalFuel == null) {
                missingId = "vTotalFuel";
                break missingId;
            }

            SkinLinearLayout vTotalMileaget = (SkinLinearLayout) rootView.findViewById(R.id.v_total_mileaget);
            if (vTotalMileaget == null) {
                missingId = "vTotalMileaget";
                break missingId;
            }

            // Reached only after every lookup has succeeded. The root is cast here, after the
            // child checks, so a root of the wrong type shows up as a ClassCastException rather
            // than as the missing-view message.
            return new ChartStatsBinding((FrameLayout) rootView, barChart, lineChart,
                    tvLastElecName, tvLastElecVal, tvLastFuelName, tvLastFuelVal, tvSmonth,
                    tvTotalElecName, tvTotalElecVal, tvTotalFuelName, tvTotalFuelVal,
                    tvTotalMileagetName, tvTotalMileagetVal, vBackground, vBarChart, vFront,
                    vLastElec, vLastFuel, vTotalElec, vTotalFuel, vTotalMileaget);
        }
        // The message carries the camel-case name recorded before the break, not the resource
        // name. A missing R.id.tv_smonth view gives "Missing required view with ID: tvSmonth".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
