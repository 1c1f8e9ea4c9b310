package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_nav_path.xml that NavPathDialog reads.
 */
public final class DialogNavPathBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView rvSteps;
    public final EditText tvSummary;

    private DialogNavPathBinding(FrameLayout rootView, RecyclerView rvSteps, EditText tvSummary) {
        this.rootView = rootView;
        this.rvSteps = rvSteps;
        this.tvSummary = tvSummary;
    }

    public static DialogNavPathBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static DialogNavPathBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_nav_path, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static DialogNavPathBinding bind(View view) {
        String missingId = "rvSteps";
        RecyclerView rvSteps = (RecyclerView) view.findViewById(R.id.rvSteps);
        if (rvSteps != null) {
            missingId = "tvSummary";
            EditText tvSummary = (EditText) view.findViewById(R.id.tvSummary);
            if (tvSummary != null) {
                return new DialogNavPathBinding((FrameLayout) view, rvSteps, tvSummary);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
