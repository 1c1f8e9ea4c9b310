package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.launcher.shuCard.view.ShuSkinAppItemView;

/**
 * Views of apps_item.xml that BigAppsItemView reads.
 */
public final class AppsItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ShuSkinAppItemView app1;
    public final ShuSkinAppItemView app2;
    public final ShuSkinAppItemView app3;
    public final ShuSkinAppItemView app4;
    public final ShuSkinAppItemView app5;
    public final ShuSkinAppItemView app6;
    public final ShuSkinAppItemView app7;
    public final ShuSkinAppItemView app8;
    public final ShuSkinAppItemView app9;

    private AppsItemBinding(FrameLayout rootView, ShuSkinAppItemView app1, ShuSkinAppItemView app2, ShuSkinAppItemView app3, ShuSkinAppItemView app4, ShuSkinAppItemView app5, ShuSkinAppItemView app6, ShuSkinAppItemView app7, ShuSkinAppItemView app8, ShuSkinAppItemView app9) {
        this.rootView = rootView;
        this.app1 = app1;
        this.app2 = app2;
        this.app3 = app3;
        this.app4 = app4;
        this.app5 = app5;
        this.app6 = app6;
        this.app7 = app7;
        this.app8 = app8;
        this.app9 = app9;
    }

    public static AppsItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AppsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.apps_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static AppsItemBinding bind(View view) {
        String missingId = "app1";
        ShuSkinAppItemView app1 = (ShuSkinAppItemView) view.findViewById(R.id.app1);
        if (app1 != null) {
            missingId = "app2";
            ShuSkinAppItemView app2 = (ShuSkinAppItemView) view.findViewById(R.id.app2);
            if (app2 != null) {
                missingId = "app3";
                ShuSkinAppItemView app3 = (ShuSkinAppItemView) view.findViewById(R.id.app3);
                if (app3 != null) {
                    missingId = "app4";
                    ShuSkinAppItemView app4 = (ShuSkinAppItemView) view.findViewById(R.id.app4);
                    if (app4 != null) {
                        missingId = "app5";
                        ShuSkinAppItemView app5 = (ShuSkinAppItemView) view.findViewById(R.id.app5);
                        if (app5 != null) {
                            missingId = "app6";
                            ShuSkinAppItemView app6 = (ShuSkinAppItemView) view.findViewById(R.id.app6);
                            if (app6 != null) {
                                missingId = "app7";
                                ShuSkinAppItemView app7 = (ShuSkinAppItemView) view.findViewById(R.id.app7);
                                if (app7 != null) {
                                    missingId = "app8";
                                    ShuSkinAppItemView app8 = (ShuSkinAppItemView) view.findViewById(R.id.app8);
                                    if (app8 != null) {
                                        missingId = "app9";
                                        ShuSkinAppItemView app9 = (ShuSkinAppItemView) view.findViewById(R.id.app9);
                                        if (app9 != null) {
                                            return new AppsItemBinding((FrameLayout) view, app1, app2, app3, app4, app5, app6, app7, app8, app9);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
