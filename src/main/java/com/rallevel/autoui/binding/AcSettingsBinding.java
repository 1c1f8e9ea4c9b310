/*
 * Holds typed references to the thirteen NSetItemView rows of one inflated layout whose root is a
 * ScrollView. The inflate overloads build the view tree and pass its root to bind. bind looks up
 * each row by id in a fixed order and constructs the binding only after every lookup has returned
 * a view. If a row is missing, the search stops there and raises a NullPointerException naming
 * that id, so a caller either gets a binding with every field non-null or no binding at all.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.xlsyn.light.R;

/**
 * Instances come only from bind, because the constructor is private. The fields are final, so they
 * keep pointing at the views found at bind time for the life of the binding.
 */
public final class AcSettingsBinding implements ViewBinding {
    /**
     * Each row field holds the view found under its own name with a set prefix and a capitalised
     * first letter: acAuto comes from setAcAuto, and popupCloseTimeout comes from
     * setPopupCloseTimeout.
     */
    public final NSetItemView acAuto;

    public final NSetItemView acHcs;

    public final NSetItemView acPower;

    public final NSetItemView acQcs;

    public final NSetItemView acTempPopup;

    public final NSetItemView acTempPopupStyle;

    public final NSetItemView acTongfeng;

    public final NSetItemView acXunhuan;

    public final NSetItemView chairAllowModel;

    public final NSetItemView chairFangkongMode;

    public final NSetItemView chairMode;

    public final NSetItemView chairTempPopup;

    public final NSetItemView popupCloseTimeout;

    /**
     * Kept private and exposed through getRoot, which returns it with its ScrollView type.
     */
    private final ScrollView rootView;

    /**
     * Receives only views that bind has already checked for null. Argument position alone decides
     * which row lands in which field, so swapping two arguments would still compile.
     */
    private AcSettingsBinding(ScrollView rootView, NSetItemView acAuto,
            NSetItemView acHcs, NSetItemView acPower, NSetItemView acQcs,
            NSetItemView acTempPopup, NSetItemView acTempPopupStyle,
            NSetItemView acTongfeng, NSetItemView acXunhuan,
            NSetItemView chairAllowModel, NSetItemView chairFangkongMode,
            NSetItemView chairMode, NSetItemView chairTempPopup,
            NSetItemView popupCloseTimeout) {
        this.rootView = rootView;
        this.acAuto = acAuto;
        this.acHcs = acHcs;
        this.acPower = acPower;
        this.acQcs = acQcs;
        this.acTempPopup = acTempPopup;
        this.acTempPopupStyle = acTempPopupStyle;
        this.acTongfeng = acTongfeng;
        this.acXunhuan = acXunhuan;
        this.chairAllowModel = chairAllowModel;
        this.chairFangkongMode = chairFangkongMode;
        this.chairMode = chairMode;
        this.chairTempPopup = chairTempPopup;
        this.popupCloseTimeout = popupCloseTimeout;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Produces a detached tree. With no parent, the root gets no parent-generated layout params
     * and is added nowhere, so the caller must attach getRoot() itself.
     */
    public static AcSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AcSettingsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the new tree itself, because the third argument is false. A
        // given parent only supplies layout params, and attaching happens below through addView.
        // This way bind always receives the layout's own root; inflating with attach set to true
        // would return the parent instead.
        View root = inflater.inflate(2131493907, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AcSettingsBinding bind(View rootView) {
        // Each lookup records the id name that is reported if its view is missing.
        String missingId;
        // Any failed lookup breaks out of the labeled block, skipping the return and reaching the
        // throw. At that point missingId still holds the id of the lookup that failed. Example: if
        // setAcAuto and setAcHcs resolve but setAcPower does not, the message reads "Missing
        // required view with ID: setAcPower", and the ten later ids are never checked.
        missingId: {
            missingId = "setAcAuto";
            // The result is cast per lookup. A view that has this id but a different class raises
            // ClassCastException, not the missing-view message.
            NSetItemView acAuto = (NSetItemView) rootView.findViewById(R.id.setAcAuto);
            if (acAuto == null) {
                break missingId;
            }

            missingId = "setAcHcs";
            NSetItemView acHcs = (NSetItemView) rootView.findViewById(R.id.setAcHcs);
            if (acHcs == null) {
                break missingId;
            }

            missingId = "setAcPower";
            NSetItemView acPower = (NSetItemView) rootView.findViewById(R.id.setAcPower);
            if (acPower == null) {
                break missingId;
            }

            missingId = "setAcQcs";
            NSetItemView acQcs = (NSetItemView) rootView.findViewById(R.id.setAcQcs);
            if (acQcs == null) {
                break missingId;
            }

            missingId = "setAcTempPopup";
            NSetItemView acTempPopup = (NSetItemView) rootView.findViewById(R.id.setAcTempPopup);
            if (acTempPopup == null) {
                break missingId;
            }

            missingId = "setAcTempPopupStyle";
            NSetItemView acTempPopupStyle = (NSetItemView) rootView.findViewById(R.id.setAcTempPopupStyle);
            if (acTempPopupStyle == null) {
                break missingId;
            }

            missingId = "setAcTongfeng";
            NSetItemView acTongfeng = (NSetItemView) rootView.findViewById(R.id.setAcTongfeng);
            if (acTongfeng == null) {
                break missingId;
            }

            missingId = "setAcXunhuan";
            NSetItemView acXunhuan = (NSetItemView) rootView.findViewById(R.id.setAcXunhuan);
            if (acXunhuan == null) {
                break missingId;
            }

            missingId = "setChairAllowModel";
            NSetItemView chairAllowModel = (NSetItemView) rootView.findViewById(R.id.setChairAllowModel);
            if (chairAllowModel == null) {
                break missingId;
            }

            missingId = "setChairFangkongMode";
            NSetItemView chairFangkongMode = (NSetItemView) rootView.findViewById(R.id.setChairFangkongMode);
            if (chairFangkongMode == null) {
                break missingId;
            }

            missingId = "setChairMode";
            NSetItemView chairMode = (NSetItemView) rootView.findViewById(R.id.setChairMode);
            if (chairMode == null) {
                break missingId;
            }

            missingId = "setChairTempPopup";
            NSetItemView chairTempPopup = (NSetItemView) rootView.findViewById(R.id.setChairTempPopup);
            if (chairTempPopup == null) {
                break missingId;
            }

            missingId = "setPopupCloseTimeout";
            NSetItemView popupCloseTimeout = (NSetItemView) rootView.findViewById(R.id.setPopupCloseTimeout);
            if (popupCloseTimeout == null) {
                break missingId;
            }

            // Runs only after all thirteen lookups have succeeded. The root cast comes after them,
            // so a layout whose root is not a ScrollView fails here with ClassCastException.
            return new AcSettingsBinding((ScrollView) rootView, acAuto, acHcs, acPower, acQcs,
                    acTempPopup, acTempPopupStyle, acTongfeng, acXunhuan, chairAllowModel,
                    chairFangkongMode, chairMode, chairTempPopup, popupCloseTimeout);
        }
        // Execution arrives here only through a break, so missingId has always been assigned by
        // this point.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
