/*
 * Binds a layout rooted at a SkinLinearLayout that holds a nested SkinLinearLayout, a
 * SkinImageView and a SkinTextView, exposed as flBase, ivIcon and tvValue. Instances come only
 * from bind, which both inflate overloads call after inflating. bind throws a NullPointerException
 * naming the first of the three children it can't find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class IconValueBinding implements ViewBinding {
    /**
     * The same view that was inflated or passed to bind. getRoot returns it with its concrete
     * type, so callers can add it to a container without casting.
     */
    private final SkinLinearLayout rootView;

    public final SkinLinearLayout flBase;

    public final SkinImageView ivIcon;

    public final SkinTextView tvValue;

    private IconValueBinding(SkinLinearLayout rootView, SkinLinearLayout flBase,
            SkinImageView ivIcon, SkinTextView tvValue) {
        this.rootView = rootView;
        this.flBase = flBase;
        this.ivIcon = ivIcon;
        this.tvValue = tvValue;
    }

    @Override
    public SkinLinearLayout getRoot() {
        return rootView;
    }

    public static IconValueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IconValueBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493716, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IconValueBinding bind(View rootView) {
        String missingId;
        missingId: {
            missingId = "flBase";
            // This is the same numeric ID as flBase in BaseLayoutBinding, but here the view must
            // be a SkinLinearLayout. The assignment casts findViewById's generic result, so a
            // different view type under this ID throws ClassCastException rather than the
            // missing-view exception.
            SkinLinearLayout flBase = rootView.findViewById(2131296682);
            if (flBase == null) {
                break missingId;
            }

            missingId = "ivIcon";
            SkinImageView ivIcon = rootView.findViewById(2131296918);
            if (ivIcon == null) {
                break missingId;
            }

            missingId = "tvValue";
            SkinTextView tvValue = rootView.findViewById(2131298649);
            if (tvValue == null) {
                break missingId;
            }

            return new IconValueBinding((SkinLinearLayout) rootView, flBase, ivIcon, tvValue);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
