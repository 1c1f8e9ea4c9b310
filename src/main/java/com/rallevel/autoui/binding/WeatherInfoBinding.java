/*
 * Gives typed access to a FrameLayout-rooted layout with two SkinTextView and three LinearLayout
 * children. bind checks all five by ID and throws NullPointerException naming the first missing
 * one, yet the binding keeps only four of them as fields. inflate creates the tree and delegates
 * to bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class WeatherInfoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SkinTextView tempText;

    /**
     * icon4, icon5 and icon6 receive vError, vHour and vInfo respectively. All three are
     * LinearLayout, so the mapping rests only on the constructor's assignment order.
     */
    @NonNull
    public final LinearLayout icon4;

    @NonNull
    public final LinearLayout icon5;

    @NonNull
    public final LinearLayout icon6;

    // tvError is required to be present but is not kept as a field
    private WeatherInfoBinding(@NonNull FrameLayout rootView, @NonNull SkinTextView tvError,
                               @NonNull SkinTextView tvTq, @NonNull LinearLayout vError,
                               @NonNull LinearLayout vHour, @NonNull LinearLayout vInfo) {
        this.rootView = rootView;
        this.tempText = tvTq;
        this.icon4 = vError;
        this.icon5 = vHour;
        this.icon6 = vInfo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is not attached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeatherInfoBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned View is the root bind expects; attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(2131493818, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeatherInfoBinding bind(@NonNull View rootView) {
        // Lookup order starts here, so a missing tvError is reported before any of the views that
        // are kept.
        SkinTextView tvError = rootView.findViewById(2131298395);
        if (tvError == null) {
            throw new NullPointerException("Missing required view with ID: tvError");
        }

        SkinTextView tvTq = rootView.findViewById(2131298636);
        if (tvTq == null) {
            throw new NullPointerException("Missing required view with ID: tvTq");
        }

        LinearLayout vError = rootView.findViewById(2131298835);
        if (vError == null) {
            throw new NullPointerException("Missing required view with ID: vError");
        }

        LinearLayout vHour = rootView.findViewById(2131298859);
        if (vHour == null) {
            throw new NullPointerException("Missing required view with ID: vHour");
        }

        LinearLayout vInfo = rootView.findViewById(2131298863);
        if (vInfo == null) {
            throw new NullPointerException("Missing required view with ID: vInfo");
        }

        // ClassCastException here if the root is not a FrameLayout.
        return new WeatherInfoBinding((FrameLayout) rootView, tvError, tvTq, vError, vHour, vInfo);
    }
}
