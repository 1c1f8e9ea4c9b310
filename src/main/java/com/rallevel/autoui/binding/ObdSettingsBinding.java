/*
 * Binds a ScrollView-rooted settings page holding five NDSetButton2Check2View rows. Creation flows
 * from inflate to bind, or straight to bind on an existing tree. bind resolves the five rows in a
 * fixed order and throws a NullPointerException naming the first absent one. Only then does it
 * cast the root and build the binding, so all fields are non-null on any instance.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.xlsyn.light.R;

public final class ObdSettingsBinding implements ViewBinding {
    private final ScrollView rootView;
    public final NDSetButton2Check2View obdCheckErrorCodeView;
    public final NDSetButton2Check2View obdReadVoltageView;
    public final NDSetButton2Check2View obdStrictModeView;
    public final NDSetButton2Check2View quickModelView;
    public final NDSetButton2Check2View yjNetOpenTyView;

    /**
     * All five parameters have the same type, so swapping two compiles silently. The order must
     * match bind's lookups: sv_obd_check_error_code, sv_obd_read_voltage, sv_obd_strict_mode,
     * sv_quick_model, then sv_yj_net_open_ty.
     */
    private ObdSettingsBinding(ScrollView scrollView, NDSetButton2Check2View nDSetButton2Check2View, NDSetButton2Check2View nDSetButton2Check2View2, NDSetButton2Check2View nDSetButton2Check2View3, NDSetButton2Check2View nDSetButton2Check2View4, NDSetButton2Check2View nDSetButton2Check2View5) {
        this.rootView = scrollView;
        this.obdCheckErrorCodeView = nDSetButton2Check2View;
        this.obdReadVoltageView = nDSetButton2Check2View2;
        this.obdStrictModeView = nDSetButton2Check2View3;
        this.quickModelView = nDSetButton2Check2View4;
        this.yjNetOpenTyView = nDSetButton2Check2View5;
    }

    public static ObdSettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ObdSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Returns the ScrollView root itself because attachToParent is never passed to the
        // inflater. The manual addView below needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131492978, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ObdSettingsBinding bind(View view) {
        String str;
        // IDs use snake case and the error names use camel case, so a missing R.id.sv_quick_model
        // is reported as svQuickModel. Only the first missing row in this order is named.
        NDSetButton2Check2View nDSetButton2Check2View = (NDSetButton2Check2View) view.findViewById(R.id.sv_obd_check_error_code);
        if (nDSetButton2Check2View != null) {
            NDSetButton2Check2View nDSetButton2Check2View2 = (NDSetButton2Check2View) view.findViewById(R.id.sv_obd_read_voltage);
            if (nDSetButton2Check2View2 != null) {
                NDSetButton2Check2View nDSetButton2Check2View3 = (NDSetButton2Check2View) view.findViewById(R.id.sv_obd_strict_mode);
                if (nDSetButton2Check2View3 != null) {
                    NDSetButton2Check2View nDSetButton2Check2View4 = (NDSetButton2Check2View) view.findViewById(R.id.sv_quick_model);
                    if (nDSetButton2Check2View4 != null) {
                        NDSetButton2Check2View nDSetButton2Check2View5 = (NDSetButton2Check2View) view.findViewById(R.id.sv_yj_net_open_ty);
                        if (nDSetButton2Check2View5 != null) {
                            // A root that is not a ScrollView fails this cast with
                            // ClassCastException, even though all five rows were found.
                            return new ObdSettingsBinding((ScrollView) view, nDSetButton2Check2View, nDSetButton2Check2View2, nDSetButton2Check2View3, nDSetButton2Check2View4, nDSetButton2Check2View5);
                        }
                        str = "svYjNetOpenTy";
                    } else {
                        str = "svQuickModel";
                    }
                } else {
                    str = "svObdStrictMode";
                }
            } else {
                str = "svObdReadVoltage";
            }
        } else {
            str = "svObdCheckErrorCode";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }
}
