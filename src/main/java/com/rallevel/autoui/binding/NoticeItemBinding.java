/*
 * Binds a layout rooted in an ItemFrameLayout to a LinearLayout and a text view, both required.
 * The inflate overloads hand the inflated tree to bind. Bind finds hld and then msg, and throws on
 * the first one missing before building the holder.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class NoticeItemBinding implements ViewBinding {
    @NonNull
    private final ItemFrameLayout rootView;

    /**
     * holderLayout is a LinearLayout found by the id hld. The holder only exposes it and adds
     * nothing beyond the reference.
     */
    @NonNull
    public final LinearLayout holderLayout;

    @NonNull
    public final SkinTextView msgText;

    /**
     * The constructor stores the two views bind found. Its parameters are named after their ids
     * and its fields are not.
     */
    private NoticeItemBinding(@NonNull ItemFrameLayout rootView, @NonNull LinearLayout hld,
                              @NonNull SkinTextView msg) {
        this.rootView = rootView;
        this.holderLayout = hld;
        this.msgText = msg;
    }

    @Override
    @NonNull
    public ItemFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only consulted for LayoutParams, and addView attaches the view explicitly.
        // A null parent with attachToParent true fails with NullPointerException.
        View root = inflater.inflate(2131493536, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeItemBinding bind(@NonNull View rootView) {
        // Each lookup records its view name first, so the first missing view can be reported.
        String missingName;
        // hld is checked before msg. A layout lacking both therefore reports "hld", and one
        // lacking only msg reports "msg".
        missingId: {
            missingName = "hld";
            LinearLayout hld = rootView.findViewById(R.id.hld);
            if (hld == null) {
                break missingId;
            }

            missingName = "msg";
            SkinTextView msg = rootView.findViewById(R.id.msg);
            if (msg == null) {
                break missingId;
            }

            // The root must be an ItemFrameLayout, or the cast throws ClassCastException.
            return new NoticeItemBinding((ItemFrameLayout) rootView, hld, msg);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
