package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of nav_fav.xml that NavFavActivity reads.
 */
public final class NavFavBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View companyLayout;
    public final TextView companyText;
    public final View homeLayout;
    public final TextView homeText;
    public final ListView listView;

    private NavFavBinding(FrameLayout rootView, View companyLayout, TextView companyText, View homeLayout, TextView homeText, ListView listView) {
        this.rootView = rootView;
        this.companyLayout = companyLayout;
        this.companyText = companyText;
        this.homeLayout = homeLayout;
        this.homeText = homeText;
        this.listView = listView;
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
        View companyLayout = view.findViewById(R.id.company_layout);
        if (companyLayout != null) {
            missingId = "companyText";
            TextView companyText = (TextView) view.findViewById(R.id.companyText);
            if (companyText != null) {
                missingId = "homeLayout";
                View homeLayout = view.findViewById(R.id.home_layout);
                if (homeLayout != null) {
                    missingId = "homeText";
                    TextView homeText = (TextView) view.findViewById(R.id.homeText);
                    if (homeText != null) {
                        missingId = "listView";
                        ListView listView = (ListView) view.findViewById(R.id.listView);
                        if (listView != null) {
                            return new NavFavBinding((FrameLayout) view, companyLayout, companyText, homeLayout, homeText, listView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
