/*
 * Wraps the R.layout.gear_air tree, rooted in a ScrollView, and exposes two NSetCheck2View items,
 * six NSetButton2View items and two LinearLayout containers. Both inflate overloads inflate the
 * layout without attaching it, add it to the parent when asked, and pass the root to bind. bind
 * resolves the ten ids in the order the fields are declared. It either builds the binding with all
 * of them or throws a NullPointerException naming the first missing one.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View;

public final class GearAirBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * setAirCon and setGear are the only NSetCheck2View items; they come from R.id.set_air_con and
     * R.id.set_gear.
     */
    @NonNull
    public final NSetCheck2View setAirCon;

    @NonNull
    public final NSetButton2View setAirDi;

    @NonNull
    public final NSetButton2View setAirGao;

    @NonNull
    public final NSetCheck2View setGear;

    @NonNull
    public final NSetButton2View setGearD;

    @NonNull
    public final NSetButton2View setGearOther;

    @NonNull
    public final NSetButton2View setGearP;

    @NonNull
    public final NSetButton2View setGearR;

    /**
     * vAir and vGear are plain LinearLayout views found by R.id.v_air and R.id.v_gear, and they
     * are checked last.
     */
    @NonNull
    public final LinearLayout vAir;

    @NonNull
    public final LinearLayout vGear;

    /**
     * Private, so only bind creates instances, after every view has been checked against null.
     */
    private GearAirBinding(@NonNull ScrollView rootView, @NonNull NSetCheck2View setAirCon,
            @NonNull NSetButton2View setAirDi, @NonNull NSetButton2View setAirGao,
            @NonNull NSetCheck2View setGear, @NonNull NSetButton2View setGearD,
            @NonNull NSetButton2View setGearOther, @NonNull NSetButton2View setGearP,
            @NonNull NSetButton2View setGearR, @NonNull LinearLayout vAir,
            @NonNull LinearLayout vGear) {
        this.rootView = rootView;
        this.setAirCon = setAirCon;
        this.setAirDi = setAirDi;
        this.setAirGao = setAirGao;
        this.setGear = setGear;
        this.setGearD = setGearD;
        this.setGearOther = setGearOther;
        this.setGearP = setGearP;
        this.setGearR = setGearR;
        this.vAir = vAir;
        this.vGear = vGear;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static GearAirBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GearAirBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's root, which bind needs,
        // instead of the parent.
        View root = inflater.inflate(R.layout.gear_air, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GearAirBinding bind(@NonNull View rootView) {
        // Name of the view being looked up, reported when it is missing
        String idName;
        // Each step sets idName before its lookup, so a break leaves idName naming the view whose
        // lookup just returned null.
        missingId: {
            idName = "setAirCon";
            NSetCheck2View setAirCon = rootView.findViewById(R.id.set_air_con);
            if (setAirCon == null) {
                break missingId;
            }

            idName = "setAirDi";
            NSetButton2View setAirDi = rootView.findViewById(R.id.set_air_di);
            if (setAirDi == null) {
                break missingId;
            }

            idName = "setAirGao";
            NSetButton2View setAirGao = rootView.findViewById(R.id.set_air_gao);
            if (setAirGao == null) {
                break missingId;
            }

            idName = "setGear";
            NSetCheck2View setGear = rootView.findViewById(R.id.set_gear);
            if (setGear == null) {
                break missingId;
            }

            idName = "setGearD";
            NSetButton2View setGearD = rootView.findViewById(R.id.set_gear_d);
            if (setGearD == null) {
                break missingId;
            }

            idName = "setGearOther";
            NSetButton2View setGearOther = rootView.findViewById(R.id.set_gear_other);
            if (setGearOther == null) {
                break missingId;
            }

            idName = "setGearP";
            NSetButton2View setGearP = rootView.findViewById(R.id.set_gear_p);
            if (setGearP == null) {
                break missingId;
            }

            idName = "setGearR";
            NSetButton2View setGearR = rootView.findViewById(R.id.set_gear_r);
            if (setGearR == null) {
                break missingId;
            }

            idName = "vAir";
            LinearLayout vAir = rootView.findViewById(R.id.v_air);
            if (vAir == null) {
                break missingId;
            }

            idName = "vGear";
            LinearLayout vGear = rootView.findViewById(R.id.v_gear);
            if (vGear == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ScrollView.
            return new GearAirBinding((ScrollView) rootView, setAirCon, setAirDi, setAirGao,
                    setGear, setGearD, setGearOther, setGearP, setGearR, vAir, vGear);
        }
        // Example: when set_gear_other is absent, the first five lookups succeed and the message
        // ends in setGearOther; setGearP and later ids are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
