/*
 * Binds a FrameLayout-rooted layout to two SkinImageView views and one SkinTextView, exposed as
 * ivJia, ivJian and ivTemp. bind requires fl_base, iv_jia, iv_jian and tv_temp to exist, checked
 * in that order, and throws NullPointerException naming the first one absent. The inflate
 * overloads create the layout and delegate to bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin2.view.SkinImageView;
import com.torlarex.libs.duduSkin2.view.SkinTextView;

public final class TemperatureBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SkinImageView ivJia;

    @NonNull
    public final SkinImageView ivJian;

    /**
     * ivTemp holds the SkinTextView with id tv_temp; it is the only text view in this binding.
     */
    @NonNull
    public final SkinTextView ivTemp;

    /**
     * Argument order must match bind: ivJia and ivJian share the type SkinImageView, so swapping
     * them compiles but exchanges the two views.
     */
    private TemperatureBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBase,
                               @NonNull SkinImageView ivJia, @NonNull SkinImageView ivJian,
                               @NonNull SkinTextView ivTemp) {
        this.rootView = rootView;
        this.ivJia = ivJia;
        this.ivJian = ivJian;
        this.ivTemp = ivTemp;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemperatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached returns the FrameLayout root itself; it is added to parent only when
        // attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(2131493973, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemperatureBinding bind(@NonNull View rootView) {
        // Each lookup records the view's name first so the exception can report which one is missing.
        String missingId;
        missingId: {
            missingId = "flBase";
            FrameLayout flBase = rootView.findViewById(R.id.fl_base);
            if (flBase == null) {
                break missingId;
            }

            missingId = "ivJia";
            SkinImageView ivJia = rootView.findViewById(R.id.iv_jia);
            if (ivJia == null) {
                break missingId;
            }

            missingId = "ivJian";
            SkinImageView ivJian = rootView.findViewById(R.id.iv_jian);
            if (ivJian == null) {
                break missingId;
            }

            missingId = "tvTemp";
            SkinTextView ivTemp = rootView.findViewById(R.id.tv_temp);
            if (ivTemp == null) {
                break missingId;
            }

            // The root argument itself must be a FrameLayout, otherwise ClassCastException follows
            // after the four lookups succeed.
            return new TemperatureBinding((FrameLayout) rootView, flBase, ivJia, ivJian, ivTemp);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
