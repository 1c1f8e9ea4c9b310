/*
 * Gives typed access to an avatar image, its FrameLayout background and a name label, all under a
 * FrameLayout root. Inflation always goes through bind, which resolves the three children once and
 * throws if any is missing, so a built instance never holds a null field.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.common.view.NiceImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class AvatarNameBinding implements ViewBinding {
    public final NiceImageView avatar;
    public final FrameLayout iconBg;
    public final SkinTextView name;
    private final FrameLayout root;

    private AvatarNameBinding(FrameLayout root, NiceImageView avatar, FrameLayout iconBg, SkinTextView name) {
        this.root = root;
        this.avatar = avatar;
        this.iconBg = iconBg;
        this.name = name;
    }

    public static AvatarNameBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Passing viewGroup while still inflating with attach false lets the parent supply layout
     * params; the view is added only when z is true.
     */
    public static AvatarNameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493215, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    public static AvatarNameBinding bind(View view) {
        String str;
        // The message strings are not the field names: a missing avatar reports "ivIcon" and a
        // missing iconBg reports "ivIconBg", because str2 holds the last label set before the
        // failed check.
        NiceImageView avatar = (NiceImageView) view.findViewById(2131296918);
        String str2 = "ivIcon";
        if (avatar != null) {
            FrameLayout iconBg = (FrameLayout) view.findViewById(2131296919);
            str2 = "ivIconBg";
            if (iconBg != null) {
                SkinTextView name = (SkinTextView) view.findViewById(2131298490);
                str2 = "tvName";
                if (name != null) {
                    // The root is the passed view cast to FrameLayout; any other view type throws
                    // ClassCastException here.
                    return new AvatarNameBinding((FrameLayout) view, avatar, iconBg, name);
                }
            }
        }
        str = str2;
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
