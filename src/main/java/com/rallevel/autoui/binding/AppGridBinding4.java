/*
 * Holds typed references to the views of one inflated layout, so callers need no repeated id
 * lookups. inflate builds the view tree and hands it to bind. bind looks up four SkinAppItemView
 * children and two FrameLayout children, and throws on the first one that is missing. Otherwise it
 * wraps them, with the root, in a new instance. Every field is final and is set once in the
 * private constructor.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinAppItemView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class AppGridBinding4 implements ViewBinding {
    private final ItemFrameLayout rootLayout;

    public final SkinAppItemView appItem1;

    public final SkinAppItemView appItem2;

    public final SkinAppItemView appItem3;

    /**
     * Filled from the view with id app7, not app4, so the fourth slot follows the layout's app7
     * entry.
     */
    public final SkinAppItemView appItem4;

    /**
     * panel11 and panel21 come from the ids root11 and root21.
     */
    public final FrameLayout panel11;

    public final FrameLayout panel21;

    private AppGridBinding4(ItemFrameLayout rootLayout, SkinAppItemView appItem1,
            SkinAppItemView appItem2, SkinAppItemView appItem3, SkinAppItemView appItem4,
            FrameLayout panel11, FrameLayout panel21) {
        this.rootLayout = rootLayout;
        this.appItem1 = appItem1;
        this.appItem2 = appItem2;
        this.appItem3 = appItem3;
        this.appItem4 = appItem4;
        this.panel11 = panel11;
        this.panel21 = panel21;
    }

    @Override
    public ItemFrameLayout getRoot() {
        return rootLayout;
    }

    public static AppGridBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppGridBinding4 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated with attachToParent false, so parent only supplies layout
        // parameters here; a true flag then adds the view through addView, which needs a non-null
        // parent.
        final View root = inflater.inflate(2131493547, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppGridBinding4 bind(View rootView) {
        final String missingId;
        // Lookups run in a fixed order, and the first null breaks out of this labeled block with
        // its name, so only one missing id is reported per failure.
        missing_id: {
            final SkinAppItemView app1 = rootView.findViewById(R.id.app1);
            if (app1 == null) {
                missingId = "app1";
                break missing_id;
            }
            final SkinAppItemView app2 = rootView.findViewById(R.id.app2);
            if (app2 == null) {
                missingId = "app2";
                break missing_id;
            }
            final SkinAppItemView app3 = rootView.findViewById(R.id.app3);
            if (app3 == null) {
                missingId = "app3";
                break missing_id;
            }
            final SkinAppItemView app7 = rootView.findViewById(R.id.app7);
            if (app7 == null) {
                missingId = "app7";
                break missing_id;
            }
            final FrameLayout root11 = rootView.findViewById(R.id.root11);
            if (root11 == null) {
                missingId = "root11";
                break missing_id;
            }
            final FrameLayout root21 = rootView.findViewById(R.id.root21);
            if (root21 == null) {
                missingId = "root21";
                break missing_id;
            }
            // The cast requires the root to be an ItemFrameLayout; any other type fails here with
            // ClassCastException.
            return new AppGridBinding4((ItemFrameLayout) rootView, app1, app2, app3, app7, root11, root21);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
