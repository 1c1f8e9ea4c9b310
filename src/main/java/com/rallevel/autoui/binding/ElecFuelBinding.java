/*
 * Inflates or wraps the R.layout.elect_fyel view tree, whose root must be a LinearLayout, and
 * holds typed references to eight views inside it. Both inflate methods end in bind. bind looks
 * each view up by id under the given root in a fixed order, and builds the object only once all
 * eight are found. The first id that findViewById cannot find stops the lookup and raises a
 * NullPointerException naming that view's field, so later ids are not checked. The public fields
 * are final and are set once in the constructor.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.skin.SkinBydElecProgress;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class ElecFuelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SkinBydElecProgress pbElec;

    @NonNull
    public final SkinBydElecProgress pbFuel;

    @NonNull
    public final SkinTextView tvElec;

    @NonNull
    public final SkinTextView tvElecRange;

    @NonNull
    public final SkinTextView tvFuel;

    @NonNull
    public final SkinTextView tvFuelRange;

    @NonNull
    public final SkinLinearLayout vElec;

    @NonNull
    public final LinearLayout vFuel;

    /**
     * Private, so instances come only from bind, after each view has been found.
     */
    private ElecFuelBinding(@NonNull LinearLayout rootView,
            @NonNull SkinBydElecProgress pbElec, @NonNull SkinBydElecProgress pbFuel,
            @NonNull SkinTextView tvElec, @NonNull SkinTextView tvElecRange,
            @NonNull SkinTextView tvFuel, @NonNull SkinTextView tvFuelRange,
            @NonNull SkinLinearLayout vElec, @NonNull LinearLayout vFuel) {
        this.rootView = rootView;
        this.pbElec = pbElec;
        this.pbFuel = pbFuel;
        this.tvElec = tvElec;
        this.tvElecRange = tvElecRange;
        this.tvFuel = tvFuel;
        this.tvFuelRange = tvFuelRange;
        this.vElec = vElec;
        this.vFuel = vFuel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElecFuelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElecFuelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent,
        // while a given parent still supplies layout params; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.elect_fyel, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true; a null parent here
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElecFuelBinding bind(@NonNull View rootView) {
        // Name of the view being looked up, reported when it is missing
        String idName;
        missingId: {
            idName = "pbElec";
            SkinBydElecProgress pbElec = rootView.findViewById(R.id.pb_elec);
            if (pbElec == null) {
                break missingId;
            }

            idName = "pbFuel";
            SkinBydElecProgress pbFuel = rootView.findViewById(R.id.pb_fuel);
            if (pbFuel == null) {
                break missingId;
            }

            idName = "tvElec";
            SkinTextView tvElec = rootView.findViewById(R.id.tv_elec);
            if (tvElec == null) {
                break missingId;
            }

            idName = "tvElecRange";
            SkinTextView tvElecRange = rootView.findViewById(R.id.tv_elec_range);
            if (tvElecRange == null) {
                break missingId;
            }

            idName = "tvFuel";
            SkinTextView tvFuel = rootView.findViewById(R.id.tv_fuel);
            if (tvFuel == null) {
                break missingId;
            }

            idName = "tvFuelRange";
            SkinTextView tvFuelRange = rootView.findViewById(R.id.tv_fuel_range);
            if (tvFuelRange == null) {
                break missingId;
            }

            idName = "vElec";
            SkinLinearLayout vElec = rootView.findViewById(R.id.v_elec);
            if (vElec == null) {
                break missingId;
            }

            idName = "vFuel";
            LinearLayout vFuel = rootView.findViewById(R.id.v_fuel);
            if (vFuel == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout, for
            // example when bind is handed a child view instead of the layout root.
            return new ElecFuelBinding((LinearLayout) rootView, pbElec, pbFuel, tvElec, tvElecRange,
                    tvFuel, tvFuelRange, vElec, vFuel);
        }
        // Reached only by a break: with pb_elec present but pb_fuel absent, idName is still
        // "pbFuel" and the message reads "Missing required view with ID: pbFuel".
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
