package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of dilink3_root.xml that Dilink3RootView reads.
 */
public final class Dilink3RootBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LinearLayout cardContainer;
    public final View topBar;

    private Dilink3RootBinding(FrameLayout rootView, LinearLayout cardContainer, View topBar) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.topBar = topBar;
    }

    public static Dilink3RootBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static Dilink3RootBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dilink3_root, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static Dilink3RootBinding bind(View view) {
        String missingId = "cardContainer";
        LinearLayout cardContainer = (LinearLayout) view.findViewById(R.id.cardContainer);
        if (cardContainer != null) {
            missingId = "topBar";
            View topBar = view.findViewById(R.id.topBar);
            if (topBar != null) {
                return new Dilink3RootBinding((FrameLayout) view, cardContainer, topBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
