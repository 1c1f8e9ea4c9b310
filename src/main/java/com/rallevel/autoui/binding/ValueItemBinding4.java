/*
 * Binds a small item layout, rooted at a SkinLinearLayout, to a nested SkinLinearLayout and a
 * value text view. inflate creates the tree and delegates to bind. bind finds flBase and then
 * tvValue, and throws naming the first one missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class ValueItemBinding4 implements ViewBinding {
    private final SkinLinearLayout rootView;

    public final SkinLinearLayout flBase;

    public final SkinTextView tvValue;

    private ValueItemBinding4(SkinLinearLayout rootView, SkinLinearLayout flBase,
            SkinTextView tvValue) {
        this.rootView = rootView;
        this.flBase = flBase;
        this.tvValue = tvValue;
    }

    public static ValueItemBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is honoured through addView after inflation, so a null parent with a true
     * flag fails before bind.
     */
    public static ValueItemBinding4 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131493713, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public SkinLinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The cast of rootView to SkinLinearLayout is checked only at run time. A root of another type
     * throws ClassCastException after both lookups succeed.
     */
    public static ValueItemBinding4 bind(View rootView) {
        String missingId = "flBase";
        SkinLinearLayout flBase = rootView.findViewById(2131296682);
        if (flBase != null) {
            missingId = "tvValue";
            SkinTextView tvValue = rootView.findViewById(2131298649);
            if (tvValue != null) {
                return new ValueItemBinding4((SkinLinearLayout) rootView, flBase, tvValue);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
