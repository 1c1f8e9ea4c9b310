/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout
 * containing three FrameLayouts and an inner LinearLayout. inflate creates the view tree,
 * optionally adds it to a parent, then hands it to bind. bind looks up each child by id and builds
 * the binding only when all four are present. The fields are final and set once in the private
 * constructor, which only bind calls.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogBinding2 implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout flCs;

    public final FrameLayout flTy;

    public final FrameLayout flYl;

    public final LinearLayout vDialog;

    private DialogBinding2(LinearLayout rootView, FrameLayout flCs,
            FrameLayout flTy, FrameLayout flYl, LinearLayout vDialog) {
        this.rootView = rootView;
        this.flCs = flCs;
        this.flTy = flTy;
        this.flYl = flYl;
        this.vDialog = vDialog;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static DialogBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBinding2 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the parent only supplies layout params; attaching is
        // done by hand below, so bind receives the inflated root rather than the parent.
        View root = inflater.inflate(2131493472, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBinding2 bind(View rootView) {
        String missingId;
        // Each step records the name before its lookup, so breaking out of this block leaves
        // missingId naming the first view that was not found, and the later lookups are skipped.
        missingId: {
            missingId = "flCs";
            FrameLayout flCs = (FrameLayout) rootView.findViewById(2131296685);
            if (flCs == null) {
                break missingId;
            }

            missingId = "flTy";
            FrameLayout flTy = (FrameLayout) rootView.findViewById(2131296699);
            if (flTy == null) {
                break missingId;
            }

            missingId = "flYl";
            FrameLayout flYl = (FrameLayout) rootView.findViewById(2131296701);
            if (flYl == null) {
                break missingId;
            }

            missingId = "vDialog";
            LinearLayout vDialog = (LinearLayout) rootView.findViewById(2131298812);
            if (vDialog == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the view passed in is not a
            // LinearLayout.
            return new DialogBinding2((LinearLayout) rootView, flCs, flTy, flYl, vDialog);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
