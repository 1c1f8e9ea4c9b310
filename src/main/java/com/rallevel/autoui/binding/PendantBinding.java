package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of pendant.xml that VideoPendantView reads.
 */
public final class PendantBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView backButton;
    public final FrameLayout displayRoot;
    public final TextureView displayView;
    public final ImageView homeView;
    public final View loadView;
    public final ImageView taskView;

    private PendantBinding(FrameLayout rootView, ImageView backButton, FrameLayout displayRoot, TextureView displayView, ImageView homeView, View loadView, ImageView taskView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.displayRoot = displayRoot;
        this.displayView = displayView;
        this.homeView = homeView;
        this.loadView = loadView;
        this.taskView = taskView;
    }

    public static PendantBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static PendantBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.pendant, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static PendantBinding bind(View view) {
        String missingId = "backButton";
        ImageView backButton = (ImageView) view.findViewById(R.id.backButton);
        if (backButton != null) {
            missingId = "displayRoot";
            FrameLayout displayRoot = (FrameLayout) view.findViewById(R.id.displayRoot);
            if (displayRoot != null) {
                missingId = "displayView";
                TextureView displayView = (TextureView) view.findViewById(R.id.displayView);
                if (displayView != null) {
                    missingId = "homeView";
                    ImageView homeView = (ImageView) view.findViewById(R.id.homeView);
                    if (homeView != null) {
                        missingId = "loadView";
                        View loadView = view.findViewById(R.id.loadView);
                        if (loadView != null) {
                            missingId = "taskView";
                            ImageView taskView = (ImageView) view.findViewById(R.id.taskView);
                            if (taskView != null) {
                                return new PendantBinding((FrameLayout) view, backButton, displayRoot, displayView, homeView, loadView, taskView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
