/*
 * Binds a layout rooted at a FrameLayout with an image and two skinned text views, tvDn and
 * tvType, all exposed as final fields. inflate produces the tree and passes it to bind. bind
 * requires all three ids and otherwise throws naming the first one not found.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class TypeItemBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView img;

    public final DnSkinTextView tvDn;

    public final DnSkinTextView tvType;

    private TypeItemBinding(FrameLayout rootView, ImageView img,
            DnSkinTextView tvDn, DnSkinTextView tvType) {
        this.rootView = rootView;
        this.img = img;
        this.tvDn = tvDn;
        this.tvType = tvType;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static TypeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TypeItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the new view itself; attaching, if requested,
        // happens through addView and needs a non-null parent.
        View root = inflater.inflate(2131493267, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TypeItemBinding bind(View rootView) {
        String missingId;
        // missingId is set before each lookup so that a break out of the block reports the view
        // that returned null, in the order img, tvDn, tvType.
        missingId: {
            missingId = "img";
            ImageView img = (ImageView) rootView.findViewById(2131296768);
            if (img == null) {
                break missingId;
            }

            missingId = "tvDn";
            DnSkinTextView tvDn = (DnSkinTextView) rootView.findViewById(2131298380);
            if (tvDn == null) {
                break missingId;
            }

            missingId = "tvType";
            DnSkinTextView tvType = (DnSkinTextView) rootView.findViewById(2131298642);
            if (tvType == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless rootView is a FrameLayout.
            return new TypeItemBinding((FrameLayout) rootView, img, tvDn, tvType);
        }
        // If only tvType is absent, the message reads "Missing required view with ID: tvType".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
