/*
 * Binds a layout whose root is a FrameLayout and keeps three of its descendants in final fields,
 * so callers reach them without repeated lookups. The inflate overloads build the view tree and
 * pass it to bind. bind finds each child by id and stops at the first one that is absent, throwing
 * a NullPointerException that names it. Only when every lookup succeeds does it return a binding,
 * whose getRoot hands back that same root.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.PullToRefreshView;

public final class AppsGridPageBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout contentLayout;

    public final GridView appsGrid;

    public final PullToRefreshView refreshView;

    private AppsGridPageBinding(FrameLayout rootView, FrameLayout contentLayout,
            GridView appsGrid, PullToRefreshView refreshView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.appsGrid = appsGrid;
        this.refreshView = refreshView;
    }public static AppsGridPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppsGridPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed even though attachToParent is false here, so LayoutInflater can
        // build layout params from it; attaching is done by hand below, and then parent must be
        // non-null.
        View root = inflater.inflate(2131493872, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AppsGridPageBinding.bind(root);
    }    @Override
    public FrameLayout getRoot() {
        return rootView;
    }public static AppsGridPageBinding bind(View rootView) {
        String missingId;
        // Look up each child view; the first one missing breaks out with its name
        missingId: {
            // contentLayout is the view with id error; the field name does not follow the id.
            FrameLayout contentLayout = rootView.findViewById(R.id.error);
            if (contentLayout == null) {
                missingId = "error";
                break missingId;
            }
            GridView appsGrid = rootView.findViewById(R.id.gv_apps);
            if (appsGrid == null) {
                missingId = "gvApps";
                break missingId;
            }
            PullToRefreshView refreshView = rootView.findViewById(R.id.v_refresh);
            if (refreshView == null) {
                missingId = "vRefresh";
                break missingId;
            }
            // The cast requires the root itself to be a FrameLayout; any other root type fails
            // with a ClassCastException instead of the missing-view error.
            return new AppsGridPageBinding((FrameLayout) rootView, contentLayout, appsGrid, refreshView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
