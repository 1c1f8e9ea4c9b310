package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of widget_pendant_view.xml that WidgetPendantView reads.
 */
public final class WidgetPendantViewBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout leftContainer;
    public final FrameLayout rightContainer;

    private WidgetPendantViewBinding(FrameLayout rootView, FrameLayout leftContainer, FrameLayout rightContainer) {
        this.rootView = rootView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }

    public static WidgetPendantViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static WidgetPendantViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.widget_pendant_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static WidgetPendantViewBinding bind(View view) {
        String missingId = "leftContainer";
        FrameLayout leftContainer = (FrameLayout) view.findViewById(R.id.leftContainer);
        if (leftContainer != null) {
            missingId = "rightContainer";
            FrameLayout rightContainer = (FrameLayout) view.findViewById(R.id.rightContainer);
            if (rightContainer != null) {
                return new WidgetPendantViewBinding((FrameLayout) view, leftContainer, rightContainer);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
