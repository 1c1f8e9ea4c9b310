/*
 * Binds a FrameLayout-rooted layout whose one required child is a RecyclerView. bind fails with a
 * NullPointerException naming lvList when R.id.lv_list is absent, so listView is non-null on every
 * instance.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.xlsyn.light.R;

public final class ListBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView listView;

    private ListBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.listView = recyclerView;
    }

    public static ListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Returns the layout root, not the parent. With attachToParent true, viewGroup must be
        // non-null for addView.
        View inflate = layoutInflater.inflate(2131493103, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ListBinding bind(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.lv_list);
        if (recyclerView != null) {
            // The passed view must itself be a FrameLayout, or this cast throws ClassCastException
            // after the list was found.
            return new ListBinding((FrameLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat("lvList"));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
