/*
 * Wraps one inflated layout whose root is an ItemFrameLayout and exposes its acceleration view and
 * five text views as final fields, so callers reach them without repeated findViewById calls.
 * Either inflate overload builds the view tree and hands it to bind. bind looks up every required
 * child, throws a NullPointerException naming the first absent one, and otherwise builds the
 * instance through the private constructor. getRoot returns the same root that bind received.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinAccelerationView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class AccelerationBinding2 implements ViewBinding {
    private final ItemFrameLayout rootView;

    public final SkinAccelerationView av;

    public final SkinTextView tvHeng;

    public final SkinTextView tvSpeed;

    public final SkinTextView xText;

    public final SkinTextView yText;

    public final SkinTextView totalText;

    /**
     * Six SkinTextView parameters sit side by side after ivIcon, so a swapped argument in bind
     * would still compile and put the wrong view in a field; the call in bind must keep this exact
     * order.
     */
    private AccelerationBinding2(ItemFrameLayout rootView, SkinAccelerationView av,
            FrameLayout ivIcon, SkinTextView tvHeng, SkinTextView tvSpeed, SkinTextView tvTitle,
            SkinTextView tvX, SkinTextView tvY, SkinTextView tvZong) {
        this.rootView = rootView;
        this.av = av;
        this.tvHeng = tvHeng;
        this.tvSpeed = tvSpeed;
        this.xText = tvX;
        this.yText = tvY;
        this.totalText = tvZong;
    }

    public static AccelerationBinding2 inflate(LayoutInflater inflater) {
        // No parent is given, so the inflater has no parent to build layout params from, and the
        // returned view is left for the caller to attach.
        return inflate(inflater, null, false);
    }

    public static AccelerationBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout's own root rather
        // than the parent; attaching, when asked for, is done by hand just after. A true
        // attachToParent with a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(2131493614, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ItemFrameLayout getRoot() {
        return rootView;
    }

    public static AccelerationBinding2 bind(View rootView) {
        // Look up each required child view; the first missing one is reported by name.
        String missingId;
        // missingId is overwritten before each lookup, so a break out of this labeled block leaves
        // it holding the label of the view that failed, and reaching the return skips the throw.
        // For example, if av is found but ivIcon is not, the message ends in ivIcon.
        missingId: {
            missingId = "av";
            SkinAccelerationView av = rootView.findViewById(2131296373);
            if (av == null) {
                break missingId;
            }

            missingId = "ivIcon";
            FrameLayout ivIcon = rootView.findViewById(2131296918);
            if (ivIcon == null) {
                break missingId;
            }

            missingId = "tvHeng";
            SkinTextView tvHeng = rootView.findViewById(2131298430);
            if (tvHeng == null) {
                break missingId;
            }

            missingId = "tvSpeed";
            SkinTextView tvSpeed = rootView.findViewById(2131298597);
            if (tvSpeed == null) {
                break missingId;
            }

            missingId = "tvTitle";
            SkinTextView tvTitle = rootView.findViewById(2131298620);
            if (tvTitle == null) {
                break missingId;
            }

            missingId = "tvX";
            SkinTextView tvX = rootView.findViewById(2131298663);
            if (tvX == null) {
                break missingId;
            }

            missingId = "tvY";
            SkinTextView tvY = rootView.findViewById(2131298665);
            if (tvY == null) {
                break missingId;
            }

            missingId = "tvZong";
            SkinTextView tvZong = rootView.findViewById(2131298668);
            if (tvZong == null) {
                break missingId;
            }

            // The cast runs only after all eight lookups succeed; a root that is not an
            // ItemFrameLayout throws ClassCastException here instead of the NullPointerException
            // below.
            return new AccelerationBinding2((ItemFrameLayout) rootView, av, ivIcon, tvHeng,
                    tvSpeed, tvTitle, tvX, tvY, tvZong);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
