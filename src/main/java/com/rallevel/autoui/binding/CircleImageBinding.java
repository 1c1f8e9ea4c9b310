/*
 * Wraps a layout whose root is a CircleFrameLayout and exposes its two required children, an image
 * view and a text view, as typed final fields. Both inflate overloads end in bind, which resolves
 * each child by id and builds the binding only when every lookup succeeds; otherwise it throws.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinCustomImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class CircleImageBinding implements ViewBinding {
    private final CircleFrameLayout rootView;

    public final DnSkinCustomImageView imageView;

    public final DnSkinTextView messageView;

    private CircleImageBinding(CircleFrameLayout rootView,
            DnSkinCustomImageView iv, DnSkinTextView msg) {
        this.rootView = rootView;
        this.imageView = iv;
        this.messageView = msg;
    }

    @Override
    public CircleFrameLayout getRoot() {
        return rootView;
    }

    public static CircleImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CircleImageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new layout's own root instead of parent, while
        // parent still resolves its layout params. With attachToParent true the parent must be
        // non-null, or addView throws NullPointerException.
        View root = inflater.inflate(2131492952, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CircleImageBinding bind(View rootView) {
        int id;
        String missingName;
        // Any failed lookup breaks to the throw below, so only the first missing child, in the
        // order iv then msg, is named.
        missingId: {
            id = R.id.iv;
            DnSkinCustomImageView iv = rootView.findViewById(id);
            if (iv == null) {
                missingName = "iv";
                break missingId;
            }

            id = R.id.msg;
            DnSkinTextView msg = rootView.findViewById(id);
            if (msg == null) {
                missingName = "msg";
                break missingId;
            }

            return new CircleImageBinding((CircleFrameLayout) rootView, iv, msg);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
