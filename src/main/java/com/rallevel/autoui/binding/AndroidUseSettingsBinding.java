package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetCheck3View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetNumView;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;
import com.xlsyn.light.R;

/**
 * Field declaration order differs from constructor order: rootView sits mid-list and the layouts
 * and number view are declared first. Match the constructor against bind(), not against this list.
 */
public final class AndroidUseSettingsBinding implements ViewBinding {
    public final NDSetNumView appNumView;
    public final NDSetButton2View appsView;
    public final LinearLayout bydAndroidLayout;
    public final NDSetCheck3View android360View;
    public final NDSetCheck3View android3602View;
    public final NDSetCheck3View androidAirView;
    public final NDSetCheck3View androidAir2View;
    public final NDSetCheck3View androidAllAppView;
    public final NDSetCheck3View androidFpView;
    public final NDSetCheck3View androidHvView;
    public final NDSetCheck3View androidTaskView;
    public final NDSetCheck3View androidTianchuangView;
    public final LinearLayout lingkeAndroidLayout;
    private final ScrollView rootView;
    public final NDSetSingleSelectView timeShowTypeView;

    /**
     * Nine NDSetCheck3View arguments come in a row, in bind()'s lookup order. Swapping two still
     * compiles but binds the wrong switch to a field, so keep this order and the assignments in
     * step.
     */
    private AndroidUseSettingsBinding(ScrollView scrollView, NDSetCheck3View nDSetCheck3View, NDSetCheck3View nDSetCheck3View2, NDSetCheck3View nDSetCheck3View3, NDSetCheck3View nDSetCheck3View4, NDSetCheck3View nDSetCheck3View5, NDSetCheck3View nDSetCheck3View6, NDSetCheck3View nDSetCheck3View7, NDSetCheck3View nDSetCheck3View8, NDSetCheck3View nDSetCheck3View9, NDSetSingleSelectView nDSetSingleSelectView, NDSetNumView nDSetNumView, NDSetButton2View nDSetButton2View, LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.rootView = scrollView;
        this.android360View = nDSetCheck3View;
        this.android3602View = nDSetCheck3View2;
        this.androidAirView = nDSetCheck3View3;
        this.androidAir2View = nDSetCheck3View4;
        this.androidAllAppView = nDSetCheck3View5;
        this.androidFpView = nDSetCheck3View6;
        this.androidHvView = nDSetCheck3View7;
        this.androidTaskView = nDSetCheck3View8;
        this.androidTianchuangView = nDSetCheck3View9;
        this.timeShowTypeView = nDSetSingleSelectView;
        this.appNumView = nDSetNumView;
        this.appsView = nDSetButton2View;
        this.bydAndroidLayout = linearLayout;
        this.lingkeAndroidLayout = linearLayout2;
    }

    public static AndroidUseSettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches; addView does it afterwards. attachToParent true with a null
     * viewGroup throws NullPointerException.
     */
    public static AndroidUseSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131493032, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Requires fourteen children in a fixed order plus a ScrollView root. A wrong root type throws
     * ClassCastException; the first missing child throws NullPointerException.
     */
    public static AndroidUseSettingsBinding bind(View view) {
        String str;
        NDSetCheck3View nDSetCheck3View = (NDSetCheck3View) view.findViewById(R.id.setAndroidUse360);
        if (nDSetCheck3View != null) {
            NDSetCheck3View nDSetCheck3View2 = (NDSetCheck3View) view.findViewById(R.id.setAndroidUse3602);
            if (nDSetCheck3View2 != null) {
                NDSetCheck3View nDSetCheck3View3 = (NDSetCheck3View) view.findViewById(R.id.setAndroidUseAir);
                if (nDSetCheck3View3 != null) {
                    NDSetCheck3View nDSetCheck3View4 = (NDSetCheck3View) view.findViewById(R.id.setAndroidUseAir2);
                    if (nDSetCheck3View4 != null) {
                        NDSetCheck3View nDSetCheck3View5 = (NDSetCheck3View) view.findViewById(R.id.setAndroidUseAllApp);
                        if (nDSetCheck3View5 != null) {
                            NDSetCheck3View nDSetCheck3View6 = (NDSetCheck3View) view.findViewById(R.id.setAndroidUseFp);
                            if (nDSetCheck3View6 != null) {
                                NDSetCheck3View nDSetCheck3View7 = (NDSetCheck3View) view.findViewById(R.id.setAndroidUseHv);
                                if (nDSetCheck3View7 != null) {
                                    NDSetCheck3View nDSetCheck3View8 = (NDSetCheck3View) view.findViewById(R.id.setAndroidUseTask);
                                    if (nDSetCheck3View8 != null) {
                                        NDSetCheck3View nDSetCheck3View9 = (NDSetCheck3View) view.findViewById(R.id.setAndroidUseTianchuang);
                                        if (nDSetCheck3View9 != null) {
                                            NDSetSingleSelectView nDSetSingleSelectView = (NDSetSingleSelectView) view.findViewById(R.id.setTimeShowType);
                                            if (nDSetSingleSelectView != null) {
                                                NDSetNumView nDSetNumView = (NDSetNumView) view.findViewById(R.id.sv_app_num);
                                                if (nDSetNumView != null) {
                                                    NDSetButton2View nDSetButton2View = (NDSetButton2View) view.findViewById(R.id.sv_apps);
                                                    if (nDSetButton2View != null) {
                                                        // Both LinearLayout containers are required.
                                                        // Dropping either from the layout makes every bind
                                                        // fail, not just the settings inside it.
                                                        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.v_byd_android);
                                                        if (linearLayout != null) {
                                                            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.v_lingke_android);
                                                            if (linearLayout2 != null) {
                                                                return new AndroidUseSettingsBinding((ScrollView) view, nDSetCheck3View, nDSetCheck3View2, nDSetCheck3View3, nDSetCheck3View4, nDSetCheck3View5, nDSetCheck3View6, nDSetCheck3View7, nDSetCheck3View8, nDSetCheck3View9, nDSetSingleSelectView, nDSetNumView, nDSetButton2View, linearLayout, linearLayout2);
                                                            }
                                                            str = "vLingkeAndroid";
                                                        } else {
                                                            str = "vBydAndroid";
                                                        }
                                                    } else {
                                                        str = "svApps";
                                                    }
                                                } else {
                                                    str = "svAppNum";
                                                }
                                            } else {
                                                str = "setTimeShowType";
                                            }
                                        } else {
                                            str = "setAndroidUseTianchuang";
                                        }
                                    } else {
                                        str = "setAndroidUseTask";
                                    }
                                } else {
                                    str = "setAndroidUseHv";
                                }
                            } else {
                                str = "setAndroidUseFp";
                            }
                        } else {
                            str = "setAndroidUseAllApp";
                        }
                    } else {
                        str = "setAndroidUseAir2";
                    }
                } else {
                    str = "setAndroidUseAir";
                }
            } else {
                str = "setAndroidUse3602";
            }
        } else {
            str = "setAndroidUse360";
        }
        // The name is the camel-cased ID, e.g. v_lingke_android gives "vLingkeAndroid". IDs like
        // setTimeShowType are reported as written.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }
}
