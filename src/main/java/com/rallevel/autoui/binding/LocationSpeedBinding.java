/*
 * Binds an inflated settings screen whose root is a ScrollView to six required children: a
 * LinearLayout container and five setting views of four custom types. inflate creates the tree and
 * passes it to bind. bind resolves each child by id in declaration order and stops at the first
 * missing one with a NullPointerException. The names in those messages carry a "set" prefix that
 * the fields lack, for example "setLocationDelay" for locationDelay, so a failure must be matched
 * to its field by the literal text.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetNumView;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;

import androidx.viewbinding.ViewBinding;

public final class LocationSpeedBinding implements ViewBinding {
    public final LinearLayout locationBase;
    public final NDSetSingleSelectView firstSpeedType;
    public final NDSetButton2Check2View loadCompatible;
    public final NDSetNumView locationDelay;
    /**
     * Private and reachable only through getRoot, which returns it typed as ScrollView.
     */
    private final ScrollView rootView;
    public final NDSetButton2View speedQujian;
    public final NDSetSingleSelectView speedUnit;

    private LocationSpeedBinding(ScrollView rootView, LinearLayout locationBase, NDSetSingleSelectView firstSpeedType, NDSetButton2Check2View loadCompatible, NDSetNumView locationDelay, NDSetButton2View speedQujian, NDSetSingleSelectView speedUnit) {
        this.rootView = rootView;
        this.locationBase = locationBase;
        this.firstSpeedType = firstSpeedType;
        this.loadCompatible = loadCompatible;
        this.locationDelay = locationDelay;
        this.speedQujian = speedQujian;
        this.speedUnit = speedUnit;
    }

    public static LocationSpeedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LocationSpeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only; attaching is done by addView, which throws
        // NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(2131493012, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static LocationSpeedBinding bind(View rootView) {
        LinearLayout locationBase = (LinearLayout) rootView.findViewById(2131297185);
        if (locationBase == null) {
            String missingId = "locationBase";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // firstSpeedType and speedUnit share the NDSetSingleSelectView type, so the casts cannot
        // tell them apart; only their distinct ids do.
        NDSetSingleSelectView firstSpeedType = (NDSetSingleSelectView) rootView.findViewById(2131297681);
        if (firstSpeedType == null) {
            // The message names this view "setFristSpeedType", which differs from the field name
            // beyond the set prefix, so log searches must use this exact string.
            String missingId2 = "setFristSpeedType";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
        }
        NDSetButton2Check2View loadCompatible = (NDSetButton2Check2View) rootView.findViewById(2131297773);
        if (loadCompatible == null) {
            String missingId3 = "setLoadCompatible";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
        }
        NDSetNumView locationDelay = (NDSetNumView) rootView.findViewById(2131297776);
        if (locationDelay == null) {
            String missingId4 = "setLocationDelay";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId4));
        }
        NDSetButton2View speedQujian = (NDSetButton2View) rootView.findViewById(2131297905);
        if (speedQujian == null) {
            String missingId5 = "setSpeedQujian";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId5));
        }
        NDSetSingleSelectView speedUnit = (NDSetSingleSelectView) rootView.findViewById(2131297906);
        if (speedUnit == null) {
            String missingId6 = "setSpeedUnit";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId6));
        }
        // The root must really be a ScrollView; any other view type makes this cast throw
        // ClassCastException.
        return new LocationSpeedBinding((ScrollView) rootView, locationBase, firstSpeedType, loadCompatible, locationDelay, speedQujian, speedUnit);
    }
}
