/*
 * Binds a layout whose root is a DnSkinLinearLayout holding an icon and a name label. inflate
 * builds the tree and passes its root to bind. bind looks up icon, then name, and throws a
 * NullPointerException naming the first one absent; otherwise it returns the binding.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.ui.dnview.view.DnSkinColorFilterImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class IconNameBinding4 implements ViewBinding {
    public final DnSkinColorFilterImageView icon;
    public final DnSkinTextView name;
    /**
     * Typed as DnSkinLinearLayout, so getRoot returns that type and bind requires the root to be
     * one.
     */
    private final DnSkinLinearLayout rootView;

    private IconNameBinding4(DnSkinLinearLayout rootView, DnSkinColorFilterImageView icon, DnSkinTextView name) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
    }

    public static IconNameBinding4 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static IconNameBinding4 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131493086, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public DnSkinLinearLayout getRoot() {
        return this.rootView;
    }

    public static IconNameBinding4 bind(View view) {
        // When icon is absent, the message ends in "icon"; when icon is found but name is not, it
        // ends in "name".
        String missingId = "icon";
        DnSkinColorFilterImageView icon = (DnSkinColorFilterImageView) view.findViewById(R.id.icon);
        if (icon != null) {
            missingId = "name";
            DnSkinTextView name = (DnSkinTextView) view.findViewById(2131297302);
            if (name != null) {
                // Casting the root to DnSkinLinearLayout throws ClassCastException if the layout
                // root is another type.
                return new IconNameBinding4((DnSkinLinearLayout) view, icon, name);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
