/*
 * Binds a small item layout whose root is a FrameLayout. inflate loads the layout, and bind checks
 * for a background, a content and a front view in that order. It throws a NullPointerException
 * naming the first one that is missing. The content and front views are exposed as fields
 * alongside the root.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimItemBgView;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import androidx.viewbinding.ViewBinding;

public final class MinimItemBinding3 implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout content;
    public final SkinImageView front;

    /**
     * Only bind calls this, with all three views already checked non-null.
     */
    private MinimItemBinding3(FrameLayout FrameLayout,
                              MinimItemBgView vBackground,
                              FrameLayout vContent,
                              SkinImageView vFront) {
        this.rootView = FrameLayout;
        this.content = vContent;
        this.front = vFront;
    }

    public static MinimItemBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MinimItemBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching, so the item root itself is returned. root must be non-null
        // if attachToRoot is true.
        View rootView = inflater.inflate(2131493799, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static MinimItemBinding3 bind(View rootView) {
        String str;
        // The background view must exist for bind to succeed. If it is missing, the message names
        // vBackground and the other two views are never looked up.
        MinimItemBgView minimItemBgView = (MinimItemBgView) rootView.findViewById(2131298718);
        if (minimItemBgView != null) {
            FrameLayout frameLayout = (FrameLayout) rootView.findViewById(2131298788);
            if (frameLayout != null) {
                SkinImageView skinImageView = (SkinImageView) rootView.findViewById(2131298849);
                if (skinImageView != null) {
                    // The FrameLayout cast of rootView happens only here, after all three lookups
                    // succeeded.
                    return new MinimItemBinding3((FrameLayout) rootView, minimItemBgView, frameLayout, skinImageView);
                }
                str = "vFront";
            } else {
                str = "vContent";
            }
        } else {
            str = "vBackground";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
