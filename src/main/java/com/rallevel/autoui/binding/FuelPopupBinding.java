/*
 * Binds a popup layout rooted in a FrameLayout to seven descendants: a CardView, five skinnable
 * text views and an inner FrameLayout. The inflate overloads build the view tree and delegate to
 * bind, which is also the entry point for a tree inflated elsewhere. bind either finds all seven
 * views or throws, so every public field is non-null once an instance exists.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class FuelPopupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView popup;

    @NonNull
    public final DnSkinTextView tvFuelLastPhm;

    @NonNull
    public final DnSkinTextView tvFuelRange;

    @NonNull
    public final DnSkinTextView tvFuelVal;

    @NonNull
    public final DnSkinTextView tvMilHev;

    @NonNull
    public final DnSkinTextView tvTotalFuel;

    /**
     * Found by ID v_root as a descendant and kept apart from rootView. If the root itself carried
     * that ID, findViewById would return the root, and both fields would hold the same view.
     */
    @NonNull
    public final FrameLayout vRoot;

    private FuelPopupBinding(@NonNull FrameLayout rootView, @NonNull CardView popup,
            @NonNull DnSkinTextView tvFuelLastPhm, @NonNull DnSkinTextView tvFuelRange,
            @NonNull DnSkinTextView tvFuelVal, @NonNull DnSkinTextView tvMilHev,
            @NonNull DnSkinTextView tvTotalFuel, @NonNull FrameLayout vRoot) {
        this.rootView = rootView;
        this.popup = popup;
        this.tvFuelLastPhm = tvFuelLastPhm;
        this.tvFuelRange = tvFuelRange;
        this.tvFuelVal = tvFuelVal;
        this.tvMilHev = tvMilHev;
        this.tvTotalFuel = tvTotalFuel;
        this.vRoot = vRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FuelPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no parent layout params and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FuelPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493415, parent, false);
        // Attaching here rather than inside inflate keeps the returned view the layout root. With
        // attachToParent true, parent must be non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FuelPopupBinding bind(@NonNull View rootView) {
        // Holds the name of the view looked up last, for the error message.
        String missingId;
        // Lookups run in field-name order, so when several views are absent only the first is
        // reported. For example, with both tv_fuel_range and tv_total_fuel absent, the message
        // names tvFuelRange.
        missingId: {
            missingId = "popup";
            CardView popup = rootView.findViewById(R.id.popup);
            if (popup == null) {
                break missingId;
            }

            missingId = "tvFuelLastPhm";
            DnSkinTextView tvFuelLastPhm = rootView.findViewById(R.id.tv_fuel_last_phm);
            if (tvFuelLastPhm == null) {
                break missingId;
            }

            missingId = "tvFuelRange";
            DnSkinTextView tvFuelRange = rootView.findViewById(R.id.tv_fuel_range);
            if (tvFuelRange == null) {
                break missingId;
            }

            missingId = "tvFuelVal";
            DnSkinTextView tvFuelVal = rootView.findViewById(R.id.tv_fuel_val);
            if (tvFuelVal == null) {
                break missingId;
            }

            missingId = "tvMilHev";
            DnSkinTextView tvMilHev = rootView.findViewById(R.id.tv_milHev);
            if (tvMilHev == null) {
                break missingId;
            }

            missingId = "tvTotalFuel";
            DnSkinTextView tvTotalFuel = rootView.findViewById(R.id.tv_total_fuel);
            if (tvTotalFuel == null) {
                break missingId;
            }

            missingId = "vRoot";
            FrameLayout vRoot = rootView.findViewById(R.id.v_root);
            if (vRoot == null) {
                break missingId;
            }

            // This line is reached only when all seven lookups succeeded, and the cast requires
            // the bound root to be a FrameLayout.
            return new FuelPopupBinding((FrameLayout) rootView, popup, tvFuelLastPhm, tvFuelRange,
                    tvFuelVal, tvMilHev, tvTotalFuel, vRoot);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
