/*
 * Turns an inflated row layout with a RelativeLayout root into an object with typed, final
 * references to its four required child views. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each child by id and throws before construction if any is
 * absent, so every field of a returned instance is non-null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class DayNightItemBinding implements ViewBinding {
    public final DnSkinTextView day;
    public final DnSkinLinearLayout itemRoot;
    public final DnSkinTextView name;
    public final DnSkinTextView night;
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    private final RelativeLayout rootView;

    private DayNightItemBinding(RelativeLayout rootView, DnSkinTextView day, DnSkinLinearLayout itemRoot, DnSkinTextView name, DnSkinTextView night) {
        this.rootView = rootView;
        this.day = day;
        this.itemRoot = itemRoot;
        this.name = name;
        this.night = night;
    }

    public static DayNightItemBinding inflate(LayoutInflater inflater) {
        // A null parent with false means the root gets no parent-derived LayoutParams and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static DayNightItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater even when not attaching, so LayoutParams are generated
        // from it; attaching happens by hand afterwards. With attachToParent true and a null
        // parent, the addView call throws NullPointerException.
        View root = inflater.inflate(2131493168, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DayNightItemBinding bind(View rootView) {
        // findViewById searches rootView and all its descendants. The lookups run in field order,
        // so when several views are missing, the exception names the first one checked.
        DnSkinTextView day = (DnSkinTextView) rootView.findViewById(2131296588);
        if (day == null) {
            String missingId = "day";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        DnSkinLinearLayout itemRoot = (DnSkinLinearLayout) rootView.findViewById(2131296794);
        if (itemRoot == null) {
            String missingId2 = "itemRoot";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
        }
        DnSkinTextView name = (DnSkinTextView) rootView.findViewById(2131297302);
        if (name == null) {
            String missingId3 = "name";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
        }
        DnSkinTextView night = (DnSkinTextView) rootView.findViewById(2131297313);
        if (night == null) {
            String missingId4 = "night";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId4));
        }
        // The cast throws ClassCastException if the given view is not a RelativeLayout, so bind
        // accepts only this layout's root.
        return new DayNightItemBinding((RelativeLayout) rootView, day, itemRoot, name, night);
    }
}
