/*
 * Gives one icon-and-value binding over three possible item layouts, selected by the prompt mode
 * stored for the context. Each private constructor maps its layout's differently named views onto
 * the shared icon and text fields and keeps the layout's root. Callers must create instances
 * through inflate, because the constructors are private. After that they fill icon and text and
 * attach getRoot to a container.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;

import com.rallevel.autoui.binding.IconValueBinding;
import com.rallevel.autoui.binding.StatItemBinding;
import com.rallevel.autoui.binding.ValueItemBinding5;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public class LPromptIconValueBinding implements ViewBinding {
    public final SkinImageView icon;
    public final SkinTextView text;
    private final SkinLinearLayout layout;

    /**
     * Default layout for modes other than 1 and 2. Its views are named flBase, tvValue and ivIcon.
     */
    private LPromptIconValueBinding(IconValueBinding binding) {
        layout = binding.getRoot();
        SkinLinearLayout skinLinearLayout = binding.flBase;
        text = binding.tvValue;
        icon = binding.ivIcon;
    }

    /**
     * Used for mode 1. This layout names its image iconView.
     */
    private LPromptIconValueBinding(StatItemBinding binding) {
        layout = binding.getRoot();
        SkinLinearLayout skinLinearLayout = binding.baseLayout;
        text = binding.valueText;
        icon = binding.iconView;
    }

    private LPromptIconValueBinding(ValueItemBinding5 binding) {
        layout = binding.getRoot();
        SkinLinearLayout skinLinearLayout = binding.baseLayout;
        text = binding.valueText;
        icon = binding.iconImage;
    }

    /**
     * Maps mode 2 to ValueItemBinding5, mode 1 to StatItemBinding, and everything else to
     * IconValueBinding. For example, a mode of 5 yields the IconValueBinding layout.
     */
    public static LPromptIconValueBinding inflate(LayoutInflater inflater) {
        int promptMode = PromptLayoutUtil.getPromptMode(inflater.getContext());
        if (promptMode == 2) {
            return new LPromptIconValueBinding(ValueItemBinding5.inflate(inflater));
        }
        if (promptMode == 1) {
            return new LPromptIconValueBinding(StatItemBinding.inflate(inflater));
        }
        return new LPromptIconValueBinding(IconValueBinding.inflate(inflater));
    }

    /**
     * Returns the root taken from the wrapped layout binding when the instance was built.
     */
    @Override
    public SkinLinearLayout getRoot() {
        return layout;
    }
}
