/*
 * Builds a binding whose icon and text point into whichever of three layouts the current prompt
 * mode needs. The static inflate method reads the mode from the inflater's context and creates the
 * layout. It then passes the layout to one of three private constructors. Each constructor fills
 * the final fields, so a binding never switches layouts after it is created.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;

import com.rallevel.autoui.binding.WdBinding2;
import com.rallevel.autoui.binding.WdBinding3;
import com.rallevel.autoui.binding.WeatherItemBinding3;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

/**
 * Exposes the weather icon, one text view and the root from whichever of three generated layouts
 * the prompt mode
 * selects.
 */
public class LPromptWeatherBinding implements ViewBinding {
    public final SkinImageView icon;
    public final SkinTextView text;
    private final SkinLinearLayout layout;

    /**
     * Mode 2 layout. It takes tvWd as the text and icon as the image.
     */
    private LPromptWeatherBinding(WdBinding3 binding) {
        layout = binding.getRoot();
        SkinLinearLayout skinLinearLayout = binding.flBase;
        text = binding.tvWd;
        icon = binding.icon;
    }

    private LPromptWeatherBinding(WdBinding2 binding) {
        layout = binding.getRoot();
        SkinLinearLayout skinLinearLayout = binding.flBase;
        text = binding.tvWd;
        icon = binding.icon;
    }

    /**
     * Fallback layout for modes other than 1 and 2. In this layout the text field is bound to
     * weekdayText.
     */
    private LPromptWeatherBinding(WeatherItemBinding3 binding) {
        layout = binding.getRoot();
        SkinLinearLayout skinLinearLayout = binding.baseLayout;
        text = binding.weekdayText;
        icon = binding.icon;
    }

    /**
     * Mode 2 selects WdBinding3 and mode 1 selects WdBinding2. Any other mode, for example 0,
     * selects WeatherItemBinding3.
     */
    public static LPromptWeatherBinding inflate(LayoutInflater inflater) {
        int promptMode = PromptLayoutUtil.getPromptMode(inflater.getContext());
        if (promptMode == 2) {
            return new LPromptWeatherBinding(WdBinding3.inflate(inflater));
        }
        if (promptMode == 1) {
            return new LPromptWeatherBinding(WdBinding2.inflate(inflater));
        }
        return new LPromptWeatherBinding(WeatherItemBinding3.inflate(inflater));
    }

    @Override
    public SkinLinearLayout getRoot() {
        return layout;
    }
}
