/*
 * Binds a layout whose root is a SkinFrameLayout to one image view and two text views from the
 * same skin library. The inflate overloads create the tree and pass it to bind. bind resolves the
 * three children by ID and throws if any is missing; otherwise it returns a binding over that
 * tree.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class WeatherBinding2 implements ViewBinding {
    @NonNull
    private final SkinFrameLayout rootView;

    @NonNull
    public final SkinImageView ivWeather;

    @NonNull
    public final SkinTextView tvHour;

    @NonNull
    public final SkinTextView tvTemp;

    private WeatherBinding2(@NonNull SkinFrameLayout rootView, @NonNull SkinImageView ivWeather,
            @NonNull SkinTextView tvHour, @NonNull SkinTextView tvTemp) {
        this.rootView = rootView;
        this.ivWeather = ivWeather;
        this.tvHour = tvHour;
        this.tvTemp = tvTemp;
    }

    @Override
    @NonNull
    public SkinFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeatherBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, gives the root its layout params. With attachToParent true, the
        // addView below requires a non-null parent.
        View root = inflater.inflate(2131493280, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeatherBinding2 bind(@NonNull View rootView) {
        // Holds the name of the view looked up last, for the error message.
        String missingId;
        // The three lookups fail fast in the order shown. The reported text is the string assigned
        // just before the failing lookup; for example, it is tvTemp when only tv_temp is absent.
        missingId: {
            missingId = "ivWeahter";
            SkinImageView ivWeather = rootView.findViewById(R.id.iv_weahter);
            if (ivWeather == null) {
                break missingId;
            }

            missingId = "tvHour";
            SkinTextView tvHour = rootView.findViewById(R.id.tv_hour);
            if (tvHour == null) {
                break missingId;
            }

            missingId = "tvTemp";
            SkinTextView tvTemp = rootView.findViewById(R.id.tv_temp);
            if (tvTemp == null) {
                break missingId;
            }

            // The cast requires the root to be a SkinFrameLayout.
            return new WeatherBinding2((SkinFrameLayout) rootView, ivWeather, tvHour, tvTemp);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
