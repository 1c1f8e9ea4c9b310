package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.launcher.shuCard.view.ShuSimuAdasView;

/**
 * Views of adas_item.xml that BigAdasItemView reads.
 */
public final class AdasItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View activeView;
    public final View adasIcon;
    public final FrameLayout countdownContainer;
    public final ShuSimuAdasView dvrView;
    public final EditText nameText;
    public final EditText statusText;
    public final EditText valueText;

    private AdasItemBinding(FrameLayout rootView, View activeView, View adasIcon, FrameLayout countdownContainer, ShuSimuAdasView dvrView, EditText nameText, EditText statusText, EditText valueText) {
        this.rootView = rootView;
        this.activeView = activeView;
        this.adasIcon = adasIcon;
        this.countdownContainer = countdownContainer;
        this.dvrView = dvrView;
        this.nameText = nameText;
        this.statusText = statusText;
        this.valueText = valueText;
    }

    public static AdasItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AdasItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.adas_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static AdasItemBinding bind(View view) {
        String missingId = "activeView";
        View activeView = view.findViewById(R.id.activeView);
        if (activeView != null) {
            missingId = "adasIcon";
            View adasIcon = view.findViewById(R.id.adasIcon);
            if (adasIcon != null) {
                missingId = "countdownContainer";
                FrameLayout countdownContainer = (FrameLayout) view.findViewById(R.id.countdownContainer);
                if (countdownContainer != null) {
                    missingId = "dvrView";
                    ShuSimuAdasView dvrView = (ShuSimuAdasView) view.findViewById(R.id.dvrView);
                    if (dvrView != null) {
                        missingId = "nameText";
                        EditText nameText = (EditText) view.findViewById(R.id.nameText);
                        if (nameText != null) {
                            missingId = "statusText";
                            EditText statusText = (EditText) view.findViewById(R.id.statusText);
                            if (statusText != null) {
                                missingId = "valueText";
                                EditText valueText = (EditText) view.findViewById(R.id.valueText);
                                if (valueText != null) {
                                    return new AdasItemBinding((FrameLayout) view, activeView, adasIcon, countdownContainer, dvrView, nameText, statusText, valueText);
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
