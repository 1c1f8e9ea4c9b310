package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of obd_error_code.xml that ObdErrorCodeDialog2 reads.
 */
public final class ObdErrorCodeBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View emptyView;
    public final RecyclerView recyclerView;

    private ObdErrorCodeBinding(FrameLayout rootView, View emptyView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    public static ObdErrorCodeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ObdErrorCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.obd_error_code, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ObdErrorCodeBinding bind(View view) {
        String missingId = "emptyView";
        View emptyView = view.findViewById(R.id.emptyView);
        if (emptyView != null) {
            missingId = "recyclerView";
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                return new ObdErrorCodeBinding((FrameLayout) view, emptyView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
