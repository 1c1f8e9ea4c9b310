/*
 * Binds a settings page with a ScrollView root holding a LinearLayout cell container and three
 * setting rows: an NDSetButton2Check2View, an NDSetSingleSelectView and an NDSetButton2View.
 * inflate turns the integer layout resource into a view and passes it to bind. bind finds the four
 * children by ID in order and throws on the first missing one, so a returned instance has every
 * public field non-null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;

import androidx.viewbinding.ViewBinding;

public final class SettingsScrollBinding2 implements ViewBinding {
    private final ScrollView rootView;
    public final NDSetButton2Check2View allAppStateBarView;
    /**
     * bind casts set_expand_right to NDSetSingleSelectView, so the layout must declare that class
     * or a subclass there.
     */
    public final NDSetSingleSelectView expandRightView;
    public final LinearLayout cellLayout;
    public final NDSetButton2View miniDefaultView;

    private SettingsScrollBinding2(ScrollView scrollView, LinearLayout linearLayout, NDSetButton2Check2View allAppStateBarView, NDSetSingleSelectView expandRightView, NDSetButton2View miniDefaultView) {
        this.rootView = scrollView;
        this.cellLayout = linearLayout;
        this.allAppStateBarView = allAppStateBarView;
        this.expandRightView = expandRightView;
        this.miniDefaultView = miniDefaultView;
    }

    public static SettingsScrollBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingsScrollBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the inflated ScrollView, not the parent. addView
        // attaches it when asked.
        View view = inflater.inflate(2131492997, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static SettingsScrollBinding2 bind(View view) {
        // This is preset because the first check, for R.id.cell, has no else branch.
        String str = "cell";
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.cell);
        if (linearLayout != null) {
            NDSetButton2Check2View allAppStateBarView = (NDSetButton2Check2View) view.findViewById(R.id.set_all_app_use_statebar);
            if (allAppStateBarView != null) {
                NDSetSingleSelectView expandRightView = (NDSetSingleSelectView) view.findViewById(R.id.set_expand_right);
                if (expandRightView != null) {
                    NDSetButton2View miniDefaultView = (NDSetButton2View) view.findViewById(R.id.set_mini_default);
                    if (miniDefaultView != null) {
                        // The root is cast to ScrollView after the lookups, so a root of another
                        // type throws ClassCastException here.
                        return new SettingsScrollBinding2((ScrollView) view, linearLayout, allAppStateBarView, expandRightView, miniDefaultView);
                    }
                    str = "setMiniDefault";
                } else {
                    str = "setExpandRight";
                }
            } else {
                str = "setAllAppUseStatebar";
            }
        }
        // Example: with cell found but set_all_app_use_statebar absent, the message is "Missing
        // required view with ID: setAllAppUseStatebar".
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
