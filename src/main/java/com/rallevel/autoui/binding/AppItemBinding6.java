/*
 * Binds a FrameLayout-rooted app item layout. inflate builds the tree and passes its root to bind.
 * bind requires five views, looked up in order: icon, item, name, root and select. It throws a
 * NullPointerException naming the first absent one; otherwise it returns a binding whose fields
 * reference the skinned icon, name text, circle container and selection image.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class AppItemBinding6 implements ViewBinding {
    public final DnSkinAppIconImageView icon;
    public final DnSkinTextView name;
    /**
     * A child view found by id inside the layout. It is distinct from rootView, the FrameLayout
     * passed to bind that getRoot returns.
     */
    public final CircleFrameLayout root;
    public final DnSkinImageView select;
    private final FrameLayout rootView;

    /**
     * Private, so fields are filled only by bind and only after every lookup has returned
     * non-null.
     */
    private AppItemBinding6(FrameLayout rootView, DnSkinAppIconImageView icon, DnSkinLinearLayout item, DnSkinTextView name, CircleFrameLayout root, DnSkinImageView select) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
        this.root = root;
        this.select = select;
    }

    public static AppItemBinding6 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AppItemBinding6 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131493177, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static AppItemBinding6 bind(View view) {
        // missingId is updated before each lookup, so the thrown message names the view that was
        // just found absent. For example, when icon and item are found but name is not, it ends in
        // "name".
        String missingId = "icon";
        DnSkinAppIconImageView icon = (DnSkinAppIconImageView) view.findViewById(R.id.icon);
        if (icon != null) {
            missingId = "item";
            DnSkinLinearLayout item = (DnSkinLinearLayout) view.findViewById(2131296791);
            if (item != null) {
                missingId = "name";
                DnSkinTextView name = (DnSkinTextView) view.findViewById(2131297302);
                if (name != null) {
                    missingId = "root";
                    CircleFrameLayout root = (CircleFrameLayout) view.findViewById(2131297422);
                    if (root != null) {
                        missingId = "select";
                        DnSkinImageView select = (DnSkinImageView) view.findViewById(2131297479);
                        if (select != null) {
                            // The root is cast to FrameLayout, and a root of another type throws
                            // ClassCastException.
                            return new AppItemBinding6((FrameLayout) view, icon, item, name, root, select);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
