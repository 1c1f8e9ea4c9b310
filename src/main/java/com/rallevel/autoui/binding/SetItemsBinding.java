/*
 * Binds a ScrollView-rooted layout of four NSetItemView rows named setBottomSize, setOpen,
 * setShowType and setTopSize and exposes each as a final field. Both inflate overloads hand the
 * inflated root to bind. bind finds the rows by id, throws a NullPointerException naming the first
 * one missing and casts the root to ScrollView.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

/**
 * All four fields share one type, so only the constructor's argument order decides which view
 * lands in which field. bind passes them in the alphabetical order of their id names.
 */
public final class SetItemsBinding implements androidx.viewbinding.ViewBinding {
    private final ScrollView rootView;

    public final NSetItemView setBottomSize;
    public final NSetItemView setOpen;
    public final NSetItemView setShowType;
    public final NSetItemView setTopSize;

    private SetItemsBinding(ScrollView rootView, NSetItemView setBottomSize, NSetItemView setOpen, NSetItemView setShowType, NSetItemView setTopSize) {
        this.rootView = rootView;
        this.setBottomSize = setBottomSize;
        this.setOpen = setOpen;
        this.setShowType = setShowType;
        this.setTopSize = setTopSize;
    }

    /**
     * With no parent, the inflater has nothing to build layout params from, so the root's own
     * layout size attributes take effect only after some container adds it.
     */
    public static SetItemsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SetItemsBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(2131493952, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static SetItemsBinding bind(View rootView) {
        int id = 2131297555;
        NSetItemView setBottomSize = rootView.findViewById(id);
        if (setBottomSize == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("setBottomSize"));
        }
        id = 2131297832;
        NSetItemView setOpen = rootView.findViewById(id);
        if (setOpen == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("setOpen"));
        }
        id = 2131297895;
        NSetItemView setShowType = rootView.findViewById(id);
        if (setShowType == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("setShowType"));
        }
        id = 2131297952;
        NSetItemView setTopSize = rootView.findViewById(id);
        if (setTopSize == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("setTopSize"));
        }
        // A root that is a ScrollView subclass also passes this cast.
        return new SetItemsBinding((ScrollView) rootView, setBottomSize, setOpen, setShowType, setTopSize);
    }
}
