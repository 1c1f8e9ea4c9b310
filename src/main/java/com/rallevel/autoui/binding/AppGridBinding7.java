/*
 * Binds a layout whose root is an ItemFrameLayout and which holds four SkinAppItemView entries and
 * two FrameLayout panels, exposing them as final fields. Both inflate overloads create the tree
 * and delegate to bind. bind requires all six children and throws a NullPointerException carrying
 * the first absent one's label; otherwise it constructs the binding, and getRoot then returns the
 * root passed to bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinAppItemView;

public final class AppGridBinding7 implements ViewBinding {
    private final ItemFrameLayout rootView;

    public final SkinAppItemView app1;

    public final SkinAppItemView app2;

    public final SkinAppItemView app3;

    public final SkinAppItemView app4;

    public final FrameLayout panelOne;

    public final FrameLayout panelTwo;

    /**
     * The four app views share one type and the two panels another, so bind must pass them in
     * exactly this order; a swap would compile and wire the wrong view. root11 and root21 are
     * stored as panelOne and panelTwo.
     */
    private AppGridBinding7(ItemFrameLayout rootView, SkinAppItemView app1, SkinAppItemView app2,
            SkinAppItemView app3, SkinAppItemView app4, FrameLayout root11, FrameLayout root21) {
        this.rootView = rootView;
        this.app1 = app1;
        this.app2 = app2;
        this.app3 = app3;
        this.app4 = app4;
        this.panelOne = root11;
        this.panelTwo = root21;
    }

    public static AppGridBinding7 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppGridBinding7 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the layout's own root comes back; when attachToParent is
        // true it is added to parent afterwards, which needs a non-null parent.
        View root = inflater.inflate(2131493644, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ItemFrameLayout getRoot() {
        return rootView;
    }

    public static AppGridBinding7 bind(View rootView) {
        // Look up each required child view; the first missing one is reported by name.
        String missingId;
        // Each label is assigned before its lookup, so the break exits with the label of the view
        // just found missing. For example, when app1 and app2 resolve but the third lookup returns
        // null, the message ends in app3.
        missingId: {
            missingId = "app1";
            SkinAppItemView app1 = rootView.findViewById(2131296350);
            if (app1 == null) {
                break missingId;
            }

            missingId = "app2";
            SkinAppItemView app2 = rootView.findViewById(2131296354);
            if (app2 == null) {
                break missingId;
            }

            missingId = "app3";
            SkinAppItemView app3 = rootView.findViewById(2131296355);
            if (app3 == null) {
                break missingId;
            }

            missingId = "app7";
            SkinAppItemView app4 = rootView.findViewById(2131296359);
            if (app4 == null) {
                break missingId;
            }

            missingId = "root11";
            FrameLayout root11 = rootView.findViewById(2131297424);
            if (root11 == null) {
                break missingId;
            }

            missingId = "root21";
            FrameLayout root21 = rootView.findViewById(2131297427);
            if (root21 == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null; the root must also be an
            // ItemFrameLayout or this cast throws ClassCastException.
            return new AppGridBinding7((ItemFrameLayout) rootView, app1, app2, app3, app4, root11, root21);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
