/*
 * Inflates or wraps a layout whose root is an ItemFrameLayout and keeps typed references to three
 * of its children: av, tvHeng and tvZong. Both inflate overloads end in bind. bind looks each
 * child up by ID in a fixed order and fails fast with a NullPointerException naming the first one
 * it can't find, so a returned binding never holds a null view.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinAccelerationView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class AccelerationBinding implements ViewBinding {
    private final ItemFrameLayout rootView;

    public final SkinAccelerationView av;

    public final SkinTextView tvHeng;

    public final SkinTextView tvZong;

    private AccelerationBinding(ItemFrameLayout rootView, SkinAccelerationView av, SkinTextView tvHeng,
            SkinTextView tvZong) {
        this.rootView = rootView;
        this.av = av;
        this.tvHeng = tvHeng;
        this.tvZong = tvZong;
    }

    @Override
    public ItemFrameLayout getRoot() {
        return rootView;
    }

    public static AccelerationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccelerationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout parameters.
        // Attaching happens by hand below, and passing true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(2131493661, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AccelerationBinding bind(View rootView) {
        String missingId;
        missingId: {
            missingId = "av";
            SkinAccelerationView av = rootView.findViewById(2131296373);
            if (av == null) {
                break missingId;
            }

            missingId = "tvHeng";
            SkinTextView tvHeng = rootView.findViewById(2131298430);
            if (tvHeng == null) {
                break missingId;
            }

            missingId = "tvZong";
            SkinTextView tvZong = rootView.findViewById(2131298668);
            if (tvZong == null) {
                break missingId;
            }

            return new AccelerationBinding((ItemFrameLayout) rootView, av, tvHeng, tvZong);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
