package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.ui.activity.launcher.nbl.prompt.tray.NblPromptTrayView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of prompt_left.xml that NblPromptView reads.
 */
public final class PromptLeftBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout leftContainer;
    public final NblPromptTrayView trayView;

    private PromptLeftBinding(FrameLayout rootView, FrameLayout leftContainer, NblPromptTrayView trayView) {
        this.rootView = rootView;
        this.leftContainer = leftContainer;
        this.trayView = trayView;
    }

    public static PromptLeftBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static PromptLeftBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.prompt_left, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static PromptLeftBinding bind(View view) {
        String missingId = "leftContainer";
        FrameLayout leftContainer = (FrameLayout) view.findViewById(R.id.leftContainer);
        if (leftContainer != null) {
            missingId = "trayView";
            NblPromptTrayView trayView = (NblPromptTrayView) view.findViewById(R.id.trayView);
            if (trayView != null) {
                return new PromptLeftBinding((FrameLayout) view, leftContainer, trayView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
