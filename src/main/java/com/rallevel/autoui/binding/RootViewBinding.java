/*
 * Wraps R.layout.root_view without looking up any children: bind only rejects a null root and
 * stores it as a plain View.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;

public final class RootViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private RootViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RootViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RootViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root itself; a true attachToParent with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.root_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RootViewBinding bind(@NonNull View rootView) {
        // No cast or id lookup happens here, so any non-null view is accepted as the root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RootViewBinding(rootView);
    }
}
