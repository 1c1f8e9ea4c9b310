/*
 * Wraps one of three single-value layouts in a holder that exposes only the value text view and
 * the root. inflate picks the layout from the prompt mode alone, with no layout-direction check:
 * mode 2 gives ValueItemBinding2, mode 1 gives ValueItemBinding3, and any other value gives
 * ValueItemBinding.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.binding.ValueItemBinding;
import com.rallevel.autoui.binding.ValueItemBinding2;
import com.rallevel.autoui.binding.ValueItemBinding3;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public class SimplePromptViewHolder implements ViewBinding {

    public final SkinTextView textView;
    private final SkinLinearLayout root;

    private SimplePromptViewHolder(ValueItemBinding binding) {
        root = binding.getRoot();
        SkinLinearLayout flBase = binding.baseLayout;
        textView = binding.valueView;
    }

    private SimplePromptViewHolder(ValueItemBinding2 binding) {
        root = binding.getRoot();
        SkinLinearLayout flBase = binding.contentLayout;
        textView = binding.valueView;
    }

    /**
     * ValueItemBinding3 names its text view valueText, unlike the valueView of the other two
     * bindings.
     */
    private SimplePromptViewHolder(ValueItemBinding3 binding) {
        root = binding.getRoot();
        SkinLinearLayout flBase = binding.baseLayout;
        textView = binding.valueText;
    }

    public static SimplePromptViewHolder inflate(LayoutInflater inflater) {
        int prompt摸式 = PromptLayoutUtil.getPromptMode(inflater.getContext());
        if (prompt摸式 == 2) {
            return new SimplePromptViewHolder(ValueItemBinding2.inflate(inflater));
        } else if (prompt摸式 == 1) {
            return new SimplePromptViewHolder(ValueItemBinding3.inflate(inflater));
        } else {
            return new SimplePromptViewHolder(ValueItemBinding.inflate(inflater));
        }
    }

    /**
     * Returns the root as a SkinLinearLayout, a narrower type than the View that ViewBinding
     * declares.
     */
    @Override
    public SkinLinearLayout getRoot() {
        return root;
    }
}
