/*
 * Wraps three alternative icon-plus-value item layouts in one binding, chosen by the prompt mode
 * read from the inflater's context. inflate is the only way to build one. It picks the layout and
 * hands its binding to the matching private constructor, which copies the root, icon and text
 * references into final fields. Code that uses this class therefore sees the same three members
 * whatever layout is active.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;

import com.rallevel.autoui.binding.IconValueItemBinding;
import com.rallevel.autoui.binding.ItemValueBinding;
import com.rallevel.autoui.binding.ValueItemBinding6;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public class LPromptItemValueBinding implements ViewBinding {
    public final SkinImageView icon;
    public final SkinTextView text;
    private final SkinLinearLayout layout;

    /**
     * Fallback layout for any mode except 1 and 2. It takes flBase's root, ivIcon and tvValue.
     */
    private LPromptItemValueBinding(ItemValueBinding binding) {
        layout = binding.getRoot();
        SkinLinearLayout skinLinearLayout = binding.flBase;
        icon = binding.ivIcon;
        text = binding.tvValue;
    }

    /**
     * Mode 2 layout. Its views are named simply base, icon and value.
     */
    private LPromptItemValueBinding(ValueItemBinding6 binding) {
        layout = binding.getRoot();
        SkinLinearLayout skinLinearLayout = binding.base;
        icon = binding.icon;
        text = binding.value;
    }

    private LPromptItemValueBinding(IconValueItemBinding binding) {
        layout = binding.getRoot();
        SkinLinearLayout skinLinearLayout = binding.baseLayout;
        icon = binding.iconImage;
        text = binding.valueText;
    }

    /**
     * Mode 2 selects ValueItemBinding6 and mode 1 selects IconValueItemBinding. Any other mode,
     * such as 0, uses ItemValueBinding.
     */
    public static LPromptItemValueBinding inflate(LayoutInflater inflater) {
        int promptMode = PromptLayoutUtil.getPromptMode(inflater.getContext());
        if (promptMode == 2) {
            return new LPromptItemValueBinding(ValueItemBinding6.inflate(inflater));
        }
        if (promptMode == 1) {
            return new LPromptItemValueBinding(IconValueItemBinding.inflate(inflater));
        }
        return new LPromptItemValueBinding(ItemValueBinding.inflate(inflater));
    }

    /**
     * Returns the stored root of the layout chosen at inflate time.
     */
    @Override
    public SkinLinearLayout getRoot() {
        return layout;
    }
}
