package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.torlarex.libs.duduSkin.view.SkinTextView;

/**
 * The root is an ItemFrameLayout, so bind casts to it and getRoot returns it. The chart and all
 * four text views are required.
 */
public final class EnergyChartBinding4 implements ViewBinding {
    public final LineChart energyChart;
    public final SkinTextView name1;
    public final SkinTextView name2;
    public final SkinTextView title;
    private final ItemFrameLayout root;
    public final SkinTextView value1;
    public final SkinTextView value2;

    private EnergyChartBinding4(ItemFrameLayout itemFrameLayout, LineChart lineChart, SkinTextView skinTextView, SkinTextView skinTextView2, SkinTextView skinTextView3, SkinTextView skinTextView4) {
        this.root = itemFrameLayout;
        this.energyChart = lineChart;
        this.name1 = skinTextView;
        this.name2 = skinTextView2;
        this.title = (SkinTextView) itemFrameLayout.findViewById(R.id.tvTitle);
        this.value1 = skinTextView3;
        this.value2 = skinTextView4;
    }

    public static EnergyChartBinding4 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * z true attaches the view to viewGroup after inflating, so viewGroup must be non-null in that
     * case.
     */
    public static EnergyChartBinding4 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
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

    /**
     * Labels map as lcEnergy to energyChart, tvName1/tvName2 to name1/name2 and tvValue1/tvValue2
     * to value1/value2. The four text views share one type, so only a missing view is detected,
     * never a swapped ID.
     */
    public static EnergyChartBinding4 bind(View view) {
        String str;
        LineChart lineChart = (LineChart) view.findViewById(2131297096);
        String str2 = "lcEnergy";
        if (lineChart != null) {
            SkinTextView skinTextView = (SkinTextView) view.findViewById(2131298491);
            str2 = "tvName1";
            if (skinTextView != null) {
                SkinTextView skinTextView2 = (SkinTextView) view.findViewById(2131298492);
                str2 = "tvName2";
                if (skinTextView2 != null) {
                    SkinTextView skinTextView3 = (SkinTextView) view.findViewById(2131298650);
                    str2 = "tvValue1";
                    if (skinTextView3 != null) {
                        SkinTextView skinTextView4 = (SkinTextView) view.findViewById(2131298651);
                        str2 = "tvValue2";
                        if (skinTextView4 != null) {
                            return new EnergyChartBinding4((ItemFrameLayout) view, lineChart, skinTextView, skinTextView2, skinTextView3, skinTextView4);
                        }
                    }
                }
            }
        }
        str = str2;
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
