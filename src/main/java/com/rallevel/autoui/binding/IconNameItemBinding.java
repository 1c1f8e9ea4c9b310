/*
 * Binds the two views of a small item layout that has a FrameLayout root: a DnSkinImageView under
 * the id icon and a DnSkinTextView under the id name. The inflate overloads build the tree and
 * hand its root to bind. bind checks icon first, then name, and throws a NullPointerException
 * naming the first one it cannot find.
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

public final class IconNameItemBinding implements ViewBinding {
    public final DnSkinImageView icon;

    public final DnSkinTextView name;

    private final FrameLayout rootView;

    private IconNameItemBinding(FrameLayout rootView, DnSkinImageView icon,
            DnSkinTextView name) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static IconNameItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IconNameItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root to parent afterwards, so bind sees the item
        // root rather than the parent. With attachToParent true, a null parent throws at addView.
        View root = inflater.inflate(2131494024, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IconNameItemBinding bind(View rootView) {
        // Each lookup records the id name that is reported if its view is missing.
        String missingId;
        missingId: {
            missingId = "icon";
            DnSkinImageView icon = (DnSkinImageView) rootView.findViewById(R.id.icon);
            if (icon == null) {
                break missingId;
            }

            missingId = "name";
            DnSkinTextView name = (DnSkinTextView) rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            // Reached only when both views exist. A root that is not a FrameLayout fails the cast
            // with ClassCastException.
            return new IconNameItemBinding((FrameLayout) rootView, icon, name);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
