/*
 * Binds a dock strip made of an app row, seven dock item views and a spectrum view, all inside a
 * CircleFrameLayout root. Inflation goes through bind, which looks up nine ids in a fixed order,
 * starting with appRoot and then llDock1 through llDock7, ending with vSc. The binding is built
 * only when every lookup succeeds. Otherwise the first failing id is named in a
 * NullPointerException.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.common.view.spectrum.ColumnarView;
import com.rallevel.autoui.ui.activity.launcher.view.SkinDockItemView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class DockBinding implements ViewBinding {
    private final CircleFrameLayout rootView;

    /**
     * Bound from the appRoot id.
     */
    public final LinearLayout appLayout;

    /**
     * dock1 to dock7 map in order to the ids llDock1 to llDock7, so the field number equals the
     * id's trailing digit.
     */
    public final SkinDockItemView dock1;

    public final SkinDockItemView dock2;

    public final SkinDockItemView dock3;

    public final SkinDockItemView dock4;

    public final SkinDockItemView dock5;

    public final SkinDockItemView dock6;

    public final SkinDockItemView dock7;

    /**
     * Bound from the vSc id.
     */
    public final ColumnarView spectrumView;

    /**
     * Only bind calls this constructor, after null-checking every view argument.
     */
    private DockBinding(CircleFrameLayout rootView, LinearLayout appLayout, SkinDockItemView dock1, SkinDockItemView dock2, SkinDockItemView dock3, SkinDockItemView dock4, SkinDockItemView dock5, SkinDockItemView dock6, SkinDockItemView dock7, ColumnarView spectrumView) {
        this.rootView = rootView;
        this.appLayout = appLayout;
        this.dock1 = dock1;
        this.dock2 = dock2;
        this.dock3 = dock3;
        this.dock4 = dock4;
        this.dock5 = dock5;
        this.dock6 = dock6;
        this.dock7 = dock7;
        this.spectrumView = spectrumView;
    }

    /**
     * Inflating without a parent means the layout's root gets no layout parameters from a parent
     * and stays detached.
     */
    public static DockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DockBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; attachToParent is honoured by addView below, which needs a
        // non-null parent.
        View root = inflater.inflate(2131493528, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public CircleFrameLayout getRoot() {
        return rootView;
    }

    public static DockBinding bind(View rootView) {
        // Always holds the id currently being looked up; with appRoot and llDock1 to llDock3
        // present but llDock4 absent, the message ends with "llDock4".
        String missingId;
        missingId = "appRoot";
        LinearLayout appRoot = rootView.findViewById(R.id.appRoot);
        if (appRoot != null) {
            missingId = "llDock1";
            SkinDockItemView llDock1 = rootView.findViewById(R.id.llDock1);
            if (llDock1 != null) {
                missingId = "llDock2";
                SkinDockItemView llDock2 = rootView.findViewById(R.id.llDock2);
                if (llDock2 != null) {
                    missingId = "llDock3";
                    SkinDockItemView llDock3 = rootView.findViewById(R.id.llDock3);
                    if (llDock3 != null) {
                        missingId = "llDock4";
                        SkinDockItemView llDock4 = rootView.findViewById(R.id.llDock4);
                        if (llDock4 != null) {
                            missingId = "llDock5";
                            SkinDockItemView llDock5 = rootView.findViewById(R.id.llDock5);
                            if (llDock5 != null) {
                                missingId = "llDock6";
                                SkinDockItemView llDock6 = rootView.findViewById(R.id.llDock6);
                                if (llDock6 != null) {
                                    missingId = "llDock7";
                                    SkinDockItemView llDock7 = rootView.findViewById(R.id.llDock7);
                                    if (llDock7 != null) {
                                        missingId = "vSc";
                                        ColumnarView vSc = rootView.findViewById(R.id.vSc);
                                        if (vSc != null) {
                                            // Throws ClassCastException if the inflated top view
                                            // is not a CircleFrameLayout.
                                            return new DockBinding((CircleFrameLayout) rootView, appRoot, llDock1, llDock2, llDock3, llDock4, llDock5, llDock6, llDock7, vSc
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; missingId names that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
