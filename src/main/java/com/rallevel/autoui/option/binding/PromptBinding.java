/*
 * Wraps one of two generated view bindings for the prompt overlay behind a single set of fields,
 * so callers use the same names whichever layout was inflated. inflate picks the layout by
 * DeviceConfig.isLeftToRight(), and each private constructor copies the matching views. The left,
 * center and right icons come from differently named views in the two layouts.
 */
package com.rallevel.autoui.option.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.rallevel.autoui.binding.PromptOverlayBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptTimeView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptTrayView;
import com.torlarex.libs.duduSkin.view.SkinImageView;

public class PromptBinding implements ViewBinding {

    /**
     * The root of whichever layout was inflated; getRoot returns it to satisfy ViewBinding.
     */
    private final FrameLayout root;
    public final LPromptTimeView timeView;
    public final LPromptTimeView secondaryTimeView;
    public final SkinImageView leftIcon;
    public final View leftContainer;
    public final SkinImageView centerIcon;
    public final View rightContainer;
    public final SkinImageView rightIcon;
    public final LPromptTrayView trayView;

    /**
     * Left-to-right devices get the generated PromptBinding, written fully qualified because this
     * class has the same simple name; other devices get PromptOverlayBinding.
     */
    public static PromptBinding inflate(LayoutInflater inflater) {
        if (DeviceConfig.isLeftToRight()) {
            return new PromptBinding(com.rallevel.autoui.binding.PromptBinding.inflate(inflater));
        } else {
            return new PromptBinding(PromptOverlayBinding.inflate(inflater));
        }
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * From the overlay layout, setButton, hideButton and showButton become leftIcon, centerIcon
     * and rightIcon, while mask and vPrompt become the left and right containers.
     */
    private PromptBinding(PromptOverlayBinding binding) {
        root = binding.getRoot();
        timeView = binding.leftTimeView;
        secondaryTimeView = binding.centerTimeView;
        ViewStub bydCarInfoStub = binding.vsBydCarInfo;
        leftIcon = binding.setButton;
        leftContainer = binding.mask;
        centerIcon = binding.hideButton;
        rightContainer = binding.vPrompt;
        rightIcon = binding.showButton;
        trayView = binding.trayView;
    }

    /**
     * From the left-to-right layout the icons come from ivSet, ivHide and ivShow; the time views,
     * containers and tray map the same way as in the overlay constructor.
     */
    private PromptBinding(com.rallevel.autoui.binding.PromptBinding binding) {
        root = binding.getRoot();
        timeView = binding.leftTimeView;
        secondaryTimeView = binding.centerTimeView;
        ViewStub bydCarInfoStub = binding.vsBydCarInfo;
        leftIcon = binding.ivSet;
        leftContainer = binding.mask;
        centerIcon = binding.ivHide;
        rightContainer = binding.vPrompt;
        rightIcon = binding.ivShow;
        trayView = binding.trayView;
    }
}
