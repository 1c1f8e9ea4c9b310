/*
 * Wraps a layout whose root is a DnSkinLinearLayout holding an icon and a name view, exposing both
 * as final fields. Callers either inflate a fresh tree, which is then passed to bind, or call bind
 * directly on an existing view. bind resolves the two children in order and throws if either one
 * is missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.ui.dnview.view.DnSkinAutoMarqueeTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinUlsImageView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class IconMarqueeBinding implements ViewBinding {
    private final DnSkinLinearLayout rootView;

    public final DnSkinUlsImageView icon;

    public final DnSkinAutoMarqueeTextView name;

    private IconMarqueeBinding(DnSkinLinearLayout rootView,
            DnSkinUlsImageView icon, DnSkinAutoMarqueeTextView name) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
    }

    @Override
    public DnSkinLinearLayout getRoot() {
        return rootView;
    }

    public static IconMarqueeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IconMarqueeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView keeps the returned root as the
        // inflated view; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(2131493406, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IconMarqueeBinding bind(View rootView) {
        String missingId;
        // The name is set before each lookup so that a break reports it; if icon is missing, name
        // is never looked up.
        missingId: {
            missingId = "icon";
            DnSkinUlsImageView icon = (DnSkinUlsImageView) rootView.findViewById(R.id.icon);
            if (icon == null) {
                break missingId;
            }

            missingId = "name";
            DnSkinAutoMarqueeTextView name = (DnSkinAutoMarqueeTextView) rootView.findViewById(2131297302);
            if (name == null) {
                break missingId;
            }

            // Both casts assume the layout's types; a view of another class causes
            // ClassCastException rather than the NullPointerException below.
            return new IconMarqueeBinding((DnSkinLinearLayout) rootView, icon, name);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
