package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of settings_overlay.xml that BigTaiyaItemView reads.
 */
public final class SettingsOverlayBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View settingButton;

    private SettingsOverlayBinding(FrameLayout rootView, View settingButton) {
        this.rootView = rootView;
        this.settingButton = settingButton;
    }

    public static SettingsOverlayBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static SettingsOverlayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.settings_overlay, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static SettingsOverlayBinding bind(View view) {
        String missingId = "settingButton";
        View settingButton = view.findViewById(R.id.settingButton);
        if (settingButton != null) {
            return new SettingsOverlayBinding((FrameLayout) view, settingButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
