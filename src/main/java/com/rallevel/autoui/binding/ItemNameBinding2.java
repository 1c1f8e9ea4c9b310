/*
 * Binds a layout rooted at a FrameLayout that contains an item frame, a name text view and a view
 * with the id vBase. The inflate methods create the tree and defer to bind. bind verifies the
 * three ids in order, constructs the binding, and exposes item and name alongside the root.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemNameBinding2 implements ViewBinding {
    private final FrameLayout rootView;

    public final DnSkinFrameLayout item;

    public final DnSkinTextView name;

    private ItemNameBinding2(FrameLayout rootView, DnSkinFrameLayout item,
            DnSkinTextView name, FrameLayout vBase) {
        this.rootView = rootView;
        this.item = item;
        this.name = name;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemNameBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNameBinding2 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot means parent, if given, only sizes the root; the explicit
        // addView that follows does the attaching.
        View root = inflater.inflate(2131493155, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNameBinding2 bind(View rootView) {
        String missingId;
        // A null lookup breaks out with missingId still holding that view's name, so the exception
        // names the first absent view in the order item, name, vBase.
        missingId: {
            missingId = "item";
            DnSkinFrameLayout item = (DnSkinFrameLayout) rootView.findViewById(2131296791);
            if (item == null) {
                break missingId;
            }

            missingId = "name";
            DnSkinTextView name = (DnSkinTextView) rootView.findViewById(2131297302);
            if (name == null) {
                break missingId;
            }

            missingId = "vBase";
            FrameLayout vBase = (FrameLayout) rootView.findViewById(2131298720);
            if (vBase == null) {
                break missingId;
            }

            // rootView must be a FrameLayout; any other type fails with ClassCastException.
            return new ItemNameBinding2((FrameLayout) rootView, item, name, vBase);
        }
        // For a layout lacking the name view, the message reads "Missing required view with ID:
        // name".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
