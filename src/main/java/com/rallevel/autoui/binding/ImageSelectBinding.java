/*
 * Binds an image picker cell with an image, a selection mark, a type badge, an add control, an
 * image frame and a circular frame, all inside a FrameLayout root. bind resolves all six children
 * in a fixed order before building the instance. Any missing child stops the chain with a
 * NullPointerException naming it, so every public field is non-null after construction.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;

public final class ImageSelectBinding implements ViewBinding {
    public final DnSkinLinearLayout add;
    public final CircleFrameLayout circle;
    public final FrameLayout image;
    public final ImageView img;
    private final FrameLayout rootView;
    public final DnSkinImageView select;
    public final DnSkinImageView type;

    /**
     * Fields are assigned in constructor parameter order, which differs from their declaration
     * order; bind passes the arguments in this same order.
     */
    private ImageSelectBinding(FrameLayout rootView, ImageView img, DnSkinImageView select, DnSkinImageView type, DnSkinLinearLayout add, FrameLayout image, CircleFrameLayout circle) {
        this.rootView = rootView;
        this.img = img;
        this.select = select;
        this.type = type;
        this.add = add;
        this.image = image;
        this.circle = circle;
    }

    public static ImageSelectBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Always inflates with attach false, then calls addView only if z is true, so the view is
     * never attached twice.
     */
    public static ImageSelectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493180, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ImageSelectBinding bind(View view) {
        String str;
        // Each nested check runs only if the previous lookup succeeded; e.g. a missing select view
        // leaves str2 as "select" and the later lookups never run.
        ImageView img = (ImageView) view.findViewById(2131296768);
        String str2 = "img";
        if (img != null) {
            DnSkinImageView select = (DnSkinImageView) view.findViewById(2131297479);
            str2 = "select";
            if (select != null) {
                DnSkinImageView type = (DnSkinImageView) view.findViewById(2131298671);
                str2 = "type";
                if (type != null) {
                    DnSkinLinearLayout add = (DnSkinLinearLayout) view.findViewById(2131298705);
                    str2 = "vAdd";
                    if (add != null) {
                        FrameLayout image = (FrameLayout) view.findViewById(2131298862);
                        str2 = "vImg";
                        if (image != null) {
                            // A null here reports "vRoot", not "circle", since the label string is
                            // fixed per lookup and is unrelated to the field name.
                            CircleFrameLayout circle = (CircleFrameLayout) view.findViewById(2131299020);
                            str2 = "vRoot";
                            if (circle != null) {
                                // Casting the passed view to FrameLayout throws ClassCastException
                                // for any other root type.
                                return new ImageSelectBinding((FrameLayout) view, img, select, type, add, image, circle);
                            }
                        }
                    }
                }
            }
        }
        str = str2;
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
