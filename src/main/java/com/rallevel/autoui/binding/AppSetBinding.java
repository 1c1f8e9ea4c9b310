/*
 * Binds a settings page rooted in a ScrollViewEx2 that holds two button rows, set_app and set_use.
 * inflate builds the page from a fixed layout and passes it to bind, which requires both rows and
 * throws naming the first one it cannot find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;

public final class AppSetBinding implements ViewBinding {
    private final ScrollViewEx2 rootView;

    public final NSetButton2View appButton;

    public final NSetButton2View useButton;

    private AppSetBinding(ScrollViewEx2 rootView, NSetButton2View appButton,
            NSetButton2View useButton) {
        this.rootView = rootView;
        this.appButton = appButton;
        this.useButton = useButton;
    }

    public static AppSetBinding inflate(LayoutInflater inflater) {
        return AppSetBinding.inflate(inflater, null, false);
    }

    /**
     * If b is true, the page is added to parent, which must then be non-null. Otherwise the caller
     * adds it later, with layout params already shaped for parent when one was given.
     */
    public static AppSetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean b) {
        View v = inflater.inflate(2131493886, parent, false);
        if(b) {
            parent.addView(v);
        }
        return AppSetBinding.bind(v);
    }

    @Override
    public ScrollViewEx2 getRoot() {
        return this.rootView;
    }

    /**
     * The order of lookups decides the message: a missing set_app gives "setApp", even if set_use
     * is also missing.
     */
    public static AppSetBinding bind(View view) {
        NSetButton2View appButton = (NSetButton2View)view.findViewById(R.id.set_app);
        String s = "setApp";
        if(appButton != null) {
            NSetButton2View useButton = (NSetButton2View)view.findViewById(R.id.set_use);
            s = "setUse";
            if(useButton != null) {
                return new AppSetBinding(((ScrollViewEx2)view), appButton, useButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + s);
    }
}
