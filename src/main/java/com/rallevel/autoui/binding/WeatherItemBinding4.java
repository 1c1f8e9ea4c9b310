/*
 * Binds a weather item layout: one image view, three text views and an inner base container, all
 * under an ItemFrameLayout root. The inflate overloads build the tree and call bind. bind looks up
 * five ids in order and returns a binding only when each is found. The first id that is not found
 * is named in a NullPointerException.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class WeatherItemBinding4 implements ViewBinding {
    private final ItemFrameLayout rootView;

    /**
     * Bound from the ivWeather id.
     */
    public final SkinImageView weatherIcon;

    /**
     * locationText, conditionText and temperatureText are bound from tvDz, tvTq and tvWd
     * respectively.
     */
    public final SkinTextView locationText;

    public final SkinTextView conditionText;

    public final SkinTextView temperatureText;

    /**
     * Found by the vBase id; findViewById also checks the view it is called on, so this can be the
     * root itself if the root carries that id.
     */
    public final ItemFrameLayout baseLayout;

    private WeatherItemBinding4(ItemFrameLayout rootView, SkinImageView weatherIcon, SkinTextView locationText, SkinTextView conditionText, SkinTextView temperatureText, ItemFrameLayout baseLayout) {
        this.rootView = rootView;
        this.weatherIcon = weatherIcon;
        this.locationText = locationText;
        this.conditionText = conditionText;
        this.temperatureText = temperatureText;
        this.baseLayout = baseLayout;
    }

    public static WeatherItemBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WeatherItemBinding4 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment happens through addView below, not through the inflater, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(2131493585, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ItemFrameLayout getRoot() {
        return rootView;
    }

    public static WeatherItemBinding4 bind(View rootView) {
        // Reassigned before every lookup; if tvDz and tvTq resolve but tvWd does not, the message
        // ends with "tvWd".
        String missingId;
        missingId = "ivWeather";
        SkinImageView ivWeather = rootView.findViewById(R.id.ivWeather);
        if (ivWeather != null) {
            missingId = "tvDz";
            SkinTextView tvDz = rootView.findViewById(R.id.tvDz);
            if (tvDz != null) {
                missingId = "tvTq";
                SkinTextView tvTq = rootView.findViewById(R.id.tvTq);
                if (tvTq != null) {
                    missingId = "tvWd";
                    SkinTextView tvWd = rootView.findViewById(R.id.tvWd);
                    if (tvWd != null) {
                        missingId = "vBase";
                        ItemFrameLayout vBase = rootView.findViewById(R.id.vBase);
                        if (vBase != null) {
                            // The top view must be an ItemFrameLayout or this cast throws
                            // ClassCastException.
                            return new WeatherItemBinding4((ItemFrameLayout) rootView, ivWeather, tvDz, tvTq, tvWd, vBase
                            );
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
