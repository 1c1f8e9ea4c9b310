package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of nav_fav.xml that NavFavActivity, NavFavDialog read.
 */
public final class NavFavBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View companyLayout;
    public final EditText companyText;
    public final View homeLayout;
    public final EditText homeText;
    public final ListView listView;
    public final View tvCol;
    public final View tvCompany;
    public final EditText tvCompanyName;
    public final View tvHome;
    public final EditText tvHomeName;
    public final EditText tvSyncTime;

    private NavFavBinding(FrameLayout rootView, View companyLayout, EditText companyText, View homeLayout, EditText homeText, ListView listView, View tvCol, View tvCompany, EditText tvCompanyName, View tvHome, EditText tvHomeName, EditText tvSyncTime) {
        this.rootView = rootView;
        this.companyLayout = companyLayout;
        this.companyText = companyText;
        this.homeLayout = homeLayout;
        this.homeText = homeText;
        this.listView = listView;
        this.tvCol = tvCol;
        this.tvCompany = tvCompany;
        this.tvCompanyName = tvCompanyName;
        this.tvHome = tvHome;
        this.tvHomeName = tvHomeName;
        this.tvSyncTime = tvSyncTime;
    }

    public static NavFavBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static NavFavBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.nav_fav, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static NavFavBinding bind(View view) {
        String missingId = "companyLayout";
        View companyLayout = (View) view.findViewById(R.id.companyLayout);
        if (companyLayout != null) {
            missingId = "companyText";
            EditText companyText = (EditText) view.findViewById(R.id.companyText);
            if (companyText != null) {
                missingId = "homeLayout";
                View homeLayout = (View) view.findViewById(R.id.homeLayout);
                if (homeLayout != null) {
                    missingId = "homeText";
                    EditText homeText = (EditText) view.findViewById(R.id.homeText);
                    if (homeText != null) {
                        missingId = "listView";
                        ListView listView = (ListView) view.findViewById(R.id.listView);
                        if (listView != null) {
                            missingId = "tvCol";
                            View tvCol = (View) view.findViewById(R.id.tvCol);
                            if (tvCol != null) {
                                missingId = "tvCompany";
                                View tvCompany = (View) view.findViewById(R.id.tvCompany);
                                if (tvCompany != null) {
                                    missingId = "tvCompanyName";
                                    EditText tvCompanyName = (EditText) view.findViewById(R.id.tvCompanyName);
                                    if (tvCompanyName != null) {
                                        missingId = "tvHome";
                                        View tvHome = (View) view.findViewById(R.id.tvHome);
                                        if (tvHome != null) {
                                            missingId = "tvHomeName";
                                            EditText tvHomeName = (EditText) view.findViewById(R.id.tvHomeName);
                                            if (tvHomeName != null) {
                                                missingId = "tvSyncTime";
                                                EditText tvSyncTime = (EditText) view.findViewById(R.id.tvSyncTime);
                                                if (tvSyncTime != null) {
                                                    return new NavFavBinding((FrameLayout) view, companyLayout, companyText, homeLayout, homeText, listView, tvCol, tvCompany, tvCompanyName, tvHome, tvHomeName, tvSyncTime);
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
