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
 * Views of nav_select.xml that NavSelectActivity reads.
 */
public final class NavSelectBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final EditText etSearch;
    public final View ivBack;
    public final View ivFav;
    public final View ivMap;
    public final ListView lvResult;

    private NavSelectBinding(FrameLayout rootView, EditText etSearch, View ivBack, View ivFav, View ivMap, ListView lvResult) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivFav = ivFav;
        this.ivMap = ivMap;
        this.lvResult = lvResult;
    }

    public static NavSelectBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static NavSelectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.nav_select, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static NavSelectBinding bind(View view) {
        String missingId = "etSearch";
        EditText etSearch = (EditText) view.findViewById(R.id.etSearch);
        if (etSearch != null) {
            missingId = "ivBack";
            View ivBack = view.findViewById(R.id.iv_back);
            if (ivBack != null) {
                missingId = "ivFav";
                View ivFav = view.findViewById(R.id.iv_fav);
                if (ivFav != null) {
                    missingId = "ivMap";
                    View ivMap = view.findViewById(R.id.iv_map);
                    if (ivMap != null) {
                        missingId = "lvResult";
                        ListView lvResult = (ListView) view.findViewById(R.id.lvResult);
                        if (lvResult != null) {
                            return new NavSelectBinding((FrameLayout) view, etSearch, ivBack, ivFav, ivMap, lvResult);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
