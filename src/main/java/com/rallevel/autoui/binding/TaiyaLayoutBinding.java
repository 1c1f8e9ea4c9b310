package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.github.mikephil.charting.charts.LineChart;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of taiya_layout.xml that TaiyaActivity reads.
 */
public final class TaiyaLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LineChart blChart;
    public final View blDetailLayout;
    public final EditText blDetailTime;
    public final EditText blDetailValue;
    public final EditText blValueText;
    public final LineChart brChart;
    public final View brDetailLayout;
    public final EditText brDetailTime;
    public final EditText brDetailValue;
    public final EditText brValueText;
    public final View contentLayout;
    public final View firstTabEndView;
    public final View firstTabStartView;
    public final View firstTabView;
    public final LineChart flChart;
    public final View flDetailLayout;
    public final EditText flDetailTime;
    public final EditText flDetailValue;
    public final EditText flValueText;
    public final LineChart frChart;
    public final View frDetailLayout;
    public final EditText frDetailTime;
    public final EditText frDetailValue;
    public final EditText frValueText;
    public final View secondTabEndView;
    public final View secondTabStartView;
    public final View secondTabView;

    private TaiyaLayoutBinding(FrameLayout rootView, LineChart blChart, View blDetailLayout, EditText blDetailTime, EditText blDetailValue, EditText blValueText, LineChart brChart, View brDetailLayout, EditText brDetailTime, EditText brDetailValue, EditText brValueText, View contentLayout, View firstTabEndView, View firstTabStartView, View firstTabView, LineChart flChart, View flDetailLayout, EditText flDetailTime, EditText flDetailValue, EditText flValueText, LineChart frChart, View frDetailLayout, EditText frDetailTime, EditText frDetailValue, EditText frValueText, View secondTabEndView, View secondTabStartView, View secondTabView) {
        this.rootView = rootView;
        this.blChart = blChart;
        this.blDetailLayout = blDetailLayout;
        this.blDetailTime = blDetailTime;
        this.blDetailValue = blDetailValue;
        this.blValueText = blValueText;
        this.brChart = brChart;
        this.brDetailLayout = brDetailLayout;
        this.brDetailTime = brDetailTime;
        this.brDetailValue = brDetailValue;
        this.brValueText = brValueText;
        this.contentLayout = contentLayout;
        this.firstTabEndView = firstTabEndView;
        this.firstTabStartView = firstTabStartView;
        this.firstTabView = firstTabView;
        this.flChart = flChart;
        this.flDetailLayout = flDetailLayout;
        this.flDetailTime = flDetailTime;
        this.flDetailValue = flDetailValue;
        this.flValueText = flValueText;
        this.frChart = frChart;
        this.frDetailLayout = frDetailLayout;
        this.frDetailTime = frDetailTime;
        this.frDetailValue = frDetailValue;
        this.frValueText = frValueText;
        this.secondTabEndView = secondTabEndView;
        this.secondTabStartView = secondTabStartView;
        this.secondTabView = secondTabView;
    }

    public static TaiyaLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static TaiyaLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.taiya_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static TaiyaLayoutBinding bind(View view) {
        String missingId = "blChart";
        LineChart blChart = (LineChart) view.findViewById(R.id.id_bl_chart);
        if (blChart != null) {
            missingId = "blDetailLayout";
            View blDetailLayout = view.findViewById(R.id.blDetailLayout);
            if (blDetailLayout != null) {
                missingId = "blDetailTime";
                EditText blDetailTime = (EditText) view.findViewById(R.id.blDetailTime);
                if (blDetailTime != null) {
                    missingId = "blDetailValue";
                    EditText blDetailValue = (EditText) view.findViewById(R.id.blDetailValue);
                    if (blDetailValue != null) {
                        missingId = "blValueText";
                        EditText blValueText = (EditText) view.findViewById(R.id.blValueText);
                        if (blValueText != null) {
                            missingId = "brChart";
                            LineChart brChart = (LineChart) view.findViewById(R.id.id_br_chart);
                            if (brChart != null) {
                                missingId = "brDetailLayout";
                                View brDetailLayout = view.findViewById(R.id.brDetailLayout);
                                if (brDetailLayout != null) {
                                    missingId = "brDetailTime";
                                    EditText brDetailTime = (EditText) view.findViewById(R.id.brDetailTime);
                                    if (brDetailTime != null) {
                                        missingId = "brDetailValue";
                                        EditText brDetailValue = (EditText) view.findViewById(R.id.brDetailValue);
                                        if (brDetailValue != null) {
                                            missingId = "brValueText";
                                            EditText brValueText = (EditText) view.findViewById(R.id.brValueText);
                                            if (brValueText != null) {
                                                missingId = "contentLayout";
                                                View contentLayout = view.findViewById(R.id.contentLayout);
                                                if (contentLayout != null) {
                                                    missingId = "firstTabEndView";
                                                    View firstTabEndView = view.findViewById(R.id.firstTabEndView);
                                                    if (firstTabEndView != null) {
                                                        missingId = "firstTabStartView";
                                                        View firstTabStartView = view.findViewById(R.id.firstTabStartView);
                                                        if (firstTabStartView != null) {
                                                            missingId = "firstTabView";
                                                            View firstTabView = view.findViewById(R.id.firstTabView);
                                                            if (firstTabView != null) {
                                                                missingId = "flChart";
                                                                LineChart flChart = (LineChart) view.findViewById(R.id.id_fl_chart);
                                                                if (flChart != null) {
                                                                    missingId = "flDetailLayout";
                                                                    View flDetailLayout = view.findViewById(R.id.flDetailLayout);
                                                                    if (flDetailLayout != null) {
                                                                        missingId = "flDetailTime";
                                                                        EditText flDetailTime = (EditText) view.findViewById(R.id.flDetailTime);
                                                                        if (flDetailTime != null) {
                                                                            missingId = "flDetailValue";
                                                                            EditText flDetailValue = (EditText) view.findViewById(R.id.flDetailValue);
                                                                            if (flDetailValue != null) {
                                                                                missingId = "flValueText";
                                                                                EditText flValueText = (EditText) view.findViewById(R.id.flValueText);
                                                                                if (flValueText != null) {
                                                                                    missingId = "frChart";
                                                                                    LineChart frChart = (LineChart) view.findViewById(R.id.id_fr_chart);
                                                                                    if (frChart != null) {
                                                                                        missingId = "frDetailLayout";
                                                                                        View frDetailLayout = view.findViewById(R.id.frDetailLayout);
                                                                                        if (frDetailLayout != null) {
                                                                                            missingId = "frDetailTime";
                                                                                            EditText frDetailTime = (EditText) view.findViewById(R.id.frDetailTime);
                                                                                            if (frDetailTime != null) {
                                                                                                missingId = "frDetailValue";
                                                                                                EditText frDetailValue = (EditText) view.findViewById(R.id.frDetailValue);
                                                                                                if (frDetailValue != null) {
                                                                                                    missingId = "frValueText";
                                                                                                    EditText frValueText = (EditText) view.findViewById(R.id.frValueText);
                                                                                                    if (frValueText != null) {
                                                                                                        missingId = "secondTabEndView";
                                                                                                        View secondTabEndView = view.findViewById(R.id.secondTabEndView);
                                                                                                        if (secondTabEndView != null) {
                                                                                                            missingId = "secondTabStartView";
                                                                                                            View secondTabStartView = view.findViewById(R.id.secondTabStartView);
                                                                                                            if (secondTabStartView != null) {
                                                                                                                missingId = "secondTabView";
                                                                                                                View secondTabView = view.findViewById(R.id.secondTabView);
                                                                                                                if (secondTabView != null) {
                                                                                                                    return new TaiyaLayoutBinding((FrameLayout) view, blChart, blDetailLayout, blDetailTime, blDetailValue, blValueText, brChart, brDetailLayout, brDetailTime, brDetailValue, brValueText, contentLayout, firstTabEndView, firstTabStartView, firstTabView, flChart, flDetailLayout, flDetailTime, flDetailValue, flValueText, frChart, frDetailLayout, frDetailTime, frDetailValue, frValueText, secondTabEndView, secondTabStartView, secondTabView);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
