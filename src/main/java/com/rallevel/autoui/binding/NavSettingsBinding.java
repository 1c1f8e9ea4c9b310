/*
 * Binds a ScrollView-rooted settings page with twelve required children: a LinearLayout container
 * and eleven setting views of types NDSetButton2Check2View, NDSetButton2View, NDSetButton3View and
 * NDSetSingleSelectView. inflate creates the tree and delegates to bind, which resolves the
 * children one by one in a fixed order and throws on the first one missing. Only if all twelve are
 * present does bind build the binding. Fields are final and set only in the private constructor,
 * so an instance always carries a complete, non-null set of views.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton3View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;
import com.xlsyn.light.R;

public final class NavSettingsBinding implements ViewBinding {
    /**
     * Private, with getRoot as the accessor, and typed as ScrollView to match the cast in bind.
     */
    private final ScrollView rootView;
    public final NDSetButton2Check2View amapSynDayNightView;
    public final NDSetButton2View navAppView;
    public final NDSetButton2View navCarNumView;
    public final NDSetButton2View navCarTypeView;
    public final NDSetButton2Check2View navItemForceShowView;
    public final NDSetButton2Check2View navItemTitleView;
    public final NDSetSingleSelectView navOpenAppView;
    public final NDSetButton2Check2View navShowObdView;
    public final NDSetButton3View navWidgetWorkTypeView;
    public final LinearLayout pipHideLayout;
    public final NDSetSingleSelectView pluginModeView;
    public final NDSetButton2Check2View sysNavFollowView;

    /**
     * Parameters are positional and several share a type, so the compiler cannot catch a swap. The
     * order (container first, then the settings sorted by ID) must match the call in bind exactly;
     * for example, nDSetButton2Check2View2 must go to navItemForceShowView and
     * nDSetButton2Check2View3 to navItemTitleView.
     */
    private NavSettingsBinding(ScrollView scrollView, LinearLayout linearLayout, NDSetButton2Check2View nDSetButton2Check2View, NDSetButton2View nDSetButton2View, NDSetButton2View nDSetButton2View2, NDSetButton2View nDSetButton2View3, NDSetButton2Check2View nDSetButton2Check2View2, NDSetButton2Check2View nDSetButton2Check2View3, NDSetSingleSelectView nDSetSingleSelectView, NDSetButton2Check2View nDSetButton2Check2View4, NDSetButton3View nDSetButton3View, NDSetSingleSelectView nDSetSingleSelectView2, NDSetButton2Check2View nDSetButton2Check2View5) {
        this.rootView = scrollView;
        this.pipHideLayout = linearLayout;
        this.amapSynDayNightView = nDSetButton2Check2View;
        this.navAppView = nDSetButton2View;
        this.navCarNumView = nDSetButton2View2;
        this.navCarTypeView = nDSetButton2View3;
        this.navItemForceShowView = nDSetButton2Check2View2;
        this.navItemTitleView = nDSetButton2Check2View3;
        this.navOpenAppView = nDSetSingleSelectView;
        this.navShowObdView = nDSetButton2Check2View4;
        this.navWidgetWorkTypeView = nDSetButton3View;
        this.pluginModeView = nDSetSingleSelectView2;
        this.sysNavFollowView = nDSetButton2Check2View5;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds getRoot().
     */
    public static NavSettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NavSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false stops the inflater from attaching and makes it return the ScrollView root.
        // The optional attach below then uses addView and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131493004, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * findViewById also searches descendants, but the final cast requires the passed view itself
     * to be the ScrollView root of this layout.
     */
    public static NavSettingsBinding bind(View view) {
        String str;
        // The container is checked first, so if it and any setting view are both missing, the
        // message names pipHideLayout alone.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.pip_hide_layout);
        if (linearLayout != null) {
            NDSetButton2Check2View nDSetButton2Check2View = (NDSetButton2Check2View) view.findViewById(R.id.setAmapSynDayNight);
            if (nDSetButton2Check2View != null) {
                NDSetButton2View nDSetButton2View = (NDSetButton2View) view.findViewById(R.id.setNavApp);
                if (nDSetButton2View != null) {
                    NDSetButton2View nDSetButton2View2 = (NDSetButton2View) view.findViewById(R.id.setNavCarNum);
                    if (nDSetButton2View2 != null) {
                        NDSetButton2View nDSetButton2View3 = (NDSetButton2View) view.findViewById(R.id.setNavCarType);
                        if (nDSetButton2View3 != null) {
                            NDSetButton2Check2View nDSetButton2Check2View2 = (NDSetButton2Check2View) view.findViewById(R.id.setNavItemForceShow);
                            if (nDSetButton2Check2View2 != null) {
                                NDSetButton2Check2View nDSetButton2Check2View3 = (NDSetButton2Check2View) view.findViewById(R.id.setNavItemTitle);
                                if (nDSetButton2Check2View3 != null) {
                                    // navOpenAppView and pluginModeView are both
                                    // NDSetSingleSelectView, and their locals differ only by a
                                    // numeric suffix, so keep each tied to its own ID when
                                    // editing.
                                    NDSetSingleSelectView nDSetSingleSelectView = (NDSetSingleSelectView) view.findViewById(R.id.setNavOpenApp);
                                    if (nDSetSingleSelectView != null) {
                                        NDSetButton2Check2View nDSetButton2Check2View4 = (NDSetButton2Check2View) view.findViewById(R.id.setNavShowObd);
                                        if (nDSetButton2Check2View4 != null) {
                                            NDSetButton3View nDSetButton3View = (NDSetButton3View) view.findViewById(R.id.setNavWidgetWorkType);
                                            if (nDSetButton3View != null) {
                                                NDSetSingleSelectView nDSetSingleSelectView2 = (NDSetSingleSelectView) view.findViewById(R.id.setPluginMode);
                                                if (nDSetSingleSelectView2 != null) {
                                                    NDSetButton2Check2View nDSetButton2Check2View5 = (NDSetButton2Check2View) view.findViewById(R.id.setSysNavFollow);
                                                    if (nDSetButton2Check2View5 != null) {
                                                        // The root is cast only after all children resolve,
                                                        // so a wrong root type throws ClassCastException,
                                                        // not the missing-view message.
                                                        return new NavSettingsBinding((ScrollView) view, linearLayout, nDSetButton2Check2View, nDSetButton2View, nDSetButton2View2, nDSetButton2View3, nDSetButton2Check2View2, nDSetButton2Check2View3, nDSetSingleSelectView, nDSetButton2Check2View4, nDSetButton3View, nDSetSingleSelectView2, nDSetButton2Check2View5);
                                                    }
                                                    str = "setSysNavFollow";
                                                } else {
                                                    str = "setPluginMode";
                                                }
                                            } else {
                                                str = "setNavWidgetWorkType";
                                            }
                                        } else {
                                            str = "setNavShowObd";
                                        }
                                    } else {
                                        str = "setNavOpenApp";
                                    }
                                } else {
                                    str = "setNavItemTitle";
                                }
                            } else {
                                str = "setNavItemForceShow";
                            }
                        } else {
                            str = "setNavCarType";
                        }
                    } else {
                        str = "setNavCarNum";
                    }
                } else {
                    str = "setNavApp";
                }
            } else {
                str = "setAmapSynDayNight";
            }
        } else {
            // The container's ID pip_hide_layout is reported as pipHideLayout, while the setting
            // IDs are already camel case and are reported as written.
            str = "pipHideLayout";
        }
        // Thrown unchecked, so a layout missing any of the twelve views fails at bind time rather
        // than leaving a null field for later code.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public ScrollView getRoot() {
        // Returns the same root for the life of the binding, since it is set once in the
        // constructor.
        return this.rootView;
    }
}
