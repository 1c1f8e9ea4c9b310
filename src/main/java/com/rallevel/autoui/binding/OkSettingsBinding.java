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

/**
 * Holds typed references to the views of one inflated layout. bind() is the only caller of the
 * private constructor, so every field is non-null once an instance exists.
 */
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
     * Arguments arrive in bind()'s lookup order. Several share a type, so swapping two of them
     * still compiles but wires the wrong view to a field.
     */
    private OkSettingsBinding(LinearLayout linearLayout, LinearLayout linearLayout2, DnSkinTextView dnSkinTextView, NDSetButton2View nDSetButton2View, NDSetButton2View nDSetButton2View2, NDSetNumView nDSetNumView, NDSetButton2View nDSetButton2View3, NDSetNumView nDSetNumView2, NDSetButton2View nDSetButton2View4, NDSetButton2View nDSetButton2View5, NDSetNumView nDSetNumView3, NDSetNumView nDSetNumView4) {
        this.rootView = linearLayout;
        this.okText = dnSkinTextView;
        this.color1View = nDSetButton2View;
        this.color2View = nDSetButton2View2;
        this.lvdongView = nDSetNumView;
        this.modView = nDSetButton2View3;
        this.modSpeedView = nDSetNumView2;
        this.nameView = nDSetButton2View4;
        this.subModView = nDSetButton2View5;
        this.work1LdView = nDSetNumView3;
        this.work2LdView = nDSetNumView4;
    }

    /**
     * With no parent given, the root gets no LayoutParams from a container until someone adds it.
     */
    public static OkSettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is always told not to attach; attaching happens afterwards through addView, so
     * bind() always sees the same root view. Passing attachToParent true with a null viewGroup
     * throws NullPointerException at addView.
     */
    public static OkSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // A non-null viewGroup with attach false only supplies LayoutParams for the root; the root
        // is not added here.
        View inflate = layoutInflater.inflate(2131492950, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one missing. view must
     * be this layout's root; a root that is not a LinearLayout fails the cast with
     * ClassCastException.
     */
    public static OkSettingsBinding bind(View view) {
        String str;
        // btns must exist or bind fails, even though no public field exposes it.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.btns);
        if (linearLayout != null) {
            DnSkinTextView dnSkinTextView = (DnSkinTextView) view.findViewById(R.id.ok);
            if (dnSkinTextView != null) {
                NDSetButton2View nDSetButton2View = (NDSetButton2View) view.findViewById(R.id.sv_color_1);
                if (nDSetButton2View != null) {
                    NDSetButton2View nDSetButton2View2 = (NDSetButton2View) view.findViewById(R.id.sv_color_2);
                    if (nDSetButton2View2 != null) {
                        NDSetNumView nDSetNumView = (NDSetNumView) view.findViewById(R.id.sv_lvdong);
                        if (nDSetNumView != null) {
                            NDSetButton2View nDSetButton2View3 = (NDSetButton2View) view.findViewById(R.id.sv_mod);
                            if (nDSetButton2View3 != null) {
                                NDSetNumView nDSetNumView2 = (NDSetNumView) view.findViewById(R.id.sv_mod_speed);
                                if (nDSetNumView2 != null) {
                                    NDSetButton2View nDSetButton2View4 = (NDSetButton2View) view.findViewById(R.id.sv_name);
                                    if (nDSetButton2View4 != null) {
                                        NDSetButton2View nDSetButton2View5 = (NDSetButton2View) view.findViewById(R.id.sv_sub_mod);
                                        if (nDSetButton2View5 != null) {
                                            NDSetNumView nDSetNumView3 = (NDSetNumView) view.findViewById(R.id.sv_work_1_ld);
                                            if (nDSetNumView3 != null) {
                                                NDSetNumView nDSetNumView4 = (NDSetNumView) view.findViewById(R.id.sv_work_2_ld);
                                                if (nDSetNumView4 != null) {
                                                    return new OkSettingsBinding((LinearLayout) view, linearLayout, dnSkinTextView, nDSetButton2View, nDSetButton2View2, nDSetNumView, nDSetButton2View3, nDSetNumView2, nDSetButton2View4, nDSetButton2View5, nDSetNumView3, nDSetNumView4);
                                                }
                                                // The reported name is the camel-cased ID, not the
                                                // field name: R.id.sv_work_2_ld is reported as
                                                // "svWork2Ld".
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
        // A missing view means the layout and this class disagree, so bind fails at once instead
        // of returning a partly filled binding. Only the first missing ID is named; later ones may
        // be missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
