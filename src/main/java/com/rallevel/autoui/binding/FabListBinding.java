/*
 * Inflates a layout rooted in a DnSkinFrameLayout that holds a floating action button and a
 * RecyclerView, exposing them as addButton and list. bind requires both to be present, checking
 * the button first, and casts the root to the frame layout type.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.github.clans.fab.FloatingActionButton;

public final class FabListBinding implements androidx.viewbinding.ViewBinding {
    private final DnSkinFrameLayout rootView;

    public final FloatingActionButton addButton;
    public final RecyclerView list;

    private FabListBinding(DnSkinFrameLayout rootView, FloatingActionButton fbAdd, RecyclerView layoutList) {
        this.rootView = rootView;
        this.addButton = fbAdd;
        this.list = layoutList;
    }

    public static FabListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FabListBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the branch below, and asking for it with a null parent throws at
        // addView.
        View root = layoutInflater.inflate(2131494012, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public DnSkinFrameLayout getRoot() {
        return rootView;
    }

    public static FabListBinding bind(View rootView) {
        int id = 2131296668;
        FloatingActionButton fbAdd = rootView.findViewById(id);
        if (fbAdd == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("fbAdd"));
        }
        // The list is looked up with the same id value and name that DialogBinding uses for its
        // list, so both layouts give their RecyclerView the same id.
        id = 2131297122;
        RecyclerView layoutList = rootView.findViewById(id);
        if (layoutList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("list"));
        }
        return new FabListBinding((DnSkinFrameLayout) rootView, fbAdd, layoutList);
    }
}
