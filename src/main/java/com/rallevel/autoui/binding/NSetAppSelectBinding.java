/*
 * Binds a layout rooted at a LinearLayout with cancel and OK text views and three NSetItemView
 * rows, storing all five as public final fields. Callers obtain it through inflate, which creates
 * the tree and defers to bind, or by calling bind on an already inflated view. bind checks the
 * five ids in a fixed order and builds the binding only when every one resolves.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class NSetAppSelectBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final DnSkinTextView btnCancel;

    public final DnSkinTextView btnOk;

    public final NSetItemView svName;

    public final NSetItemView svSelectActivity;

    public final NSetItemView svSelectApp;

    private NSetAppSelectBinding(LinearLayout rootView, DnSkinTextView btnCancel,
            DnSkinTextView btnOk, NSetItemView svName,
            NSetItemView svSelectActivity, NSetItemView svSelectApp) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.svName = svName;
        this.svSelectActivity = svSelectActivity;
        this.svSelectApp = svSelectApp;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is detached and gets no layout params from
     * a parent.
     */
    public static NSetAppSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NSetAppSelectBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the inflated root; with attachToParent
        // true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(2131493101, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NSetAppSelectBinding bind(View rootView) {
        String missingId;
        // The label lets any failed lookup skip the rest of the block and the constructor call,
        // landing on the throw with missingId set.
        missingId: {
            missingId = "btnCancel";
            DnSkinTextView btnCancel = (DnSkinTextView) rootView.findViewById(2131296429);
            if (btnCancel == null) {
                break missingId;
            }

            missingId = "btnOk";
            DnSkinTextView btnOk = (DnSkinTextView) rootView.findViewById(2131296477);
            if (btnOk == null) {
                break missingId;
            }

            missingId = "svName";
            NSetItemView svName = (NSetItemView) rootView.findViewById(2131298158);
            if (svName == null) {
                break missingId;
            }

            // For example, if btnCancel, btnOk and svName resolve but svSelectActivity does not,
            // missingId is "svSelectActivity" and svSelectApp is never looked up.
            missingId = "svSelectActivity";
            NSetItemView svSelectActivity = (NSetItemView) rootView.findViewById(2131298169);
            if (svSelectActivity == null) {
                break missingId;
            }

            missingId = "svSelectApp";
            NSetItemView svSelectApp = (NSetItemView) rootView.findViewById(2131298170);
            if (svSelectApp == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new NSetAppSelectBinding((LinearLayout) rootView, btnCancel, btnOk, svName,
                    svSelectActivity, svSelectApp);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
