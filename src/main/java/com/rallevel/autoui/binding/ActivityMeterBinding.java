package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.rallevel.autoui.common.view.EmptyRecyclerView;
import com.rallevel.autoui.common.view.PullToRefreshView;

import com.rallevel.autoui.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_meter.xml that MeterActivity reads.
 */
public final class ActivityMeterBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FloatingActionButton addButton;
    public final View backButton;
    public final View downloadButton;
    public final View emptyView;
    public final TextView installedButton;
    public final RecyclerView installedList;
    public final TextView onlineButton;
    public final View onlineLayout;
    public final EmptyRecyclerView onlineList;
    public final PullToRefreshView refreshView;
    public final TabLayout tabLayout;

    private ActivityMeterBinding(FrameLayout rootView, FloatingActionButton addButton, View backButton, View downloadButton, View emptyView, TextView installedButton, RecyclerView installedList, TextView onlineButton, View onlineLayout, EmptyRecyclerView onlineList, PullToRefreshView refreshView, TabLayout tabLayout) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.backButton = backButton;
        this.downloadButton = downloadButton;
        this.emptyView = emptyView;
        this.installedButton = installedButton;
        this.installedList = installedList;
        this.onlineButton = onlineButton;
        this.onlineLayout = onlineLayout;
        this.onlineList = onlineList;
        this.refreshView = refreshView;
        this.tabLayout = tabLayout;
    }

    public static ActivityMeterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ActivityMeterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_meter, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMeterBinding bind(View view) {
        String missingId = "add_meter_btn";
        FloatingActionButton addButton = (FloatingActionButton) view.findViewById(R.id.add_meter_btn);
        if (addButton != null) {
            missingId = "back_btn";
            View backButton = view.findViewById(R.id.back_btn);
            if (backButton != null) {
                missingId = "download_btn";
                View downloadButton = view.findViewById(R.id.download_btn);
                if (downloadButton != null) {
                    missingId = "emptyView";
                    View emptyView = view.findViewById(R.id.emptyView);
                    if (emptyView != null) {
                        missingId = "installed";
                        TextView installedButton = (TextView) view.findViewById(R.id.installed);
                        if (installedButton != null) {
                            missingId = "installedList";
                            RecyclerView installedList = (RecyclerView) view.findViewById(R.id.installedList);
                            if (installedList != null) {
                                missingId = "online";
                                TextView onlineButton = (TextView) view.findViewById(R.id.online);
                                if (onlineButton != null) {
                                    missingId = "onlineLayout";
                                    View onlineLayout = view.findViewById(R.id.onlineLayout);
                                    if (onlineLayout != null) {
                                        missingId = "onlineList";
                                        EmptyRecyclerView onlineList = (EmptyRecyclerView) view.findViewById(R.id.onlineList);
                                        if (onlineList != null) {
                                            missingId = "refreshView";
                                            PullToRefreshView refreshView = (PullToRefreshView) view.findViewById(R.id.refreshView);
                                            if (refreshView != null) {
                                                missingId = "tabLayout";
                                                TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
                                                if (tabLayout != null) {
                                                    return new ActivityMeterBinding((FrameLayout) view, addButton, backButton, downloadButton, emptyView, installedButton, installedList, onlineButton, onlineLayout, onlineList, refreshView, tabLayout);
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
