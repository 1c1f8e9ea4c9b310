package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.rallevel.autoui.common.view.EmptyRecyclerView;
import com.rallevel.autoui.common.view.PullToRefreshView;

import com.rallevel.autoui.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of skin_activity.xml that SkinActivity reads.
 */
public final class SkinActivityBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView all;
    public final TextView appIcon;
    public final FloatingActionButton appIconInstall;
    public final TextView appSkin;
    public final View back;
    public final View emptyView;
    public final TextView hot;
    public final View installDownload;
    public final TextView latest;
    public final View localLayout;
    public final RecyclerView localList;
    public final View onlineLayout;
    public final EmptyRecyclerView onlineList;
    public final PullToRefreshView refreshView;
    public final TabLayout tabLayout;

    private SkinActivityBinding(FrameLayout rootView, TextView all, TextView appIcon, FloatingActionButton appIconInstall, TextView appSkin, View back, View emptyView, TextView hot, View installDownload, TextView latest, View localLayout, RecyclerView localList, View onlineLayout, EmptyRecyclerView onlineList, PullToRefreshView refreshView, TabLayout tabLayout) {
        this.rootView = rootView;
        this.all = all;
        this.appIcon = appIcon;
        this.appIconInstall = appIconInstall;
        this.appSkin = appSkin;
        this.back = back;
        this.emptyView = emptyView;
        this.hot = hot;
        this.installDownload = installDownload;
        this.latest = latest;
        this.localLayout = localLayout;
        this.localList = localList;
        this.onlineLayout = onlineLayout;
        this.onlineList = onlineList;
        this.refreshView = refreshView;
        this.tabLayout = tabLayout;
    }

    public static SkinActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static SkinActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.skin_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static SkinActivityBinding bind(View view) {
        String missingId = "all";
        TextView all = (TextView) view.findViewById(R.id.all);
        if (all != null) {
            missingId = "appIcon";
            TextView appIcon = (TextView) view.findViewById(R.id.appIcon);
            if (appIcon != null) {
                missingId = "appIconInstall";
                FloatingActionButton appIconInstall = (FloatingActionButton) view.findViewById(R.id.appIconInstall);
                if (appIconInstall != null) {
                    missingId = "appSkin";
                    TextView appSkin = (TextView) view.findViewById(R.id.appSkin);
                    if (appSkin != null) {
                        missingId = "back";
                        View back = view.findViewById(R.id.back);
                        if (back != null) {
                            missingId = "emptyView";
                            View emptyView = view.findViewById(R.id.emptyView);
                            if (emptyView != null) {
                                missingId = "hot";
                                TextView hot = (TextView) view.findViewById(R.id.hot);
                                if (hot != null) {
                                    missingId = "installDownload";
                                    View installDownload = view.findViewById(R.id.installDownload);
                                    if (installDownload != null) {
                                        missingId = "latest";
                                        TextView latest = (TextView) view.findViewById(R.id.latest);
                                        if (latest != null) {
                                            missingId = "localLayout";
                                            View localLayout = view.findViewById(R.id.localLayout);
                                            if (localLayout != null) {
                                                missingId = "localList";
                                                RecyclerView localList = (RecyclerView) view.findViewById(R.id.localList);
                                                if (localList != null) {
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
                                                                    return new SkinActivityBinding((FrameLayout) view, all, appIcon, appIconInstall, appSkin, back, emptyView, hot, installDownload, latest, localLayout, localList, onlineLayout, onlineList, refreshView, tabLayout);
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
