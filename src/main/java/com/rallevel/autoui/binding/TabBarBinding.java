/*
 * Binds a layout whose root is itself a TabLayout, so there are no children to look up. inflate
 * inflates the integer layout resource, and bind only checks and casts the root.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabBarBinding implements ViewBinding {
    private final TabLayout rootView;

    private TabBarBinding(TabLayout tabLayout) {
        this.rootView = tabLayout;
    }

    public static TabBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(2131492971, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public TabLayout getRoot() {
        return this.rootView;
    }

    public static TabBarBinding bind(View view) {
        // This is the only check. A null view throws with the name "rootView", and a non-null view
        // that is not a TabLayout throws ClassCastException at the cast.
        if (view != null) {
            return new TabBarBinding((TabLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
