/*
 * Wraps three text-only item layouts in one binding, chosen by the prompt mode read through
 * PromptLayoutUtil. inflate picks and inflates the layout. The matching private constructor then
 * stores the root and the single text view. This lets callers fill text the same way whatever the
 * mode.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;

import com.rallevel.autoui.binding.WdBinding;
import com.rallevel.autoui.binding.WdLayoutBinding;
import com.rallevel.autoui.binding.WindTextBinding;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public class LPromptWdBinding implements ViewBinding {
    public final SkinTextView text;
    private final SkinLinearLayout layout;

    /**
     * Mode 2 layout. Its text view is tvWd.
     */
    private LPromptWdBinding(WdBinding binding) {
        layout = binding.getRoot();
        SkinLinearLayout skinLinearLayout = binding.flBase;
        text = binding.tvWd;
    }

    /**
     * Mode 1 layout. Its text view is weatherText.
     */
    private LPromptWdBinding(WdLayoutBinding binding) {
        layout = binding.getRoot();
        SkinLinearLayout skinLinearLayout = binding.baseLayout;
        text = binding.weatherText;
    }

    private LPromptWdBinding(WindTextBinding binding) {
        layout = binding.getRoot();
        SkinLinearLayout skinLinearLayout = binding.baseLayout;
        text = binding.windText;
    }

    /**
     * Mode 2 gives WdBinding, mode 1 gives WdLayoutBinding, and any other value falls back to
     * WindTextBinding.
     */
    public static LPromptWdBinding inflate(LayoutInflater inflater) {
        int promptMode = PromptLayoutUtil.getPromptMode(inflater.getContext());
        if (promptMode == 2) {
            return new LPromptWdBinding(WdBinding.inflate(inflater));
        }
        if (promptMode == 1) {
            return new LPromptWdBinding(WdLayoutBinding.inflate(inflater));
        }
        return new LPromptWdBinding(WindTextBinding.inflate(inflater));
    }

    /**
     * Returns the root of the chosen layout.
     */
    @Override
    public SkinLinearLayout getRoot() {
        return layout;
    }
}
