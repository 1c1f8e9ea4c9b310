/*
 * Wraps a layout rooted in an ActivityBaseFrameLayout and exposes its UnboundedMiniRootView child
 * as unboundedView. Both inflate overloads end in bind, which requires three children,
 * unboundedView, vBackground and vTopView, checked in that order. It throws naming the first one
 * absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.TopView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedMiniRootView;
import com.rallevel.autoui.ui.base.ActivityBaseFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinView;

public final class UnboundedMiniBinding implements ViewBinding {
    private final ActivityBaseFrameLayout rootView;

    public final UnboundedMiniRootView unboundedView;

    /**
     * Private so only bind creates instances, so the stored root and unboundedView are never null.
     */
    private UnboundedMiniBinding(ActivityBaseFrameLayout rootView,
            UnboundedMiniRootView unboundedView, SkinView vBackground,
            TopView vTopView) {
        this.rootView = rootView;
        this.unboundedView = unboundedView;
    }

    @Override
    public ActivityBaseFrameLayout getRoot() {
        return rootView;
    }

    public static UnboundedMiniBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UnboundedMiniBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root for bind to cast; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(2131492900, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UnboundedMiniBinding bind(View rootView) {
        int id;
        String missingName;
        // Any failed check breaks to the throw. With v_background and v_top_view both absent, the
        // message names vBackground.
        missingId: {
            id = R.id.unboundedView;
            UnboundedMiniRootView unboundedView = rootView.findViewById(id);
            if (unboundedView == null) {
                missingName = "unboundedView";
                break missingId;
            }

            id = R.id.v_background;
            SkinView vBackground = rootView.findViewById(id);
            if (vBackground == null) {
                missingName = "vBackground";
                break missingId;
            }

            id = R.id.v_top_view;
            TopView vTopView = rootView.findViewById(id);
            if (vTopView == null) {
                missingName = "vTopView";
                break missingId;
            }

            // Reached only after all three lookups succeed. The cast throws ClassCastException
            // when the root is not an ActivityBaseFrameLayout.
            return new UnboundedMiniBinding((ActivityBaseFrameLayout) rootView, unboundedView,
                    vBackground, vTopView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
