/*
 * Wraps a LinearLayout root that holds three NSetItemView rows, so callers reach them through
 * final fields instead of repeated lookups. Both inflate overloads end in bind, which looks up
 * each child once and throws a NullPointerException as soon as any of them is absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public final class AppSettingsBinding implements ViewBinding {
    public final NSetItemView app1;
    public final NSetItemView app2;
    public final NSetItemView open;
    private final LinearLayout root;

    private AppSettingsBinding(LinearLayout root, NSetItemView app1, NSetItemView app2, NSetItemView open) {
        this.root = root;
        this.app1 = app1;
        this.app2 = app2;
        this.open = open;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    public static AppSettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Always inflates with attach set to false and adds the view itself when z is true; z true
     * with a null viewGroup throws a NullPointerException at addView.
     */
    public static AppSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493428, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static AppSettingsBinding bind(View view) {
        String str;
        // Lookups run in order and stop at the first null; str2 is reassigned before each check,
        // so the message names the first missing entry, e.g. "svApp2" when app1 is found but app2
        // is not.
        NSetItemView app1 = (NSetItemView) view.findViewById(2131298112);
        String str2 = "svApp1";
        if (app1 != null) {
            NSetItemView app2 = (NSetItemView) view.findViewById(2131298113);
            str2 = "svApp2";
            if (app2 != null) {
                NSetItemView open = (NSetItemView) view.findViewById(2131298163);
                str2 = "svOpen";
                if (open != null) {
                    // Throws ClassCastException if the given view is not a LinearLayout.
                    return new AppSettingsBinding((LinearLayout) view, app1, app2, open);
                }
            }
        }
        str = str2;
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
