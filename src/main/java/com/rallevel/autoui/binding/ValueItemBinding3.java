/*
 * Binds the value_item layout, whose root is a SkinLinearLayout, to the fl_base layout and the
 * tv_value text. bind checks fl_base first, then tv_value, and throws a NullPointerException
 * naming the first one missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class ValueItemBinding3 implements ViewBinding {
    public final SkinLinearLayout baseLayout;
    private final SkinLinearLayout rootView;
    public final SkinTextView valueText;

    private ValueItemBinding3(SkinLinearLayout rootView, SkinLinearLayout baseLayout, SkinTextView valueText) {
        this.rootView = rootView;
        this.baseLayout = baseLayout;
        this.valueText = valueText;
    }

    @Override
    public SkinLinearLayout getRoot() {
        return this.rootView;
    }

    public static ValueItemBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself, and addView is used only when attachToParent is
     * true, which needs a non-null parent.
     */
    public static ValueItemBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.value_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ValueItemBinding3 bind(View rootView) {
        // findViewById also matches the root itself, so if the root carried the fl_base ID,
        // baseLayout and the root would be the same view.
        SkinLinearLayout baseLayout = (SkinLinearLayout) rootView.findViewById(R.id.fl_base);
        if (baseLayout != null) {
            SkinTextView valueText = (SkinTextView) rootView.findViewById(R.id.tv_value);
            if (valueText != null) {
                // getRoot returns the first argument, and baseLayout is the separately found
                // child.
                return new ValueItemBinding3((SkinLinearLayout) rootView, baseLayout, valueText);
            }
            throw new NullPointerException("Missing required view with ID: ".concat("tvValue"));
        }
        throw new NullPointerException("Missing required view with ID: ".concat("flBase"));
    }
}
