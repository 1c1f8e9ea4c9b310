/*
 * Binds an icon cell: a color-filtered image, an inner DnSkinFrameLayout item and a name label
 * under a FrameLayout root. Both inflate overloads hand the inflated view to bind, which resolves
 * the three children in order and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.dnview.view.DnSkinColorFilterImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class DnIconItemBinding implements ViewBinding {
    private final FrameLayout root;
    public final DnSkinColorFilterImageView icon;
    public final DnSkinFrameLayout item;
    public final DnSkinTextView name;

    /**
     * Parameter order matches the argument order used in bind: root, icon, item, name.
     */
    private DnIconItemBinding(FrameLayout frameLayout, DnSkinColorFilterImageView imageView, DnSkinFrameLayout skinFrameLayout, DnSkinTextView textView) {
        this.root = frameLayout;
        this.icon = imageView;
        this.item = skinFrameLayout;
        this.name = textView;
    }

    public static DnIconItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static DnIconItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493142, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    public static DnIconItemBinding bind(View view) {
        String str;
        // The icon ID comes from the generated constant in com.xlsyn.light.R, while the other two
        // lookups use integer literals.
        DnSkinColorFilterImageView dnSkinColorFilterImageView = (DnSkinColorFilterImageView) view.findViewById(R.id.icon);
        String str2 = "icon";
        if (dnSkinColorFilterImageView != null) {
            // Reached only when the icon was found; a null here makes the message read "item".
            DnSkinFrameLayout dnSkinFrameLayout = (DnSkinFrameLayout) view.findViewById(2131296791);
            str2 = "item";
            if (dnSkinFrameLayout != null) {
                DnSkinTextView dnSkinTextView = (DnSkinTextView) view.findViewById(2131297302);
                str2 = "name";
                if (dnSkinTextView != null) {
                    // Reached only after all three lookups succeed; the root cast throws
                    // ClassCastException if the view is not a FrameLayout.
                    return new DnIconItemBinding((FrameLayout) view, dnSkinColorFilterImageView, dnSkinFrameLayout, dnSkinTextView);
                }
            }
        }
        str = str2;
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
