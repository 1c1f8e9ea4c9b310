/*
 * Binds a title-bar layout whose root is a CircleFrameLayout to typed references for its back
 * icon, title, subtitle, top area and content container. Calls run from inflate to bind to the
 * private constructor. bind checks five IDs in order and throws on the first one missing. Two
 * lookups use named R constants and the rest use literal IDs, and bind treats both kinds the same
 * way.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import me.jessyan.autosize.R;

public final class CircleTitleBarBinding implements ViewBinding {
    public final DnSkinImageView backIcon;
    public final FrameLayout contentView;
    public final DnSkinTextView subtitleView;
    public final DnSkinTextView titleView;
    public final FrameLayout topLayout;
    private final CircleFrameLayout rootView;

    private CircleTitleBarBinding(CircleFrameLayout rootView2, FrameLayout contentView2, DnSkinImageView backIcon2, DnSkinTextView subtitleView2, DnSkinTextView titleView2, FrameLayout topLayout2) {
        this.rootView = rootView2;
        this.contentView = contentView2;
        this.backIcon = backIcon2;
        this.subtitleView = subtitleView2;
        this.titleView = titleView2;
        this.topLayout = topLayout2;
    }

    /**
     * No parent is given, so the root is neither attached nor given layout params from a
     * container.
     */
    public static CircleTitleBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it by
     * hand after inflation.
     */
    public static CircleTitleBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493106, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public CircleFrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookup order is content, ivBack, stitle, title, topLayout, and each lookup runs only if the
     * previous one succeeded. Example: with content and ivBack present but stitle absent, the call
     * throws "Missing required view with ID: stitle" without querying the title or the top layout.
     */
    public static CircleTitleBarBinding bind(View rootView2) {
        String missingId;
        FrameLayout contentView2 = (FrameLayout) rootView2.findViewById(R.id.content);
        if (contentView2 != null) {
            DnSkinImageView backIcon2 = (DnSkinImageView) rootView2.findViewById(2131296829);
            if (backIcon2 != null) {
                DnSkinTextView subtitleView2 = (DnSkinTextView) rootView2.findViewById(2131298093);
                if (subtitleView2 != null) {
                    DnSkinTextView titleView2 = (DnSkinTextView) rootView2.findViewById(com.xlsyn.light.R.id.title);
                    if (titleView2 != null) {
                        FrameLayout topLayout2 = (FrameLayout) rootView2.findViewById(2131298264);
                        if (topLayout2 != null) {
                            // The root cast succeeds only for a CircleFrameLayout. Another root
                            // type throws a ClassCastException.
                            return new CircleTitleBarBinding((CircleFrameLayout) rootView2, contentView2, backIcon2, subtitleView2, titleView2, topLayout2);
                        }
                        missingId = "topLayout";
                    } else {
                        missingId = "title";
                    }
                } else {
                    missingId = "stitle";
                }
            } else {
                missingId = "ivBack";
            }
        } else {
            missingId = "content";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
