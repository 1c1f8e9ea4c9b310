/*
 * Binds a LinearLayout-rooted layout holding a SkinImageView and a SkinTextView, exposed as
 * lightImage and timeText. inflate produces the tree, and bind resolves both children, throwing on
 * the first one missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LightTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SkinImageView lightImage;

    @NonNull
    public final SkinTextView timeText;

    private LightTimeBinding(@NonNull LinearLayout rootView, @NonNull SkinImageView lightImage,
            @NonNull SkinTextView timeText) {
        this.rootView = rootView;
        this.lightImage = lightImage;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LightTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LightTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-derived layout params;
        // with attachToParent true, a null parent throws NullPointerException at addView.
        View root = inflater.inflate(2131493625, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LightTimeBinding bind(@NonNull View rootView) {
        // The image is looked up by a literal ID and the text by R.id.time; if either is absent,
        // bind aborts with NullPointerException before the root is cast below.
        SkinImageView lightImage = rootView.findViewById(2131297113);
        if (lightImage == null) {
            throw new NullPointerException("Missing required view with ID: light");
        }

        SkinTextView timeText = rootView.findViewById(R.id.time);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: time");
        }

        // ClassCastException here if the root is not a LinearLayout.
        return new LightTimeBinding((LinearLayout) rootView, lightImage, timeText);
    }
}
