/*
 * Gives typed access to the views of one app-item layout: a skinned frame, a skinned text label
 * and a skinned app-icon image inside a FrameLayout root. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated root to bind. Both routes end
 * in bind, which looks up each child by resource ID and builds the holder only when every one is
 * found.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class AppItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DnSkinFrameLayout contentRoot;

    @NonNull
    public final DnSkinTextView name;

    @NonNull
    public final DnSkinAppIconImageView pic;

    /**
     * Private, so instances come only from bind after all three lookups succeed. The parameter
     * order differs from the field order, but each argument goes to its own field.
     */
    private AppItemBinding(@NonNull FrameLayout rootView, @NonNull DnSkinTextView name,
            @NonNull DnSkinAppIconImageView pic, @NonNull DnSkinFrameLayout contentRoot) {
        this.rootView = rootView;
        this.contentRoot = contentRoot;
        this.name = name;
        this.pic = pic;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * detached.
     */
    @NonNull
    public static AppItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters suited
        // to that parent, while the attach itself is left to the attachToParent flag.
        View root = inflater.inflate(2131493189, parent, false);
        // When true, parent must be non-null. The root is added after inflation and before
        // binding.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppItemBinding bind(@NonNull View rootView) {
        String missingId;
        // Each step records its ID name before its lookup, so a break leaves missingId naming the
        // first child that was not found. Lookups run in this fixed order and stop at the first
        // null.
        missingId: {
            missingId = "name";
            DnSkinTextView name = rootView.findViewById(2131297302);
            if (name == null) {
                break missingId;
            }
            missingId = "pic";
            DnSkinAppIconImageView pic = rootView.findViewById(2131297362);
            if (pic == null) {
                break missingId;
            }
            missingId = "root";
            DnSkinFrameLayout contentRoot = rootView.findViewById(2131297422);
            if (contentRoot == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a FrameLayout. Any other root type throws
            // ClassCastException here, even when all children exist.
            return new AppItemBinding((FrameLayout) rootView, name, pic, contentRoot);
        }
        // Reached only through a break. For example, a root that has name but lacks pic produces a
        // message ending in pic.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
