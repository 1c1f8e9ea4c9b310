/*
 * Builds a typed holder for a settings screen whose root is a ScrollView. It looks up fourteen
 * child views by resource ID and exposes them as final fields. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or pass an already inflated
 * view straight to bind. bind checks each child in a fixed order and stops at the first one it
 * cannot find, so a successful call means every public field is non-null. The instance holds only
 * view references and keeps no other state.
 */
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

public final class AndroidUseSettingsBinding implements ViewBinding {
    /**
     * Public view fields are assigned once in the constructor and are non-null whenever an
     * instance exists, because bind refuses to construct it otherwise.
     */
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
    /**
     * Kept private and reached through getRoot, so callers see the root typed as the ScrollView
     * that bind casts it to.
     */
    private final ScrollView rootView;
    public final NDSetSingleSelectView timeShowTypeView;

    /**
     * Private, so bind is the only path to an instance. Arguments arrive in the order bind looks
     * them up, which differs from the order of the field declarations, so a new view must be
     * matched by position both here and at the call site.
     */
    private AndroidUseSettingsBinding(ScrollView rootView, NDSetCheck3View android360View, NDSetCheck3View android3602View, NDSetCheck3View androidAirView, NDSetCheck3View androidAir2View, NDSetCheck3View androidAllAppView, NDSetCheck3View androidFpView, NDSetCheck3View androidHvView, NDSetCheck3View androidTaskView, NDSetCheck3View androidTianchuangView, NDSetSingleSelectView timeShowTypeView, NDSetNumView appNumView, NDSetButton2View appsView, LinearLayout bydAndroidLayout, LinearLayout lingkeAndroidLayout) {
        this.rootView = rootView;
        this.android360View = android360View;
        this.android3602View = android3602View;
        this.androidAirView = androidAirView;
        this.androidAir2View = androidAir2View;
        this.androidAllAppView = androidAllAppView;
        this.androidFpView = androidFpView;
        this.androidHvView = androidHvView;
        this.androidTaskView = androidTaskView;
        this.androidTianchuangView = androidTianchuangView;
        this.timeShowTypeView = timeShowTypeView;
        this.appNumView = appNumView;
        this.appsView = appsView;
        this.bydAndroidLayout = bydAndroidLayout;
        this.lingkeAndroidLayout = lingkeAndroidLayout;
    }

    /**
     * Overload with no parent: the inflated root gets no parent layout params and is not attached
     * anywhere, so the caller must add getRoot() to a hierarchy itself.
     */
    public static AndroidUseSettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AndroidUseSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching, so the inflater returns the
        // layout root itself rather than the parent. The parent is only used to resolve layout
        // params, and attaching is done by hand below.
        View inflate = layoutInflater.inflate(2131493032, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null; otherwise addView is called on
        // null and throws a NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * findViewById searches the given view and its descendants, so the argument must be the root
     * of this layout, and the final cast requires it to be the ScrollView itself.
     */
    public static AndroidUseSettingsBinding bind(View view) {
        String str;
        // Each lookup is nested inside the previous null check, so the search order is fixed: the
        // nine check views, then the time selector, the number view, the button view and the two
        // LinearLayout sections. Adding a view means adding a level here plus a matching else
        // branch with its name.
        NDSetCheck3View android360View = (NDSetCheck3View) view.findViewById(R.id.setAndroidUse360);
        if (android360View != null) {
            NDSetCheck3View android3602View = (NDSetCheck3View) view.findViewById(R.id.setAndroidUse3602);
            if (android3602View != null) {
                NDSetCheck3View androidAirView = (NDSetCheck3View) view.findViewById(R.id.setAndroidUseAir);
                if (androidAirView != null) {
                    NDSetCheck3View androidAir2View = (NDSetCheck3View) view.findViewById(R.id.setAndroidUseAir2);
                    if (androidAir2View != null) {
                        NDSetCheck3View androidAllAppView = (NDSetCheck3View) view.findViewById(R.id.setAndroidUseAllApp);
                        if (androidAllAppView != null) {
                            NDSetCheck3View androidFpView = (NDSetCheck3View) view.findViewById(R.id.setAndroidUseFp);
                            if (androidFpView != null) {
                                NDSetCheck3View androidHvView = (NDSetCheck3View) view.findViewById(R.id.setAndroidUseHv);
                                if (androidHvView != null) {
                                    NDSetCheck3View androidTaskView = (NDSetCheck3View) view.findViewById(R.id.setAndroidUseTask);
                                    if (androidTaskView != null) {
                                        NDSetCheck3View androidTianchuangView = (NDSetCheck3View) view.findViewById(R.id.setAndroidUseTianchuang);
                                        if (androidTianchuangView != null) {
                                            NDSetSingleSelectView timeShowTypeView = (NDSetSingleSelectView) view.findViewById(R.id.setTimeShowType);
                                            if (timeShowTypeView != null) {
                                                NDSetNumView appNumView = (NDSetNumView) view.findViewById(R.id.sv_app_num);
                                                if (appNumView != null) {
                                                    NDSetButton2View appsView = (NDSetButton2View) view.findViewById(R.id.sv_apps);
                                                    if (appsView != null) {
                                                        LinearLayout bydAndroidLayout = (LinearLayout) view.findViewById(R.id.v_byd_android);
                                                        if (bydAndroidLayout != null) {
                                                            LinearLayout lingkeAndroidLayout = (LinearLayout) view.findViewById(R.id.v_lingke_android);
                                                            if (lingkeAndroidLayout != null) {
                                                                // The root is cast only after every child has been
                                                                // found, so a root that is not a ScrollView fails
                                                                // with ClassCastException instead of the
                                                                // missing-view message.
                                                                return new AndroidUseSettingsBinding((ScrollView) view, android360View, android3602View, androidAirView, androidAir2View, androidAllAppView, androidFpView, androidHvView, androidTaskView, androidTianchuangView, timeShowTypeView, appNumView, appsView, bydAndroidLayout, lingkeAndroidLayout);
                                                            }
                                                            // Reported names are the camel-case form of the
                                                            // resource IDs, not the raw IDs; for example, a
                                                            // missing R.id.sv_app_num is reported as svAppNum.
                                                            // Only the first missing view in lookup order is
                                                            // named, even if several are absent.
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
        // Missing views surface as an unchecked NullPointerException with a message, so a broken
        // layout fails at bind time rather than later on a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public ScrollView getRoot() {
        // Returns the same root view for the life of the binding, since it is set once in the
        // constructor.
        return this.rootView;
    }
}
