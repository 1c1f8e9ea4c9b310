/*
 * Exposes six SkinImageView children of a FrameLayout-rooted layout as firstImage through
 * sixthImage. A binding is created either through inflate, which inflates the layout and passes
 * the root to bind, or through bind on an existing tree. bind resolves the six views by ID one by
 * one and does not build the binding unless all are found. The object holds only references and
 * does no work of its own.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torlarex.libs.duduSkin.view.SkinImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ImageGridBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SkinImageView firstImage;

    @NonNull
    public final SkinImageView secondImage;

    @NonNull
    public final SkinImageView thirdImage;

    @NonNull
    public final SkinImageView fourthImage;

    @NonNull
    public final SkinImageView fifthImage;

    @NonNull
    public final SkinImageView sixthImage;

    /**
     * Each argument is stored in the field of the same name; rootView is kept private and exposed
     * only through getRoot.
     */
    private ImageGridBinding(@NonNull FrameLayout rootView,
                             @NonNull SkinImageView firstImage,
                             @NonNull SkinImageView secondImage,
                             @NonNull SkinImageView thirdImage,
                             @NonNull SkinImageView fourthImage,
                             @NonNull SkinImageView fifthImage,
                             @NonNull SkinImageView sixthImage) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageGridBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the inflated root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageGridBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflating against parent without attaching lets the root take parent-specific layout
        // params. addView then attaches it only on request, and throws NullPointerException if
        // parent is null.
        View root = inflater.inflate(2131493597, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageGridBinding bind(@NonNull View rootView) {
        // The lookups run in image order, and the first null aborts with NullPointerException, so
        // later images are not looked up at all. findViewById's result is cast to the assigned
        // type, so a view of another class under one of these IDs throws ClassCastException here.
        SkinImageView firstImage = rootView.findViewById(2131297078);
        if (firstImage == null) {
            throw new NullPointerException("Missing required view with ID: lavDc2Md");
        }
        SkinImageView secondImage = rootView.findViewById(2131297079);
        if (secondImage == null) {
            throw new NullPointerException("Missing required view with ID: lavFdj2Lt");
        }
        SkinImageView thirdImage = rootView.findViewById(2131297080);
        if (thirdImage == null) {
            throw new NullPointerException("Missing required view with ID: lavFdj2Md");
        }
        SkinImageView fourthImage = rootView.findViewById(2131297081);
        if (fourthImage == null) {
            throw new NullPointerException("Missing required view with ID: lavLt2Md");
        }
        SkinImageView fifthImage = rootView.findViewById(2131297082);
        if (fifthImage == null) {
            throw new NullPointerException("Missing required view with ID: lavMd2Dc");
        }
        SkinImageView sixthImage = rootView.findViewById(2131297083);
        if (sixthImage == null) {
            throw new NullPointerException("Missing required view with ID: lavMd2Lt");
        }

        return new ImageGridBinding((FrameLayout) rootView,
                firstImage, secondImage,
                thirdImage, fourthImage,
                fifthImage, sixthImage);
    }
}
