/*
 * Wraps a view tree whose root is a FrameLayout. The inflate overloads build the tree from a
 * layout resource and hand it to bind. bind creates the object only after finding a descendant
 * with ID ivBaseIcon.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xlsyn.light.R;

public final class FrameBaseIconBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private FrameBaseIconBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView baseIcon) {
        this.rootView = rootView;
    }

    @NonNull
    public static FrameBaseIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameBaseIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attachToRoot false, so it only shapes the root's
        // layout parameters. Attaching is done by hand just below, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(2131493449, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameBaseIconBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            ImageView baseIcon = rootView.findViewById(R.id.ivBaseIcon);
            if (baseIcon == null) {
                missingId = "ivBaseIcon";
                break missingId;
            }
            // The cast throws ClassCastException unless the view given to bind is itself a
            // FrameLayout.
            return new FrameBaseIconBinding((FrameLayout) rootView, baseIcon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
