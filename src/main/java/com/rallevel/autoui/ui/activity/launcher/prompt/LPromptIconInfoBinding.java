/*
 * Puts one of three item layouts behind a single binding, so callers can use icon, text and
 * getRoot without knowing which layout the prompt mode picked. The static inflate method reads the
 * mode once from the inflater's context. It inflates the matching layout binding and passes it to
 * a private constructor. That constructor copies out the root, the image view and the text view.
 * The fields are final and set only in those constructors, so each instance stays tied to the one
 * layout it was built from.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;

import com.rallevel.autoui.binding.IconValueBinding2;
import com.rallevel.autoui.binding.IconValueItemBinding2;
import com.rallevel.autoui.binding.InfoItemBinding3;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public class LPromptIconInfoBinding implements ViewBinding {

    public final SkinImageView icon;

    public final SkinTextView text;

    private final SkinLinearLayout layout;

    /**
     * Used when the prompt mode is neither 1 nor 2. It takes the root plus the iconImage and
     * valueText views.
     */
    private LPromptIconInfoBinding(IconValueBinding2 binding) {
        layout = binding.getRoot();
        SkinLinearLayout skinLinearLayout = binding.baseLayout;
        icon = binding.iconImage;
        text = binding.valueText;
    }

    /**
     * Used when the prompt mode is 2. Note that the image field here is iconView, not iconImage.
     */
    private LPromptIconInfoBinding(IconValueItemBinding2 binding) {
        layout = binding.getRoot();
        SkinLinearLayout skinLinearLayout = binding.baseLayout;
        icon = binding.iconView;
        text = binding.valueText;
    }

    private LPromptIconInfoBinding(InfoItemBinding3 binding) {
        layout = binding.getRoot();
        SkinLinearLayout skinLinearLayout = binding.flBase;
        icon = binding.ivIcon;
        text = binding.tvValue;
    }

    /**
     * Mode 2 gives IconValueItemBinding2 and mode 1 gives InfoItemBinding3. Any other value, for
     * example 0 or 3, falls through to IconValueBinding2.
     */
    public static LPromptIconInfoBinding inflate(LayoutInflater inflater) {
        int promptMode = PromptLayoutUtil.getPromptMode(inflater.getContext());
        if (promptMode == 2) {
            return new LPromptIconInfoBinding(IconValueItemBinding2.inflate(inflater));
        }
        if (promptMode == 1) {
            return new LPromptIconInfoBinding(InfoItemBinding3.inflate(inflater));
        }
        return new LPromptIconInfoBinding(IconValueBinding2.inflate(inflater));
    }

    /**
     * Returns the root of whichever layout inflate chose. The root is typed SkinLinearLayout for
     * all three variants.
     */
    @Override
    public SkinLinearLayout getRoot() {
        return layout;
    }
}
