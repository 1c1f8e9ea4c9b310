/*
 * Binds a settings screen whose root is a ScrollView holding six NDSetButton2Check2View rows, and
 * exposes each row as a public final field. Both inflate overloads build the view tree and hand it
 * to bind. bind can also be called directly on a view that was already inflated; it looks up the
 * rows by ID in a fixed order and throws a NullPointerException if a lookup fails. The resulting
 * object only holds references, so the caller still owns the views and anything attached to them.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;

public final class BydSetScrollBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; its static type is ScrollView because bind casts
     * the root to that class before construction.
     */
    private final ScrollView rootView;
    public final NDSetButton2Check2View setBydAccRestartApp;
    public final NDSetButton2Check2View setBydLowCheck;
    public final NDSetButton2Check2View setBydPowerTenFix;
    public final NDSetButton2Check2View setBydTcStateFix;
    public final NDSetButton2Check2View setBydWindowStateFix;
    public final NDSetButton2Check2View setHtAcUseCompatibleAc;

    private BydSetScrollBinding(ScrollView rootView,
            NDSetButton2Check2View setBydAccRestartApp,
            NDSetButton2Check2View setBydLowCheck,
            NDSetButton2Check2View setBydPowerTenFix,
            NDSetButton2Check2View setBydTcStateFix,
            NDSetButton2Check2View setBydWindowStateFix,
            NDSetButton2Check2View setHtAcUseCompatibleAc) {
        this.rootView = rootView;
        this.setBydAccRestartApp = setBydAccRestartApp;
        this.setBydLowCheck = setBydLowCheck;
        this.setBydPowerTenFix = setBydPowerTenFix;
        this.setBydTcStateFix = setBydTcStateFix;
        this.setBydWindowStateFix = setBydWindowStateFix;
        this.setHtAcUseCompatibleAc = setHtAcUseCompatibleAc;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static BydSetScrollBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BydSetScrollBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attachToParent false, so the inflater can still take layout
        // params from a non-null parent without adding the view. Adding happens just below and
        // only on request. With the one-argument overload the parent is null, so the root keeps no
        // parent-derived layout params.
        View root = inflater.inflate(2131492983, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, otherwise this call throws;
            // the one-argument overload avoids this by always passing false.
            parent.addView(root);
        }
        return bind(root);
    }

    // Every child view is required; the first one not found is reported by name.
    public static BydSetScrollBinding bind(View rootView) {
        String missingId;
        // Each failed lookup breaks out of this labeled block straight to the shared throw after
        // it and skips the constructor. Only a pass in which all six lookups succeed reaches the
        // return.
        missing: {
            int id = 2131297573;
            NDSetButton2Check2View setBydAccRestartApp = rootView.findViewById(id);
            if (setBydAccRestartApp == null) {
                missingId = "setBydAccRestartApp";
                break missing;
            }

            id = 2131297594;
            NDSetButton2Check2View setBydLowCheck = rootView.findViewById(id);
            if (setBydLowCheck == null) {
                missingId = "setBydLowCheck";
                break missing;
            }

            id = 2131297595;
            NDSetButton2Check2View setBydPowerTenFix = rootView.findViewById(id);
            if (setBydPowerTenFix == null) {
                missingId = "setBydPowerTenFix";
                break missing;
            }

            id = 2131297596;
            NDSetButton2Check2View setBydTcStateFix = rootView.findViewById(id);
            if (setBydTcStateFix == null) {
                missingId = "setBydTcStateFix";
                break missing;
            }

            id = 2131297597;
            NDSetButton2Check2View setBydWindowStateFix = rootView.findViewById(id);
            if (setBydWindowStateFix == null) {
                missingId = "setBydWindowStateFix";
                break missing;
            }

            id = 2131297711;
            NDSetButton2Check2View setHtAcUseCompatibleAc = rootView.findViewById(id);
            if (setHtAcUseCompatibleAc == null) {
                missingId = "setHtAcUseCompatibleAc";
                break missing;
            }

            // The cast throws ClassCastException if the view given to bind is not a ScrollView,
            // even when all six children are present.
            return new BydSetScrollBinding((ScrollView) rootView, setBydAccRestartApp, setBydLowCheck,
                    setBydPowerTenFix, setBydTcStateFix, setBydWindowStateFix, setHtAcUseCompatibleAc);
        }
        // Example: if the view with ID 2131297594 is absent, the message ends in setBydLowCheck
        // and the four lookups after it never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
