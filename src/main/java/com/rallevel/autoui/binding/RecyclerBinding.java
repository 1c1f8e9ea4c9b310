/*
 * Wraps a layout whose root is itself a RecyclerView, so the binding has no child lookups. inflate
 * creates the view, optionally attaches it, and bind simply casts and stores it.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
    private final RecyclerView rootView;

    private RecyclerBinding(RecyclerView rootView) {
        this.rootView = rootView;
    }

    public static RecyclerBinding inflate(LayoutInflater inflater) {
        return RecyclerBinding.inflate(inflater, null, false);
    }

    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean b) {
        // Passing parent with attachToRoot false gives the list layout params for that parent
        // without adding it; the add happens below only when b is true.
        View v = inflater.inflate(2131494029, parent, false);
        if(b) {
            parent.addView(v);
        }
        return RecyclerBinding.bind(v);
    }

    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }

    /**
     * A null view is the only failure checked here. A non-null view that is not a RecyclerView
     * throws ClassCastException from the cast.
     */
    public static RecyclerBinding bind(View view) {
        if(view == null) {
            throw new NullPointerException("rootView");
        }
        return new RecyclerBinding(((RecyclerView)view));
    }
}
