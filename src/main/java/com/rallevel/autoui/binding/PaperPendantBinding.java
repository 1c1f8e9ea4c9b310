/*
 * Binds a settings page whose ScrollView root contains a LinearLayout of cells, two
 * NDSetButton2View rows and one NDSetButton2Check2View row. inflate builds the view from an
 * integer layout resource and passes it to bind. bind finds the four children by ID in order and
 * throws on the first missing one, so a returned instance has every public field set.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;

import androidx.viewbinding.ViewBinding;

public final class PaperPendantBinding implements ViewBinding {
    /**
     * This is found under R.id.cells. The rows are looked up from the root, which searches its
     * whole subtree, so bind does not need them to be children of this layout.
     */
    public final LinearLayout cellsLayout;
    public final NDSetButton2View paperPendantLeftView;
    public final NDSetButton2View paperPendantRightView;
    private final ScrollView rootView;
    public final NDSetButton2Check2View usePendantView;

    private PaperPendantBinding(ScrollView scrollView, LinearLayout linearLayout, NDSetButton2View paperPendantLeftView, NDSetButton2View paperPendantRightView, NDSetButton2Check2View usePendantView) {
        this.rootView = scrollView;
        this.cellsLayout = linearLayout;
        this.paperPendantLeftView = paperPendantLeftView;
        this.paperPendantRightView = paperPendantRightView;
        this.usePendantView = usePendantView;
    }

    public static PaperPendantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaperPendantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned value is the ScrollView root rather than
        // parent, which bind then casts.
        View view = inflater.inflate(2131493024, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static PaperPendantBinding bind(View view) {
        // This is preset to the first ID's name because a missing cells layout has no else branch.
        String str = "cells";
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.cells);
        if (linearLayout != null) {
            NDSetButton2View paperPendantLeftView = (NDSetButton2View) view.findViewById(R.id.set_paper_pendant_left);
            if (paperPendantLeftView != null) {
                NDSetButton2View paperPendantRightView = (NDSetButton2View) view.findViewById(R.id.set_paper_pendant_right);
                if (paperPendantRightView != null) {
                    NDSetButton2Check2View usePendantView = (NDSetButton2Check2View) view.findViewById(R.id.set_use_pendant);
                    if (usePendantView != null) {
                        // The root must be a ScrollView. Any other root passes the four lookups
                        // and then throws ClassCastException.
                        return new PaperPendantBinding((ScrollView) view, linearLayout, paperPendantLeftView, paperPendantRightView, usePendantView);
                    }
                    str = "setUsePendant";
                } else {
                    str = "setPaperPendantRight";
                }
            } else {
                str = "setPaperPendantLeft";
            }
        }
        // Example: with cells and set_paper_pendant_left found but set_paper_pendant_right
        // missing, the message is "Missing required view with ID: setPaperPendantRight".
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
