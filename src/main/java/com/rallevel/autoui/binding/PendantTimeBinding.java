package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.center.blurview.ShapeBlurView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of pendant_time.xml that TimePendantView reads.
 */
public final class PendantTimeBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ShapeBlurView blurView;

    private PendantTimeBinding(FrameLayout rootView, ShapeBlurView blurView) {
        this.rootView = rootView;
        this.blurView = blurView;
    }

    public static PendantTimeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static PendantTimeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.pendant_time, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static PendantTimeBinding bind(View view) {
        String missingId = "blurView";
        ShapeBlurView blurView = (ShapeBlurView) view.findViewById(R.id.blurView);
        if (blurView != null) {
            return new PendantTimeBinding((FrameLayout) view, blurView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
