/*
 * Binds a line chart with two name/value label pairs and a title under an ItemFrameLayout root.
 * bind checks the chart and the four labels in order and throws on the first missing one. The
 * title is found separately, inside the constructor, and is never checked.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class EnergyChartBinding4 implements ViewBinding {
    public final LineChart energyChart;
    public final SkinTextView name1;
    public final SkinTextView name2;
    public final SkinTextView title;
    private final ItemFrameLayout root;
    public final SkinTextView value1;
    public final SkinTextView value2;

    /**
     * Only five views are passed in; title comes from root.findViewById(R.id.tvTitle), and because
     * nothing tests the result, title is null whenever the inflated layout has no view with that
     * ID.
     */
    private EnergyChartBinding4(ItemFrameLayout root, LineChart energyChart, SkinTextView name1, SkinTextView name2, SkinTextView value1, SkinTextView value2) {
        this.root = root;
        this.energyChart = energyChart;
        this.name1 = name1;
        this.name2 = name2;
        this.title = (SkinTextView) root.findViewById(R.id.tvTitle);
        this.value1 = value1;
        this.value2 = value2;
    }

    public static EnergyChartBinding4 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static EnergyChartBinding4 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z true with a null viewGroup throws NullPointerException at addView; otherwise the view
        // is attached only when z is true.
        View inflate = layoutInflater.inflate(2131493533, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ItemFrameLayout getRoot() {
        return this.root;
    }

    public static EnergyChartBinding4 bind(View view) {
        String str;
        // Order of checks is chart, tvName1, tvName2, tvValue1, tvValue2; e.g. if only value2 is
        // absent, the first four succeed and the message ends with "tvValue2".
        LineChart lineChart = (LineChart) view.findViewById(2131297096);
        String str2 = "lcEnergy";
        if (lineChart != null) {
            SkinTextView name1 = (SkinTextView) view.findViewById(2131298491);
            str2 = "tvName1";
            if (name1 != null) {
                SkinTextView name2 = (SkinTextView) view.findViewById(2131298492);
                str2 = "tvName2";
                if (name2 != null) {
                    SkinTextView value1 = (SkinTextView) view.findViewById(2131298650);
                    str2 = "tvValue1";
                    if (value1 != null) {
                        SkinTextView value2 = (SkinTextView) view.findViewById(2131298651);
                        str2 = "tvValue2";
                        if (value2 != null) {
                            // The view must be an ItemFrameLayout or this cast throws
                            // ClassCastException.
                            return new EnergyChartBinding4((ItemFrameLayout) view, lineChart, name1, name2, value1, value2);
                        }
                    }
                }
            }
        }
        str = str2;
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
