/*
 * Holds typed references to a settings form laid out in a LinearLayout: cancel and save text
 * buttons, four NSetItemView warning rows and a button row. inflate loads the layout and hands the
 * root to bind. bind finds each child by resource ID in a fixed order and either returns a
 * complete holder or throws, naming the first absent ID. Callers reach the children through the
 * public final fields and the root through getRoot.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class BydCarInfoSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DnSkinTextView btnCancel;

    @NonNull
    public final DnSkinTextView btnSave;

    @NonNull
    public final NSetItemView bydCarInfoElecWarn;

    @NonNull
    public final NSetItemView bydCarInfoFuelWarn;

    @NonNull
    public final NSetItemView bydCarInfoPowerWarn;

    @NonNull
    public final NSetItemView bydCarInfoRevWarn;

    /**
     * Private, so a holder exists only after bind has found all seven children. The parameters
     * carry a set prefix that the fields drop; each argument is stored in the field with the
     * matching suffix.
     */
    private BydCarInfoSetBinding(@NonNull LinearLayout rootView,
            @NonNull DnSkinTextView btnCancel, @NonNull DnSkinTextView btnSave,
            @NonNull NSetItemView setBydCarInfoElecWarn,
            @NonNull NSetItemView setBydCarInfoFuelWarn,
            @NonNull NSetItemView setBydCarInfoPowerWarn,
            @NonNull NSetItemView setBydCarInfoRevWarn, @NonNull LinearLayout vButton) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.bydCarInfoElecWarn = setBydCarInfoElecWarn;
        this.bydCarInfoFuelWarn = setBydCarInfoFuelWarn;
        this.bydCarInfoPowerWarn = setBydCarInfoPowerWarn;
        this.bydCarInfoRevWarn = setBydCarInfoRevWarn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the root is neither attached nor given parent-derived
     * layout parameters.
     */
    @NonNull
    public static BydCarInfoSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BydCarInfoSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout parameters.
        // Attaching is done separately below, so it happens only when the caller asks for it.
        View root = inflater.inflate(2131493072, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BydCarInfoSetBinding bind(@NonNull View rootView) {
        String missingId;
        // The labeled block lets any failed lookup jump straight to the throw with missingId
        // already set. For example, if both btnSave and vButton are absent, the message names
        // btnSave, because btnSave is checked first.
        missingId: {
            missingId = "btnCancel";
            DnSkinTextView btnCancel = rootView.findViewById(2131296429);
            if (btnCancel == null) {
                break missingId;
            }
            missingId = "btnSave";
            DnSkinTextView btnSave = rootView.findViewById(2131296487);
            if (btnSave == null) {
                break missingId;
            }
            // These error names keep the set prefix, so a failure reports setBydCarInfoElecWarn
            // rather than the field name bydCarInfoElecWarn.
            missingId = "setBydCarInfoElecWarn";
            NSetItemView setBydCarInfoElecWarn = rootView.findViewById(2131297577);
            if (setBydCarInfoElecWarn == null) {
                break missingId;
            }
            missingId = "setBydCarInfoFuelWarn";
            NSetItemView setBydCarInfoFuelWarn = rootView.findViewById(2131297578);
            if (setBydCarInfoFuelWarn == null) {
                break missingId;
            }
            missingId = "setBydCarInfoPowerWarn";
            NSetItemView setBydCarInfoPowerWarn = rootView.findViewById(2131297580);
            if (setBydCarInfoPowerWarn == null) {
                break missingId;
            }
            missingId = "setBydCarInfoRevWarn";
            NSetItemView setBydCarInfoRevWarn = rootView.findViewById(2131297581);
            if (setBydCarInfoRevWarn == null) {
                break missingId;
            }
            // The button row is required as well. If it is absent, bind fails just as it does for
            // a missing button.
            missingId = "vButton";
            LinearLayout vButton = rootView.findViewById(2131298754);
            if (vButton == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after every
            // child lookup has passed.
            return new BydCarInfoSetBinding((LinearLayout) rootView, btnCancel, btnSave,
                    setBydCarInfoElecWarn, setBydCarInfoFuelWarn, setBydCarInfoPowerWarn,
                    setBydCarInfoRevWarn, vButton);
        }
        // The message is the fixed prefix followed by the recorded ID name, for example ending in
        // btnCancel when the first lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
