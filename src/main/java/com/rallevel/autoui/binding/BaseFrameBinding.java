/*
 * Wraps a layout whose only required child is flBase. inflate creates the tree, and bind checks
 * that flBase exists, throwing NullPointerException with its name if it does not; the resulting
 * binding exposes just the root view.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class BaseFrameBinding implements ViewBinding {
    private final View rootLayout;

    private BaseFrameBinding(View rootLayout, View flBase) {
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static BaseFrameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseFrameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent, if given, only supplies layout parameters; when attachToParent is true it must
        // be non-null for addView.
        final View root = inflater.inflate(2131493518, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseFrameBinding bind(View rootView) {
        // The root is stored as a plain View with no cast, so any view type is accepted as long as
        // it contains flBase.
        final View v = rootView;
        final String missingId;
        missing_id: {
            final View flBase = v.findViewById(R.id.flBase);
            if (flBase == null) {
                missingId = "flBase";
                break missing_id;
            }
            return new BaseFrameBinding(v, flBase);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
