/*
 * Gives typed access to an icon view, its background container and a name label inside a
 * RelativeLayout-rooted item layout. inflate creates the tree from a fixed resource and bind
 * checks the three IDs in order. A missing one throws a NullPointerException naming it, and
 * otherwise a binding with all fields non-null is returned.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class IconItemBinding3 implements ViewBinding {
    public final DnSkinImageView iconView;
    public final FrameLayout iconBgLayout;
    public final DnSkinTextView nameText;
    private final RelativeLayout rootView;

    private IconItemBinding3(RelativeLayout rootView2, DnSkinImageView iconView2, FrameLayout iconBgLayout2, DnSkinTextView nameText2) {
        this.rootView = rootView2;
        this.iconView = iconView2;
        this.iconBgLayout = iconBgLayout2;
        this.nameText = nameText2;
    }

    /**
     * Inflates detached, with no parent to supply layout params.
     */
    public static IconItemBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only when attachToParent is true, so parent must then be
     * non-null.
     */
    public static IconItemBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493276, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Order is ivIcon, ivIconBg, tvName. Example: if ivIcon is present but ivIconBg is absent,
     * tvName is never looked up and the message is "Missing required view with ID: ivIconBg".
     * iconBgLayout is cast to FrameLayout, so a different container class there throws a
     * ClassCastException.
     */
    public static IconItemBinding3 bind(View rootView2) {
        String missingId;
        DnSkinImageView iconView2 = (DnSkinImageView) rootView2.findViewById(2131296918);
        if (iconView2 != null) {
            FrameLayout iconBgLayout2 = (FrameLayout) rootView2.findViewById(2131296919);
            if (iconBgLayout2 != null) {
                DnSkinTextView nameText2 = (DnSkinTextView) rootView2.findViewById(2131298490);
                if (nameText2 != null) {
                    // The root must be a RelativeLayout for this cast to succeed.
                    return new IconItemBinding3((RelativeLayout) rootView2, iconView2, iconBgLayout2, nameText2);
                }
                missingId = "tvName";
            } else {
                missingId = "ivIconBg";
            }
        } else {
            missingId = "ivIcon";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
