/*
 * Binds a layout rooted in an ItemFrameLayout to an image view, three text views and an inner
 * ItemFrameLayout, all required. The inflate overloads pass the new tree to bind. Bind searches
 * five ids in order and throws on the first one that is missing, or else builds the holder.
 * getRoot returns the outer item, and baseLayout holds the view found by the id vBase.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class WeatherItemBinding implements ViewBinding {
    @NonNull
    private final ItemFrameLayout rootView;

    /**
     * weatherImage is bound from ivWeather. The text fields locationText, weatherText and tempText
     * come from tvDz, tvTq and tvWd.
     */
    @NonNull
    public final SkinImageView weatherImage;

    @NonNull
    public final SkinTextView locationText;

    @NonNull
    public final SkinTextView weatherText;

    @NonNull
    public final SkinTextView tempText;

    /**
     * baseLayout has the same type as the root but is looked up by the id vBase. It is the same
     * object as getRoot only if the outer view itself carries that id.
     */
    @NonNull
    public final ItemFrameLayout baseLayout;

    /**
     * The argument order from bind must match this parameter list. The three text views share one
     * type, so swapping tvDz, tvTq or tvWd would compile and mislabel the fields.
     */
    private WeatherItemBinding(@NonNull ItemFrameLayout rootView, @NonNull SkinImageView ivWeather,
                               @NonNull SkinTextView tvDz, @NonNull SkinTextView tvTq,
                               @NonNull SkinTextView tvWd, @NonNull ItemFrameLayout vBase) {
        this.rootView = rootView;
        this.weatherImage = ivWeather;
        this.locationText = tvDz;
        this.weatherText = tvTq;
        this.tempText = tvWd;
        this.baseLayout = vBase;
    }

    @Override
    @NonNull
    public ItemFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeatherItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used for LayoutParams here, and attaching is done by the explicit
        // addView. With attachToParent true, a null parent throws NullPointerException.
        View root = inflater.inflate(2131493564, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeatherItemBinding bind(@NonNull View rootView) {
        // Each lookup records its view name first, so the first missing view can be reported.
        String missingName;
        // The lookups run ivWeather, tvDz, tvTq, tvWd, vBase. A break leaves missingName on the
        // failing id, so a layout without tvTq reports "tvTq" and never searches tvWd or vBase.
        missingId: {
            missingName = "ivWeather";
            SkinImageView ivWeather = rootView.findViewById(R.id.ivWeather);
            if (ivWeather == null) {
                break missingId;
            }

            missingName = "tvDz";
            SkinTextView tvDz = rootView.findViewById(R.id.tvDz);
            if (tvDz == null) {
                break missingId;
            }

            missingName = "tvTq";
            SkinTextView tvTq = rootView.findViewById(R.id.tvTq);
            if (tvTq == null) {
                break missingId;
            }

            missingName = "tvWd";
            SkinTextView tvWd = rootView.findViewById(R.id.tvWd);
            if (tvWd == null) {
                break missingId;
            }

            missingName = "vBase";
            // The implicit cast of the lookup result requires vBase to be an ItemFrameLayout. A
            // view of another type throws ClassCastException instead of reaching the missing-id
            // message.
            ItemFrameLayout vBase = rootView.findViewById(R.id.vBase);
            if (vBase == null) {
                break missingId;
            }

            // The outer view must itself be an ItemFrameLayout, or the cast throws
            // ClassCastException even though all five children were found.
            return new WeatherItemBinding((ItemFrameLayout) rootView, ivWeather, tvDz, tvTq, tvWd,
                    vBase);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
