/*
 * Exposes two image views and one text view from a small FrameLayout-rooted layout. inflate builds
 * the tree from a fixed layout resource and bind checks the three IDs in order, throwing on the
 * first that is absent. Instances exist only through bind, so all three fields are non-null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class DuMarkBinding implements ViewBinding {
    public final DnSkinImageView duIcon;
    public final DnSkinImageView markIcon;
    public final DnSkinTextView textView;
    private final FrameLayout rootView;

    private DuMarkBinding(FrameLayout rootView2, DnSkinImageView duIcon2, DnSkinImageView markIcon2, DnSkinTextView textView2) {
        this.rootView = rootView2;
        this.duIcon = duIcon2;
        this.markIcon = markIcon2;
        this.textView = textView2;
    }

    /**
     * Inflates detached and with no parent for layout params.
     */
    public static DuMarkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is attached by hand only when attachToParent is true, which requires a non-null
     * parent.
     */
    public static DuMarkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493161, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Order is ivDu, then ivMark, then text, and lookups stop at the first missing one. Example:
     * with ivDu present and ivMark missing, the message is "Missing required view with ID:
     * ivMark".
     */
    public static DuMarkBinding bind(View rootView2) {
        String missingId;
        DnSkinImageView duIcon2 = (DnSkinImageView) rootView2.findViewById(2131296897);
        if (duIcon2 != null) {
            DnSkinImageView markIcon2 = (DnSkinImageView) rootView2.findViewById(2131296943);
            if (markIcon2 != null) {
                DnSkinTextView textView2 = (DnSkinTextView) rootView2.findViewById(R.id.text);
                if (textView2 != null) {
                    // The root cast requires a FrameLayout, otherwise a ClassCastException is
                    // thrown.
                    return new DuMarkBinding((FrameLayout) rootView2, duIcon2, markIcon2, textView2);
                }
                missingId = "text";
            } else {
                missingId = "ivMark";
            }
        } else {
            missingId = "ivDu";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
