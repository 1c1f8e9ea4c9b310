/*
 * Binds a LinearLayout-rooted settings panel that requires eleven child views: a btns container,
 * an ok text and nine settings views of types NDSetButton2View and NDSetNumView. It exposes the
 * text and the settings views as fields. inflate builds the tree and calls bind, which looks each
 * ID up in a fixed order and throws on the first one missing, so construction happens only when
 * all eleven exist. Fields are final and set once by the private constructor.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetNumView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class OkSettingsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final DnSkinTextView okText;
    public final NDSetButton2View color1View;
    public final NDSetButton2View color2View;
    public final NDSetNumView lvdongView;
    public final NDSetButton2View modView;
    public final NDSetNumView modSpeedView;
    public final NDSetButton2View nameView;
    public final NDSetButton2View subModView;
    public final NDSetNumView work1LdView;
    public final NDSetNumView work2LdView;

    /**
     * Argument order follows bind's lookup order, and several neighbours share a type, such as
     * work1LdView and work2LdView, so a positional swap would compile and bind the wrong view.
     */
    private OkSettingsBinding(LinearLayout rootView, LinearLayout linearLayout2, DnSkinTextView okText, NDSetButton2View color1View, NDSetButton2View color2View, NDSetNumView lvdongView, NDSetButton2View modView, NDSetNumView modSpeedView, NDSetButton2View nameView, NDSetButton2View subModView, NDSetNumView work1LdView, NDSetNumView work2LdView) {
        this.rootView = rootView;
        this.okText = okText;
        this.color1View = color1View;
        this.color2View = color2View;
        this.lvdongView = lvdongView;
        this.modView = modView;
        this.modSpeedView = modSpeedView;
        this.nameView = nameView;
        this.subModView = subModView;
        this.work1LdView = work1LdView;
        this.work2LdView = work2LdView;
    }

    /**
     * With no parent, the panel root is returned detached and without parent layout params,
     * leaving it to the caller to add getRoot() somewhere.
     */
    public static OkSettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static OkSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the panel root. Attaching is left to
        // the branch below, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131492950, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static OkSettingsBinding bind(View view) {
        String str;
        // The btns container is checked before anything else, so a layout without it fails on btns
        // even when every settings view is present.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.btns);
        if (linearLayout != null) {
            DnSkinTextView okText = (DnSkinTextView) view.findViewById(R.id.ok);
            if (okText != null) {
                NDSetButton2View color1View = (NDSetButton2View) view.findViewById(R.id.sv_color_1);
                if (color1View != null) {
                    NDSetButton2View color2View = (NDSetButton2View) view.findViewById(R.id.sv_color_2);
                    if (color2View != null) {
                        // Number views and button views are interleaved in the lookup: color 1 and
                        // 2 are buttons, lvdong is a number, mod is a button, mod speed is a
                        // number, and so on. Each cast must match the view class in the layout, or
                        // a ClassCastException is thrown at that lookup.
                        NDSetNumView lvdongView = (NDSetNumView) view.findViewById(R.id.sv_lvdong);
                        if (lvdongView != null) {
                            NDSetButton2View modView = (NDSetButton2View) view.findViewById(R.id.sv_mod);
                            if (modView != null) {
                                NDSetNumView modSpeedView = (NDSetNumView) view.findViewById(R.id.sv_mod_speed);
                                if (modSpeedView != null) {
                                    NDSetButton2View nameView = (NDSetButton2View) view.findViewById(R.id.sv_name);
                                    if (nameView != null) {
                                        NDSetButton2View subModView = (NDSetButton2View) view.findViewById(R.id.sv_sub_mod);
                                        if (subModView != null) {
                                            NDSetNumView work1LdView = (NDSetNumView) view.findViewById(R.id.sv_work_1_ld);
                                            if (work1LdView != null) {
                                                NDSetNumView work2LdView = (NDSetNumView) view.findViewById(R.id.sv_work_2_ld);
                                                if (work2LdView != null) {
                                                    // The root is cast to LinearLayout only after all
                                                    // eleven children are found, so a wrong root type
                                                    // fails here with ClassCastException.
                                                    return new OkSettingsBinding((LinearLayout) view, linearLayout, okText, color1View, color2View, lvdongView, modView, modSpeedView, nameView, subModView, work1LdView, work2LdView);
                                                }
                                                // IDs containing digits map to names without
                                                // separators, so R.id.sv_work_2_ld is reported as
                                                // svWork2Ld and R.id.sv_color_1 as svColor1.
                                                str = "svWork2Ld";
                                            } else {
                                                str = "svWork1Ld";
                                            }
                                        } else {
                                            str = "svSubMod";
                                        }
                                    } else {
                                        str = "svName";
                                    }
                                } else {
                                    str = "svModSpeed";
                                }
                            } else {
                                str = "svMod";
                            }
                        } else {
                            str = "svLvdong";
                        }
                    } else {
                        str = "svColor2";
                    }
                } else {
                    str = "svColor1";
                }
            } else {
                str = "ok";
            }
        } else {
            str = "btns";
        }
        // The message names only the first missing ID in lookup order; a layout missing both ok
        // and sv_name reports only ok.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the same root for as long as the binding lives, since it is set once in the
        // constructor.
        return this.rootView;
    }
}
