/*
 * Wraps a RelativeLayout-rooted item layout, exposing an inner skinned LinearLayout, an icon image
 * and a name text. Creation goes through inflate and then bind, or through bind directly on an
 * inflated view. bind checks the three children in order and throws on the first absent one, so
 * every field of an existing instance is non-null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class ItemRootBinding2 implements ViewBinding {
    public final DnSkinImageView iconView;
    public final DnSkinLinearLayout itemRootLayout;
    public final DnSkinTextView nameText;
    private final RelativeLayout rootView;

    /**
     * Parameter order matches the lookup order in bind (inner layout, icon, name), and each
     * argument is stored unchanged in its final field.
     */
    private ItemRootBinding2(RelativeLayout relativeLayout, DnSkinLinearLayout dnSkinLinearLayout, DnSkinImageView dnSkinImageView, DnSkinTextView dnSkinTextView) {
        this.rootView = relativeLayout;
        this.itemRootLayout = dnSkinLinearLayout;
        this.iconView = dnSkinImageView;
        this.nameText = dnSkinTextView;
    }

    public static ItemRootBinding2 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemRootBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the item root. Adding it to
        // viewGroup happens only on request, and then viewGroup must not be null.
        View inflate = layoutInflater.inflate(2131493188, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemRootBinding2 bind(View view) {
        String str;
        DnSkinLinearLayout dnSkinLinearLayout = (DnSkinLinearLayout) view.findViewById(R.id.item_root);
        if (dnSkinLinearLayout != null) {
            DnSkinImageView dnSkinImageView = (DnSkinImageView) view.findViewById(R.id.iv_icon);
            if (dnSkinImageView != null) {
                DnSkinTextView dnSkinTextView = (DnSkinTextView) view.findViewById(R.id.name);
                if (dnSkinTextView != null) {
                    // The cast expects the item root to be a RelativeLayout; any other root type
                    // throws ClassCastException here, after all children were found.
                    return new ItemRootBinding2((RelativeLayout) view, dnSkinLinearLayout, dnSkinImageView, dnSkinTextView);
                }
                // Reported names are camel-case forms of the IDs, so R.id.iv_icon shows up as
                // ivIcon while R.id.name stays name.
                str = "name";
            } else {
                str = "ivIcon";
            }
        } else {
            str = "itemRoot";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
