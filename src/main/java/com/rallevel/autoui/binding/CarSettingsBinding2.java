/*
 * Binds a settings layout rooted at a ScrollViewEx2 to nine typed child views, which callers read
 * through public final fields. inflate builds the view tree and hands the root to bind. bind looks
 * up each child by ID in a fixed sequence and constructs the binding only after every lookup has
 * returned non-null. The root is cast, not checked, so bind expects a ScrollViewEx2 as its
 * argument.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2CheckView;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class CarSettingsBinding2 implements ViewBinding {
    private final ScrollViewEx2 rootView;

    public final NSetButton2View car3d;

    public final NSetButton2CheckView expend;

    public final NSetButton2View paper;

    public final NSetButton2View prompt;

    public final NSetButton2View setLayout;

    public final NSetButton2View setShowType;

    public final DnSkinTextView titleView;

    public final LinearLayout vCar;

    public final LinearLayout vRoot;

    /**
     * Private, so instances come only from bind, after each child passed to it has been found.
     */
    private CarSettingsBinding2(ScrollViewEx2 rootView, NSetButton2View car3d,
            NSetButton2CheckView expend, NSetButton2View paper, NSetButton2View prompt,
            NSetButton2View setLayout, NSetButton2View setShowType,
            DnSkinTextView titleView, LinearLayout vCar, LinearLayout vRoot) {
        this.rootView = rootView;
        this.car3d = car3d;
        this.expend = expend;
        this.paper = paper;
        this.prompt = prompt;
        this.setLayout = setLayout;
        this.setShowType = setShowType;
        this.titleView = titleView;
        this.vCar = vCar;
        this.vRoot = vRoot;
    }

    public static CarSettingsBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToParent false returns the inflated root itself; it is attached
     * afterwards only on request, which means parent must not be null when attachToParent is true.
     */
    public static CarSettingsBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131493853, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ScrollViewEx2 getRoot() {
        return this.rootView;
    }

    /**
     * Lookups are nested so each runs only after the previous one succeeds, and missingId is
     * updated just before each one. If car3d and expend resolve but paper does not, the later
     * lookups never run and the message reads "Missing required view with ID: paper".
     */
    public static CarSettingsBinding2 bind(View rootView) {
        String missingId = "car3d";
        NSetButton2View car3d = rootView.findViewById(2131296521);
        if (car3d != null) {
            missingId = "expend";
            NSetButton2CheckView expand = rootView.findViewById(2131296660);
            if (expand != null) {
                missingId = "paper";
                NSetButton2View paper = rootView.findViewById(2131297345);
                if (paper != null) {
                    missingId = "prompt";
                    NSetButton2View prompt = rootView.findViewById(2131297381);
                    if (prompt != null) {
                        missingId = "setLayout";
                        NSetButton2View setLayout = rootView.findViewById(2131297745);
                        if (setLayout != null) {
                            missingId = "setShowType";
                            NSetButton2View setShowType = rootView.findViewById(2131297895);
                            if (setShowType != null) {
                                missingId = "titleView";
                                DnSkinTextView title = rootView.findViewById(2131298254);
                                if (title != null) {
                                    missingId = "vCar";
                                    LinearLayout vCar = rootView.findViewById(2131298764);
                                    if (vCar != null) {
                                        missingId = "vRoot";
                                        LinearLayout vRoot = rootView.findViewById(2131299020);
                                        if (vRoot != null) {
                                            // The cast throws ClassCastException if rootView is
                                            // some other View type, even when all nine children
                                            // were found.
                                            return new CarSettingsBinding2((ScrollViewEx2) rootView, car3d, expand, paper, prompt, setLayout, setShowType, title, vCar, vRoot);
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
