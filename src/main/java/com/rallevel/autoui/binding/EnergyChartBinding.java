/*
 * Binds a layout rooted in an ItemFrameLayout to a LineChart, four required text views and one
 * title view that is looked up without a check. Both inflate overloads end in bind. Bind finds the
 * five required ids in order and throws with the name of the first one that is missing. The
 * constructor then stores them and looks up titleText itself, so titleText alone can be null on a
 * successfully bound instance.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class EnergyChartBinding implements ViewBinding {
    @NonNull
    private final ItemFrameLayout rootView;

    /**
     * The chart is a LineChart view found in the same tree as the text views, and the text fields
     * carry no link to it.
     */
    @NonNull
    public final LineChart energyChart;

    @NonNull
    public final SkinTextView name1Text;

    @NonNull
    public final SkinTextView name2Text;

    @NonNull
    public final SkinTextView value1Text;

    @NonNull
    public final SkinTextView value2Text;
    public final SkinTextView titleText;

    /**
     * Each parameter is named after its layout id and stored under a new field name, for example
     * lcEnergy becomes energyChart and tvValue2 becomes value2Text.
     */
    private EnergyChartBinding(@NonNull ItemFrameLayout rootView, @NonNull LineChart lcEnergy,
                               @NonNull SkinTextView tvName1, @NonNull SkinTextView tvName2,
                               @NonNull SkinTextView tvValue1, @NonNull SkinTextView tvValue2) {
        this.rootView = rootView;
        // The cast accepts a null lookup result, but throws ClassCastException if the view found
        // is not a SkinTextView.
        this.titleText = (SkinTextView) rootView.findViewById(R.id.titleText);
        this.energyChart = lcEnergy;
        this.name1Text = tvName1;
        this.name2Text = tvName2;
        this.value1Text = tvValue1;
        this.value2Text = tvValue2;
    }

    @Override
    @NonNull
    public ItemFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnergyChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnergyChartBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used for LayoutParams here, and addView is called explicitly. A null
        // parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(2131493648, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnergyChartBinding bind(@NonNull View rootView) {
        // Each lookup records its view name first, so the first missing view can be reported.
        String missingName;
        // Lookups run in this order and stop at the first failure. For example, a layout that
        // lacks both tvName2 and tvValue1 reports only "tvName2".
        missingId: {
            missingName = "lcEnergy";
            LineChart lcEnergy = rootView.findViewById(R.id.lcEnergy);
            if (lcEnergy == null) {
                break missingId;
            }

            missingName = "tvName1";
            SkinTextView tvName1 = rootView.findViewById(R.id.tvName1);
            if (tvName1 == null) {
                break missingId;
            }

            missingName = "tvName2";
            SkinTextView tvName2 = rootView.findViewById(R.id.tvName2);
            if (tvName2 == null) {
                break missingId;
            }

            missingName = "tvValue1";
            SkinTextView tvValue1 = rootView.findViewById(R.id.tvValue1);
            if (tvValue1 == null) {
                break missingId;
            }

            missingName = "tvValue2";
            SkinTextView tvValue2 = rootView.findViewById(R.id.tvValue2);
            if (tvValue2 == null) {
                break missingId;
            }

            // The root must be an ItemFrameLayout. Otherwise this cast throws ClassCastException
            // even when all five children were found.
            return new EnergyChartBinding((ItemFrameLayout) rootView, lcEnergy, tvName1, tvName2,
                    tvValue1, tvValue2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
