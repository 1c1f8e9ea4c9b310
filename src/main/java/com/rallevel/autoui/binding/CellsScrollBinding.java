/*
 * Binds a ScrollView-rooted layout. bind requires three views, looked up in order: cells,
 * svUseMyphone and svUseShareScreen. It throws a NullPointerException naming the first absent one.
 * The resulting binding exposes useMyphoneView as a field and the ScrollView through getRoot.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;

import androidx.viewbinding.ViewBinding;

public final class CellsScrollBinding implements ViewBinding {
    private final ScrollView rootView;
    /**
     * Set once by the constructor and never null, because bind checks it before constructing.
     */
    public final NDSetButton2Check2View useMyphoneView;

    private CellsScrollBinding(ScrollView rootView, LinearLayout cells, NDSetButton2Check2View useMyphoneView, NDSetButton2Check2View useShareScreenView) {
        this.rootView = rootView;
        this.useMyphoneView = useMyphoneView;
    }

    public static CellsScrollBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static CellsScrollBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131493021, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static CellsScrollBinding bind(View view) {
        // Each label is assigned just before its lookup. For example, if cells is present but
        // svUseMyphone is missing, the message ends in "svUseMyphone".
        String missingId = "cells";
        LinearLayout cells = (LinearLayout) view.findViewById(2131296531);
        if (cells != null) {
            missingId = "svUseMyphone";
            NDSetButton2Check2View useMyphoneView = (NDSetButton2Check2View) view.findViewById(2131298198);
            if (useMyphoneView != null) {
                missingId = "svUseShareScreen";
                NDSetButton2Check2View useShareScreenView = (NDSetButton2Check2View) view.findViewById(2131298200);
                if (useShareScreenView != null) {
                    // The root must be a ScrollView, or the cast throws ClassCastException.
                    return new CellsScrollBinding((ScrollView) view, cells, useMyphoneView, useShareScreenView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
