/*
 * Binds a small FrameLayout-rooted layout that holds an icon image and a name text view, both
 * skinnable Dn views. inflate builds the tree and bind checks both children, icon first, before
 * creating the binding.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class IconNameBinding3 implements ViewBinding {
    private final FrameLayout rootView;

    public final DnSkinImageView icon;

    public final DnSkinTextView name;

    private IconNameBinding3(FrameLayout rootView, DnSkinImageView icon,
            DnSkinTextView name) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
    }

    public static IconNameBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IconNameBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131493796, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * The icon is looked up through the R.id.icon constant and the name through a numeric ID.
     * Either lookup yields null when absent, and missingId then names that child, for example
     * "name" when only the icon is found.
     */
    public static IconNameBinding3 bind(View rootView) {
        String missingId = "icon";
        DnSkinImageView icon = rootView.findViewById(R.id.icon);
        if (icon != null) {
            missingId = "name";
            DnSkinTextView name = rootView.findViewById(2131297302);
            if (name != null) {
                return new IconNameBinding3((FrameLayout) rootView, icon, name);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
