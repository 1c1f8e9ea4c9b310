/*
 * Offers one text-only binding for the SD item over three layouts, chosen by the prompt mode of
 * the inflater's context. inflate picks the layout, and a private constructor keeps its root and
 * copies its single text view into the shared text field. This binding has no icon field, so
 * callers can only set text.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;

import com.rallevel.autoui.binding.BaseSdItemBinding;
import com.rallevel.autoui.binding.SdCardBinding;
import com.rallevel.autoui.binding.SdCellBinding;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public class LPromptSdBinding implements ViewBinding {
    public final SkinTextView text;
    private final SkinLinearLayout layout;

    /**
     * Mode 2 layout. It uses base as its container and sdText as its text view.
     */
    private LPromptSdBinding(SdCardBinding binding) {
        layout = binding.getRoot();
        SkinLinearLayout skinLinearLayout = binding.base;
        text = binding.sdText;
    }

    private LPromptSdBinding(BaseSdItemBinding binding) {
        layout = binding.getRoot();
        SkinLinearLayout skinLinearLayout = binding.baseLayout;
        text = binding.sdText;
    }

    private LPromptSdBinding(SdCellBinding binding) {
        layout = binding.getRoot();
        SkinLinearLayout skinLinearLayout = binding.flBase;
        text = binding.tvSd;
    }

    /**
     * Mode 2 gives SdCardBinding and mode 1 gives BaseSdItemBinding. Every other mode returns
     * SdCellBinding.
     */
    public static LPromptSdBinding inflate(LayoutInflater inflater) {
        int promptMode = PromptLayoutUtil.getPromptMode(inflater.getContext());
        if (promptMode == 2) {
            return new LPromptSdBinding(SdCardBinding.inflate(inflater));
        }
        if (promptMode == 1) {
            return new LPromptSdBinding(BaseSdItemBinding.inflate(inflater));
        }
        return new LPromptSdBinding(SdCellBinding.inflate(inflater));
    }

    /**
     * Returns the root kept from the layout binding passed to the constructor.
     */
    @Override
    public SkinLinearLayout getRoot() {
        return layout;
    }
}
