/*
 * Binds a settings page whose root is a ScrollView holding four NSetItemView rows. inflate loads
 * the layout, and bind looks up each row by ID in the order the fields are declared. It returns a
 * binding only when all four rows exist. A missing row raises a NullPointerException whose message
 * uses the layout-side name, such as setWinvFollowState, rather than the field name.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

import androidx.viewbinding.ViewBinding;

public final class NSetFollowBinding implements ViewBinding {
    private final ScrollView rootView;
    public final NSetItemView awinhFollowState;
    public final NSetItemView awinoFollowState;
    public final NSetItemView statePanelBydControl;
    public final NSetItemView winvFollowState;

    /**
     * All four row parameters share one type, so bind must pass them in this order. Otherwise
     * fields would be swapped without a compile error.
     */
    private NSetFollowBinding(ScrollView NSetFollow,
                              NSetItemView setAwinhFollowState,
                              NSetItemView setAwinoFollowState,
                              NSetItemView setStatePanelBydControl,
                              NSetItemView setWinvFollowState) {
        this.rootView = NSetFollow;
        this.awinhFollowState = setAwinhFollowState;
        this.awinoFollowState = setAwinoFollowState;
        this.statePanelBydControl = setStatePanelBydControl;
        this.winvFollowState = setWinvFollowState;
    }

    public static NSetFollowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NSetFollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates unattached so the ScrollView root itself is returned. When attachToRoot is true
        // it is added to root afterwards, which then must be non-null.
        View rootView = inflater.inflate(2131493912, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * findViewById returns null rather than throwing for an absent ID, and each check below relies
     * on that. The first null stops the chain.
     */
    public static NSetFollowBinding bind(View rootView) {
        String str;
        NSetItemView awinhFollowState = (NSetItemView) rootView.findViewById(2131297540);
        if (awinhFollowState != null) {
            NSetItemView awinoFollowState = (NSetItemView) rootView.findViewById(2131297541);
            if (awinoFollowState != null) {
                NSetItemView statePanelBydControl = (NSetItemView) rootView.findViewById(2131297908);
                if (statePanelBydControl != null) {
                    NSetItemView winvFollowState = (NSetItemView) rootView.findViewById(2131298023);
                    if (winvFollowState != null) {
                        // The cast to ScrollView happens only after all rows were found. A wrong
                        // root type therefore surfaces as a ClassCastException instead of the
                        // missing-view message.
                        return new NSetFollowBinding((ScrollView) rootView, awinhFollowState, awinoFollowState, statePanelBydControl, winvFollowState);
                    }
                    str = "setWinvFollowState";
                } else {
                    str = "setStatePanelBydControl";
                }
            } else {
                str = "setAwinoFollowState";
            }
        } else {
            str = "setAwinhFollowState";
        }
        // For example, if only the last row is absent, the message is "Missing required view with
        // ID: setWinvFollowState".
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
