/*
 * Binds a SkinLinearLayout root holding a base layout, an icon and a value text, which bind finds
 * in that order. The inflate overloads create the root and pass it to bind, which throws on the
 * first child that is absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class StatItemBinding implements ViewBinding {

    private final SkinLinearLayout rootView;

    /**
     * Looked up by ID from the root; findViewById also tests the view it starts from, so if the
     * root itself has this ID, baseLayout is the root.
     */
    public final SkinLinearLayout baseLayout;

    public final SkinImageView iconView;

    public final SkinTextView valueText;

    private StatItemBinding(SkinLinearLayout rootView, SkinLinearLayout baseLayout,
            SkinImageView iconView, SkinTextView valueText) {
        this.rootView = rootView;
        this.baseLayout = baseLayout;
        this.iconView = iconView;
        this.valueText = valueText;
    }

    @Override
    public SkinLinearLayout getRoot() {
        return rootView;
    }

    public static StatItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StatItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, which bind casts to
        // SkinLinearLayout.
        View root = inflater.inflate(2131493717, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StatItemBinding bind(View rootView) {
        // Name of the first required view that could not be found
        String missingId;
        missingId: {
            missingId = "flBase";
            SkinLinearLayout baseLayout = rootView.findViewById(2131296682);
            if (baseLayout == null) {
                break missingId;
            }

            missingId = "ivIcon";
            SkinImageView iconView = rootView.findViewById(2131296918);
            if (iconView == null) {
                break missingId;
            }

            missingId = "tvValue";
            SkinTextView valueText = rootView.findViewById(2131298649);
            if (valueText == null) {
                break missingId;
            }

            // Reached only when all three lookups returned views.
            return new StatItemBinding((SkinLinearLayout) rootView, baseLayout, iconView, valueText);
        }
        // For example, a missing icon gives "Missing required view with ID: ivIcon", and the
        // value-text lookup is skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
