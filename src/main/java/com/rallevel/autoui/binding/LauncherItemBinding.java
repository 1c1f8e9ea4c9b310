/*
 * Wraps one inflated launcher item view and keeps typed references to eight SkinTextView children
 * and a RelativeLayout content container. Callers either inflate the layout through an inflate
 * overload, which then calls bind, or pass an existing view straight to bind. bind looks up each
 * child in a fixed order and stops at the first one that is absent, so an instance exists only
 * when all nine children were found.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class LauncherItemBinding implements ViewBinding {

    /**
     * Exposed only through getRoot; it is an ItemFrameLayout because bind casts the given view to
     * that type.
     */
    private final ItemFrameLayout rootView;

    public final SkinTextView lbText;

    public final SkinTextView lbDwText;

    public final SkinTextView lfText;

    public final SkinTextView lfDwText;

    public final SkinTextView rbText;

    public final SkinTextView rbDwText;

    public final SkinTextView rfText;

    public final SkinTextView rfDwText;

    public final RelativeLayout contentLayout;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; no argument is
     * null here.
     */
    private LauncherItemBinding(ItemFrameLayout rootView, SkinTextView lbText, SkinTextView lbDwText,
            SkinTextView lfText, SkinTextView lfDwText, SkinTextView rbText, SkinTextView rbDwText,
            SkinTextView rfText, SkinTextView rfDwText, RelativeLayout contentLayout) {
        this.rootView = rootView;
        this.lbText = lbText;
        this.lbDwText = lbDwText;
        this.lfText = lfText;
        this.lfDwText = lfDwText;
        this.rbText = rbText;
        this.rbDwText = rbDwText;
        this.rfText = rfText;
        this.rfDwText = rfDwText;
        this.contentLayout = contentLayout;
    }

    @Override
    public ItemFrameLayout getRoot() {
        return rootView;
    }

    public static LauncherItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LauncherItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attachToRoot false, so LayoutInflater can build layout params
        // from it without adding the view, and the returned view is the layout root that bind
        // needs, not the parent.
        View root = inflater.inflate(2131493663, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LauncherItemBinding bind(View rootView) {
        // Name of the first required view that could not be found
        String missingId;
        // A break from this labeled block skips the return and lands on the throw, with missingId
        // holding the name set just before the failed lookup.
        missingId: {
            missingId = "tvLb";
            SkinTextView lbText = rootView.findViewById(2131298446);
            if (lbText == null) {
                break missingId;
            }

            missingId = "tvLbDw";
            SkinTextView lbDwText = rootView.findViewById(2131298447);
            if (lbDwText == null) {
                break missingId;
            }

            missingId = "tvLf";
            SkinTextView lfText = rootView.findViewById(2131298453);
            if (lfText == null) {
                break missingId;
            }

            missingId = "tvLfDw";
            SkinTextView lfDwText = rootView.findViewById(2131298454);
            if (lfDwText == null) {
                break missingId;
            }

            missingId = "tvRb";
            SkinTextView rbText = rootView.findViewById(2131298533);
            if (rbText == null) {
                break missingId;
            }

            missingId = "tvRbDw";
            SkinTextView rbDwText = rootView.findViewById(2131298534);
            if (rbDwText == null) {
                break missingId;
            }

            missingId = "tvRf";
            SkinTextView rfText = rootView.findViewById(2131298545);
            if (rfText == null) {
                break missingId;
            }

            missingId = "tvRfDw";
            SkinTextView rfDwText = rootView.findViewById(2131298546);
            if (rfDwText == null) {
                break missingId;
            }

            missingId = "vContent";
            RelativeLayout contentLayout = rootView.findViewById(2131298788);
            if (contentLayout == null) {
                break missingId;
            }

            // The cast requires the root to be an ItemFrameLayout; a root of another type raises
            // ClassCastException instead of the missing-view error.
            return new LauncherItemBinding((ItemFrameLayout) rootView, lbText, lbDwText, lfText,
                    lfDwText, rbText, rbDwText, rfText, rfDwText, contentLayout);
        }
        // The message uses the lookup names, not the field names: if lfDwText is absent, it reads
        // "Missing required view with ID: tvLfDw".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
