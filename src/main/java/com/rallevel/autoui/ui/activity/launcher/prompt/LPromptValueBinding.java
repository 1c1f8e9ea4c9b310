/*
 * Gives a single text-value binding over three layouts, selected from the prompt mode of the
 * inflater's context. The static inflate method decides which layout to inflate. A private
 * constructor then keeps that layout's root and its text view under the shared text field. Callers
 * only ever touch text and getRoot, so the three layouts stay interchangeable.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;

import com.rallevel.autoui.binding.ValueItemBinding4;
import com.rallevel.autoui.binding.ValueRowBinding;
import com.rallevel.autoui.binding.ValueRowBinding2;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public class LPromptValueBinding implements ViewBinding {
    public final SkinTextView text;
    private final SkinLinearLayout layout;

    /**
     * Mode 2 layout. It takes flBase's root and the tvValue text view.
     */
    private LPromptValueBinding(ValueRowBinding binding) {
        layout = binding.getRoot();
        SkinLinearLayout skinLinearLayout = binding.flBase;
        text = binding.tvValue;
    }

    /**
     * Mode 1 layout. Here the text view is named valueText.
     */
    private LPromptValueBinding(ValueRowBinding2 binding) {
        layout = binding.getRoot();
        SkinLinearLayout skinLinearLayout = binding.baseLayout;
        text = binding.valueText;
    }

    private LPromptValueBinding(ValueItemBinding4 binding) {
        layout = binding.getRoot();
        SkinLinearLayout skinLinearLayout = binding.flBase;
        text = binding.tvValue;
    }

    /**
     * Mode 2 maps to ValueRowBinding, mode 1 to ValueRowBinding2, and any other mode to
     * ValueItemBinding4. For example, mode 0 inflates ValueItemBinding4.
     */
    public static LPromptValueBinding inflate(LayoutInflater inflater) {
        int promptMode = PromptLayoutUtil.getPromptMode(inflater.getContext());
        if (promptMode == 2) {
            return new LPromptValueBinding(ValueRowBinding.inflate(inflater));
        }
        if (promptMode == 1) {
            return new LPromptValueBinding(ValueRowBinding2.inflate(inflater));
        }
        return new LPromptValueBinding(ValueItemBinding4.inflate(inflater));
    }

    /**
     * Returns the root of the layout inflated for the current mode.
     */
    @Override
    public SkinLinearLayout getRoot() {
        return layout;
    }
}
