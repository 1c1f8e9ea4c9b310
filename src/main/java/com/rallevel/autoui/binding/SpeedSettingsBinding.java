/*
 * Binds a layout whose root is a ScrollView, holding five NDSetNumView rows (setQspeed1,
 * setQspeed2 and setSpeed1 to setSpeed3) and the tvSpeedC text view. The inflate overloads build
 * the tree, attach it only on request, and always finish in bind. bind checks the six children in
 * declaration order and throws a NullPointerException with the first missing field name. Otherwise
 * it returns an instance whose final fields stay tied to that one tree.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetNumView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

/**
 * 速度设置
 */
public final class SpeedSettingsBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Each digit in a field name matches its id, so setQspeed1 comes from set_qspeed1 and
     * setSpeed3 from set_speed3; the Qspeed and Speed rows share the NDSetNumView type.
     */
    @NonNull
    public final NDSetNumView setQspeed1;

    @NonNull
    public final NDSetNumView setQspeed2;

    @NonNull
    public final NDSetNumView setSpeed1;

    @NonNull
    public final NDSetNumView setSpeed2;

    @NonNull
    public final NDSetNumView setSpeed3;

    @NonNull
    public final DnSkinTextView tvSpeedC;

    private SpeedSettingsBinding(@NonNull ScrollView rootView, @NonNull NDSetNumView setQspeed1,
            @NonNull NDSetNumView setQspeed2, @NonNull NDSetNumView setSpeed1,
            @NonNull NDSetNumView setSpeed2, @NonNull NDSetNumView setSpeed3,
            @NonNull DnSkinTextView tvSpeedC) {
        this.rootView = rootView;
        this.setQspeed1 = setQspeed1;
        this.setQspeed2 = setQspeed2;
        this.setSpeed1 = setSpeed1;
        this.setSpeed2 = setSpeed2;
        this.setSpeed3 = setSpeed3;
        this.tvSpeedC = tvSpeedC;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpeedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpeedSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; addView does this only when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(2131493030, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpeedSettingsBinding bind(@NonNull View rootView) {
        // Required views are looked up in order; the first missing one is reported by name.
        String missingId;
        missingId: {
            // Failures are reported in this order: the two qspeed rows, then the three speed rows,
            // then tvSpeedC. If set_speed2 and tvSpeedC are both absent, the message names
            // setSpeed2.
            missingId = "setQspeed1";
            NDSetNumView setQspeed1 = rootView.findViewById(R.id.set_qspeed1);
            if (setQspeed1 == null) {
                break missingId;
            }

            missingId = "setQspeed2";
            NDSetNumView setQspeed2 = rootView.findViewById(R.id.set_qspeed2);
            if (setQspeed2 == null) {
                break missingId;
            }

            missingId = "setSpeed1";
            NDSetNumView setSpeed1 = rootView.findViewById(R.id.set_speed1);
            if (setSpeed1 == null) {
                break missingId;
            }

            missingId = "setSpeed2";
            NDSetNumView setSpeed2 = rootView.findViewById(R.id.set_speed2);
            if (setSpeed2 == null) {
                break missingId;
            }

            missingId = "setSpeed3";
            NDSetNumView setSpeed3 = rootView.findViewById(R.id.set_speed3);
            if (setSpeed3 == null) {
                break missingId;
            }

            missingId = "tvSpeedC";
            DnSkinTextView tvSpeedC = rootView.findViewById(R.id.tvSpeedC);
            if (tvSpeedC == null) {
                break missingId;
            }

            // The root must be a ScrollView; a layout with another root type fails here with
            // ClassCastException once all six children have been found.
            return new SpeedSettingsBinding((ScrollView) rootView, setQspeed1, setQspeed2,
                    setSpeed1, setSpeed2, setSpeed3, tvSpeedC);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
