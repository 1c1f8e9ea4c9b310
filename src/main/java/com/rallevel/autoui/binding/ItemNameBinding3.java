/*
 * Binds a RelativeLayout-rooted layout to three child views found by ID. inflate inflates the
 * layout and optionally attaches it, then delegates to bind. bind returns a binding only when all
 * three lookups succeed and otherwise throws a NullPointerException naming the first ID that is
 * missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemNameBinding3 implements ViewBinding {
    private final RelativeLayout root;

    public final DnSkinLinearLayout itemRoot;

    public final DnSkinTextView name;

    public final DnSkinTextView summary;

    private ItemNameBinding3(RelativeLayout root, DnSkinLinearLayout itemRoot, DnSkinTextView name,
            DnSkinTextView summary) {
        this.root = root;
        this.itemRoot = itemRoot;
        this.name = name;
        this.summary = summary;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ItemNameBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNameBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, only supplies layout params here. Attaching is left to the
        // explicit addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(2131493173, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNameBinding3 bind(View rootView) {
        // Looks up every child view; the first missing one is reported by its ID name.
        String missingId;
        // The first ID is preset, so a failure on the first lookup can break out without setting
        // missingId itself.
        missingId = "itemRoot";
        missing: {
            DnSkinLinearLayout itemRoot = rootView.findViewById(2131296794);
            if (itemRoot == null) {
                break missing;
            }
            DnSkinTextView name = rootView.findViewById(2131297302);
            if (name == null) {
                missingId = "name";
                break missing;
            }
            DnSkinTextView summary = rootView.findViewById(2131298098);
            if (summary == null) {
                missingId = "summary";
                break missing;
            }
            // The root must be a RelativeLayout; any other view type causes a ClassCastException
            // after all children are found.
            return new ItemNameBinding3((RelativeLayout) rootView, itemRoot, name, summary);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
