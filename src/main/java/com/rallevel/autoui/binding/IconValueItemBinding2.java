/*
 * Binds a small item made of a SkinLinearLayout root, an inner layout, an icon and a value text.
 * inflate creates the tree from a layout resource, and bind resolves flBase, ivIcon and tvValue in
 * that order, throwing a NullPointerException on the first one that is absent before it builds the
 * instance. The root must be a SkinLinearLayout for bind's cast to succeed.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class IconValueItemBinding2 implements ViewBinding {
    private final SkinLinearLayout rootView;

    /**
     * This is the view found under flBase. Because findViewById also matches the view it is called
     * on, it is the same object as rootView if the layout's top element carries that id.
     */
    public final SkinLinearLayout baseLayout;

    public final SkinImageView iconView;

    public final SkinTextView valueText;

    private IconValueItemBinding2(
            SkinLinearLayout rootView,
            SkinLinearLayout baseLayout,
            SkinImageView iconView,
            SkinTextView valueText) {
        this.rootView = rootView;
        this.baseLayout = baseLayout;
        this.iconView = iconView;
        this.valueText = valueText;
    }

    @Override
    public SkinLinearLayout getRoot() {
        return rootView;
    }

    public static IconValueItemBinding2 inflate(LayoutInflater inflater) {
        // With a null parent and no attachment, the returned root is free for the caller to add
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static IconValueItemBinding2 inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout parameters here. Attachment happens in the addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(2131493700, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If flBase is found but ivIcon is not, the exception names ivIcon and tvValue is never looked
     * up.
     */
    public static IconValueItemBinding2 bind(View rootView) {
        SkinLinearLayout baseLayout = rootView.findViewById(R.id.flBase);
        if (baseLayout == null) {
            throw new NullPointerException("Missing required view with ID: flBase");
        }

        SkinImageView iconView = rootView.findViewById(R.id.ivIcon);
        if (iconView == null) {
            throw new NullPointerException("Missing required view with ID: ivIcon");
        }

        SkinTextView valueText = rootView.findViewById(R.id.tvValue);
        if (valueText == null) {
            throw new NullPointerException("Missing required view with ID: tvValue");
        }

        return new IconValueItemBinding2(
                (SkinLinearLayout) rootView,
                baseLayout,
                iconView,
                valueText);
    }
}
