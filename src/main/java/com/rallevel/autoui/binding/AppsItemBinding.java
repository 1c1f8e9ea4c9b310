package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of apps_item.xml that BigAppsItemView reads.
 */
public final class AppsItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View app1;
    public final View app2;
    public final View app3;
    public final View app4;
    public final View app5;
    public final View app6;
    public final View app7;
    public final View app8;
    public final View app9;

    private AppsItemBinding(FrameLayout rootView, View app1, View app2, View app3, View app4, View app5, View app6, View app7, View app8, View app9) {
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
        View app1 = (View) view.findViewById(R.id.app1);
        if (app1 != null) {
            missingId = "app2";
            View app2 = (View) view.findViewById(R.id.app2);
            if (app2 != null) {
                missingId = "app3";
                View app3 = (View) view.findViewById(R.id.app3);
                if (app3 != null) {
                    missingId = "app4";
                    View app4 = (View) view.findViewById(R.id.app4);
                    if (app4 != null) {
                        missingId = "app5";
                        View app5 = (View) view.findViewById(R.id.app5);
                        if (app5 != null) {
                            missingId = "app6";
                            View app6 = (View) view.findViewById(R.id.app6);
                            if (app6 != null) {
                                missingId = "app7";
                                View app7 = (View) view.findViewById(R.id.app7);
                                if (app7 != null) {
                                    missingId = "app8";
                                    View app8 = (View) view.findViewById(R.id.app8);
                                    if (app8 != null) {
                                        missingId = "app9";
                                        View app9 = (View) view.findViewById(R.id.app9);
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
